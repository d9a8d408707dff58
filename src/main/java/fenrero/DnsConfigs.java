/*
 * Static catalogue of ready-made DnsConfig instances, one per environment. Each is created once
 * when the class initialises, and its getter always returns that same shared instance. Because
 * DnsConfig is immutable, callers can share these and derive variants through newBuilder without
 * changing the catalogue.
 */
package fenrero;

/**
 * List of different configurations based on environments
 *
 */
public final class DnsConfigs {
    /**
     * Constructor arguments are, in order, name, auth service, platform, shepherd and AV platform
     * URL.
     */
    private static final DnsConfig DEV = new DnsConfig("Development",
            "https://auth-dev.vendor-dev.example/",
            "https://api-dev.vendor-dev.example/",
            "https://client-dev.vendor-dev.example",
            "https://api.dev.av-platform.example");
    /**
     * Same URLs as DEV and a different name, so equals between the two is false even though every
     * URL matches.
     */
    private static final DnsConfig DEV_CHINA = new DnsConfig("Development China",
            "https://auth-dev.vendor-dev.example/",
            "https://api-dev.vendor-dev.example/",
            "https://client-dev.vendor-dev.example",
            "https://api.dev.av-platform.example");
    private static final DnsConfig LOAD_TEST = new DnsConfig("Load Test",
            "https://auth-load.vendor-dev.example/",
            "https://api-load.vendor-dev.example/",
            "https://client-dev.vendor-dev.example",
            "https://api.dev.av-platform.example");
    private static final DnsConfig STAGING = new DnsConfig("Staging",
            "https://auth-staging.vendor-dev.example/",
            "https://api-staging.vendor-dev.example/",
            "https://client-staging.vendor-dev.example",
            "https://api.staging.av-platform.example"
    );
    /**
     * URL strings are kept exactly as given, some with a trailing slash and some without, since
     * DnsConfig does not normalise them.
     */
    private static final DnsConfig STAGING_CHINA = new DnsConfig("Staging, China",
            "https://auth.cn-staging.example",
            "https://api.cn-staging.example",
            "https://shepherd.cn-staging.example",
            "https://av.cn-staging.example"
    );
    private static final DnsConfig ACCEPTANCE = new DnsConfig("Acceptance",
            "https://auth.acceptance.example/",
            "https://api.acceptance.example/",
            "https://client.acceptance.example/",
            "https://api.acc.av-platform.example/"
    );
    private static final DnsConfig PRODUCTION = new DnsConfig("Production",
            "https://auth.vendor.example/",
            "https://api.vendor.example/",
            "https://client.vendor.example",
            "https://api.av-platform.example"
    );
    private static final DnsConfig PRODUCTION_CHINA = new DnsConfig("Production China",
            "https://auth.cn-prod.example",
            "https://api.cn-prod.example",
            "https://shepherd.cn-prod.example",
            "https://av.cn-prod.example");

    //Used when talking to a local dev environment
    private static final DnsConfig LOCAL = new DnsConfig("Development",
            "https://auth-dev.vendor-dev.example/",
            "http://localhost:5050/",
            "https://client-dev.vendor-dev.example",
            "https://api.dev.av-platform.example");

    public static DnsConfig getDev() {
        return DEV;
    }

    public static DnsConfig getDevChina() {
        return DEV_CHINA;
    }

    public static DnsConfig getLoadTest() {
        return LOAD_TEST;
    }

    public static DnsConfig getStaging() {
        return STAGING;
    }

    public static DnsConfig getStagingChina() {
        return STAGING_CHINA;
    }

    public static DnsConfig getAcceptance() {
        return ACCEPTANCE;
    }

    public static DnsConfig getProduction() {
        return PRODUCTION;
    }

    public static DnsConfig getProductionChina() {
        return PRODUCTION_CHINA;
    }

    /**
     * Its name matches DEV's, so the name alone does not tell them apart; equals does, because the
     * platform URL differs.
     */
    public static DnsConfig getLocal() {
        return LOCAL;
    }

    /**
     * Private and throwing, so the class cannot be instantiated, even through reflection.
     */
    private DnsConfigs() {
        throw new AssertionError("No Instances");
    }
}
