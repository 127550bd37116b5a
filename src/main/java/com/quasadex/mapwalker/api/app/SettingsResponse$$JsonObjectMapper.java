/*
 * Turns a settings JSON object into a SettingsResponse and back. The AppSite mapper handles each
 * entry of "sites", and the BaseResponse mapper handles every field name this mapper does not
 * know. parse loops over the top-level fields and parseField fills the matching field; after the
 * closing brace, parse calls onJsonParseComplete on the finished instance. serialize writes this
 * class's own fields first, then lets the parent mapper add its fields to the same object.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.quasadex.mapwalker.api.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingsResponse$$JsonObjectMapper extends JsonMapper<SettingsResponse> {

    /**
     * Both mappers are looked up once, when this class loads, and are shared by every parse and
     * serialize call.
     */
    private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
    private static final JsonMapper<AppSite> APPSITE__JSONOBJECTMAPPER = LoganSquare.mapperFor(AppSite.class);

    @Override
    public SettingsResponse parse(JsonParser jp) throws IOException {
        SettingsResponse instance = new SettingsResponse();
        if(jp.getCurrentToken() == null) {
            jp.nextToken();
        }

        // A non-object body yields null, so onJsonParseComplete never runs and no parsed flag is set.
        if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } else {
            // Each turn starts on a field name; the second nextToken moves onto the value before
            // parseField reads it.
            while(jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                this.parseField(instance, fieldName, jp);
                // Skips any object or array value that was left unread so the loop stays on field
                // boundaries. After a map or list has been fully read, the parser already sits on
                // its end token and this call does nothing.
                jp.skipChildren();
            }

            instance.onJsonParseComplete();
            return instance;
        }
    }

    @Override
    public void parseField(SettingsResponse instance, String fieldName, JsonParser jp) throws IOException {
        if("announce".equals(fieldName)) {
            // A value that is not an object, JSON null included, sets announce to null. An absent
            // key leaves announce unchanged, which is null by default.
            if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
                instance.announce = null;
            } else {
                HashMap<String, String> hashMap = new HashMap<String, String>();

                while(jp.nextToken() != JsonToken.END_OBJECT) {
                    // Inside the map each key is a field name, and a repeated key keeps its last
                    // value: {"en":"a","en":"b"} stores "b" under "en".
                    String key = jp.getText();
                    jp.nextToken();
                    // JSON null values are kept as null entries, and serialize writes them back as
                    // null.
                    if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                        hashMap.put(key, null);
                    } else {

                        hashMap.put(key, jp.getValueAsString(null));
                    }
                }

                instance.announce = hashMap;
            }
        } else if("changelog".equals(fieldName)) {
            // Read the same way as announce: a non-object value gives null, and an object gives a
            // string-to-string map.
            if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
                instance.changelog = null;
            } else {
                HashMap<String, String> hashMap = new HashMap<String, String>();

                while(jp.nextToken() != JsonToken.END_OBJECT) {
                    String key = jp.getText();
                    jp.nextToken();
                    if(jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                        hashMap.put(key, null);
                    } else {

                        hashMap.put(key, jp.getValueAsString(null));
                    }
                }

                instance.changelog = hashMap;
            }
        } else if("downloadFromSite".equals(fieldName)) {
            // A JSON null, or a value Jackson cannot read as a boolean, gives false.
            instance.downloadFromSite = jp.getValueAsBoolean();
        } else if("showAnnounce".equals(fieldName)) {
            instance.showAnnounce = jp.getValueAsBoolean();
        } else if("sites".equals(fieldName)) {
            // A non-array value sets sites to null; an absent key leaves the null default.
            if(jp.getCurrentToken() != JsonToken.START_ARRAY) {
                instance.sites = null;
            } else {
                ArrayList<AppSite> collection = new ArrayList<AppSite>();

                while(jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element goes through AppSite's parse. A non-object element such as null
                    // returns null and is still added, so the list can hold null entries.
                    AppSite item = APPSITE__JSONOBJECTMAPPER.parse(jp);
                    collection.add(item);
                }

                instance.sites = collection;
            }
        } else if("version".equals(fieldName)) {
            instance.version = jp.getValueAsString(null);
        } else {
            // Names not matched above are passed to the parent mapper so that inherited
            // BaseResponse fields get filled.
            parentObjectMapper.parseField(instance, fieldName, jp);
        }

    }

    @Override
    public void serialize(SettingsResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // lmap and key are reused for both maps, and each map is written as a nested object only
        // when it is non-null.
        Map<String, String> lmap = object.announce;
        String key;
        if(lmap != null) {
            jgen.writeFieldName("announce");
            jgen.writeStartObject();

            for(Map.Entry<String, String> entry : lmap.entrySet()) {
                key = entry.getKey().toString();
                jgen.writeFieldName(key);
                if(entry.getValue() != null) {
                    jgen.writeString(entry.getValue());
                } else {
                    // Null map values are written as JSON null, which matches how parse stores
                    // them.
                    jgen.writeNull();
                }
            }

            jgen.writeEndObject();
        }

        lmap = object.changelog;
        if(lmap != null) {
            jgen.writeFieldName("changelog");
            jgen.writeStartObject();

            for(Map.Entry<String, String> entry : lmap.entrySet()) {
                key = entry.getKey().toString();
                jgen.writeFieldName(key);
                if(entry.getValue() != null) {
                    jgen.writeString(entry.getValue());
                } else {
                    jgen.writeNull();
                }
            }

            jgen.writeEndObject();
        }

        // Both booleans are primitives and are always written, false included.
        jgen.writeBooleanField("downloadFromSite", object.downloadFromSite);
        jgen.writeBooleanField("showAnnounce", object.showAnnounce);
        List<AppSite> lsites = object.sites;
        if(lsites != null) {
            jgen.writeFieldName("sites");
            jgen.writeStartArray();

            for(AppSite lsitesElement : lsites) {
                // Null list entries are dropped here, so a list read from [null,{...}] is written
                // back with one element.
                if(lsitesElement != null) {
                    APPSITE__JSONOBJECTMAPPER.serialize(lsitesElement, jgen, true);
                }
            }

            jgen.writeEndArray();
        }

        if(object.version != null) {
            jgen.writeStringField("version", object.version);
        }

        // Passing false stops the parent mapper from opening or closing an object, so its fields
        // land inside the braces this method writes.
        parentObjectMapper.serialize(object, jgen, false);
        if(writeStartAndEnd) {
            jgen.writeEndObject();
        }

    }
}
