/*
 * Converts Joda DateTime values to and from JSON for Gson. Writing always emits the DateTime's
 * toString() text. Reading accepts either a JSON number, taken as milliseconds since the epoch, or
 * a string parsed as a date-time.
 */
package fenrero.internal.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * Joda DateTime as JSON: an ISO-8601 string, or a number of milliseconds since the epoch.
 */
final class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON null or missing element reads as a null DateTime instead of failing.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        final JsonPrimitive primitive = json.getAsJsonPrimitive();
        try {
            return primitive.isNumber() ? new DateTime(primitive.getAsLong()) : new DateTime(primitive.getAsString());
        } catch (IllegalArgumentException e) {
            // Joda rejects unparseable text with IllegalArgumentException, which is rewrapped so
            // Gson reports it as a JSON parse failure.
            throw new JsonParseException(e);
        }
    }
}
