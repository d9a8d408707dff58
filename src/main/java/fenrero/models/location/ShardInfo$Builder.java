/*
 * Mutable builder for ShardInfo: each setter stores one value and returns the builder for
 * chaining, and build copies the current values into a new ShardInfo. Nothing is required, so
 * unset fields stay null.
 */
package fenrero.models.location;

import fenrero.internal.common.Builder;

public final class ShardInfo$Builder implements Builder<ShardInfo> {
    String id;
    ConnectionInfo client;
    ConnectionInfo api;
    ConnectionInfo dev;
    ConnectionInfo videoconn;
    ConnectionInfo videohost;
    ConnectionInfo marketplace;
    SupportInfo support;

    public ShardInfo$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public ShardInfo$Builder setApi(ConnectionInfo api) {
        this.api = api;
        return this;
    }

    public ShardInfo$Builder setClient(ConnectionInfo clientConnInfo) {
        this.client = clientConnInfo;
        return this;
    }

    public ShardInfo$Builder setDev(ConnectionInfo devInfo) {
        this.dev = devInfo;
        return this;
    }

    public ShardInfo$Builder setVideoconn(ConnectionInfo videoconnInfo) {
        this.videoconn = videoconnInfo;
        return this;
    }

    public ShardInfo$Builder setVideohost(ConnectionInfo videohostInfo) {
        this.videohost = videohostInfo;
        return this;
    }

    /**
     * Fills the marketplace field, which ShardInfo exposes as an Optional because it may be
     * absent.
     */
    public ShardInfo$Builder setMarketplacehost(ConnectionInfo marketplaceInfo) {
        this.marketplace = marketplaceInfo;
        return this;
    }

    public ShardInfo$Builder setSupport(SupportInfo supportInfo) {
        this.support = supportInfo;
        return this;
    }

    /**
     * Each call makes a fresh ShardInfo, so later setter calls do not change instances already
     * built.
     */
    @Override
    public ShardInfo build() {
        return new ShardInfo(this);
    }
}
