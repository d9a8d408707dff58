/*
 * Derives per-consumer OkHttpClient instances from a base OkHttpClient. The Picasso client gains
 * two network interceptors and the fenrero client a custom SSLSocketFactory. The Samsung and
 * LaunchDarkly bindings hand back the base client unchanged. Every method is @Singleton, so each
 * result is built once per component.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.picasso.PicassoAuthorizationInterceptor;
import com.bratelor.android.picasso.PicassoDisplayInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

@Module(includes = ApiModule.class)
public final class ProdApiModule {

    @Provides @Singleton
    OkHttpClient picassoOkHttpClient(OkHttpClient client, PicassoAuthorizationInterceptor authorizationInterceptor, PicassoDisplayInterceptor displayInterceptor) {
        // newBuilder starts from the base client's settings, so interceptors are added without
        // altering the base client. Network interceptors run in the order added: authorization
        // before display.
        OkHttpClient.Builder builder = client.newBuilder();
        builder.addNetworkInterceptor(authorizationInterceptor);
        builder.addNetworkInterceptor(displayInterceptor);
        return builder.build();
    }

    @Provides @Singleton
    OkHttpClient fenreroOkHttpClient(OkHttpClient client, SSLSocketFactory sslSocketFactory) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.sslSocketFactory(sslSocketFactory);
        return builder.build();
    }

    @Provides @Singleton
    OkHttpClient samsungOkHttpClient(OkHttpClient client) {
        return client;
    }

    @Provides @Singleton
    OkHttpClient launchDarklyOkHttpClient(OkHttpClient client) {
        return client;
    }

}
