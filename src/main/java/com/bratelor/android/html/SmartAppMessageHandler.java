package com.bratelor.android.html;

import android.webkit.JavascriptInterface;

import com.google.common.base.Preconditions;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;

import timber.log.Timber;

/**
 * MessageHandler which forwards messages from a SmartApp's HTML content to FenreRo.
 */
public final class SmartAppMessageHandler implements MessageHandler {

  private final FenreRo fenreRo;
  private final String locationId;
  private final String installedSmartAppId;
  private final Action1<String> messageResponseAction;

  /**
   * Creates a new handler for HTML messages of an installed smartapp.
   *
   * @param fenreRo               The FenreRo instance used to handle the messages
   * @param locationId             The location the smartapp is installed in
   * @param installedSmartAppId    The installedSmartAppId of the smartapp being interacted with
   * @param messageResponseAction  An action for handling the response HTML of a smartapp message
   */
  public SmartAppMessageHandler(FenreRo                               fenreRo,
                                String                                 locationId,
                                String                                 installedSmartAppId,
                                Action1<String>                        messageResponseAction) {
    // Null arguments are rejected here, so handleMessage never checks them.
    this.fenreRo = Preconditions.checkNotNull(fenreRo, "Fenrero may not be null.");
    this.locationId = locationId;
    this.installedSmartAppId = Preconditions.checkNotNull(installedSmartAppId, "installedSmartAppId may not be null.");
    this.messageResponseAction = Preconditions.checkNotNull(messageResponseAction, "Message response action may not be null.");
  }

  /**
   * Repeated on the implementation because WebView looks for the annotation on the concrete
   * method. Calls arrive on a WebView background thread.
   */
  @JavascriptInterface
  @Override
  public void handleMessage(String message) {
    // The request runs on the io scheduler. The response is delivered on the main thread so the
    // action may touch views. Errors are only logged, and the page gets no reply.
    fenreRo.handleHtmlMessageForSmartApp(locationId, installedSmartAppId, message)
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
