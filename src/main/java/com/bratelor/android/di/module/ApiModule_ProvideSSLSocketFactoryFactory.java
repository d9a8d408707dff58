/*
 * Serves the TLS socket factory: every get() runs provideSslSocketFactory, which makes a new TLS
 * context with default managers.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class ApiModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
    private final ApiModule module;

    public ApiModule_ProvideSSLSocketFactoryFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SSLSocketFactory get() {
        // If that setup fails, the module logs and returns null, and the null check here turns it
        // into a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideSslSocketFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SSLSocketFactory> create(ApiModule module) {
        return new ApiModule_ProvideSSLSocketFactoryFactory(module);
    }
}
