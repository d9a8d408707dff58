/*
 * An insertion-ordered string map that can be filled only through its private addEntry methods,
 * which the nested Gson adapter calls on instances it creates. keys() and values() return
 * immutable snapshots, so callers cannot change the map.
 */
package fenrero.models.smartapp;

import com.google.common.collect.ImmutableList;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A type that represents a config option associated with a setting, kept as ordered key/value pairs.
 * <p>
 * Simple form: "option_name" (key and value are the same string)
 * <p>
 * Map form: "option_key" : "option_value"
 * <p>
 * An array may mix simple strings and single-entry objects; all entries are read into a single instance.
 */
public final class Options implements Serializable {

    /**
     * Shared instance with no entries. The adapter adds only to the new instances it builds, so
     * this one stays empty.
     */
    public static final Options EMPTY = new Options();

    /**
     * LinkedHashMap keeps the JSON order for keys() and values(). A repeated key replaces the
     * stored value but keeps its first position, so ["a", {"a":"b"}] yields a single entry, a=b.
     */
    private Map<String, String> backingData = new LinkedHashMap<String, String>();

    private void addEntry(final String key, final String value) {
        this.backingData.put(key, value);
    }

    private void addEntry(final String key) {
        // Simple form: the string serves as both key and value, so "on" is stored as on=on.
        this.backingData.put(key, key);
    }

    public List<String> values() {
        return ImmutableList.copyOf(this.backingData.values());
    }

    public List<String> keys() {
        return ImmutableList.copyOf(backingData.keySet());
    }

    /**
     * Returns null when the key is absent.
     */
    public String getValue(final String key) {
        return this.backingData.get(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Options options = (Options) o;

        // Map equality ignores order, so options read from ["a","b"] equal options read from
        // ["b","a"], even though their keys() lists differ.
        return !(backingData != null ? !backingData.equals(options.backingData) : options.backingData != null);

    }

    @Override
    public int hashCode() {
        return backingData != null ? backingData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Options{" +
                "backingData=" + backingData +
                '}';
    }

    public static final class OptionsTypeAdapter extends TypeAdapter<Options> {

        public OptionsTypeAdapter() {
        }

        @Override
        public void write(JsonWriter out, Options value) {
            // Do nothing
        }

        /**
         * Accepts four shapes. A JSON null is consumed and returns null, not EMPTY. A string adds
         * one entry. An array may contain strings and one-pair objects. Any other token is read as
         * an object of name/value pairs. For example, ["x", {"k":"v"}] gives x=x followed by k=v.
         */
        @Override
        public Options read(JsonReader in) throws IOException {
            Options options;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                options = null;
            } else {
                options = new Options();
                if (in.peek() == JsonToken.STRING) {
                    options.addEntry(in.nextString());
                } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.peek() != JsonToken.END_ARRAY) {
                        if (in.peek() == JsonToken.STRING) {
                            String optString = in.nextString();
                            options.addEntry(optString);
                        } else {
                            // Each object inside the array must hold exactly one pair, because
                            // endObject is called right after one name and value are read.
                            in.beginObject();
                            options.addEntry(in.nextName(), in.nextString());
                            in.endObject();
                        }
                    }
                    in.endArray();
                } else {
                    in.beginObject();
                    // Reads pairs until the closing brace, keeping them in source order.
                    while (in.peek() != JsonToken.END_OBJECT) {
                        options.addEntry(in.nextName(), in.nextString());
                    }
                    in.endObject();
                }
            }
            return options;
        }
    }
}
