package fenrero.models.location;

import java.io.Serializable;

/**
 * Whether a feature is on at a location ({"feature": "ROOMS", "enabled": true}). A feature name
 * this SDK does not know reads as a null feature.
 */
public final class FeatureGate implements Serializable {
    private final Feature feature;
    private final boolean enabled;

    public FeatureGate(Feature feature, boolean enabled) {
        this.feature = feature;
        this.enabled = enabled;
    }

    public Feature getFeature() {
        return feature;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The features a location may turn on or off, sent by their names.
     */
    public enum Feature {
        ADT_LOAD_ERROR,
        ALLOW_LIST,
        APP_DEPRECATION,
        APP_MIGRATION,
        AUTO_MP_MIGRATION,
        CTA_LIST,
        DEVICE_HEALTH,
        DEVICE_WATCH_CLIENT,
        DISPLAY_NO_NETWORK_BANNER,
        ENABLE_ADT_NOVA_NOTIFICATIONS_FEATURE,
        ENABLE_LOCATION_SHARING,
        ENABLE_PHONE_ROTATION,
        ENABLE_STRONGMAN_FOR_GROOVY_SMARTAPPS,
        FINGERPRINT,
        GSE_SCREENS_ONLY,
        MARKETPLACE_MANAGE_PAYMENTS,
        MARKETPLACE_MANAGE_PURCHASES,
        MARKETPLACE_MANAGE_VIEW_SA_DETAILS,
        NEW_BRATELOR_APP,
        NEW_USER_SCREEN_SUPPORT,
        OLD_GSE_SCREENS_ONLY,
        OLD_GSE_TV_CODE_PAGE,
        ROOMS,
        SAMSUNG_ACCOUNT_MIGRATION,
        SAMSUNG_LOGIN_SHOW_CONFIRM_FULL_NAME,
        SKIP_TO_LOGOUT_ON_LAUNCH,
        TOMBSTONE_SCREEN_CLOSEABLE
    }
}
