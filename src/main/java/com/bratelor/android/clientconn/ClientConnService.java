/*
 * Bound service whose lifetime brackets the client connection. Creation injects the shared FenreRo
 * and starts the connection, and destruction shuts it down. The static helpers bind with
 * BIND_AUTO_CREATE, so the first binding creates the service. Android destroys a bound-only
 * service once no bindings remain.
 */
package com.bratelor.android.clientconn;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.rx.OnErrorObserver;

import javax.inject.Inject;

import fenrero.FenreRo;

import timber.log.Timber;

public class ClientConnService extends Service {

  @Inject FenreRo fenreRo;
  /**
   * A plain Binder exposes no methods, so binding serves to keep the service alive.
   */
  private final IBinder binder = new Binder();

  public static void bindService(Context context, ServiceConnection connection) {
    Intent service = new Intent(context, ClientConnService.class);
    context.bindService(service, connection, BIND_AUTO_CREATE);
  }

  public static void unbindService(Context context, ServiceConnection connection) {
    context.unbindService(connection);
  }

  public ClientConnService() {}

  @Override
  public void onCreate() {
    // Injection must come first; fenreRo is null until then.
    BrateLorApplication.from(this).getComponent().injectClientConnService(this);
    // The connection opens when the start is subscribed to.
    fenreRo.clientConnStart().subscribe(new OnErrorObserver<Void>() {
      // Only errors are handled: a failed start is logged at debug level and the service keeps
      // running.
      @Override
      public void onError(Throwable e) {
        Timber.d(e, "Error starting client conn");
      }
    });
  }

  @Override
  public void onDestroy() {
    // Android calls onCreate before onDestroy, so fenreRo is injected by the time this runs.
    fenreRo.clientConnShutdown();
  }

  @Override public IBinder onBind(Intent intent) {
    return binder;
  }

}
