package fenrero.internal.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import fenrero.models.dashboard.Card;

/**
 * A card's type as its JSON value ("tile", "html"); a value no type has reads as TILE.
 */
final class CardTypeTypeAdapter extends TypeAdapter<Card.Type> {
    @Override
    public void write(JsonWriter out, Card.Type value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.jsonValue);
        }
    }

    @Override
    public Card.Type read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return Card.Type.from(null);
        }
        return Card.Type.from(in.nextString());
    }
}
