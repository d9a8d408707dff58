package com.bratelor.android.html;

import android.webkit.JavascriptInterface;

/**
 * Interface for a class which will facilitate interactions from HTML content within tiles and
 * smartapps.
 */
public interface MessageHandler {

  /**
   * Entry point for handling messages from actions on the HTML web client.
   *
   * @param message the message
   */
  @JavascriptInterface
  void handleMessage(String message);
}
