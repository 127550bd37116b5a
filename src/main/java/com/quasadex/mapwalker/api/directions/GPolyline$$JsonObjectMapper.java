/*
 * Reads and writes a GPolyline as a JSON object whose only mapped field is the "points" string;
 * the GRoute mapper uses it for "overview_polyline".
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GPolyline$$JsonObjectMapper extends JsonMapper<GPolyline> {

    @Override
    public GPolyline parse(JsonParser jp) throws IOException {
        GPolyline instance = new GPolyline();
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
    public void parseField(GPolyline instance, String fieldName, JsonParser jp) throws IOException {
        if("points".equals(fieldName)) {
            // Only "points" is read. The value of any other field is left to the skipChildren call
            // in parse.
            instance.points = jp.getValueAsString(null);
        }

    }

    @Override
    public void serialize(GPolyline object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // An object with null points serializes as {} when braces are written.
        if(object.points != null) {
            jgen.writeStringField("points", object.points);
        }

        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
