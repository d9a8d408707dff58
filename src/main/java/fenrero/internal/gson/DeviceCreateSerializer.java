/*
 * Gson serializer for DeviceCreate that adds no behaviour of its own and passes each call to
 * ExtraSerializer. GsonCreator registers it for the DeviceCreate type, so reading that type uses
 * Gson's default handling.
 */
package fenrero.internal.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

import fenrero.DeviceCreate;

public class DeviceCreateSerializer extends ExtraSerializer<DeviceCreate> {
    @Override
    public JsonElement serialize(final DeviceCreate src, final Type typeOfSrc, final JsonSerializationContext context) {
        return super.serialize(src, typeOfSrc, context);
    }
}
