/*
 * Maps an FBPlace to and from a JSON object with id, name, single_line_address and a nested
 * location. parse reads the fields in turn through parseField. parseField fills the names it
 * knows, gives the nested location to the FBPlaceLocation mapper and ignores every other name.
 * serialize writes each field only when it is non-null.
 */
package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FBPlace$$JsonObjectMapper extends JsonMapper<FBPlace> {
  /**
   * Shared mapper for the nested location object, fetched once when the class loads.
   */
  private static final JsonMapper<FBPlaceLocation> COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(FBPlaceLocation.class);

  @Override
  public FBPlace parse(JsonParser jsonParser) throws IOException {
    FBPlace object = new FBPlace();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null or an array, yields null instead of a place.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Unknown names pass through parseField untouched, and this skip steps over any object or
      // array they hold.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FBPlace object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A JSON null gives null here and replaces the empty-string default set in the model; a
      // field that is absent keeps "".
      object.id = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      object.location = COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString(null);
    } else if ("single_line_address".equals(fieldName)) {
      object.singleLineAddress = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FBPlace object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The strings default to "", so they are usually written even when empty; only an explicit
    // JSON null in the input leaves one out.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      // true lets the location mapper write its own braces after the field name.
      COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.singleLineAddress != null) {
      jsonGenerator.writeStringField("single_line_address", object.singleLineAddress);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
