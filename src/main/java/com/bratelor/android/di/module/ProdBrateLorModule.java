/*
 * Wires core app services: the production DNS config, a FenreRo built from an injected builder and
 * OkHttpClient, a feedback facade with no behavior, and OAuth credentials. It includes the
 * preference, shared, API and UI modules, and every binding here is @Singleton.
 */
package com.bratelor.android.di.module;

import android.app.Activity;
import android.view.MotionEvent;

import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.authenticator.OauthCredentials;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.feedback.InstabugFacade;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import fenrero.DnsConfig;
import fenrero.DnsConfigs;
import fenrero.FenreRo;

@Module(includes = {PrefModule.class, BrateLorModule.class, ProdApiModule.class, ProdUiModule.class})
public final class ProdBrateLorModule {

    @Provides @Singleton DnsConfig dnsConfig() {
        return DnsConfigs.getProduction();
    }

    // The builder comes from another binding. Setting the injected client on it before build makes
    // FenreRo use that client.
    @Provides @Singleton FenreRo fenreRo(FenreRo.Builder builder, OkHttpClient client) {
        return builder.setClient(client).build();
    }

    @Provides @Singleton InstabugFacade instabugFacade() {
        // Every override has an empty body, so calls to show, logEvent, reportTouchEvent or
        // setUserAttribute have no effect.
        return new InstabugFacade() {

            @Override public void show() {

            }

            @Override public void logEvent(String msg) {

            }

            @Override public void reportTouchEvent(Activity activity, MotionEvent event) {

            }

            @Override
            public void setUserAttribute(String userDetail) {

            }
        };
    }

    // Logins not made through BrateLor get a Samsung-account credential, chosen by whether a
    // Samsung account is installed.
    @Provides @Singleton OauthCredential oauthCredential(SamsungAccountManager mgr) {
        // A non-BrateLor login with a Samsung account installed gets the SaSamsung credential, and
        // without one it gets the SaNonSamsung credential. A BrateLor login falls through to the
        // shared branch below.
        if (mgr.isNotBrateLorLogin()) {
            if (mgr.isSamsungAccountInstalled()) {
                return OauthCredentials.getSaSamsungCredential();
            }
            return OauthCredentials.getSaNonSamsungCredential();
        }

        // Both literals are equal, so this comparison is true and getAllEnvCredential is returned.
        if ("release".equals("release")) {
            return OauthCredentials.getAllEnvCredential();
        } else {
            return OauthCredentials.getAllEnvInternalCredential();
        }
    }

    @Provides @Singleton OauthCredential brateLorOauthCredential() {
        if ("release".equals("release")) {
            return OauthCredentials.getAllEnvCredential();
        } else {
            return OauthCredentials.getAllEnvInternalCredential();
        }
    }
}
