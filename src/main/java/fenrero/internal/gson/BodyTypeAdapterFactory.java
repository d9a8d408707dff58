/*
 * Normalises smartapp body JSON on read so that a primitive "value" or "defaultValue" becomes a
 * one-element array. Writing is left untouched. Body.class goes to the
 * CustomizedTypeAdapterFactory superclass, and the work happens in its afterRead hook on the
 * parsed element.
 */
package fenrero.internal.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fenrero.models.smartapp.Body;

/**
 * Serializer/deserializer for the smartapp body model.
 */
final class BodyTypeAdapterFactory extends CustomizedTypeAdapterFactory<Body> {

    public BodyTypeAdapterFactory() {
        super(Body.class);
    }

    @Override
    protected void beforeWrite(final Body source, final JsonElement toSerialize) {
        // nothing to do
    }

    @Override
    protected void afterRead(final JsonElement deserialized) {
        // The element is changed in place. A body that is not a JSON object makes getAsJsonObject
        // throw IllegalStateException.
        final JsonObject bodyObject = deserialized.getAsJsonObject();
        final JsonElement value = bodyObject.get("value");
        // Only primitives are wrapped, so "value": "on" becomes "value": ["on"]. Arrays, objects
        // and JSON null stay as they are, and a missing key is skipped by the null check.
        if (null != value && value.isJsonPrimitive()) {
            final JsonArray newValue = new JsonArray();
            newValue.add(value);
            bodyObject.add("value", newValue);
        }
        // Uses the same wrapping as "value" but on its own, so either key may be converted without
        // the other.
        final JsonElement defaultValue = bodyObject.get("defaultValue");
        if (null != defaultValue && defaultValue.isJsonPrimitive()) {
            final JsonArray newDefaultValue = new JsonArray();
            newDefaultValue.add(defaultValue);
            bodyObject.add("defaultValue", newDefaultValue);
        }
    }

}
