/*
 * Turns a JSON object into a RouteResponse and back, with a numeric code, a message and a nested
 * data object that the WayPointList mapper reads and writes. parse steps through the fields and
 * passes each to parseField, which sends names it does not know to the BaseResponse mapper. parse
 * calls onJsonParseComplete once the object closes. serialize writes code, data and message, then
 * the parent's fields, all inside the same object.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.quasadex.mapwalker.api.BaseResponse;
import com.quasadex.mapwalker.data.WayPointList;

import java.io.IOException;

public final class RouteResponse$$JsonObjectMapper extends JsonMapper<RouteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Looked up once and shared, so every data value goes through the WayPointList mapper.
   */
  private static final JsonMapper<WayPointList> COM_QUASADEX_MAPWALKER_DATA_WAYPOINTLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(WayPointList.class);

  @Override
  public RouteResponse parse(JsonParser jsonParser) throws IOException {
    RouteResponse object = new RouteResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // When the nested data parse finishes, the parser is already on that object's closing brace,
      // so this skip only matters for values parseField left unread.
      jsonParser.skipChildren();
    }
    object.onJsonParseComplete();
    return object;
  }

  @Override
  public void parseField(RouteResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      object.code = jsonParser.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // The nested parse starts on the value token, which the loop in parse has already moved to.
      object.data = COM_QUASADEX_MAPWALKER_DATA_WAYPOINTLIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("message".equals(fieldName)) {
      object.message = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RouteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // code is always written; data and message are written only when non-null.
    jsonGenerator.writeNumberField("code", object.code);
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      // true makes the nested mapper write its own braces, because only the field name has been
      // written so far.
      COM_QUASADEX_MAPWALKER_DATA_WAYPOINTLIST__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // The parent's fields go after this class's fields, inside the same braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
