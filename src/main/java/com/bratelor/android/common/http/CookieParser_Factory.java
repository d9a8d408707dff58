/*
 * Stateless Dagger factory kept as one enum constant; each get() returns a new CookieParser.
 */
package com.bratelor.android.common.http;

import dagger.internal.Factory;

public enum CookieParser_Factory implements Factory<CookieParser> {
  INSTANCE;

  @Override
  public CookieParser get() {
    return new CookieParser();
  }

  public static Factory<CookieParser> create() {
    return INSTANCE;
  }
}
