/*
 * Records the value given to one input and how to write it back: Builder collects the name, type
 * and value, and SettingTypeAdapter turns a built Setting into JSON. The setValue overload called
 * last decides the shape: the list form marks the setting multiple and writes an array, while the
 * string form writes a single string or no value at all.
 */
package fenrero.models.smartapp;

import com.google.common.base.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The value that a page's input was given, sent back when the page is submitted.
 */
public final class Setting implements Serializable {
    private final String name;
    private final Body.Type type;
    private final String fullTypeString;
    private final List<String> value;
    private final boolean multiple;

    /**
     * Keeps the builder's list itself; because setValue replaces that list instead of changing it,
     * later setter calls on the builder do not reach a built Setting.
     */
    private Setting(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.fullTypeString = builder.fullTypeString;
        this.value = builder.value;
        this.multiple = builder.multiple;
    }

    public String getName() {
        return name;
    }

    public List<String> getValue() {
        return Collections.unmodifiableList(value);
    }

    public static final class Builder {
        private final String name;
        private Body.Type type;
        private String fullTypeString;
        private List<String> value = new ArrayList<>();
        private boolean multiple;

        public Builder(String name) {
            this.name = name;
        }

        public Builder setType(Body.Type type) {
            this.type = type;
            return this;
        }

        public Builder setFullTypeString(Optional<String> fullTypeString) {
            // An absent Optional stores null, so the adapter falls back to the enum type.
            this.fullTypeString = fullTypeString.orNull();
            return this;
        }

        public Builder setValue(List<String> value) {
            // Copies the list, so later changes by the caller do not alter the setting; a null
            // list throws NullPointerException here.
            this.value = new ArrayList<>(value);
            this.multiple = true;
            return this;
        }

        public Builder setValue(String value) {
            // A null string yields an empty list, which the adapter writes with no "value"
            // property at all.
            this.value = value == null ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(value));
            this.multiple = false;
            return this;
        }

        public Setting build() {
            return new Setting(this);
        }
    }

    /**
     * Writes a setting as {"type": the input's type as the page gave it, "value": its value}; a
     * multiple input's value is an array, any other's a single string.
     */
    public static final class SettingTypeAdapter implements JsonSerializer<Setting> {
        @Override
        public JsonElement serialize(Setting src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonObject object = new JsonObject();
            // Prefers the full type, such as "capability.switch", over the enum name, which would
            // give only "capability"; with neither, no type is written.
            if (src.fullTypeString != null) {
                object.addProperty("type", src.fullTypeString);
            } else if (src.type != null) {
                object.addProperty("type", src.type.name().toLowerCase(java.util.Locale.ENGLISH));
            }
            // For example, values a and b write "value": ["a","b"], and an empty list writes [];
            // setValue("a") writes "value": "a".
            if (src.multiple) {
                final JsonArray values = new JsonArray();
                for (String value : src.value) {
                    values.add(value);
                }
                object.add("value", values);
            } else if (!src.value.isEmpty()) {
                object.addProperty("value", src.value.get(0));
            }
            return object;
        }
    }
}
