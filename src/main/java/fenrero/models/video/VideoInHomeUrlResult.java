/*
 * Holds one in-home video URL, which Gson fills from the "InHomeURL" JSON field, and compares and
 * hashes instances by that value alone.
 */
package fenrero.models.video;

import com.google.gson.annotations.SerializedName;

/** Metadata transfer object for the in-home video URL when using the API. */
public final class VideoInHomeUrlResult {
    @SerializedName("InHomeURL") private final String inHomeUrl;

    public VideoInHomeUrlResult(final String inHomeUrl) {
        this.inHomeUrl = inHomeUrl;
    }

    public String getInHomeUrl() {
        return inHomeUrl;
    }

    @Override public int hashCode() {
        // A null URL falls back to identity hashing, which matches equals treating such instances
        // as equal only to themselves.
        return inHomeUrl != null ? inHomeUrl.hashCode() : super.hashCode();
    }

    @Override public boolean equals(final Object o) {
        // Two distinct instances with null URLs are never equal.
        return this == o || !(o == null || getClass() != o.getClass())
                && this.inHomeUrl != null
                && this.inHomeUrl.equals(((VideoInHomeUrlResult) o).getInHomeUrl());

    }

    @Override public String toString() {
        return "VideoInHomeUrlResult{" +
                "inHomeUrl='" + inHomeUrl + '\'' +
                '}';
    }
}
