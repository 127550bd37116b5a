/*
 * Reads and writes an AppSite as a JSON object with the Jackson streaming parser and generator.
 * parse walks the fields and hands each one to parseField, which fills only "site" and "weight".
 * serialize writes those two fields back.
 */
package com.quasadex.mapwalker.api.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppSite$$JsonObjectMapper extends JsonMapper<AppSite> {
   @Override
   public AppSite parse(JsonParser jp) throws IOException {
      AppSite instance = new AppSite();
      // A null current token means the parser has not started yet, so it is moved onto the first
      // token; a caller iterating an array has already positioned it.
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
            // Skips the whole value of any field that parseField left unread, such as an object
            // under an unknown name, so the next turn starts on a field name.
            jp.skipChildren();
         }

         return instance;
      }
   }

   @Override
   public void parseField(AppSite instance, String fieldName, JsonParser jp) throws IOException {
      if("site".equals(fieldName)) {
         instance.site = jp.getValueAsString(null);
      } else if("weight".equals(fieldName)) {
         // A JSON null, or a value Jackson cannot read as an int, gives 0.
         instance.weight = jp.getValueAsInt();
      }

   }

   @Override
   public void serialize(AppSite object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
      if(writeStartAndEnd) {
         jgen.writeStartObject();
      }

      if(object.site != null) {
         jgen.writeStringField("site", object.site);
      }

      // weight is a primitive, so it is always written, 0 included; site is left out when it is
      // null.
      jgen.writeNumberField("weight", object.weight);
      if(writeStartAndEnd) {
         jgen.writeEndObject();
      }

   }
}
