package fenrero.internal.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A deserializer for booleans that also accepts numbers (non-zero is true)
 */
final class BooleanTypeDeserializer implements JsonDeserializer<Boolean> {
    @Override
    public Boolean deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        // Numbers go through getAsInt, so 2 reads true, while 0.5 truncates to 0 and reads false.
        return json.getAsJsonPrimitive().isNumber() ? json.getAsInt() != 0 : json.getAsBoolean();
    }
}
