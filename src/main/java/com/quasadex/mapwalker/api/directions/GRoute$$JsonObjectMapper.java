/*
 * Maps one route object to a GRoute and back. "legs" becomes a list through the GLeg mapper,
 * "overview_polyline" goes through the GPolyline mapper, and other names are skipped. The
 * DirectionResponse mapper calls parse once for each element of its "routes" array.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GRoute$$JsonObjectMapper extends JsonMapper<GRoute> {

    private static final JsonMapper<GLeg> GLEG__JSONOBJECTMAPPER = LoganSquare.mapperFor(GLeg.class);

    private static final JsonMapper<GPolyline> GPOLYLINE__JSONOBJECTMAPPER = LoganSquare.mapperFor(GPolyline.class);

    @Override
    public GRoute parse(JsonParser jp) throws IOException {
        GRoute instance = new GRoute();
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
    public void parseField(GRoute instance, String fieldName, JsonParser jp) throws IOException {
        if("legs".equals(fieldName)) {
            if(jp.getCurrentToken() != JsonToken.START_ARRAY) {
                // legs defaults to an empty list, so only a present non-array value, such as
                // "legs":null, makes it null.
                instance.legs = null;
            } else {
                ArrayList<GLeg> collection = new ArrayList<GLeg>();

                while(jp.nextToken() != JsonToken.END_ARRAY) {
                    // Non-object elements return null and are still added.
                    GLeg item = GLEG__JSONOBJECTMAPPER.parse(jp);
                    collection.add(item);
                }

                instance.legs = collection;
            }
        } else if("overview_polyline".equals(fieldName)) {
            // A non-object value gives null here.
            instance.overviewPolyline = GPOLYLINE__JSONOBJECTMAPPER.parse(jp);
        }

    }

    @Override
    public void serialize(GRoute object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        List<GLeg> llegs = object.legs;
        if(llegs != null) {
            jgen.writeFieldName("legs");
            jgen.writeStartArray();

            for(GLeg llegsElement : llegs) {
                // Null legs are left out of the output.
                if(llegsElement != null) {
                    GLEG__JSONOBJECTMAPPER.serialize(llegsElement, jgen, true);
                }
            }

            jgen.writeEndArray();
        }

        if(object.overviewPolyline != null) {
            jgen.writeFieldName("overview_polyline");
            GPOLYLINE__JSONOBJECTMAPPER.serialize(object.overviewPolyline, jgen, true);
        }

        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
