/*
 * Turns an icon list response into an IconResponse. Each element of the "icons" array is read as
 * an Icon through the context, which dispatches to the registered IconDeserializer. The nested
 * "type.name" string is then mapped to an IconResponse.Type.
 */
package fenrero.internal.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;

class IconResponseDeserializer implements JsonDeserializer<IconResponse> {

    @Override
    public IconResponse deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject response = json.getAsJsonObject();

        // "icons" must be an array, and "type" must be an object with a "name" string. Otherwise a
        // NullPointerException or IllegalStateException ends deserialization.
        final JsonArray jsonArray = response.get("icons").getAsJsonArray();
        final List<Icon> icons = new ArrayList<>();
        // The list keeps the array's order, and an empty array gives an empty list.
        for (JsonElement obj : jsonArray) {
            icons.add(context.deserialize(obj, Icon.class));
        }
        final String name = response.get("type").getAsJsonObject().get("name").getAsString();
        final IconResponse.Type type = getIconResponseType(name);

        return new IconResponse(icons, type);
    }

    /**
     * Matches case-insensitively against each constant's getName, so "abc" and "ABC" pick the same
     * entry. The first match in declaration order wins, and no match yields UNKNOWN rather than an
     * error.
     */
    private IconResponse.Type getIconResponseType(@Nonnull final String type) {
        for (final IconResponse.Type entry : IconResponse.Type.values()) {
            if (entry.getName().equalsIgnoreCase(type)) {
                return entry;
            }
        }
        return IconResponse.Type.UNKNOWN;
    }
}
