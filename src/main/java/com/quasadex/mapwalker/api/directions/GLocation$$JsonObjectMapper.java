/*
 * Reads and writes a GLocation as a JSON object with numeric "lat" and "lng". The GLeg mapper uses
 * it for both endpoints, and GLocation.toString reaches it through LoganSquare.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GLocation$$JsonObjectMapper extends JsonMapper<GLocation> {
    @Override
    public GLocation parse(JsonParser jp) throws IOException {
        GLocation instance = new GLocation();
        if(jp.getCurrentToken() == null) {
            jp.nextToken();
        }

        if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } else {
            while(jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                this.parseField(instance, fieldName, jp);
                jp.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(GLocation instance, String fieldName, JsonParser jp) throws IOException {
        if("lat".equals(fieldName)) {
            // A JSON null or a non-numeric value gives 0.0, so a missing coordinate cannot be told
            // apart from zero.
            instance.lat = jp.getValueAsDouble();
        } else if("lng".equals(fieldName)) {
            instance.lng = jp.getValueAsDouble();
        }

    }

    @Override
    public void serialize(GLocation object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // Both coordinates are primitives and are always written.
        jgen.writeNumberField("lat", object.lat);
        jgen.writeNumberField("lng", object.lng);
        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
