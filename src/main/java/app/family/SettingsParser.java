/*
 * Reads a settings JSON object into a ParsedSettings value, using a default for each field that is
 * missing or has the wrong JSON type. Flags are read from the content text of a primitive, so only
 * the exact text true turns enabled and safeSearch on, and only the exact text false turns weekly
 * off. countItems sums the sizes of named arrays inside an optional object.
 */
package app.family;

import java.util.List;
import java.util.Objects;
import app.json.JsonFields;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class SettingsParser {
   public static final List themeColors = CollectionsKt.listOf("amber", "bone", "green", "red", "sand", "slate", "olive", "rust");

   public static ParsedSettings parse(JsonObject doc) {
      Object enabledValue = doc.get("enabled");
      JsonPrimitive enabledPrimitive;
      if (enabledValue instanceof JsonPrimitive) {
         enabledPrimitive = (JsonPrimitive) enabledValue;
      } else {
         enabledPrimitive = null;
      }

      String enabledText;
      boolean enabled;
      // Missing or non-primitive enabled defaults to true; otherwise only content exactly true
      // counts, so an explicit JSON null, whose content is the text null, gives false.
      if (enabledPrimitive != null && (enabledText = enabledPrimitive.getContent()) != null) {
         enabled = enabledText.equals("true");
      } else {
         enabled = true;
      }

      Object safeSearchValue = doc.get("safeSearch");
      JsonPrimitive safeSearchPrimitive;
      if (safeSearchValue instanceof JsonPrimitive) {
         safeSearchPrimitive = (JsonPrimitive) safeSearchValue;
      } else {
         safeSearchPrimitive = null;
      }

      String safeSearchText;
      boolean safeSearch;
      // Same rule as enabled: an absent value means true.
      if (safeSearchPrimitive != null && (safeSearchText = safeSearchPrimitive.getContent()) != null) {
         safeSearch = safeSearchText.equals("true");
      } else {
         safeSearch = true;
      }

      Object warnValue = doc.get("warn");
      JsonArray warnArray;
      if (warnValue instanceof JsonArray) {
         warnArray = (JsonArray) warnValue;
      } else {
         warnArray = null;
      }

      // a missing warn list counts as non-empty
      boolean warn = (warnArray != null ? warnArray.size() : 3) > 0;

      // Only the exact value lock is kept; any other value, or none at all, becomes block.
      String onLimitValue = JsonFields.optString(doc, "onLimit");
      String onLimit = "lock";
      if (!Objects.equals(onLimitValue, "lock")) {
         onLimit = "block";
      }

      JsonObject location = JsonFields.optObject(doc, "location");
      // True only when a location object exists and its requested field reads as Boolean.TRUE.
      boolean locationRequested = location != null ? Objects.equals(JsonFields.optBoolean(location, "requested"), Boolean.TRUE) : false;

      Object weeklyValue = doc.get("weekly");
      JsonPrimitive weeklyPrimitive;
      if (weeklyValue instanceof JsonPrimitive) {
         weeklyPrimitive = (JsonPrimitive) weeklyValue;
      } else {
         weeklyPrimitive = null;
      }

      // The reverse default of enabled: weekly stays true unless the content is exactly false, so
      // a missing field or a JSON null leaves it on.
      boolean weekly = !Objects.equals(weeklyPrimitive != null ? weeklyPrimitive.getContent() : null, "false");
      // A pin object being present is enough; its contents are not read.
      boolean hasPin = JsonFields.optObject(doc, "pin") != null;

      Object bedtimeValue = doc.get("bedtime");
      JsonArray bedtime;
      if (bedtimeValue instanceof JsonArray) {
         bedtime = (JsonArray) bedtimeValue;
      } else {
         bedtime = null;
      }

      if (bedtime != null) {
         bedtime.size();
      }

      Object focusValue = doc.get("focus");
      JsonArray focus = null;
      if (focusValue instanceof JsonArray) {
         focus = (JsonArray) focusValue;
      }

      if (focus != null) {
         focus.size();
      }

      countItems(JsonFields.optObject(doc, "block"), "cats", "apps", "sites");
      countItems(JsonFields.optObject(doc, "allow"), "apps", "sites");
      return new ParsedSettings(enabled, safeSearch, warn, onLimit, locationRequested, weekly, hasPin);
   }

   /**
    * Adds up the sizes of the arrays under the given keys; a null object, or a key whose value is
    * missing or not an array, adds 0. Example: apps holding two items and sites holding a string
    * give 2 for keys apps and sites.
    */
   public static final int countItems(JsonObject object, String... keys) {
      int total = 0;
      for (String key : keys) {
         JsonArray array = null;
         JsonElement element;
         if (object != null) {
            element = object.get(key);
         } else {
            element = null;
         }

         if (element instanceof JsonArray) {
            array = (JsonArray) element;
         }

         total += array != null ? array.size() : 0;
      }

      return total;
   }
}
