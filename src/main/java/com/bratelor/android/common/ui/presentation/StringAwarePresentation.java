/*
 * Lets a presenter look up strings by integer id, optionally formatted with arguments.
 */
package com.bratelor.android.common.ui.presentation;

public interface StringAwarePresentation {
  String getString(int message);

  String getString(int message, Object... args);
}
