/*
 * Reads a number that may arrive as a JSON number, a numeric string or an empty string, and writes
 * numbers back unchanged. GsonCreator registers it for both double and Double, so an empty string
 * yields 0.0 for either.
 */
package fenrero.internal.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter to deserialize primitive Double type
 */
final class DoublePrimitiveTypeAdapter extends TypeAdapter<Number> {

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
            // nextString also accepts a NUMBER token, so 2.5 and "2.5" both reach parseDouble as
            // the text "2.5". A boolean token makes it throw IllegalStateException instead.
            final String value = in.nextString();
            if ("".equals(value)) {
                return 0d;
            }
            // Unparseable text such as "abc" raises NumberFormatException, which is rethrown as
            // Gson's JsonSyntaxException.
            return Double.parseDouble(value);
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

}
