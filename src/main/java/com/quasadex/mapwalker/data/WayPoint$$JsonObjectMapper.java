/*
 * Reads and writes a WayPoint as a JSON object with latitude and longitude keys. Other keys are
 * skipped, and a value that is not an object parses to null.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WayPoint$$JsonObjectMapper extends JsonMapper<WayPoint> {

	@Override
	public WayPoint parse(JsonParser jsonParser) throws IOException {
		WayPoint instance = new WayPoint();
		// Advancing only when no token is current lets this mapper read both a top-level document
		// and a value inside an array.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(WayPoint instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("latitude".equals(fieldName)) {
			// If a key appears twice, the last value wins, because each occurrence overwrites the
			// field.
			instance.latitude = jsonParser.getValueAsDouble();
		} else if ("longitude".equals(fieldName)) {
			instance.longitude = jsonParser.getValueAsDouble();
		}
	}

	@Override
	public void serialize(WayPoint object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Both coordinates are always written, since a primitive double has no null to leave out.
		jsonGenerator.writeNumberField("latitude", object.latitude);
		jsonGenerator.writeNumberField("longitude", object.longitude);
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
