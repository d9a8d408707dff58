/*
 * Empty singleton-scoped class that Dagger can build with no dependencies.
 */
package com.bratelor.android.common.http;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CookieParser {
  @Inject
  public CookieParser() {}
}
