/*
 * Adapts the app's analytics calls to Mixpanel, putting each call's values into a JSONObject that
 * is then tracked as an event or registered as super properties. Screen views share one event
 * name, timings are named by their category, and events by their action. A JSONException is caught
 * and logged through Timber, so a failed call drops that one record. flush forwards to Mixpanel so
 * that queued data is sent.
 */
package com.bratelor.android.analytics;

import android.app.Activity;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class MixpanelAnalytics implements Smartlytics.Analytics {

   private final MixpanelAPI mixpanelApi;

   public MixpanelAnalytics(MixpanelAPI mixpanelApi) {
      this.mixpanelApi = mixpanelApi;
   }

   @Override
   public void trackScreen(Activity activity, String screenName, Object... observables) {
      try {
         JSONObject jsonObject = new JSONObject();
         // With no observables the name is used as given; otherwise it is formatted in the US
         // locale before it is stored.
         screenName = AnalyticsUtils.formatMessage(screenName, observables);
         jsonObject.put("page name", screenName);

         // Each screen goes under the same event name, with the screen kept in the "page name"
         // property.
         mixpanelApi.track("page viewed", jsonObject);
      } catch (JSONException e) {
         Timber.v("MixpanelAnalytics");
         Timber.e("Unable to add properties to JSONObject: %s", screenName);
      }
   }

   @Override
   public void trackTiming(String eventCategory, Long executionTimeMs, String eventAction, String eventLabel) {
      try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("time description", eventAction);
         // Stored as a number here, while GoogleFirebaseAnalytics sends the same value as text.
         jsonObject.put("time value", executionTimeMs);
         jsonObject.put("screen name", eventLabel);

         // The category is used unchanged as the event name, spaces included.
         mixpanelApi.track(eventCategory, jsonObject);
      } catch (JSONException e) {
         Timber.v("MixpanelAnalytics");
         Timber.e("Unable to add properties to JSONObject: %s", eventLabel);
      }
   }

   @Override
   public void trackEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue) {
      try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("category", eventCategory);
         // A null label or value leaves that key out, since JSONObject.put with null removes the
         // name.
         jsonObject.put("label", eventLabel);
         jsonObject.put("value", eventValue);

         // The action names the event, while GoogleFirebaseAnalytics names it by the category.
         mixpanelApi.track(eventAction, jsonObject);
      } catch (JSONException e) {
         Timber.v("MixpanelAnalytics");
         Timber.e("Unable to add properties to JSONObject: %s", eventAction);
      }
   }

   @Override
   public void setDimension(Smartlytics.DimensionIndex index, String value) {
      // Uses the enum constant's name, such as "ROOM_COUNT", rather than its numeric index.
      String propertyName = index.name();
      try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put(propertyName, value);

         // Super properties are attached by Mixpanel to events tracked after this call.
         mixpanelApi.registerSuperProperties(jsonObject);
      } catch (JSONException e) {
         Timber.v("MixpanelAnalytics");
         Timber.e("Unable to add properties to JSONObject: %s", propertyName);
      }
   }

   @Override
   public void trackDeepLink(String deepLink) {
      try {
         JSONObject jsonObject = new JSONObject();
         jsonObject.put("", "");

         mixpanelApi.registerSuperProperties(jsonObject);
      } catch (JSONException e) {
         Timber.v("MixpanelAnalytics");
         Timber.e("Unable to add properties to JSONObject: %s", "Deep Link");
      }
   }

   @Override
   public void flush() {
      // Sends queued Mixpanel data instead of waiting for the library's own schedule.
      mixpanelApi.flush();
   }
}
