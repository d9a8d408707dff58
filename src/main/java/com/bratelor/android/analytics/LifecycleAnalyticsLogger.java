/*
 * Measures screen timings from activity lifecycle callbacks and reports them through
 * Smartlytics.trackTiming: startup time from the launch time to the first entry activity, time to
 * return from the background, and how long each activity stayed started. Every callback shares the
 * start times, the list of stopped activities and one pending foreground marker. setLaunchTime
 * must run before the first entry activity starts, and markForegrounded before the resume that
 * should be timed as a foregrounding.
 */
package com.bratelor.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.SplashScreenActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class LifecycleAnalyticsLogger implements Application.ActivityLifecycleCallbacks {

   /**
    * Gates only the viewing-time report in onActivityStopped; a null preference is treated as
    * disabled.
    */
   BooleanPreference analyticsEnabled;

   private long launchTime;

   /**
    * Weak keys keep the map from holding activities alive; onActivityDestroyed also removes
    * entries explicitly.
    */
   private WeakHashMap<Activity, Long> startTimes = new WeakHashMap<>();
   /**
    * Once PrimaryActivity or LoggedOutActivity is here, no further startup timing is logged; a
    * SplashScreenActivity entry alone does not stop it.
    */
   private ArrayList<Class> loggedActivityClasses = new ArrayList<>();
   /**
    * Ordered by stop time, oldest first, so the last entry is the most recently stopped activity
    * that markForegrounded picks.
    */
   private ArrayList<WeakReference<Activity>> stoppedActivities = new ArrayList<>();
   /**
    * The activity expected to resume next, plus the screenOn flag that accepts any activity;
    * cleared once one foregrounding timing is logged.
    */
   private Pair<WeakReference<Activity>, Boolean> pendingForeground;

   public LifecycleAnalyticsLogger(BooleanPreference analyticsEnabled) {
      this.analyticsEnabled = analyticsEnabled;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

   }

   @Override
   public void onActivityStarted(Activity activity) {
      long startTime = System.currentTimeMillis();
      // Recorded for every activity before the filters below, so resume and viewing times work for
      // all screens.
      startTimes.put(activity, startTime);

      // Log just the first activity launch into the app.
      if (!(activity instanceof SplashScreenActivity) && !(activity instanceof LoggedOutActivity) && !(activity instanceof PrimaryActivity))
         return;

      // Example: a splash start is logged, then the first PrimaryActivity start; later starts of
      // either class are skipped.
      if (loggedActivityClasses.contains(PrimaryActivity.class) || loggedActivityClasses.contains(LoggedOutActivity.class))
         return;

      // An activity that was stopped and is starting again is returning from the background, not
      // launching.
      if (findStoppedReference(activity).isPresent()) {
         return;
      }

      // With launchTime 1000 and startTime 3500, the reported startup time is 2500 ms.
      long startupTimeMs = startTime - launchTime;
      loggedActivityClasses.add(activity.getClass());
      Smartlytics.trackTiming("Loading Time", startupTimeMs, "Activity Started", activity.getClass().getSimpleName());
   }

   @Override
   public void onActivityResumed(Activity activity) {
      // Log background foregrounding separately from the normal load time.
      if (pendingForeground == null) {
         return;
      }

      // Continues when the resumed activity is the marked one, or when screenOn was true,
      // whichever activity resumes.
      if (pendingForeground.first.get() != activity && !pendingForeground.second) {
         return;
      }

      long resumeTime = System.currentTimeMillis();
      // Time from this activity's latest onStart to now.
      long resumeTimeMs = resumeTime - startTimes.get(activity);
      Smartlytics.trackTiming("Loading Time - Foregrounding App", resumeTimeMs, "Time from onStart to onResume of most recent Activity after backgrounding and foregrounding the app", activity.getClass().getSimpleName());
      Optional<WeakReference<Activity>> reference = findStoppedReference(activity);
      if (reference.isPresent()) {
         // Removing it stops this activity counting as stopped, so findStoppedReference no longer
         // matches it.
         stoppedActivities.remove(reference.get());
      }

      pendingForeground = null;
   }

   @Override
   public void onActivityPaused(Activity activity) {

   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Removing any earlier reference before appending moves the activity to the end without
      // duplicates; when absent, remove(null) changes nothing since the list holds no null
      // elements.
      stoppedActivities.remove(findStoppedReference(activity).orNull());
      stoppedActivities.add(new WeakReference<Activity>(activity));
      // Log how long the user viewed the stopped activity.
      if (analyticsEnabled == null || !analyticsEnabled.get())
         return;

      if (!startTimes.containsKey(activity))
         return;

      long resumeTime = System.currentTimeMillis();
      // Counted from onStart, so the viewing time includes the time before the activity resumed.
      long resumeTimeMs = resumeTime - startTimes.get(activity);
      Smartlytics.trackTiming("Viewing Time", resumeTimeMs, "Total time user spent on this Activity screen", activity.getClass().getSimpleName());
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      startTimes.remove(activity);

      // Checking to see if the Activity was destroyed and not just temporarily stopped.
      Optional<WeakReference<Activity>> reference = findStoppedReference(activity);
      if (reference.isPresent()) {
         stoppedActivities.remove(reference.get());
      }
   }

   /**
    * Must be set before the first entry activity starts; otherwise the startup timing subtracts
    * the default of zero.
    */
   public void setLaunchTime(Long launchTime) {
      this.launchTime = launchTime;
   }

   /**
    * Marks the most recently stopped activity so that its next resume is logged as a foregrounding of the app.
    *
    * @param screenOn
    *       if true, the next resumed activity is logged whichever it is.
    */
   public void markForegrounded(boolean screenOn) {
      if (stoppedActivities.size() > 0) {
         // If the most recent stopped activity has been garbage collected, nothing is marked and
         // any earlier marker is left as it was.
         Activity activity = stoppedActivities.get(stoppedActivities.size() - 1).get();
         if (activity != null) {
            this.pendingForeground = Pair.create(new WeakReference<Activity>(activity), screenOn);
         }
      }
   }

   /**
    * Linear scan comparing each referent with equals; cleared references never match.
    */
   private Optional<WeakReference<Activity>> findStoppedReference(Activity activity) {
      Optional<WeakReference<Activity>> reference = Optional.absent();
      for (WeakReference<Activity> currentReference : stoppedActivities) {
         if (activity.equals(currentReference.get())) {
            reference = Optional.of(currentReference);
            break;
         }
      }
      return reference;
   }
}
