/*
 * Holds fixed DNS endpoint configurations, each built once at class initialization from the
 * production config in DnsConfigs with its name, auth service URL and platform URL replaced.
 * Callers read them through static getters that return the shared instances.
 */
package com.bratelor.android.account.authenticator;

import org.joda.time.IllegalInstantException;

import fenrero.DnsConfig;
import fenrero.DnsConfigs;

/**
 * Local configuration for DNS endpoints used within this application.
 */
public final class AuthenticationDnsConfigs {
    /**
     * Private and throwing, so the class can serve only as a static holder and is never
     * instantiated.
     */
    private AuthenticationDnsConfigs() {
        throw new IllegalInstantException("Cannot have an instance of AuthenticationDnsConfigs");
    }

    private static final DnsConfig brateLorDnsConfig = DnsConfigs.getProduction().newBuilder()
            .setName("HomeHub")
            .setAuthServiceUrl("https://auth-global.api.homehub.example/")
            .setPlatformUrl("https://api.homehub.example/")
            .build();

    /**
     * Returns the shared instance built below, which BaseAuthenticatorKit.getAuthServerUrl falls
     * back to when no server URL has been set.
     */
    public static DnsConfig getSamsungDnsConfig() {
        return samsungDnsConfig;
    }

    public static DnsConfig getSamsungAltDnsConfig() {
        return samsungAltDnsConfig;
    }

    private static final DnsConfig samsungDnsConfig = DnsConfigs.getProduction().newBuilder()
            .setName("Samsung Account For Non-Samsung Device")
            .setAuthServiceUrl("https://us-auth2.samsungosp.com/")
            .setPlatformUrl("https://us-auth2.samsungosp.com/")
            .build();

    private static final DnsConfig samsungAltDnsConfig = DnsConfigs.getProduction().newBuilder()
            .setName("Samsung Account For Non-Samsung Device")
            .setAuthServiceUrl("https://us-auth2.samsungosp.com/")
            .setPlatformUrl("https://us-auth2.samsungosp.com/")
            .build();

}
