/*
 * Reads and writes a RouteList as a JSON object whose items key holds an array of WayPointList
 * objects. The data therefore nests three levels deep: routes, their titled point lists, and the
 * points themselves. Each nested list is parsed and written by the WayPointList mapper held in
 * WAYPOINTLIST_MAPPER.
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

public final class RouteList$$JsonObjectMapper extends JsonMapper<RouteList> {
	private static final JsonMapper<WayPointList> WAYPOINTLIST_MAPPER = LoganSquare.mapperFor(WayPointList.class);

	@Override
	public RouteList parse(JsonParser jsonParser) throws IOException {
		RouteList instance = new RouteList();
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
	public void parseField(RouteList instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("items".equals(fieldName)) {
			// Only a real array fills items. Any other value for the key sets items to null.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<WayPointList> collection1 = new ArrayList<WayPointList>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// The nested mapper consumes its whole object up to END_OBJECT, so the next
					// nextToken lands on the following element or on END_ARRAY.
					collection1.add(WAYPOINTLIST_MAPPER.parse(jsonParser));
				}
				instance.items = collection1;
			} else {
				instance.items = null;
			}
		}
	}

	@Override
	public void serialize(RouteList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		List<WayPointList> collection1 = object.items;
		if (collection1 != null) {
			jsonGenerator.writeFieldName("items");
			jsonGenerator.writeStartArray();
			for (WayPointList wayPointList1 : collection1) {
				// A null route is skipped, so the written array can be shorter than items.
				if (wayPointList1 != null) {
					WAYPOINTLIST_MAPPER.serialize(wayPointList1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
