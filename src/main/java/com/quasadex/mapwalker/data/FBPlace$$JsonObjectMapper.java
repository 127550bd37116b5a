package com.quasadex.mapwalker.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FBPlace$$JsonObjectMapper extends JsonMapper<FBPlace> {
  private static final JsonMapper<FBPlaceLocation> COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(FBPlaceLocation.class);

  @Override
  public FBPlace parse(JsonParser jsonParser) throws IOException {
    FBPlace object = new FBPlace();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input, such as a JSON null, gives null rather than an empty place.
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
  public void parseField(FBPlace object, String fieldName, JsonParser jsonParser) throws IOException {
    // There is no parent mapper here: unknown keys, such as extra place details, are skipped.
    if ("id".equals(fieldName)) {
      object.id = jsonParser.a((String) null);
    } else if ("location".equals(fieldName)) {
      object.location = COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("name".equals(fieldName)) {
      object.name = jsonParser.a((String) null);
    } else if ("single_line_address".equals(fieldName)) {
      object.singleLineAddress = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(FBPlace object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Only fields set to null are omitted; the "" defaults are always written.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.location != null) {
      jsonGenerator.a("location");
      COM_QUASADEX_MAPWALKER_DATA_FBPLACELOCATION__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.name != null) {
      jsonGenerator.a("name", object.name);
    }
    if (object.singleLineAddress != null) {
      jsonGenerator.a("single_line_address", object.singleLineAddress);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
