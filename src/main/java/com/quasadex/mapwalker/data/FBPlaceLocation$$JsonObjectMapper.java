package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * No parent mapper: keys other than latitude and longitude are ignored.
 */
public final class FBPlaceLocation$$JsonObjectMapper extends JsonMapper<FBPlaceLocation> {
  @Override
  public FBPlaceLocation parse(JsonParser jsonParser) throws IOException {
    FBPlaceLocation object = new FBPlaceLocation();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
    return object;
  }

  @Override
  public void parseField(FBPlaceLocation object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("latitude".equals(fieldName)) {
      // The value is narrowed to float, so extra precision from the input is lost.
      object.latitude = (float) jsonParser.o();
    } else if ("longitude".equals(fieldName)) {
      object.longitude = (float) jsonParser.o();
    }
  }

  @Override
  public void serialize(FBPlaceLocation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Both coordinates are always written, as 0 when absent, so a missing one reads back as 0.
    jsonGenerator.a("latitude", object.latitude);
    jsonGenerator.a("longitude", object.longitude);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
