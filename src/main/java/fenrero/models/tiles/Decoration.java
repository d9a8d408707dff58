/*
 * Lists tile decoration styles and converts them to and from their lowercase JSON strings through
 * a nested Gson type adapter.
 */
package fenrero.models.tiles;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

public enum Decoration {
    FLAT("flat"),

    RING("ring"),

    ;

    Decoration(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    private String jsonValue;

    /**
     * Exact, case-sensitive match: "ring" gives RING. "Ring" or any unlisted value throws
     * IllegalArgumentException, which read passes on to its caller.
     */
    private static Decoration from(String value) {
        for (Decoration decoration : values()) {
            if (decoration.jsonValue.equals(value)) {
                return decoration;
            }
        }

        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Value %s is not known", value));
    }

    public static final class DecorationTypeAdapter extends TypeAdapter<Decoration> {

        @Override
        public void write(JsonWriter out, Decoration value) throws IOException {
            // A null decoration is written as JSON null, and read turns JSON null back into a null
            // decoration.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.jsonValue);
        }

        @Override
        public Decoration read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                // nextNull consumes the null token so the reader moves past it before returning.
                in.nextNull();
                return null;
            }
            return Decoration.from(in.nextString());
        }
    }
}
