/*
 * Passes the beacon library's log calls to Timber, so they reach whatever Timber trees are in
 * place. Each method logs the tag as its own verbose entry, then logs the message and its
 * arguments at a fixed priority (debug, info or error); the Throwable variants also pass the
 * exception.
 */
package com.bratelor.android.logging.timber;

import org.altbeacon.beacon.logging.Logger;

import timber.log.Timber;

public final class BeaconLogging implements Logger {
  @Override
  public void a(final String tag, final String message, final Object... args) {
    // The tag is not used as Timber's tag; it becomes a separate verbose line just before the
    // message.
    Timber.v(tag);
    Timber.d(message, args);
  }

  @Override
  public void b(final String tag, final String message, final Object... args) {
    Timber.v(tag);
    Timber.i(message, args);
  }

  @Override
  public void c(final String tag, final String message, final Object... args) {
    Timber.v(tag);
    Timber.d(message, args);
  }

  @Override
  public void a(final Throwable throwable, final String tag, final String message, final Object... args) {
    Timber.v(tag);
    // Passing the throwable first lets Timber log its stack trace along with the message.
    Timber.i(throwable, message, args);
  }

  @Override
  public void d(final String tag, final String message, final Object... args) {
    Timber.v(tag);
    Timber.e(message, args);
  }

  @Override
  public void b(final Throwable throwable, final String tag, final String message, final Object... args) {
    Timber.v(tag);
    Timber.d(throwable, message, args);
  }
}
