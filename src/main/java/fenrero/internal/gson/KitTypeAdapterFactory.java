/*
 * Adjusts hub kit JSON on read by removing a "steps" entry whose value is a plain primitive.
 * Writing is left untouched. It supplies Kit.class to the CustomizedTypeAdapterFactory superclass.
 */
package fenrero.internal.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fenrero.models.hub.Kit;

public final class KitTypeAdapterFactory extends CustomizedTypeAdapterFactory<Kit> {

    public KitTypeAdapterFactory() {
        super(Kit.class);
    }

    @Override
    protected void beforeWrite(Kit source, JsonElement toSerialize) {
        // nothing to do
    }

    @Override
    protected void afterRead(JsonElement deserialized) {
        final JsonObject kitObject = deserialized.getAsJsonObject();
        final JsonElement steps = kitObject.get("steps");
        // JSON null is not a primitive, so "steps": null stays, as do arrays and objects. By
        // contrast, "steps": 3 or "steps": "x" is removed.
        if (null != steps && steps.isJsonPrimitive()) {
            kitObject.remove("steps");
        }
    }
}
