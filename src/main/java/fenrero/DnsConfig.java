/*
 * Immutable, named set of base URLs for one environment: auth service, platform, shepherd and AV
 * platform. The constructor rejects any null with a NullPointerException naming the missing value.
 * Because the builder passes its fields straight through, a builder with an unset field fails
 * there at build time. newBuilder copies an existing config, so a variant can change one URL while
 * the original stays as it is.
 */
package fenrero;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import fenrero.internal.common.ReflectiveToString;

/**
 * Centralized immutable place to store all the Urls
 *
 */
public final class DnsConfig {
    private final String name;
    private final String authServiceUrl;
    private final String platformUrl;
    private final String shepherdUrl;
    private final String avPlatformUrl;

    /**
     * checkNotNull returns its argument, so each field is validated and assigned in one step. The
     * first null in argument order decides which message is thrown.
     */
    public DnsConfig(@Nonnull String name, @Nonnull String authServiceUrl, @Nonnull String platformUrl, @Nonnull String shepherdUrl, @Nonnull String avPlatformUrl) {
        this.name = Preconditions.checkNotNull(name, "Name is required.");
        this.authServiceUrl = Preconditions.checkNotNull(authServiceUrl, "Auth Service URL is required.");
        this.platformUrl = Preconditions.checkNotNull(platformUrl, "Platform URL is required.");
        this.shepherdUrl = Preconditions.checkNotNull(shepherdUrl, "Shepherd URL is required.");
        this.avPlatformUrl = Preconditions.checkNotNull(avPlatformUrl, "AV Platform URL is required.");
    }

    public String getAuthServiceUrl() {
        return authServiceUrl;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getShepherdUrl() {
        return shepherdUrl;
    }

    public String getAvPlatformUrl() {
        return avPlatformUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Starts from this config's values. For example,
     * getProduction().newBuilder().setPlatformUrl(x).build() gives a new config equal to
     * production in every field except the platform URL.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DnsConfig dnsConfig = (DnsConfig) o;

        // The constructor makes every field non-null, so in practice each comparison comes down to
        // String.equals on all five values.
        if (name != null ? !name.equals(dnsConfig.name) : dnsConfig.name != null) return false;
        if (authServiceUrl != null ? !authServiceUrl.equals(dnsConfig.authServiceUrl) : dnsConfig.authServiceUrl != null)
            return false;
        if (platformUrl != null ? !platformUrl.equals(dnsConfig.platformUrl) : dnsConfig.platformUrl != null)
            return false;
        if (shepherdUrl != null ? !shepherdUrl.equals(dnsConfig.shepherdUrl) : dnsConfig.shepherdUrl != null)
            return false;
        return avPlatformUrl != null ? avPlatformUrl.equals(dnsConfig.avPlatformUrl) : dnsConfig.avPlatformUrl == null;
    }

    @Override
    public int hashCode() {
        // Combines all five strings with the 31 multiplier, matching the fields compared in
        // equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (authServiceUrl != null ? authServiceUrl.hashCode() : 0);
        result = 31 * result + (platformUrl != null ? platformUrl.hashCode() : 0);
        result = 31 * result + (shepherdUrl != null ? shepherdUrl.hashCode() : 0);
        result = 31 * result + (avPlatformUrl != null ? avPlatformUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }

    public static final class Builder implements fenrero.internal.common.Builder<DnsConfig> {
        private String name;
        private String authServiceUrl;
        private String platformUrl;
        private String shepherdUrl;
        /**
         * Holds the value read from getAvPlatformUrl and passed as the constructor's last
         * argument.
         */
        private String audioVideoPlatformUrl;

        public Builder() {
        }

        /**
         * Used by newBuilder to seed a builder with an existing config's values.
         */
        protected Builder(@Nonnull DnsConfig dnsConfig) {
            this.name = dnsConfig.getName();
            this.authServiceUrl = dnsConfig.getAuthServiceUrl();
            this.platformUrl = dnsConfig.getPlatformUrl();
            this.shepherdUrl = dnsConfig.getShepherdUrl();
            this.audioVideoPlatformUrl = dnsConfig.getAvPlatformUrl();
        }

        /**
         * Setters accept anything; a null left here only surfaces as a NullPointerException from
         * the DnsConfig constructor in build.
         */
        public Builder setName(@Nonnull String name) {
            this.name = name;
            return this;
        }

        public Builder setAuthServiceUrl(@Nonnull String authServiceUrl) {
            this.authServiceUrl = authServiceUrl;
            return this;
        }

        public Builder setShepherdUrl(@Nonnull String shepherdUrl) {
            this.shepherdUrl = shepherdUrl;
            return this;
        }

        public Builder setPlatformUrl(@Nonnull String platformUrl) {
            this.platformUrl = platformUrl;
            return this;
        }

        public Builder setAudioVideoPlatformUrl(@Nonnull String audioVideoPlatformUrl) {
            this.audioVideoPlatformUrl = audioVideoPlatformUrl;
            return this;
        }

        @Override
        public DnsConfig build() {
            // Argument order must match the constructor's (name, auth, platform, shepherd, AV).
            // All are strings, so a swap would compile and silently mix up URLs.
            return new DnsConfig(name, authServiceUrl, platformUrl, shepherdUrl, audioVideoPlatformUrl);
        }
    }
}
