/*
 * Boxed Integer version of IntTypeAdapter. Numbers and numeric strings become an Integer, while
 * JSON null and an empty string both become null. Writing emits the number as given.
 */
package fenrero.internal.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter to deserialize int/null to int/null
 */
final class IntegerTypeAdapter extends TypeAdapter<Number> {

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
            final String value = in.nextString();
            // Returning null for "" keeps a blank value apart from a real 0, unlike the int
            // adapter, which returns 0.
            if ("".equals(value)) {
                return null;
            }
            // For example, "7" gives 7, while "7.0" throws NumberFormatException, which is
            // rethrown as JsonSyntaxException.
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
