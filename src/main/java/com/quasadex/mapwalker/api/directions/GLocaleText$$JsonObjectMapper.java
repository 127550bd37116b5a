/*
 * Reads and writes a GLocaleText as a JSON object with a "text" string and a numeric "value";
 * other field names are skipped.
 */
package com.quasadex.mapwalker.api.directions;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GLocaleText$$JsonObjectMapper extends JsonMapper<GLocaleText> {
    @Override
    public GLocaleText parse(JsonParser jp) throws IOException {
        GLocaleText instance = new GLocaleText();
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
                // Skips the nested value of any ignored field.
                jp.skipChildren();
            }

            return instance;
        }
    }

    @Override
    public void parseField(GLocaleText instance, String fieldName, JsonParser jp) throws IOException {
        if("text".equals(fieldName)) {
            instance.text = jp.getValueAsString(null);
        } else if("value".equals(fieldName)) {
            // A JSON null or a non-numeric value gives 0.0.
            instance.value = jp.getValueAsDouble();
        }

    }

    @Override
    public void serialize(GLocaleText object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        if(object.text != null) {
            jgen.writeStringField("text", object.text);
        }

        // value is always written and text only when non-null, for example {"text":"5
        // km","value":5000.0}.
        jgen.writeNumberField("value", object.value);
        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
