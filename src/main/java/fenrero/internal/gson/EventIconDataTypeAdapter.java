/*
 * Builds a MicroDeviceTile from event JSON that carries the tile either nested under
 * "microDeviceTile" or as the object itself. Only reading is customised, so writing uses Gson's
 * default. The three text fields are read leniently, so absent or null keys are tolerated.
 */
package fenrero.internal.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import fenrero.models.event.data.MicroDeviceTile;

public final class EventIconDataTypeAdapter implements JsonDeserializer<MicroDeviceTile> {

    @Override
    public MicroDeviceTile deserialize(final JsonElement element, final Type type, final JsonDeserializationContext context) {

        final JsonObject json = element.getAsJsonObject();
        final JsonObject object;

        // Handles three shapes. With no key, the whole object is the tile, as in {"icon":"x"}.
        // With "microDeviceTile": null, the tile is null. With an object value, that object is the
        // tile. A primitive value makes getAsJsonObject throw IllegalStateException.
        if (json.get("microDeviceTile") == null) {
            // getAsJsonObject on a JsonObject returns that same object.
            object = json.getAsJsonObject();
        } else if (json.get("microDeviceTile").isJsonNull()) {
            object = null;
        } else {
            object = json.get("microDeviceTile").getAsJsonObject();
        }

        if (object == null) {
            return null;
        }

        // Each field is optional, so {"label":"L"} gives a tile with label "L" and a null icon and
        // background. A number comes through getAsString as its text, so 5 becomes "5".
        final String microDeviceTileIcon = getOptionalString(object.get("icon"));
        final String microDeviceTileBackground = getOptionalString(object.get("backgroundColor"));
        final String microDeviceTileLabel = getOptionalString(object.get("label"));

        return new MicroDeviceTile(microDeviceTileIcon, microDeviceTileBackground, microDeviceTileLabel);
    }

    /**
     * Provides a safe way to obtain a String from a JsonElement
     */
    private String getOptionalString(final JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.getAsString();
    }
}
