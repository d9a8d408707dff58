package com.bratelor.android.activities;

import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.permission.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.models.location.ShardInfo;

/**
 * Sets the base-activity fields plus wayfinderPreference and permissionManager. The provider order
 * is the same in the constructor, create and injectMembers.
 */
public final class LocationMapActivity_MembersInjector implements MembersInjector<LocationMapActivity> {
    private final Provider<AppContainer> appContainerProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<JsonPreference<ShardInfo>> shardInfoProvider;
    private final Provider<InstabugFacade> instabugProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<SubscriptionManager> subscriptionsProvider;
    private final Provider<SessionManager> loginManagerProvider;
    private final Provider<EventHandler> eventHandlerProvider;
    private final Provider<BooleanPreference> booleanPreferenceProvider;
    private final Provider<PermissionManager> permissionManagerProvider;

    public LocationMapActivity_MembersInjector(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<JsonPreference<ShardInfo>> shardInfoProvider, Provider<InstabugFacade> instabugProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SessionManager> loginManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<PermissionManager> permissionManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // later as a NullPointerException in injectMembers.
        assert appContainerProvider != null;
        this.appContainerProvider = appContainerProvider;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert shardInfoProvider != null;
        this.shardInfoProvider = shardInfoProvider;
        assert instabugProvider != null;
        this.instabugProvider = instabugProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert loginManagerProvider != null;
        this.loginManagerProvider = loginManagerProvider;
        assert eventHandlerProvider != null;
        this.eventHandlerProvider = eventHandlerProvider;
        assert booleanPreferenceProvider != null;
        this.booleanPreferenceProvider = booleanPreferenceProvider;
        assert permissionManagerProvider != null;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    /**
     * Equivalent to the constructor; takes the providers in the same order.
     */
    public static MembersInjector<LocationMapActivity> create(Provider<AppContainer> appContainerProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<ErrorParser> errorParserProvider, Provider<JsonPreference<ShardInfo>> shardInfoProvider, Provider<InstabugFacade> instabugProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SessionManager> loginManagerProvider, Provider<EventHandler> eventHandlerProvider, Provider<BooleanPreference> booleanPreferenceProvider, Provider<PermissionManager> permissionManagerProvider) {
        return new LocationMapActivity_MembersInjector(appContainerProvider, fragmentManagerProvider, errorParserProvider, shardInfoProvider, instabugProvider, locationManagerProvider, subscriptionsProvider, loginManagerProvider, eventHandlerProvider, booleanPreferenceProvider, permissionManagerProvider);
    }

    @Override
    public void injectMembers(LocationMapActivity instance) {
        // A null instance is rejected before any provider is queried, so no provider runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called once per field on every injection; whether instances are shared is
            // up to each provider.
            instance.appContainer = appContainerProvider.get();
            instance.fragmentManager = fragmentManagerProvider.get();
            instance.errorParser = errorParserProvider.get();
            instance.shardInfo = shardInfoProvider.get();
            instance.instabug = instabugProvider.get();
            instance.locationManager = locationManagerProvider.get();
            instance.subscriptions = subscriptionsProvider.get();
            instance.loginManager = loginManagerProvider.get();
            instance.eventHandler = eventHandlerProvider.get();
            // Read in onResume to decide whether the walkthrough has already been shown.
            instance.wayfinderPreference = booleanPreferenceProvider.get();
            // onMapReady, onResume and onRequestPermissionsResult all use this field, so injection
            // must happen before any of them.
            instance.permissionManager = permissionManagerProvider.get();
        }
    }
}
