package com.bratelor.android;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services, as a phone has them: Robolectric's device has no Play services app, so
 * GoogleApiAvailability reports them invalid and their geofencing never answers.
 */
public final class ShadowPlayServices {
  private ShadowPlayServices() {
  }

  /** Play services are there and up to date. */
  @Implements(GoogleApiAvailability.class)
  public static class Availability {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      return ConnectionResult.SUCCESS;
    }
  }

  /**
   * Geofences are registered with the intent that their transitions go to, and removed by it: the
   * phone's registrations, so those of an earlier test's app are gone.
   */
  @Implements(GeofencingClient.class)
  public static class Geofencing {
    private static final Map<PendingIntent, List<Geofence>> registered = new HashMap<>();
    private static Application app;

    @Implementation
    protected Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
      synchronized (registered) {
        ofThisApp().computeIfAbsent(intent, key -> new ArrayList<>()).addAll(request.getGeofences());
      }
      return Tasks.forResult(null);
    }

    private static Map<PendingIntent, List<Geofence>> ofThisApp() {
      if (app != RuntimeEnvironment.getApplication()) {
        registered.clear();
        app = RuntimeEnvironment.getApplication();
      }
      return registered;
    }

    /** The request ids of the geofences registered now. */
    public static List<String> ids() {
      List<String> ids = new ArrayList<>();
      synchronized (registered) {
        ofThisApp().values().forEach(fences -> fences.forEach(fence -> ids.add(fence.getRequestId())));
      }
      return ids;
    }

    @Implementation
    protected Task<Void> removeGeofences(PendingIntent intent) {
      synchronized (registered) {
        ofThisApp().remove(intent);
      }
      return Tasks.forResult(null);
    }
  }
}
