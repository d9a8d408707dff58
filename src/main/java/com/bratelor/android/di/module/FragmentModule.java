/*
 * Binds objects tied to one Fragment: the fragment given to the constructor, a LocationListener
 * taken from the map manager, and AuthenticationPresentation instances.
 * provideAuthenticationPresentation picks one of three presentation types from the Samsung account
 * manager's flags. The other two provide methods build a Samsung-only or a BrateLor-only
 * presentation directly. Nothing here is scoped, so each request runs the method again.
 */
package com.bratelor.android.di.module;

import android.accounts.AccountManager;
import android.app.Activity;
import android.location.LocationListener;
import android.support.v4.app.Fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.SamsungAuthenticationPresentationForNonSamsungDevice;
import com.bratelor.android.account.samsung.SamsungAuthenticationPresentationForSamsungDevice;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.bratelor.BrateLorAuthenticationPresentation;
import com.bratelor.android.location.manager.maps.GoogleMapManager;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module
public final class FragmentModule {

    /**
     * Set once per module instance; provideFragment hands it out, and the Samsung-only method
     * reads it directly.
     */
    private final Fragment fragment;

    /**
     * A null fragment is stored as is, and the fragment factory's null check then fails on get().
     */
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @Provides
    LocationListener provideLocationListener(GoogleMapManager googleMapManager) {
        // The cast throws ClassCastException when the supplied GoogleMapManager does not implement
        // LocationListener. The same object is returned, not a wrapper.
        return (LocationListener) googleMapManager;
    }

    @Provides
    AuthenticationPresentation provideAuthenticationPresentation(Activity activity, Fragment fragment, AccountManager accountManager, OauthCredential oauthCredential, Bus bus, SamsungAccountManager samsungAccountManager, MetaDataManager metaDataManager) {
        // Either flag leads to a Samsung path. The BrateLor presentation is used only when both
        // flags are false.
        if (samsungAccountManager.isMigrationRequired() || samsungAccountManager.isSignUpRequired()) {
            // Example: migration required false, sign-up required true and
            // isSamsungAccountInstalled() false gives the non-Samsung-device presentation.
            if (samsungAccountManager.isSamsungAccountInstalled()) {
                return new SamsungAuthenticationPresentationForSamsungDevice(activity, fragment, oauthCredential, accountManager);
            } else {
                return new SamsungAuthenticationPresentationForNonSamsungDevice(activity, oauthCredential, metaDataManager);
            }
        } else {
            return new BrateLorAuthenticationPresentation(activity, bus);
        }
    }

    @Provides
    AuthenticationPresentation provideSamsungAuthenticationPresentation(AccountManager accountManager, Activity activity, MetaDataManager metaDataManager, OauthCredential oauthCredential, SamsungAccountManager samsungAccountManager) {
        if (samsungAccountManager.isSamsungAccountInstalled()) {
            // This uses the module's own fragment field rather than an injected Fragment, and it
            // needs no Bus because there is no BrateLor branch.
            return new SamsungAuthenticationPresentationForSamsungDevice(activity, fragment, oauthCredential, accountManager);
        } else {
            return new SamsungAuthenticationPresentationForNonSamsungDevice(activity, oauthCredential, metaDataManager);
        }
    }

    @Provides
    AuthenticationPresentation provideBrateLorAuthenticationPresentation(Activity activity, Bus bus) {
        return new BrateLorAuthenticationPresentation(activity, bus);
    }
}
