/*
 * Exposes the app's persisted settings to Dagger. A singleton SharedPreferences for one private
 * preferences file is built first. Apart from provideGeofenceDelay, each other provider takes that
 * instance and wraps one key in a typed preference object (boolean, int, long, string, enum, or
 * Gson-backed JSON), with a default that applies while the key is absent. Consumers inject the
 * wrapper and read or write through it, so the key string and its default are fixed here. Since
 * every wrapper shares the same SharedPreferences, they all read and write one file.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.data.LoginProvider;
import com.bratelor.android.data.TimeoutProvider;
import com.bratelor.android.geofence.GeofenceDelay;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;
import com.bratelor.strongman.configuration.StrongmanEnv;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import fenrero.models.location.ShardInfo;

@Module
public final class PrefModule {
  /**
   * Set once, when the class is first initialized, and used below as the fallback for the
   * fingerprint lock threshold. For example, if the class loads at time T (ms since the epoch), an
   * unset threshold reads back T, not 0, for the rest of that process, and the next process gets a
   * new T.
   */
  private static final long initTimeMillis = System.currentTimeMillis();

  /**
   * Singleton scope makes every wrapper in this module share one SharedPreferences instance.
   * MODE_PRIVATE limits the file to the app's own user ID.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Application application) {
    return application.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE);
  }

  /**
   * The simple providers that follow all share one shape: the last constructor argument is the
   * value a read falls back to while the key has never been written.
   */
  @Provides @Singleton BooleanPreference provideAppUpdated(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "app_updated", false);
  }

  @Provides @Singleton BooleanPreference provideHasAddedThing(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "has_added_thing", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedAddThingCoach(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_add_thing_coach", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedAutomationsCoach(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_automations_coach", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedVerifySecuritySettingsCoach(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_verify_security_settings_coach", false);
  }

  @Provides @Singleton BooleanPreference provideAppLocked(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "app_locked", false);
  }

  @Provides @Singleton BooleanPreference provideFingerprintAdditionalFeature(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "fingerprint_additional_feature", false);
  }

  @Provides @Singleton LongPreference provideFingerprintLockThreshold(SharedPreferences preferences) {
    // Unlike the other long defaults here, this one is initTimeMillis rather than 0L, so a missing
    // threshold equals this process's class-load time.
    return new LongPreference(preferences, "fingerprint_lock_threshold", initTimeMillis);
  }

  @Provides @Singleton BooleanPreference provideLacksSecurityDevice(SharedPreferences preferences) {
    // This boolean defaults to true, so a fresh or cleared file reads as lacking a security device
    // until false is stored.
    return new BooleanPreference(preferences, "lacks_security_device", true);
  }

  @Provides @Singleton BooleanPreference provideIsNewAccount(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "is_new_account", false);
  }

  @Provides @Singleton BooleanPreference provideVideoDebug(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "video_debug", false);
  }

  @Provides @Singleton BooleanPreference provideAlwaysCheckFirmware(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "always_check_firmware", false);
  }

  @Provides @Singleton StringPreference provideNotificationSound(SharedPreferences preferences) {
    // getDefaultUri returns the system's default-notification setting URI rather than a particular
    // sound file, so the default follows whatever sound is chosen in system settings. Its string
    // form is the fallback value.
    Uri defaultNotificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    return new StringPreference(
        preferences, "notification_sound", defaultNotificationUri.toString());
  }

  @Provides @Singleton BooleanPreference provideNotificationVibrate(SharedPreferences preferences) {
    // Defaults to true, so vibration reads as on until false is written.
    return new BooleanPreference(preferences, "notification_vibrate", true);
  }

  @Provides @Singleton BooleanPreference provideExtraEvents(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "extra_events", false);
  }

  @Provides @Singleton BooleanPreference provideMpNotifications(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "mp_notifications_pref", false);
  }

  @Provides @Singleton BooleanPreference provideSeenBatteryOptimizationDialog(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_battery_optimization_dialog", false);
  }

  @Provides @Singleton BooleanPreference provideDisableMobilePresence(SharedPreferences preferences) {
      return new BooleanPreference(preferences, "disable_mobile_presence", false);
  }

  @Provides @Singleton BooleanPreference provideAutoMPMigration(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "auto_mp_migration", false);
  }

  @Provides @Singleton BooleanPreference provideEnableDraradex(SharedPreferences preferences) {
      return new BooleanPreference(preferences, "enable_draradex", false);
  }

  @Provides @Singleton BooleanPreference provideEnableMpAnalytics(SharedPreferences preferences) {
      return new BooleanPreference(preferences, "enable_mp_analytics", false);
  }

  @Provides @Singleton BooleanPreference provideMpForNonCellularDevice(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "mp_for_non_cellular_device", false);
  }

  @Provides @Singleton IntPreference provideNotificationCount(SharedPreferences preferences) {
    // Starts at 0 when the key is absent; this provider only defines the key, and any increments
    // happen in the code that holds the wrapper.
    return new IntPreference(preferences, "notification_count", 0);
  }

  @Provides @Singleton StringPreference provideExitDelayPreference(SharedPreferences preferences) {
    // The default is the enum constant's name, so the stored form is a GeofenceDelay name string
    // that provideGeofenceDelay turns back into the enum.
    return new StringPreference(preferences, "prefs_key_exit_delay", GeofenceDelay.FULL.name());
  }

  @Provides @Singleton GeofenceDelay provideGeofenceDelay(StringPreference stringPreference) {
    // Reads the string once, when this binding is first built. Because it is @Singleton, the
    // resulting GeofenceDelay stays the same within the component even if the string preference is
    // written later.
    return GeofenceDelay.from(stringPreference.get());
  }

  @Provides @Singleton StringPreference provideAccessToken(SharedPreferences preferences) {
    // Defaults to null, so an unset token reads as null rather than an empty string, and callers
    // of get() must handle that.
    return new StringPreference(preferences, "key_access_token", null);
  }

  @Provides @Singleton LongPreference provideLastGeofenceRefresh(SharedPreferences preferences) {
    // A 0L default means an unset time reads as the epoch start. For example, a current time of N
    // ms minus the stored 0 gives an elapsed time of N.
    return new LongPreference(preferences, "key_last_geofence_refresh", 0L);
  }

  @Provides @Singleton LongPreference provideMpLastTrackedTime(SharedPreferences preferences) {
    return new LongPreference(preferences, "key_mp_last_tracked_time", 0L);
  }

  @Provides @Singleton LongPreference provideLastLocationServicePrompt(SharedPreferences preferences) {
    return new LongPreference(preferences, "key_last_location_service_prompt_long", 0L);
  }

  @Provides @Singleton StringPreference provideLastWhatsNewSeen(SharedPreferences preferences) {
    return new StringPreference(preferences, "key_last_whats_new_seen", null);
  }

  @Provides @Singleton IntPreference provideNumInstances(SharedPreferences preferences) {
    return new IntPreference(preferences, "num_instances", 0);
  }

  @Provides @Singleton IntPreference providePendingHomeTabIndex(SharedPreferences preferences) {
    // -1 is outside the 0-based range of list indexes, so a reader can tell "nothing pending"
    // apart from tab 0. The same holds for the automation tab index below.
    return new IntPreference(preferences, "key_pending_home_tab_index", -1);
  }

  @Provides @Singleton IntPreference providePendingAutomationTabIndex(SharedPreferences preferences) {
    return new IntPreference(preferences, "key_pending_automation_tab_index", -1);
  }

  @Provides @Singleton IntPreference provideHttpDisasterRate(SharedPreferences preferences) {
    return new IntPreference(preferences, "http_disaster_rate", 0);
  }

  @Provides @Singleton BooleanPreference provideGeofenceLogging(SharedPreferences preferences) {
    // The four logging flags from here on default to true, so each reads as on while its key is
    // absent.
    return new BooleanPreference(preferences, "key_geofence_logging", true);
  }

  @Provides @Singleton BooleanPreference provideGseLogging(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "key_gse_logging", true);
  }

  @Provides @Singleton BooleanPreference provideVideoLogging(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "key_video_logging", true);
  }

  @Provides @Singleton BooleanPreference provideOauthLogging(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "key_oauth_logging", true);
  }

  /**
   * The current location's id, under the key that LocationManager stores it by.
   */
  @Provides @Singleton StringPreference provideCurrentLocation(SharedPreferences preferences) {
    // No default is passed, unlike nearby string keys that pass null explicitly. What an unset key
    // returns is left to the two-argument constructor.
    return new StringPreference(preferences, "key_current_location_id");
  }

  @Provides @Singleton StringPreference provideMobilePresenceId(SharedPreferences preferences) {
    return new StringPreference(preferences, "mobile_presence_id");
  }

  @Provides @Singleton
  EnumPreference<PrimaryActivity.PrimaryNavigationIntent> providePreviousAppState(SharedPreferences preferences) {
    // An absent key yields DASHBOARD.
    return new EnumPreference<>(preferences, "previous_app_state",
        PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
  }

  @Provides @Singleton
  BooleanPreference provideDismissedConnectivityStatusBanner(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_connectivity_status_banner", false);
  }

  @Provides @Singleton
  BooleanPreference provideLogActivityDisplayedTime(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "log_activity_displayed_time", false);
  }

  @Provides @Singleton
  JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>> provideAppWidgetPhrasesExecutionState(
      SharedPreferences preferences, Gson gson) {
    // The anonymous TypeToken subclass keeps the full generic type at run time despite erasure.
    // Gson needs it to rebuild Integer keys and typed PhraseExecutionState lists instead of
    // untyped maps. Gson writes map keys as JSON strings, so key 7 is stored as "7" and parsed
    // back to 7 through this type.
    Type type = new TypeToken<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>() { }.getType();
    return new JsonPreference<>(gson, type, preferences, "app_widget_phrases_execution_state");
  }

  /**
   * The shard of the location being set up, stored as JSON.
   */
  @Provides @Singleton
  JsonPreference<ShardInfo> provideShardLocation(SharedPreferences preferences, Gson gson) {
    // ShardInfo is not generic, so its Class is enough for Gson here, unlike the map type above.
    return new JsonPreference<>(gson, ShardInfo.class, preferences, "shard_info");
  }

  @Provides @Singleton StringPreference provideIncompleteInstalledSmartAppId(SharedPreferences preferences) {
    return new StringPreference(preferences, "incomplete_installed_smart_app_id", null);
  }

  @Provides @Singleton
  StringPreference provideMigrationCorrelationId(SharedPreferences preferences) {
    return new StringPreference(preferences, "migration_correlation_id", null);
  }

  @Provides @Singleton
  IntPreference provideMigrationOverallStatus(SharedPreferences preferences) {
    // An unset status reads as 4, not 0, so a fresh install reports 4 to anything that reads this
    // key before a status is written.
    return new IntPreference(preferences, "migration_overall_status", 4);
  }

  @Provides @Singleton
  StringPreference provideMigrationSourceUsername(SharedPreferences preferences) {
    return new StringPreference(preferences, "migration_source_username");
  }

  @Provides @Singleton
  LongPreference provideMigrationStartTime(SharedPreferences preferences) {
    // Like the other two-argument constructors in this module, no default is given here.
    return new LongPreference(preferences, "migration_start_time");
  }

  @Provides @Singleton
  EnumPreference<AccountType> provideMigrationStatus(SharedPreferences preferences) {
    // An absent key yields AccountType.NONE.
    return new EnumPreference<>(preferences, "migration_status", AccountType.NONE);
  }

  @Provides @Singleton EnumPreference<LoginProvider> provideLoginProvider(SharedPreferences preferences) {
    if("production".equalsIgnoreCase("internal") && "release".equalsIgnoreCase("debugTest")) {
      return new EnumPreference<>(preferences, "login_provider", LoginProvider.BRATELOR);
    }
    return new EnumPreference<>(preferences, "login_provider", LoginProvider.DYNAMIC_LOGIN_DISCOVERY);
  }

  @Provides @Singleton BooleanPreference provideDismissedLearnMoreOverlay(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_learn_more_overlay", false);
  }

  @Provides @Singleton EnumPreference<TimeoutProvider> provideTimeoutProvider(SharedPreferences preferences) {
    // An absent key yields TimeoutProvider.DEFAULT.
    return new EnumPreference<>(preferences, "timeout_provider", TimeoutProvider.DEFAULT);
  }

  @Provides @Singleton StringPreference provideGseHubActivationType(SharedPreferences preferences) {
    // The default is the literal "Disabled" rather than null, so an unset key reads as that word.
    return new StringPreference(preferences, "gse_hub_activation_type", "Disabled");
  }

  @Provides @Singleton BooleanPreference provideGseHubActivationTimeout(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "gse_hub_activation_timeout", false);
  }

  @Provides @Singleton StringPreference provideUserUuid(SharedPreferences preferences) {
    return new StringPreference(preferences, "user_uuid", null);
  }

  @Provides @Singleton EnumPreference<StrongmanEnv> provideStrongmanEnv(SharedPreferences preferences) {
    // An absent key yields StrongmanEnv.PRODUCTION.
    return new EnumPreference<>(preferences, "strongman_env", StrongmanEnv.PRODUCTION);
  }

  @Provides @Singleton StringPreference provideTargetAccessToken(SharedPreferences preferences) {
    return new StringPreference(preferences, "target_access_token", null);
  }

  @Provides @Singleton IntPreference provideTargetAccessTokenExpiresIn(SharedPreferences preferences) {
    // -1 until written, which keeps an unset expiry distinct from a stored 0.
    return new IntPreference(preferences, "target_access_token_expires_in", -1);
  }

  @Provides @Singleton StringPreference provideTargetRefreshToken(SharedPreferences preferences) {
    return new StringPreference(preferences, "target_refresh_token", null);
  }

  @Provides @Singleton BooleanPreference provideEnableCertPinning(SharedPreferences preferences) {
    // Defaults to true, so this reads as enabled unless false has been stored.
    return new BooleanPreference(preferences, "enable_cert_pinning", true);
  }

  @Provides @Singleton BooleanPreference provideZigbeeMockPairEvent(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "zigbee_mock_pair_event", false);
  }

  @Provides @Singleton BooleanPreference provideSeenMapWayfinder(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_map_wayfinder", false);
  }

  @Provides @Singleton BooleanPreference provideSeenMarketplaceWayfinder(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_marketplace_wayfinder", false);
  }

  @Provides @Singleton BooleanPreference provideSeenRoomsWayfinder(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_rooms_wayfinder", false);
  }

  @Provides @Singleton BooleanPreference provideSeenRoutinesWayfinder(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_routines_wayfinder", false);
  }

  @Provides @Singleton BooleanPreference provideSeenWelcomeWayfinder(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "seen_welcome_wayfinder", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedRoutinesToolTip(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_routines_tool_tip", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedRoutinesTvToolTip(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_routines_tv_tool_tip", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedThingsToolTip(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_things_tool_tip", false);
  }

  @Provides @Singleton BooleanPreference provideDismissedThingsExtendToolTip(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "dismissed_things_extend_tool_tip", false);
  }

  @Provides @Singleton StringPreference provideCustomMarketPlaceUrl(SharedPreferences preferences) {
    // Defaults to null, so reading an unset key gives null rather than a URL string.
    return new StringPreference(preferences, "custom_marketplace_url", null);
  }

  @Provides @Singleton BooleanPreference provideNewAppNotificationViewed(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "new_bratelor_notification_viewed", false);
  }

  @Provides @Singleton BooleanPreference provideAppRatingAllowSameDayTracking(SharedPreferences preferences) {
    return new BooleanPreference(preferences, "app_rating_allow_same_day_tracking", false);
  }

  /**
   * Holds the version name at which the app-rating prompt was completed; unset until then.
   */
  @Provides @Singleton StringPreference provideAppRatingPromptCompleted(SharedPreferences preferences) {
    // No default is passed, so the unset state comes from the two-argument constructor.
    return new StringPreference(preferences, "app_rating_prompt_completed");
  }

  /**
   * Holds when location services last failed and the user was told so.
   */
  @Provides @Singleton LongPreference provideLocationServiceTimestamp(SharedPreferences preferences) {
    // The 0L default makes an unset key read as 0 ms since the epoch.
    return new LongPreference(preferences, "key_location_service_timestamp_long", 0L);
  }

  /**
   * Holds the first name that a migration report names.
   */
  @Provides @Singleton StringPreference provideMigrationFirstName(SharedPreferences preferences) {
    // These two name keys default to an empty string, where most string keys in this module pass
    // null.
    return new StringPreference(preferences, "migration_first_name", "");
  }

  /**
   * Holds the last name that a migration report names.
   */
  @Provides @Singleton StringPreference provideMigrationLastName(SharedPreferences preferences) {
    return new StringPreference(preferences, "migration_last_name", "");
  }

  /**
   * Holds the count that a migration report gives.
   */
  @Provides @Singleton IntPreference provideMigrationContactCount(SharedPreferences preferences) {
    // Reads 0 until a count is written.
    return new IntPreference(preferences, "migration_contact_count", 0);
  }
}
