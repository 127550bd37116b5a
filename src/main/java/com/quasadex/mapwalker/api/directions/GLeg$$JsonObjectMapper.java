/*
 * Maps one leg object to a GLeg and back. "start_location" and "end_location" go through the
 * GLocation mapper, "steps" goes through the GStep mapper, and other names are ignored. parse
 * walks the fields and defers each to parseField; serialize writes only the non-null parts, under
 * the same snake_case names.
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

public final class GLeg$$JsonObjectMapper extends JsonMapper<GLeg> {

    private static final JsonMapper<GStep> GSTEP__JSONOBJECTMAPPER = LoganSquare.mapperFor(GStep.class);

    private static final JsonMapper<GLocation> GLOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(GLocation.class);

    @Override
    public GLeg parse(JsonParser jp) throws IOException {
        GLeg instance = new GLeg();
        // A null current token means parsing has not begun, so the parser is advanced first.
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
                // Steps over the value of an ignored field when that value is an object or array,
                // so the loop stays on field boundaries.
                jp.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(GLeg instance, String fieldName, JsonParser jp) throws IOException {
        if("end_location".equals(fieldName)) {
            // A non-object value such as null makes GLocation's parse return null, which clears
            // the field.
            instance.endLocation = GLOCATION__JSONOBJECTMAPPER.parse(jp);
        } else if("start_location".equals(fieldName)) {
            instance.startLocation = GLOCATION__JSONOBJECTMAPPER.parse(jp);
        } else if("steps".equals(fieldName)) {
            if(jp.getCurrentToken() != JsonToken.START_ARRAY) {
                // steps defaults to an empty list, so only a present non-array value sets it to
                // null; an absent key keeps the empty list.
                instance.steps = null;
            } else {
                ArrayList<GStep> collection = new ArrayList<GStep>();

                while(jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is handed to GStep's parse with the parser on the element's
                    // first token, and the result is added even when it is null.
                    GStep item = GSTEP__JSONOBJECTMAPPER.parse(jp);
                    collection.add(item);
                }

                instance.steps = collection;
            }
        }

    }

    @Override
    public void serialize(GLeg object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        if(object.endLocation != null) {
            jgen.writeFieldName("end_location");
            // Passing true makes the location mapper write its own braces, giving for example
            // "end_location":{"lat":1.5,"lng":2.0}.
            GLOCATION__JSONOBJECTMAPPER.serialize(object.endLocation, jgen, true);
        }

        if(object.startLocation != null) {
            jgen.writeFieldName("start_location");
            GLOCATION__JSONOBJECTMAPPER.serialize(object.startLocation, jgen, true);
        }

        List<GStep> lsteps = object.steps;
        if(lsteps != null) {
            jgen.writeFieldName("steps");
            jgen.writeStartArray();

            for(GStep lstepsElement : lsteps) {
                // Null steps are not written.
                if(lstepsElement != null) {
                    GSTEP__JSONOBJECTMAPPER.serialize(lstepsElement, jgen, true);
                }
            }

            jgen.writeEndArray();
        }

        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
