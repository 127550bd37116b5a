/*
 * Reads and writes a WayPointList as a JSON object holding a titled array of WayPoint objects,
 * with each point handled by the WayPoint mapper. parse walks the keys, and parseField dispatches
 * on items or title. serialize writes items before title and leaves out either one when it is
 * null.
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

public final class WayPointList$$JsonObjectMapper extends JsonMapper<WayPointList> {
	private static final JsonMapper<WayPoint> WAYPOINT_MAPPER = LoganSquare.mapperFor(WayPoint.class);

	@Override
	public WayPointList parse(JsonParser jsonParser) throws IOException {
		WayPointList instance = new WayPointList();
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
	public void parseField(WayPointList instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("items".equals(fieldName)) {
			// For "items": [] the loop ends at once and items becomes a new empty list. A value
			// that is not an array, such as a string, sets items to null.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<WayPoint> collection1 = new ArrayList<WayPoint>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// An element that is not an object, such as a number, makes the WayPoint
					// mapper return null, and that null is stored in the list.
					collection1.add(WAYPOINT_MAPPER.parse(jsonParser));
				}
				instance.items = collection1;
			} else {
				instance.items = null;
			}
		} else if ("title".equals(fieldName)) {
			// A numeric title such as 7 is kept as the text "7".
			instance.title = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(WayPointList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		List<WayPoint> collection1 = object.items;
		if (collection1 != null) {
			jsonGenerator.writeFieldName("items");
			jsonGenerator.writeStartArray();
			for (WayPoint wayPoint1 : collection1) {
				if (wayPoint1 != null) {
					WAYPOINT_MAPPER.serialize(wayPoint1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.title != null) {
			jsonGenerator.writeStringField("title", object.title);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
