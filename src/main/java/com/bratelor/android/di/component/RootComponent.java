/*
 * Declares a singleton-scoped Dagger graph that merges API, preference, app and UI modules. It
 * injects a few services, a boot receiver and a video view.
 */
package com.bratelor.android.di.component;

import com.bratelor.android.di.module.ApiModule;
import com.bratelor.android.di.module.PrefModule;
import com.bratelor.android.di.module.BrateLorModule;
import com.bratelor.android.di.module.UiModule;
import com.bratelor.android.geofence.LocationFixIntentService;
import com.bratelor.android.clientconn.ClientConnService;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.receivers.BootCompletedReceiver;
import com.bratelor.android.video.VxGVideoView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The bindings of all four modules are merged into one graph. A type bound in two of them makes
 * Dagger report a duplicate binding at compile time.
 */
@Singleton
@Component(modules = {
    ApiModule.class,
    PrefModule.class,
    BrateLorModule.class,
    UiModule.class
})
public interface RootComponent {

  void injectLocationFixIntentService(LocationFixIntentService service);

  void injectMDNSService(MDNSService mdnsService);

  void injectClientConnService(ClientConnService service);

  // The boot receiver is injected from the app-wide graph because no activity graph exists when it
  // runs.
  void injectBootCompletedReceiver(BootCompletedReceiver receiver);

  void injectVxGVideoView(VxGVideoView videoView);
}
