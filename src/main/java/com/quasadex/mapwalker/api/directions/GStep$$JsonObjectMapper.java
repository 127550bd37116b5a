/*
 * Reads and writes a GStep as a JSON object whose keys are the snake_case forms of its fields, for
 * example start_location for startLocation. parse walks the object key by key and hands each value
 * to parseField, which fills the matching field and passes nested objects to the mappers for
 * GLocaleText, GLocation and GPolyline. serialize writes the same keys in a fixed order and leaves
 * out every null field, so a step that was parsed without a key is written back without it.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GStep$$JsonObjectMapper extends JsonMapper<GStep> {
	/**
	 * Fetched from LoganSquare once, when the class loads. Distance and duration share this
	 * mapper, and both location fields share the GLocation mapper.
	 */
	private static final JsonMapper<GLocaleText> GLOCALETEXT_MAPPER = LoganSquare.mapperFor(GLocaleText.class);
	private static final JsonMapper<GPolyline> GPOLYLINE_MAPPER = LoganSquare.mapperFor(GPolyline.class);
	private static final JsonMapper<GLocation> GLOCATION_MAPPER = LoganSquare.mapperFor(GLocation.class);

	@Override
	public GStep parse(JsonParser jsonParser) throws IOException {
		GStep instance = new GStep();
		// A parser fresh from text has no current token yet, so it is advanced once. A nested call
		// already sits on the value.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value that is not an object, JSON null included, returns null rather than an empty
		// GStep, so a nested field that is not an object ends up null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips the whole value of an unrecognized key when that value is an object or array.
			// After a nested mapper or a scalar there is nothing left to skip.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(GStep instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("distance".equals(fieldName)) {
			instance.distance = GLOCALETEXT_MAPPER.parse(jsonParser);
		} else if ("duration".equals(fieldName)) {
			instance.duration = GLOCALETEXT_MAPPER.parse(jsonParser);
		} else if ("end_location".equals(fieldName)) {
			instance.endLocation = GLOCATION_MAPPER.parse(jsonParser);
		} else if ("html_instructions".equals(fieldName)) {
			instance.htmlInstructions = jsonParser.getValueAsString(null);
		} else if ("polyline".equals(fieldName)) {
			instance.polyline = GPOLYLINE_MAPPER.parse(jsonParser);
		} else if ("start_location".equals(fieldName)) {
			instance.startLocation = GLOCATION_MAPPER.parse(jsonParser);
		} else if ("travel_mode".equals(fieldName)) {
			instance.travelMode = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(GStep object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.distance != null) {
			jsonGenerator.writeFieldName("distance");
			GLOCALETEXT_MAPPER.serialize(object.distance, jsonGenerator, true);
		}
		if (object.duration != null) {
			jsonGenerator.writeFieldName("duration");
			GLOCALETEXT_MAPPER.serialize(object.duration, jsonGenerator, true);
		}
		if (object.endLocation != null) {
			jsonGenerator.writeFieldName("end_location");
			GLOCATION_MAPPER.serialize(object.endLocation, jsonGenerator, true);
		}
		if (object.htmlInstructions != null) {
			jsonGenerator.writeStringField("html_instructions", object.htmlInstructions);
		}
		if (object.polyline != null) {
			jsonGenerator.writeFieldName("polyline");
			GPOLYLINE_MAPPER.serialize(object.polyline, jsonGenerator, true);
		}
		if (object.startLocation != null) {
			jsonGenerator.writeFieldName("start_location");
			GLOCATION_MAPPER.serialize(object.startLocation, jsonGenerator, true);
		}
		if (object.travelMode != null) {
			jsonGenerator.writeStringField("travel_mode", object.travelMode);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
