/*
 * Holds a required Locale and renders it as a hyphenated tag.
 */
package fenrero.internal.util;

import com.google.common.base.Preconditions;

import java.util.Locale;

public final class LocaleWrapper {

  private final Locale locale;

  public LocaleWrapper(Locale locale) {
    this.locale = Preconditions.checkNotNull(locale);
  }

  public String toLanguageTag() {
    // Swaps underscores for hyphens in Locale.toString, so en_US becomes en-US.
    return locale.toString().replace('_', '-');
  }
}
