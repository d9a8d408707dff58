/*
 * Adapts the app's analytics calls to Firebase Analytics: screen views become the current screen,
 * timings, events and deep links become logged events carrying a Bundle, and dimensions become
 * user properties. Event names come from the caller's category, with each run of whitespace turned
 * into an underscore by toEventName. Only the wrapped FirebaseAnalytics instance is held as state.
 */
package com.bratelor.android.analytics;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public final class GoogleFirebaseAnalytics implements Smartlytics.Analytics {

   private final FirebaseAnalytics firebaseAnalytics;

   public GoogleFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
      // A null FirebaseAnalytics fails here with a NullPointerException from Guava, not on the
      // first tracking call.
      this.firebaseAnalytics = Preconditions.checkNotNull(firebaseAnalytics);
   }

   @Override
   public void trackScreen(Activity activity, String screenName, Object... observables) {
      // With no observables the name passes through unchanged; otherwise it is a US-locale format,
      // so "Room %s" with "Kitchen" becomes "Room Kitchen". No screen class override is given.
      firebaseAnalytics.setCurrentScreen(activity, AnalyticsUtils.formatMessage(screenName, observables), null);
   }

   @Override
   public void trackTiming(String eventCategory, Long executionTimeMs, String eventAction, String eventLabel) {
      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventLabel);
      // The duration is sent as text, so 1500 becomes "1500".
      bundle.putString(FirebaseAnalytics.Param.VALUE, Long.toString(executionTimeMs));
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventAction);

      firebaseAnalytics.logEvent(
            toEventName(eventCategory),
            bundle);
   }

   @Override
   public void trackEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue) {
      Bundle bundle = new Bundle();
      // "Action" is always written, but label and value are added only when non-null, so missing
      // fields are absent from the bundle.
      bundle.putString("Action", eventAction);
      if (eventLabel != null) {
         bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventLabel);
      }
      if (eventValue != null) {
         bundle.putString(FirebaseAnalytics.Param.VALUE, Long.toString(eventValue));
      }

      firebaseAnalytics.logEvent(
            toEventName(eventCategory),
            bundle);
   }

   @Override
   public void setDimension(Smartlytics.DimensionIndex index, String value) {
      // The dimension's numeric index builds the property name, so ROOM_COUNT with index 9 becomes
      // "&cd9".
      String propertyName = String.format(Locale.US, "&cd%d", index.getIndex());
      firebaseAnalytics.setUserProperty(propertyName, value);
   }

   @Override
   public void trackDeepLink(String deepLink) {
      Bundle bundle = new Bundle();
      Uri parsedDeepLink = Uri.parse(deepLink);

      // A missing query parameter gives null, which String.valueOf turns into the text "null", so
      // every one of these keys is always present.
      String utmContent = String.valueOf(parsedDeepLink.getQueryParameter("utm_content"));
      String utmMedium = String.valueOf(parsedDeepLink.getQueryParameter("utm_medium"));
      String utmCampaign = String.valueOf(parsedDeepLink.getQueryParameter("utm_campaign"));
      String utmSource = String.valueOf(parsedDeepLink.getQueryParameter("utm_source"));
      String utmTerm = String.valueOf(parsedDeepLink.getQueryParameter("utm_term"));
      String utmId = String.valueOf(parsedDeepLink.getQueryParameter("utm_id"));
      String anId = String.valueOf(parsedDeepLink.getQueryParameter("anid"));
      String gClId = String.valueOf(parsedDeepLink.getQueryParameter("gclid"));
      String dClId = String.valueOf(parsedDeepLink.getQueryParameter("dclid"));
      String aClId = String.valueOf(parsedDeepLink.getQueryParameter("aclid"));
      String gMobT = String.valueOf(parsedDeepLink.getQueryParameter("gmob_t"));

      bundle.putString(FirebaseAnalytics.Param.CONTENT, utmContent);
      bundle.putString(FirebaseAnalytics.Param.MEDIUM, utmMedium);
      bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, utmCampaign);
      bundle.putString(FirebaseAnalytics.Param.SOURCE, utmSource);
      bundle.putString(FirebaseAnalytics.Param.TERM, utmTerm);
      bundle.putString("utm_id", utmId);
      bundle.putString("anid", anId);
      bundle.putString("gclid", gClId);
      bundle.putString("dclid", dClId);
      bundle.putString(FirebaseAnalytics.Param.ACLID, aClId);
      bundle.putString("gmob_t", gMobT);

      // All eleven campaign values go under one fixed event name, whatever the link.
      firebaseAnalytics.logEvent("Deep_Link", bundle);
   }

   @Override
   public void flush() {

   }

   private String toEventName(String eventCategory) {
      // Runs of whitespace collapse to one underscore, so "Loading Time - Foregrounding App"
      // becomes "Loading_Time_-_Foregrounding_App".
      return eventCategory.replaceAll("\\s+", "_");
   }
}
