/*
 * Reads and writes a GPlace as a flat JSON object with latitude, longitude, snippet and title
 * keys. parse walks the keys, and parseField fills the matching field.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GPlace$$JsonObjectMapper extends JsonMapper<GPlace> {

	@Override
	public GPlace parse(JsonParser jsonParser) throws IOException {
		GPlace instance = new GPlace();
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
	public void parseField(GPlace instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("latitude".equals(fieldName)) {
			// getValueAsDouble also accepts a numeric string such as "12.5" and gives 0.0 for a
			// value it cannot convert. A missing key leaves the field at 0.0 too.
			instance.latitude = jsonParser.getValueAsDouble();
		} else if ("longitude".equals(fieldName)) {
			instance.longitude = jsonParser.getValueAsDouble();
		} else if ("snippet".equals(fieldName)) {
			instance.snippet = jsonParser.getValueAsString(null);
		} else if ("title".equals(fieldName)) {
			instance.title = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(GPlace object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// The coordinates are always written, even when 0.0, while snippet and title are dropped
		// when null, so a default GPlace serializes to {"latitude":0.0,"longitude":0.0}.
		jsonGenerator.writeNumberField("latitude", object.latitude);
		jsonGenerator.writeNumberField("longitude", object.longitude);
		if (object.snippet != null) {
			jsonGenerator.writeStringField("snippet", object.snippet);
		}
		if (object.title != null) {
			jsonGenerator.writeStringField("title", object.title);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
