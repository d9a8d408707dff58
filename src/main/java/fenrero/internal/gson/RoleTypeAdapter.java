/*
 * Maps Account.Role to and from a plain JSON string. It writes the role's getName value and reads
 * through Account.Role.from. Null converts to JSON null in both directions.
 */
package fenrero.internal.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import fenrero.models.account.Account;

/**
 * A type adapter to deserialize json string to a role enum
 */
public final class RoleTypeAdapter extends TypeAdapter<Account.Role> {
	@Override
	public void write(final JsonWriter out, final Account.Role value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		out.value(value.getName());
	}

	@Override
	public Account.Role read(final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		// A round trip holds only as long as from accepts the text that getName writes. What from
		// returns for unknown text is decided inside from.
		return Account.Role.from(in.nextString());
	}
	
}
