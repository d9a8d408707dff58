package com.bratelor.android.analytics;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static fan-out: every call goes to each registered Analytics in the order they were added.
 */
public final class Smartlytics {

   // Dimension Indexes for Google Analytics
   public enum DimensionIndex {
      /**
       * Indexes 1 to 14 become Firebase properties "&cd1" to "&cd14". Mixpanel uses the constant
       * names instead.
       */
      SIGNUP_DATE(1),
      DEVICE_COUNT(2),
      SMARTAPP_COUNT(3),
      USER_COUNT(4),
      SMARTAPP_AUTHOR(5),
      KICKSTARTER_BACKER(6),
      USER_TYPE(7),
      DASHBOARD_MODULE_COUNT(8),
      ROOM_COUNT(9),
      SMH_DEVICE_COUNT(10),
      TOTAL_CAMERA_COUNT(11),
      SMH_CAMERA_COUNT(12),
      CHANNEL_PARTNER(13),
      HUB_CLAIMED(14);

      private final int index;

      DimensionIndex(int index) {
         this.index = index;
      }

      public int getIndex() {
         return index;
      }
   }

   /**
    * Copy-on-write, so addAnalytics during a dispatch cannot throw
    * ConcurrentModificationException. A running loop sees the list as it was when it began. Adding
    * the same instance twice makes it receive every call twice.
    */
   private static final List<Analytics> analyticsList = new CopyOnWriteArrayList<>();
   private static final Analytics compositeAnalytics = new Analytics() {
      @Override
      public void trackScreen(Activity activity, String screenName, Object... observables) {
         // An exception from one implementation stops delivery to those after it.
         for (Analytics analytics : analyticsList) {
            analytics.trackScreen(activity, screenName, observables);
         }
      }

      @Override
      public void trackTiming(String eventCategory, Long executionTimeMs, String eventAction, String eventLabel) {
         for (Analytics analytics : analyticsList) {
            analytics.trackTiming(eventCategory, executionTimeMs, eventAction, eventLabel);
         }
      }

      @Override
      public void trackEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue) {
         for (Analytics analytics : analyticsList) {
            analytics.trackEvent(eventCategory, eventAction, eventLabel, eventValue);
         }
      }

      @Override
      public void setDimension(DimensionIndex index, String value) {
         for (Analytics analytics : analyticsList) {
            analytics.setDimension(index, value);
         }
      }

      @Override
      public void trackDeepLink(String deepLink) {
         for (Analytics analytics : analyticsList) {
            analytics.trackDeepLink(deepLink);
         }
      }

      @Override
      public void flush() {
         for (Analytics analytics : analyticsList) {
            analytics.flush();
         }
      }
   };

   /**
    * Add an analytics implementation to receive future updates from Smartlytics calls.
    *
    * @param analytics
    *       Analytics implementation to provide updates to.
    */
   public static void addAnalytics(Analytics analytics) {
      analyticsList.add(analytics);
   }

   /**
    * There is no null guard. The Firebase implementation unboxes executionTimeMs.
    */
   public static void trackTiming(String eventCategory, Long executionTimeMs, String eventAction, String eventLabel) {
      compositeAnalytics.trackTiming(eventCategory, executionTimeMs, eventAction, eventLabel);
   }

   /**
    * The shorter overloads pass null label and value, so every implementation must accept them.
    */
   public static void trackEvent(String eventCategory, String eventAction) {
      trackEvent(eventCategory, eventAction, null, null);
   }

   public static void trackEvent(String eventCategory, String eventAction, String eventLabel) {
      trackEvent(eventCategory, eventAction, eventLabel, null);
   }

   public static void trackEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue) {
      compositeAnalytics.trackEvent(eventCategory, eventAction, eventLabel, eventValue);
   }

   public static void trackScreen(Activity activity, String screenName, Object... observables) {
      // Screen views with a null name or activity are silently dropped. The other methods pass
      // nulls through.
      if (screenName != null && activity != null) {
         compositeAnalytics.trackScreen(activity, screenName, observables);
      }
   }

   public static void setDimension(DimensionIndex index, String value) {
      compositeAnalytics.setDimension(index, value);
   }

   public static void trackDeepLink(String deepLink) {
      compositeAnalytics.trackDeepLink(deepLink);
   }

   public static void flush() {
      compositeAnalytics.flush();
   }

   private Smartlytics() {
      // Throws even if the constructor is reached by reflection.
      throw new AssertionError("No Instances");
   }

   public interface Analytics {

      /**
       * Tracks a particular screen view.
       *
       * @param screenName
       *       name to track
       * @param observables
       *       observable instances to format in to screen name
       */
      void trackScreen(Activity activity, String screenName, Object... observables);

      /**
       * Tracks execution time of something
       *
       * @param eventCategory
       *       category/group this event belongs to
       * @param executionTimeMs
       *       how long it took to process whatever this event represents in ms
       * @param eventAction
       *       associates with this event
       * @param eventLabel
       *       further distinguishes the type of event
       */
      void trackTiming(String eventCategory, Long executionTimeMs, String eventAction, String eventLabel);

      /**
       * Tracks an particular event
       *
       * @param eventCategory
       *       category/group this event belongs to
       * @param eventAction
       *       associates with this event
       * @param eventLabel
       *       further distinguishes the type of event
       * @param eventValue
       *       value
       */
      void trackEvent(String eventCategory, String eventAction, String eventLabel, Long eventValue);

      /**
       * Set a dimension key-value pair for tracking purposes.
       *
       * @param index
       *       Dimension index being changed.
       * @param value
       *       Observable to associate with key.
       */
      void setDimension(DimensionIndex index, String value);

      /**
       * Tracks a deep link passed in.
       *
       * @param deepLink
       *       deep link URI
       */
      void trackDeepLink(String deepLink);

      /**
       * Flush the analytics backend
       */
      void flush();
   }
}
