/*
 * Reads and writes an AddRouteResponse as a flat JSON object with a numeric code, an id and a
 * message. parse walks the object's fields one at a time and passes each to parseField. parseField
 * sets the matching field or passes any other name to the BaseResponse mapper. Once the closing
 * brace is reached, parse calls onJsonParseComplete. serialize writes the same three fields and
 * then lets the BaseResponse mapper add its own fields inside the same object.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.quasadex.mapwalker.api.BaseResponse;

import java.io.IOException;

public final class AddRouteResponse$$JsonObjectMapper extends JsonMapper<AddRouteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AddRouteResponse parse(JsonParser jsonParser) throws IOException {
    AddRouteResponse object = new AddRouteResponse();
    // A fresh parser has no current token yet, so it is moved onto the first token once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped as a whole and
    // yields null rather than a half-filled response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over the value if parseField left it unread, for example a nested object under a
      // name the parent mapper ignores, so the next loop step lands on a field name.
      jsonParser.skipChildren();
    }
    object.onJsonParseComplete();
    return object;
  }

  @Override
  public void parseField(AddRouteResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot turn into a number.
      object.code = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      object.id = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      object.message = jsonParser.getValueAsString(null);
    } else {
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddRouteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // code is a primitive, so it is written even when zero, while id and message are left out when
    // null; code 0, id null and message "ok" give {"code":0,"message":"ok"} plus the parent's
    // fields.
    jsonGenerator.writeNumberField("code", object.code);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // false stops the parent from opening its own braces, so its fields land inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
