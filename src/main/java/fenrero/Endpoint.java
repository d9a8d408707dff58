/*
 * Holds a server endpoint's name, base URL and current location id, and builds request URLs from
 * them. Each image or icon path is the base URL, then the elder segment, a slash and an api
 * relative path, with the placeholders filled by String.format, so the base URL's trailing slash
 * matters for every result. Base URL and location id stay mutable after building, so paths made
 * later use the newest values.
 */
package fenrero;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class Endpoint {

    /**
     * Each %s is filled by String.format; the elder template is joined before the api ones with a
     * slash.
     */
    private static final String CONTACT_IMAGE_RELATIVE_PATH = "api/contacts/%s/image";
    private static final String DEVICE_IMAGE_RELATIVE_PATH = "api/devices/%s/image";
    private static final String ELDER_PATH = "elder/%s";
    private static final String ICONS_RELATIVE_PATH = "api/devices/icons/%s";
    private static final String LOCATION_IMAGE_RELATIVE_PATH = "api/locations/%s/image";
    private static final String ROOM_IMAGE_RELATIVE_PATH = "api/rooms/%s/image";
    /**
     * Stripped from ids before they enter image paths, and used by getIconImagePath to pick the
     * device image path.
     */
    private static final String S3_PREFIX = "S3.";

    private final String name;
    private String baseUrl;
    private String locationId;

    private Endpoint(@Nonnull final String name,
                     @Nonnull final String baseUrl,
                     @Nullable final String locationId){
        this.name = name;
        this.baseUrl = baseUrl;
        this.locationId = locationId;
    }

    public String getName(){
        return name;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    public String getElderBaseUrl(){
        return baseUrl + getElderRelativePath();
    }

    /**
     * Example: location id "L1" gives "elder/L1", and getElderBaseUrl with base "b/" gives
     * "b/elder/L1".
     */
    public String getElderRelativePath() {
        return String.format(Locale.ENGLISH, ELDER_PATH, locationId);
    }

    public void setBaseUrl(@Nonnull final String url){
        if (!url.isEmpty()) {
            // An empty url is ignored and the old base URL kept; otherwise a missing slash is
            // appended, e.g. "host/app" becomes "host/app/", so concatenation with "elder/..."
            // keeps a separator.
            this.baseUrl = (url.charAt(url.length() - 1) == '/') ? url : url + "/";
        }
    }

    public String getLocationId(){
        return locationId;
    }

    public void setLocationId(@Nonnull final String locationId){
        this.locationId = locationId;
    }

    public String getLocationImagePath(@Nonnull final String id) {
        return String.format(Locale.ENGLISH, baseUrl + ELDER_PATH + "/" + LOCATION_IMAGE_RELATIVE_PATH,
                             id.replace(S3_PREFIX,""), id.replace(S3_PREFIX,""));
    }

    public String getDeviceImagePath(@Nonnull final String id) {
        // Example: base "b/", location "L1", id "S3.pic" gives "b/elder/L1/api/devices/pic/image";
        // ids without the marker are used unchanged.
        return String.format(Locale.ENGLISH, baseUrl + ELDER_PATH + "/" + DEVICE_IMAGE_RELATIVE_PATH,
                             locationId, id.replace(S3_PREFIX,""));
    }

    public String getContactImagePath(@Nonnull final String id) {
        return String.format(Locale.ENGLISH, baseUrl + ELDER_PATH + "/" + CONTACT_IMAGE_RELATIVE_PATH,
                             locationId, id.replace(S3_PREFIX,""));
    }

    public String getRoomImagePath(@Nonnull final String id) {
        return String.format(Locale.ENGLISH, baseUrl + ELDER_PATH + "/" + ROOM_IMAGE_RELATIVE_PATH,
                             locationId, id.replace(S3_PREFIX,""));
    }

    /**
     * True when the path contains any listed api segment, except that a path containing the device
     * icons segment is always false even though it also contains "/api/devices/".
     */
    public static boolean pathRequiresAuth(@Nonnull final String path) {
        boolean result = false;
        if (!path.contains("/api/devices/icons")) {
            final String[] paths = {"/api/locations/",
                                    "/api/devices/",
                                    "/api/s3",
                                    "/api/groups/",
                                    "/api/contacts/"};
            for (final String p: paths) {
                if (path.contains(p)) {
                    return true;
                }
            }
        }
        return result;
    }

    public String getIconImagePath(@Nonnull String icon) {
        Preconditions.checkNotNull(icon, "icon may not be null.");
        // Icons starting with http in any letter case are treated as full URLs and returned
        // unchanged.
        if (!icon.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            try {
                // Encoding runs before the marker check; URLEncoder keeps letters, digits and '.',
                // so "S3." survives, while a space becomes '+', e.g. "my icon" ends as
                // "b/elder/L1/api/devices/icons/my+icon".
                icon = URLEncoder.encode(icon, Charsets.UTF_8.displayName());
            } catch (final UnsupportedEncodingException e) {
                // Ignore
            }
            if (icon.contains(S3_PREFIX)) {
                icon = getDeviceImagePath(icon);
            } else {
                icon = String.format(Locale.ENGLISH, baseUrl + ELDER_PATH + "/" + ICONS_RELATIVE_PATH,
                                     locationId, icon);
            }
        }
        return icon;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (this != o) {
            if (!(o != null && getClass() == o.getClass())) {
                result = false;
            } else {
                final Endpoint endpoint = (Endpoint) o;
                if (baseUrl != null ? !baseUrl.equals(endpoint.baseUrl) : endpoint.baseUrl != null) {
                    result = false;
                } else if (name != null ? !name.equals(endpoint.name) : endpoint.name != null) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = baseUrl != null ? baseUrl.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Endpoint{" + "baseUrl='" + baseUrl + '\'' + ", name='" + name + '\'' + ", locationId='" + locationId + '\'' + '}';
    }

    /**
     * build does no validation, so fields never set reach Endpoint as null.
     */
    public static final class Builder {

        private String baseUrl;
        private String name;
        private String locationId;

        public Builder setName(@Nonnull final String name) {
            this.name = name;
            return this;
        }

        public Builder setBaseUrl(@Nonnull final String url){
            if (!url.isEmpty()) {
                this.baseUrl = (url.charAt(url.length() - 1) == '/') ? url : url + "/";
            }
            return this;
        }

        public Builder setLocationId(@Nonnull final String locationId)
        {
            this.locationId = locationId;
            return this;
        }

        public Endpoint build() {
            return new Endpoint(name, baseUrl, locationId);
        }
    }
}
