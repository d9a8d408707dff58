/*
 * Gives Gson a custom adapter for exactly the type Map<String, Object>. Its read walks the JSON
 * itself so that numbers keep an integral type, while writing is left to Gson's next adapter for
 * that type. Nested objects become insertion-ordered LinkedHashMaps and arrays become ArrayLists,
 * recursively.
 */
package fenrero.internal.gson.param;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads parameter maps (Map<String, Object>) so that whole numbers stay whole: 5 reads as an
 * Integer (or a Long when it does not fit), 5.5 as a Double, the way the values were sent.
 */
public final class ParamTypeAdapterFactory implements TypeAdapterFactory {
    private static final TypeToken<Map<String, Object>> PARAMS = new TypeToken<Map<String, Object>>() {
    };

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the exact parameterized type matches; a raw Map, a HashMap or a Map<String, String>
        // falls through to other factories.
        if (!PARAMS.equals(type)) {
            return null;
        }
        // getDelegateAdapter skips this factory, so writing does not loop back into this adapter.
        final TypeAdapter<Map<String, Object>> delegate = gson.getDelegateAdapter(this, PARAMS);
        return (TypeAdapter<T>) new TypeAdapter<Map<String, Object>>() {
            @Override
            public void write(JsonWriter out, Map<String, Object> value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Map<String, Object> read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return (Map<String, Object>) readValue(in);
            }
        };
    }

    private static Object readValue(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                final Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), readValue(in));
                }
                in.endObject();
                return map;
            case BEGIN_ARRAY:
                final List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case NUMBER:
                // The number is read as text so that its form decides the type. "5" becomes
                // Integer 5. "3000000000" parses as a long but changes when cast to int, so it
                // stays a Long. "5.5" and "1e3" fail Long.parseLong and become Double 5.5 and
                // 1000.0.
                final String number = in.nextString();
                try {
                    final long whole = Long.parseLong(number);
                    return whole == (int) whole ? Integer.valueOf((int) whole) : Long.valueOf(whole);
                } catch (NumberFormatException e) {
                    return Double.valueOf(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // A string token is returned as its text.
                return in.nextString();
        }
    }
}
