/*
 * Reads and writes BaseResponse through Jackson's streaming parser. parse hands each key of an
 * object to parseField, which is empty, so every key is ignored. serialize writes an empty object,
 * or nothing when the caller writes the braces.
 */
package com.quasadex.mapwalker.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * BaseResponse has no JSON fields: keys handed on by the replies' mappers are left to be skipped.
 */
public final class BaseResponse$$JsonObjectMapper extends JsonMapper<BaseResponse> {

    @Override
    public BaseResponse parse(JsonParser jp) throws IOException {
        BaseResponse instance = new BaseResponse();
        // A parser that has not started has no current token, so it is first moved onto one.
        if(jp.getCurrentToken() == null) {
            jp.nextToken();
        }

        // Any value other than an object, such as null or an array, is skipped and gives null
        // instead of an instance.
        if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } else {
            while(jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                this.parseField(instance, fieldName, jp);
                // Steps over an object or array value that parseField left unread; on a plain
                // value it does nothing.
                jp.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(BaseResponse instance, String fieldName, JsonParser jp) throws IOException {
    }

    @Override
    public void serialize(BaseResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
            jgen.writeEndObject();
        }
    }
}
