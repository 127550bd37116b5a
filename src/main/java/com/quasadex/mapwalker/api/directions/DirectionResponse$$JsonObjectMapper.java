/*
 * Converts a directions JSON object into a DirectionResponse and back. "routes" is read through
 * the GRoute mapper, "status" is read directly, and every other name goes to the BaseResponse
 * mapper. After the last field, parse calls onJsonParseComplete, which derives the parsed flag
 * from status. serialize writes routes and status, then the parent's fields, all inside one
 * object.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.quasadex.mapwalker.api.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DirectionResponse$$JsonObjectMapper extends JsonMapper<DirectionResponse> {

    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

    private static final JsonMapper<GRoute> GROUTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(GRoute.class);

    @Override
    public DirectionResponse parse(JsonParser jp) throws IOException {
        DirectionResponse instance = new DirectionResponse();
        if(jp.getCurrentToken() == null) {
            jp.nextToken();
        }

        // Non-object input returns null and onJsonParseComplete is not called.
        if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } else {
            while(jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                this.parseField(instance, fieldName, jp);
                // Skips any nested value left unread so the loop resumes on the next field name.
                jp.skipChildren();
            }

            instance.onJsonParseComplete();
            return instance;
        }
    }

    @Override
    public void parseField(DirectionResponse instance, String fieldName, JsonParser jp) throws IOException {
        if("routes".equals(fieldName)) {
            // A non-array value sets routes to null. An absent key also leaves routes null,
            // because the field has no default list.
            if(jp.getCurrentToken() != JsonToken.START_ARRAY) {
                instance.routes = null;
            } else {
                ArrayList<GRoute> collection = new ArrayList<GRoute>();

                while(jp.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back null from GRoute's parse and is
                    // still added.
                    GRoute item = GROUTE__JSONOBJECTMAPPER.parse(jp);
                    collection.add(item);
                }

                instance.routes = collection;
            }
        } else if("status".equals(fieldName)) {
            // A JSON null status becomes null, which onJsonParseComplete treats as not OK.
            instance.status = jp.getValueAsString(null);
        } else {
            // Unmatched names go to the parent mapper to fill inherited fields.
            parentObjectMapper.parseField(instance, fieldName, jp);
        }

    }

    @Override
    public void serialize(DirectionResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        List<GRoute> lroutes = object.routes;
        if(lroutes != null) {
            jgen.writeFieldName("routes");
            jgen.writeStartArray();

            for(GRoute lroutesElement : lroutes) {
                // Null routes are skipped, so they do not survive a round trip.
                if(lroutesElement != null) {
                    GROUTE__JSONOBJECTMAPPER.serialize(lroutesElement, jgen, true);
                }
            }

            jgen.writeEndArray();
        }

        // A null status is left out of the output instead of being written as JSON null.
        if(object.status != null) {
            jgen.writeStringField("status", object.status);
        }

        // Passing false stops the parent from writing its own braces, so its fields are nested in
        // this object.
        parentObjectMapper.serialize(object, jgen, false);
        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
