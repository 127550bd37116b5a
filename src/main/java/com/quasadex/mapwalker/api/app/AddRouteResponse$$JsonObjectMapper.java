package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.quasadex.mapwalker.api.BaseResponse;

import java.io.IOException;

/**
 * Fields this class does not know are handed to the BaseResponse mapper, so base fields parse into
 * the same object.
 */
public final class AddRouteResponse$$JsonObjectMapper extends JsonMapper<AddRouteResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AddRouteResponse parse(JsonParser jsonParser) throws IOException {
    AddRouteResponse object = new AddRouteResponse();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not a JSON object gives null, not an empty response, so callers must check for
    // null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    // Only reached once the whole object is read, so an exception mid-parse leaves parsed unset.
    object.onJsonParseComplete();
    return object;
  }

  @Override
  public void parseField(AddRouteResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      object.code = jsonParser.m();
    } else if ("id".equals(fieldName)) {
      object.id = jsonParser.a((String) null);
    } else if ("message".equals(fieldName)) {
      object.message = jsonParser.a((String) null);
    } else {
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddRouteResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // code is primitive and always written, as 0 when the input had none.
    jsonGenerator.a("code", object.code);
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // false makes the parent write its fields inside this object instead of opening a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
