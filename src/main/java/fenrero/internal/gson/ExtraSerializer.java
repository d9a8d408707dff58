/*
 * Serializes any object by reflection into a JsonObject. It walks the runtime class and each
 * superclass up to, but not including, Object, and writes every instance field that is not static,
 * transient or synthetic. Values go through the Gson context, so nested types use whatever
 * adapters Gson has. A map field marked Extras is flattened into the enclosing object instead of
 * being nested under its own name.
 */
package fenrero.internal.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Writes an object's fields as JSON members, except that the entries of a map field marked
 * {@link Extras} are written as members of the object itself rather than under the field's name.
 * Null values are left out.
 */
public class ExtraSerializer<T> implements JsonSerializer<T> {
    @Override
    public JsonElement serialize(final T src, final Type typeOfSrc, final JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        // Subclass fields are visited before superclass fields, and JsonObject.add replaces a
        // member of the same name, so a later field or extra entry with a clashing name overwrites
        // an earlier one.
        for (Class<?> type = src.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                        || field.isSynthetic()) {
                    continue;
                }
                final Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(src);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value == null) {
                    continue;
                }
                // Each non-null entry becomes a member named by String.valueOf(key), so a key of
                // 42 becomes "42". A Map field without Extras takes the else branch and is nested
                // as usual.
                if (field.isAnnotationPresent(Extras.class) && value instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        if (entry.getValue() != null) {
                            object.add(String.valueOf(entry.getKey()), context.serialize(entry.getValue()));
                        }
                    }
                } else {
                    final SerializedName name = field.getAnnotation(SerializedName.class);
                    // A SerializedName value takes precedence over the Java field name.
                    object.add(name != null ? name.value() : field.getName(), context.serialize(value));
                }
            }
        }
        return object;
    }
}
