/*
 * Boxed Float counterpart of FloatPrimitiveTypeAdapter. Numbers and numeric strings become a
 * Float, while JSON null and an empty string both become null. Writing passes the number through
 * as given.
 */
package fenrero.internal.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter to deserialize float/null to float/null
 */
final class FloatTypeAdapter extends TypeAdapter<Number> {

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
            // Returning null here keeps a blank value apart from a real 0, unlike the primitive
            // float adapter.
            if ("".equals(value)) {
                return null;
            }
            // For example, "1.25" gives 1.25f, while "1,25" throws NumberFormatException, which is
            // rethrown as JsonSyntaxException.
            return Float.parseFloat(value);
        } catch (final NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
