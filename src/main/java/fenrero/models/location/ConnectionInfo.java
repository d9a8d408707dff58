/*
 * Holds the scheme, host and port of a network endpoint. The constructor rejects a null scheme or
 * host through Guava's checkNotNull, which throws NullPointerException with the given message.
 * Equality and hash cover all three values. Unlike its sibling models, it is not Serializable.
 */
package fenrero.models.location;

import com.google.common.base.Preconditions;

public final class ConnectionInfo {
    private final String scheme;
    private final String host;
    private final int    port;

    public ConnectionInfo(final String scheme, final String host, final int port) {
        this.scheme = Preconditions.checkNotNull(scheme, "Scheme may not be null.");
        this.host = Preconditions.checkNotNull(host, "Host may not be null.");
        // The port is not range-checked; any int, including zero or a negative value, is stored as
        // given.
        this.port = port;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ConnectionInfo that = (ConnectionInfo) o;

        // Port is compared first because it is a cheap primitive comparison that can settle the
        // result early.
        if (port != that.port) {
            return false;
        }
        if (scheme != null ? !scheme.equals(that.scheme) : that.scheme != null) {
            return false;
        }
        // The double negation is true exactly when the hosts are equal, or when both are null.
        return !(host != null ? !host.equals(that.host) : that.host != null);
    }

    @Override
    public int hashCode() {
        int result = scheme != null ? scheme.hashCode() : 0;
        result = 31 * result + (host != null ? host.hashCode() : 0);
        // Port is added as is. For example, with scheme and host hashes summing to r, port 443
        // gives 31*r + 443.
        result = 31 * result + port;
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled ApiInfo, not ConnectionInfo, so look for that label when
        // searching logs.
        return "ApiInfo{" +
                "scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", port=" + port +
                '}';
    }
}
