/*
 * Enumerates the app's toggleable features, each carrying a display label, a lookup key, a default
 * boolean, a Behavior and the AppFeatureSource that supplies its value. Three shorter constructors
 * fill in Behavior.NORMAL and AppFeatureSource.LOCAL where an argument is left out, then delegate
 * to the five-argument one, so every constant ends up with all five fields set. PreferenceToggle
 * reads a constant's source and default through the getters to decide whether to answer with the
 * default or with the value from AppFeatureManager.
 */
package com.bratelor.android.featuretoggles;

import com.bratelor.android.app_feature.manager.AppFeatureManager;

public enum Feature {
    /**
     * Constants given three arguments get NORMAL behavior and the LOCAL source; for example, when
     * remote values are off, PreferenceToggle answers CTA_LIST with its false default without
     * consulting the manager's value.
     */
    CTA_LIST("Enable for access to CTA list", "cta-list", false),
    CTA_AFTER_GSE("Enable to go directly to CTA list after GSE", "cta-after-gse", false),
    SAMSUNG_LOGIN_SHOW_CONFIRM_FULL_NAME("Show Confirm full name", "confirm-full-name", false),
    DISPLAY_NO_NETWORK_BANNER("No network banner", "no-network-banner", false),
    ENABLE_ADT_NOVA_NOTIFICATIONS_FEATURE("Enable ADT Notifications Feature", "enable-adt-nova-notifications-feature", false),
    /**
     * ENABLE_INSTABUG and APP_MIGRATION are the two constants whose default is true; this one uses
     * the Behavior constructor, so its source stays LOCAL.
     */
    ENABLE_INSTABUG("Instabug enabled", "enable-instabug", true, Behavior.RESTART),
    /**
     * Constants that pass LAUNCH_DARKLY as source are never short-circuited to their default by
     * PreferenceToggle, which falls back only for the LOCAL source.
     */
    SAMSUNG_ACCOUNT_MIGRATION("Samsung Account Migration", "android.samsung-account-migration", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    ENABLE_STRONGMAN_FOR_GROOVY_SMARTAPPS("Enable Strongman for Groovy SmartApps", "android.strongman-groovy-apps", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    ENABLE_PHONE_ROTATION("Enable Phone Rotation", "enable-phone-rotation", false, Behavior.RESTART),
    ENABLE_V2_DEVICE_ICONS("Enable V2 Device Icons", "enable-v2-device-icons", false),
    /**
     * The only constant that sets both a non-default Behavior and a non-LOCAL source, so it goes
     * through the five-argument constructor directly.
     */
    ENABLE_APP_RATING_PROMPT("Enable App Rating Prompt", "android.prompt-for-reviews", false, Behavior.RESTART, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    ENABLE_LOCATION_SHARING("Enable Location Sharing", "android.location-sharing", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    ADT_LOAD_ERROR("Fail loading ADT card", "adt_initial_error", false, Behavior.RESTART),
    V3_HUB_SUPPORT("Enable Hub V3 Support", "android.hubv3-support", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    ZIGBEE_3_SUPPORT("Enable ZigBee 3.0 Support", "android.zigbee3-support", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    NEW_BRATELOR_APP("Enable New BrateLor App", "android.new-bratelor", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    NEW_USER_SCREEN_SUPPORT("Enable New User Screen Support", "android.prompt-oneapp-new-user-signup", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    APP_MIGRATION("Enable App Migration", "android.app-migration", true, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    APP_DEPRECATION("Enable App Deprecation", "android.classic-app-deprecation-notice", false, AppFeatureManager.AppFeatureSource.LAUNCH_DARKLY),
    OLD_GSE_SCREENS_ONLY("Old GSE screens only", "old-gse-screens-only", false),
    OLD_GSE_TV_CODE_PAGE("Old GSE TV code page", "old-gse-tv-code-page", false),
    /**
     * The lone semicolon closes the constant list; new constants go above it, and the trailing
     * comma before it is legal Java.
     */
    ;

    private final AppFeatureManager.AppFeatureSource appFeatureSource;
    private final Behavior behavior;
    private final boolean flagDefault;
    private final String key;
    private final String label;

    Feature(final String label,
            final String key,
            final boolean flagDefault) {
        // Delegating keeps the five-argument constructor the single place where fields are
        // assigned.
        this(label, key, flagDefault, Behavior.NORMAL, AppFeatureManager.AppFeatureSource.LOCAL);
    }

    Feature(final String label,
            final String key,
            final boolean flagDefault,
            final Behavior behavior) {
        this(label, key, flagDefault, behavior, AppFeatureManager.AppFeatureSource.LOCAL);
    }

    Feature(final String label,
            final String key,
            final boolean flagDefault,
            final AppFeatureManager.AppFeatureSource appFeatureSource) {
        this(label, key, flagDefault, Behavior.NORMAL, appFeatureSource);
    }

    Feature(final String label,
            final String key,
            final boolean flagDefault,
            final Behavior behavior,
            final AppFeatureManager.AppFeatureSource appFeatureSource) {
        this.label = label;
        this.key = key;
        this.flagDefault = flagDefault;
        this.behavior = behavior;
        this.appFeatureSource = appFeatureSource;
    }

    public AppFeatureManager.AppFeatureSource getAppFeatureSource() {
        return appFeatureSource;
    }

    public Behavior getBehavior() {
        return behavior;
    }

    /**
     * This is the value PreferenceToggle returns when remote values are disabled and the source is
     * LOCAL.
     */
    public boolean getFlagDefault() {
        return flagDefault;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Behavior values are only stored and returned here; any effect of RESTART or
     * NOT_IN_DEBUG_DRAWER comes from code that calls getBehavior.
     */
    public enum Behavior {
        NORMAL,
        NOT_IN_DEBUG_DRAWER,
        RESTART
    }
}
