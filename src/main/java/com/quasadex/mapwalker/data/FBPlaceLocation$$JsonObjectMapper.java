/*
 * Reads and writes an FBPlaceLocation as a JSON object with latitude and longitude numbers. Other
 * names are ignored, and the parse loop skips their values. A value that is not an object parses
 * to null.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FBPlaceLocation$$JsonObjectMapper extends JsonMapper<FBPlaceLocation> {
  @Override
  public FBPlaceLocation parse(JsonParser jsonParser) throws IOException {
    FBPlaceLocation object = new FBPlaceLocation();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FBPlaceLocation object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("latitude".equals(fieldName)) {
      // The double is narrowed to float, which keeps about seven significant digits, so 48.8583701
      // is stored as roughly 48.85837.
      object.latitude = (float) jsonParser.getValueAsDouble();
    } else if ("longitude".equals(fieldName)) {
      object.longitude = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(FBPlaceLocation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both coordinates are always written, so a location whose input lacked them comes back out as
    // 0.0.
    jsonGenerator.writeNumberField("latitude", object.latitude);
    jsonGenerator.writeNumberField("longitude", object.longitude);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
