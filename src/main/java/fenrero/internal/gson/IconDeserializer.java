/*
 * Builds Icon models from JSON objects that hold category, name and url strings. The url is
 * rewritten so that each underscore-separated segment after the first is URL-encoded.
 * IconResponseDeserializer reaches it through the deserialization context for each entry in an
 * icon list.
 */
package fenrero.internal.gson;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;

import javax.annotation.Nonnull;

import fenrero.models.icons.Icon;

class IconDeserializer implements JsonDeserializer<Icon> {

    private static final String DELIMITER = "_";

    @Override
    public Icon deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject jsonIcon = json.getAsJsonObject();
        // All three keys are required. If one is missing, get returns null and the next call
        // throws NullPointerException.
        final String category = jsonIcon.get("category").getAsString();
        final String name = jsonIcon.get("name").getAsString();
        final String url = jsonIcon.get("url").getAsString();
        return new Icon(category, name, getEncodedUrl(url));
    }

    /**
     * URL-encodes (UTF-8) every underscore-separated part of the url except the first one.
     *
     * @param url An url.
     * @return Encoded url.
     */
    private String getEncodedUrl(@Nonnull final String url) {
        // String.split drops trailing empty segments, so "a_b_" rejoins as "a_b". For example,
        // "icons/x_my icon" splits into "icons/x" and "my icon". The second part becomes
        // "my+icon", which gives "icons/x_my+icon". The first segment stays raw, so its slashes
        // and colons survive.
        final String[] urlParts = url.split(DELIMITER);
        for (int index = 1; index < urlParts.length; index++) {
            try {
                urlParts[index] = URLEncoder.encode(urlParts[index], Charsets.UTF_8.displayName());
            } catch (final UnsupportedEncodingException e) {  // ignore it.
            }
        }
        return Joiner.on("_").join(urlParts);
    }
}
