/*
 * Stores a SetupParameter as a single JSON string. It writes the getJsonString form and reads back
 * through SetupParameter.from, and JSON null reads as a null parameter.
 */
package fenrero.internal.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import fenrero.models.location.SetupParameter;

/**
 * A type adapter to deserialize json string to a setup parameter
 */
public class SetupParameterTypeAdapter extends TypeAdapter<SetupParameter> {
	@Override
	public void write(final JsonWriter out, final SetupParameter value) throws IOException {
		out.value(value == null ? null : value.getJsonString());
	}

	@Override
	public SetupParameter read(final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		// A boolean, array or object token makes nextString throw IllegalStateException. A number
		// token is passed to from as its text.
		return SetupParameter.from(in.nextString());
	}
}
