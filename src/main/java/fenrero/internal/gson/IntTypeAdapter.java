/*
 * Reads a primitive int from a JSON number or a numeric string. An empty string maps to 0 and JSON
 * null to null. Numbers are written back unchanged. GsonCreator registers it for int only.
 */
package fenrero.internal.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter to deserialize primitive integer type
 */
final class IntTypeAdapter extends TypeAdapter<Number> {

    @Override
    public void write(final JsonWriter out, final Number value) throws IOException {
        if (null == value) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Number read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The text goes through Integer.parseInt, so 42 and "42" both yield 42. Values like
            // 4.2 or "4.2", or any value outside the int range, throw NumberFormatException, which
            // surfaces as JsonSyntaxException.
            final String value = in.nextString();
            if ("".equals(value)) {
                return 0;
            }
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

}
