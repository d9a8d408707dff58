/*
 * Environments that select base URLs in StrongmanSdkManager; toString gives a display name, used
 * in its unsupported-environment error.
 */
package com.bratelor.strongman.configuration;

public enum StrongmanEnv {
    DEV("Dev"),
    LOCAL("Localhost"),
    PRODUCTION("Production"),
    STAGING("Staging");

    private final String name;

    StrongmanEnv(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
