/*
 * Builds the shared networking layer: one OkHttpClient with a disk cache sized from device
 * storage, a Picasso loader that downloads through it, and several Retrofit instances that reuse
 * it. Base URLs come from DnsConfig, from fixed account configs chosen by the account manager's
 * login and install state, from a string resource or from a literal. The platform Retrofit is the
 * only one that derives its own client, adding an app id header; the others use the shared client
 * as is.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.AuthenticationDnsConfigs;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import fenrero.DnsConfig;
import fenrero.Endpoint;
import fenrero.rx.RxErrorHandlingCallAdapterFactory;

import timber.log.Timber;

/**
 * SSLSocketFactory and SocketFactory are unscoped. Every other binding here is built
 * once per component.
 */
@Module
public final class ApiModule {

    @Provides
    @Singleton
    String provideIconUrl(Endpoint endpoint) {
        // Joins the endpoint's base URL, its relative path and the icons path with
        // appendEncodedPath, which takes the text as already encoded, so reserved characters in
        // the endpoint values are not escaped here.
        return Uri.parse(endpoint.getBaseUrl())
                .buildUpon()
                .appendEncodedPath(endpoint.getElderRelativePath())
                .appendEncodedPath("api/devices/icons/")
                .build()
                .toString();
    }

    @Provides
    @Singleton
    Picasso.Listener providePicassoListener() {
        return new Picasso.Listener() {
            @Override
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                // A null uri is logged as a local load; either way the failure is only logged at
                // debug level.
                if (uri != null) {
                    Timber.d(exception, "Error downloading image with picasso @ %s", uri.toString());
                } else {
                    Timber.d(exception, "Error loading local image with picasso");
                }
            }
        };
    }

    @Provides
    @Singleton
    Picasso providePicasso(Application application, Picasso.Listener listener, OkHttpClient okHttpClient) {
        // Downloads go through the given OkHttpClient via OkHttp3Downloader, so images use the
        // same timeouts, connection pool and http disk cache as the API calls.
        return new Picasso.Builder(application)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .listener(listener)
                .build();
    }

    /**
     * This is built once per component, so every injection shares one connection pool and one
     * cache over the "http" cache directory.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application application) {
        final OkHttpClient.Builder b = new OkHttpClient.Builder();

        b.connectTimeout(1, TimeUnit.MINUTES);
        b.readTimeout(1, TimeUnit.MINUTES);
        b.writeTimeout(1, TimeUnit.MINUTES);

        // The cache lives under the app cache directory, and its size is measured once here from
        // that directory's file system, so it stays fixed for the life of this client.
        final File cacheDir = new File(application.getCacheDir(), "http");
        final long cacheSize = calculateCacheSize(cacheDir);

        b.cache(new Cache(cacheDir, cacheSize));
        // Keeps up to 10 idle connections, each for 60000 ms before eviction.
        b.connectionPool(new ConnectionPool(10, 60000, TimeUnit.MILLISECONDS));

        return b.build();
    }

    @Provides
    SSLSocketFactory provideSslSocketFactory() {
        SSLSocketFactory factory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null);
            factory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // On any failure only the message is logged and null is returned; the matching factory
            // then rejects that null with NullPointerException.
            Timber.e("Unable to create SSLSocketFactory: %s", e.getMessage());
        }
        return factory;
    }

    @Provides
    SocketFactory provideSocketFactory() {
        return SocketFactory.getDefault();
    }

    @Provides
    @Singleton
    Retrofit provideSamsungApiRetrofit(final OkHttpClient client,
                                       final AuthTokenManager authTokenManager,
                                       final OauthCredential oauthCredential,
                                       final SamsungAccountManager samsungAccountManager,
                                       final DnsConfig dnsConfig,
                                       final FeatureToggle featureToggle) {
        // newBuilder copies the shared client's settings and reuses its pool and cache, while the
        // interceptor added below stays on this copy only, so only requests made through this
        // Retrofit get the header.
        final OkHttpClient.Builder newClient = client.newBuilder();
        // Adds the app id header to every request
        newClient.addInterceptor(new Interceptor(){
            @Override
            public Response intercept(Chain chain) throws IOException
            {

                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // The app id is read on every request rather than once at build time; addHeader
                // appends, so a header already on the request is kept alongside it.
                requestBuilder.addHeader("x-osp-appid",oauthCredential.getAppId());
                request = requestBuilder.build();
                return chain.proceed(request);
            }

        });

        // Because of @Singleton, the URL is chosen at first injection; a later login or
        // account-app change does not move it. Logins that are not BrateLor use the
        // installed-account or default-account config, and all others use dnsConfig.
        String url = samsungAccountManager.isNotBrateLorLogin() ?
                ((samsungAccountManager.isSamsungAccountInstalled() ? AuthenticationDnsConfigs.getSamsungDnsConfig().getPlatformUrl() : AuthenticationDnsConfigs.getSamsungAltDnsConfig().getPlatformUrl())) :
                dnsConfig.getPlatformUrl();


        // This Retrofit parses XML with the SimpleXml converter, unlike the Gson-based ones below;
        // all of them share the error-handling call adapter.
        Retrofit.Builder builder
                = new Retrofit.Builder().baseUrl(url)
                        .addConverterFactory(SimpleXmlConverterFactory.create())
                        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                        .client(newClient.build());
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideAuthRetrofit(OkHttpClient okHttpClient, Gson gson, SamsungAccountManager samsungAccountManager, DnsConfig dnsConfig) {
        // Same selection as the platform Retrofit but taking each config's auth service URL;
        // @Singleton fixes it at first injection too.
        String url = samsungAccountManager.isNotBrateLorLogin() ?
                (samsungAccountManager.isSamsungAccountInstalled()? AuthenticationDnsConfigs.getSamsungDnsConfig().getAuthServiceUrl() : AuthenticationDnsConfigs.getSamsungAltDnsConfig().getAuthServiceUrl()) :
                dnsConfig.getAuthServiceUrl();


        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideBrateLorRetrofit(OkHttpClient okHttpClient, Gson gson, DnsConfig dnsConfig) {
        // Always the DnsConfig auth service URL, whatever the login state, unlike
        // provideAuthRetrofit.
        String url = dnsConfig.getAuthServiceUrl();


        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideInstallInfoRetrofit(OkHttpClient okHttpClient, Gson gson, Context context) {
        // The base URL comes from a string resource of the given context; Retrofit throws
        // IllegalArgumentException unless its path ends in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(2131297314))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideLaunchDarklyRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://app.launchdarkly.com/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Returns a disk cache size in bytes between 5 MiB and 50 MiB, aiming at 2% of the file system
     * holding cacheDir. For example, 4,000,000 blocks of 4096 bytes give 16,384,000,000 bytes; 2%
     * of that is 327,680,000, which is clamped to 52,428,800. A 100 MiB volume gives about 2 MiB,
     * which is raised to 5,242,880.
     */
    static long calculateCacheSize(File cacheDir) {
        // Default kept when StatFs throws IllegalArgumentException, for example on a path it
        // cannot read.
        long size = 5 * 1024 * 1024;
        try {
            final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            //noinspection deprecation
            final long available = ((long) statFs.getBlockCount()) * statFs.getBlockSize();
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);
    }
}
