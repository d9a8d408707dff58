package fenrero.models.location;

import com.google.common.base.Optional;

import java.io.Serializable;

import fenrero.internal.common.ReflectiveToString;

/**
 * Connection details for one shard. Any field may be null, and equals, hashCode and the getters
 * all allow for that.
 */
public final class ShardInfo implements Serializable {
    /**
     * Kept fixed so that serialized instances stay compatible for as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1434737489393197784L;

    private final String id;
    private final ConnectionInfo client;
    private final ConnectionInfo api;
    private final ConnectionInfo dev;
    private final ConnectionInfo videoconn;
    private final ConnectionInfo videohost;
    private final ConnectionInfo marketplace;
    private final SupportInfo support;

    /**
     * Copies every builder field; any field that was never set stays null.
     */
    public ShardInfo(ShardInfo$Builder builder) {
        this.id = builder.id;
        this.api = builder.api;
        this.client = builder.client;
        this.dev = builder.dev;
        this.videoconn = builder.videoconn;
        this.videohost = builder.videohost;
        this.marketplace = builder.marketplace;
        this.support = builder.support;
    }

    /**
     * @return The id of this shard.
     */
    public String getId() {
        return id;
    }

    /**
     * Get api connection information.
     *
     * @return The connection details for this api.
     */
    public ConnectionInfo getApiInfo() {
        return api;
    }

    /**
     * Get client connection information.
     *
     * @return The connection details for this client.
     */
    public ConnectionInfo getClientConnInfo() {
        return client;
    }

    /**
     * Get support connection information.
     *
     * @return The connection details for support service
     */
    public SupportInfo getSupportInfo() {
        return support;
    }

    /**
     * Get dev connection information.
     *
     * @return The connection details for this dev.
     */
    public ConnectionInfo getDevConnInfo() {
        return dev;
    }

    /**
     * Get videoconn connection information.
     *
     * @return The connection details for this videoconn.
     */
    public ConnectionInfo getVideoconnInfo() {
        return videoconn;
    }

    /**
     * Get videohost connection information.
     *
     * @return The connection details for this videohost.
     */
    public ConnectionInfo getVideohostInfo() {
        return videohost;
    }

    /**
     * Get marketplace connection information.
     *
     * @return The connection details for marketplace.
     */
    public Optional<ConnectionInfo> getMarketplaceInfo() {
        // Marketplace is the only connection returned as an Optional; the other getters return the
        // raw field, which may be null.
        return Optional.fromNullable(marketplace);
    }

    /**
     * Compares all eight fields with null-safe equality; a field added here must also be added to
     * hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShardInfo shardInfo = (ShardInfo) o;

        if (id != null ? !id.equals(shardInfo.id) : shardInfo.id != null) {
            return false;
        }
        if (api != null ? !api.equals(shardInfo.api) : shardInfo.api != null) return false;
        if (client != null ? !client.equals(shardInfo.client) : shardInfo.client != null) {
            return false;
        }
        if (dev != null ? !dev.equals(shardInfo.dev) : shardInfo.dev != null) return false;
        if (videoconn != null ? !videoconn.equals(shardInfo.videoconn) : shardInfo.videoconn != null
                ) {
            return false;
        }
        if (videohost != null ? !videohost.equals(shardInfo.videohost) :
                shardInfo.videohost != null) {
            return false;
        }
        if (marketplace != null ? !marketplace.equals(shardInfo.marketplace) :
                shardInfo.marketplace != null) {
            return false;
        }
        return support != null ? support.equals(shardInfo.support) : shardInfo.support == null;

    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields, in the same order as equals; a null field
        // contributes 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (api != null ? api.hashCode() : 0);
        result = 31 * result + (client != null ? client.hashCode() : 0);
        result = 31 * result + (dev != null ? dev.hashCode() : 0);
        result = 31 * result + (videoconn != null ? videoconn.hashCode() : 0);
        result = 31 * result + (videohost != null ? videohost.hashCode() : 0);
        result = 31 * result + (marketplace != null ? marketplace.hashCode() : 0);
        result = 31 * result + (support != null ? support.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }
}
