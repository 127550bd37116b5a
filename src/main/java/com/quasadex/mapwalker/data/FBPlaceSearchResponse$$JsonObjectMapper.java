/*
 * Maps an FBPlaceSearchResponse whose only field is data, a JSON array of places. parseField
 * builds a new list and parses each element with the FBPlace mapper; every other field name is
 * ignored. serialize writes data as an array and drops null elements.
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

public final class FBPlaceSearchResponse$$JsonObjectMapper extends JsonMapper<FBPlaceSearchResponse> {
  private static final JsonMapper<FBPlace> COM_QUASADEX_MAPWALKER_DATA_FBPLACE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FBPlace.class);

  @Override
  public FBPlaceSearchResponse parse(JsonParser jsonParser) throws IOException {
    FBPlaceSearchResponse object = new FBPlaceSearchResponse();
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
  public void parseField(FBPlaceSearchResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // An array replaces the default list; any other value, including JSON null, sets data to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FBPlace> placeList;
        // Each nextToken lands on an element's first token, which the place mapper expects; the
        // loop stops on the closing bracket, so [] gives an empty list.
        for (placeList = new ArrayList<FBPlace>(); jsonParser.nextToken() != JsonToken.END_ARRAY;) {
          // A null or non-object element parses to null and is still added, so [{...}, null] gives
          // a list of two with a null second entry.
          placeList.add(COM_QUASADEX_MAPWALKER_DATA_FBPLACE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.data = placeList;
      } else {
        object.data = null;
      }
    }
  }

  @Override
  public void serialize(FBPlaceSearchResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FBPlace> dataList = object.data;
    // A null list leaves the data field out entirely rather than writing null.
    if (dataList != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (FBPlace place : dataList) {
        // Null entries are skipped, so the two-entry list above is written back as a one-element
        // array.
        if (place != null) {
          COM_QUASADEX_MAPWALKER_DATA_FBPLACE__JSONOBJECTMAPPER.serialize(place, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
