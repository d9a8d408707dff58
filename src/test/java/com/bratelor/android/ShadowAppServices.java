/*
 * Two static maps, guarded by the class lock, track which component each connection is bound to
 * and one ServiceController per running component. A bind is recorded at once, and the
 * create-and-connect step is posted to the main looper. The connection therefore hears
 * onServiceConnected only when that looper runs. An unbind that leaves a component with no
 * connections posts its unbind and destroy the same way.
 */
package com.bratelor.android;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The app's own services bound as Android binds them: a bindService to a service that the manifest
 * declares creates it on the main thread once, hands its binder to the connection there, and keeps it
 * while any connection stays bound; the last unbindService destroys it. Robolectric creates no service
 * for a bindService. Other packages' services keep Robolectric's behaviour.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowAppServices extends ShadowContextImpl {
  /**
   * One controller per component, so a second bind reuses the service that the first bind created.
   */
  private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
  /**
   * A connection bound a second time replaces its earlier entry.
   */
  private static final Map<ServiceConnection, ComponentName> bound = new HashMap<>();

  @Resetter
  public static synchronized void reset() {
    running.clear();
    bound.clear();
  }

  @Implementation
  @Override
  protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
    Context app = RuntimeEnvironment.getApplication();
    ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
    // An intent that resolves to nothing, or to another package, keeps Robolectric's own handling.
    if (resolved == null || !app.getPackageName().equals(resolved.serviceInfo.packageName)) {
      return super.bindService(intent, connection, flags);
    }
    ComponentName name = new ComponentName(app, resolved.serviceInfo.name);
    synchronized (ShadowAppServices.class) {
      // Recorded before the post, so an unbind arriving before the main looper runs removes it,
      // and connect then sees that and returns.
      bound.put(connection, name);
    }
    // The intent is copied, so later changes by the caller do not reach the service.
    new Handler(Looper.getMainLooper()).post(() -> connect(name, new Intent(intent), connection));
    return true;
  }

  @Implementation
  @Override
  protected void unbindService(ServiceConnection connection) {
    ServiceController<? extends Service> last = null;
    synchronized (ShadowAppServices.class) {
      ComponentName name = bound.remove(connection);
      if (name == null) {
        super.unbindService(connection);
        return;
      }
      // A service stops only when no remaining connection names it. With A and B bound to S,
      // unbinding A leaves S running; unbinding B then removes S.
      if (!bound.containsValue(name)) {
        // If connect has not run yet, no controller exists, last stays null and nothing is
        // destroyed.
        last = running.remove(name);
      }
    }
    if (last != null) {
      ServiceController<? extends Service> service = last;
      new Handler(Looper.getMainLooper()).post(() -> service.unbind().destroy());
    }
  }

  private static void connect(ComponentName name, Intent intent, ServiceConnection connection) {
    ServiceController<? extends Service> service;
    synchronized (ShadowAppServices.class) {
      // This also returns when the connection was rebound to another component in the meantime.
      if (!name.equals(bound.get(connection))) {
        return; // unbound before the service came up
      }
      service = running.get(name);
      if (service == null) {
        // The service is created inside the lock, so one component never gets two instances.
        // onBind and the callback run outside the lock, once for each connection.
        service = Robolectric.buildService(serviceClass(name), intent).create();
        running.put(name, service);
      }
    }
    connection.onServiceConnected(name, service.get().onBind(intent));
  }

  private static Class<? extends Service> serviceClass(ComponentName name) {
    try {
      return Class.forName(name.getClassName()).asSubclass(Service.class);
    } catch (ClassNotFoundException e) {
      // The unchecked exception is thrown from the posted task, so it surfaces when the main
      // looper runs rather than at bindService.
      throw new IllegalStateException("the manifest names a service that the build lacks: " + name, e);
    }
  }
}
