/*
 * Reads and writes a FavoriteList as a JSON object with one key, items, an array of GPlace objects
 * that the GPlace mapper handles. parse walks the object's keys and hands each one to parseField,
 * and unknown keys are skipped whole.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FavoriteList$$JsonObjectMapper extends JsonMapper<FavoriteList> {
	private static final JsonMapper<GPlace> GPLACE_MAPPER = LoganSquare.mapperFor(GPlace.class);

	@Override
	public FavoriteList parse(JsonParser jsonParser) throws IOException {
		FavoriteList instance = new FavoriteList();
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
	public void parseField(FavoriteList instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("items".equals(fieldName)) {
			// If the key is present but its value is not an array, as in "items": null, items
			// becomes null instead of the empty list the field starts with. A missing key keeps
			// that empty list.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<GPlace> collection1 = new ArrayList<GPlace>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// Each element parse starts on the element's first token. A null element comes
					// back as null and is added as it is.
					collection1.add(GPLACE_MAPPER.parse(jsonParser));
				}
				instance.items = collection1;
			} else {
				instance.items = null;
			}
		}
	}

	@Override
	public void serialize(FavoriteList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		List<GPlace> collection1 = object.items;
		if (collection1 != null) {
			jsonGenerator.writeFieldName("items");
			jsonGenerator.writeStartArray();
			for (GPlace gPlace1 : collection1) {
				// Null entries are left out on write, so a list holding a place and a null is
				// written with one element.
				if (gPlace1 != null) {
					GPLACE_MAPPER.serialize(gPlace1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
