/*
 * Formats a date with String.format, fixed to the US locale when the flag is set and otherwise
 * using the JVM's default locale.
 */
package com.bratelor.android.common.i18n;

import java.util.Date;
import java.util.Locale;

public class DateLocaleFormatter {
  private final boolean useUsLocale;

  public DateLocaleFormatter(boolean useUsLocale) {
    this.useUsLocale = useUsLocale;
  }

  /**
   * The date is the only format argument, so the pattern should use date conversions such as %tB.
   */
  public String format(String format, Date date) {
    if (useUsLocale) {
      return String.format(Locale.US, format, date);
    } else {
      return String.format(format, date);
    }
  }
}
