package com.bratelor.android.html;

import android.webkit.JavascriptInterface;

import com.google.common.base.Preconditions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;

import timber.log.Timber;

/**
 * MessageHandler which forwards messages from a tile's HTML content to FenreRo.
 */
public final class TileMessageHandler implements MessageHandler {

  private final FenreRo fenreRo;
  private final String locationId;
  private final String deviceId;
  private final Action1<String> messageResponseAction;

  /**
   * Creates a new handler for HTML messages of a device tile.
   *
   * @param fenreRo               The FenreRo instance used to handle the messages
   * @param locationId             The location of the tile's device
   * @param deviceId               The deviceId of the tile being interacted with
   * @param messageResponseAction  An action for handling the response HTML of a tile message
   */
  public TileMessageHandler(FenreRo                               fenreRo,
                            String                                 locationId,
                            String                                 deviceId,
                            Action1<String>                        messageResponseAction) {
    // Fails fast on null so a half-built handler is never exposed to the page.
    this.fenreRo = Preconditions.checkNotNull(fenreRo, "Fenrero may not be null.");
    this.locationId = locationId;
    this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId may not be null.");
    this.messageResponseAction = Preconditions.checkNotNull(messageResponseAction, "Message response action may not be null.");
  }

  /**
   * Must be present on this method for the WebView bridge to expose it. It is called off the main
   * thread.
   */
  @JavascriptInterface
  @Override
  public void handleMessage(String message) {
    // FenreRo work runs on io, with results posted to the main thread for the response action. A
    // failure is logged and the action is not called.
    fenreRo.handleHtmlMessageForTile(locationId, deviceId, message)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(messageResponseAction, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            Timber.e(throwable, "There was an error executing the htmlAction");
          }
        });
  }
}
