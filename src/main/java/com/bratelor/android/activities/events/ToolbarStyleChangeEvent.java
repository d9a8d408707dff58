/*
 * Carries one toolbar theme, stored as given without a null check, so getTheme may return null.
 */
package com.bratelor.android.activities.events;

import com.bratelor.android.common.ui.ToolbarConstructor;

public class ToolbarStyleChangeEvent {
  private ToolbarConstructor.ToolbarThemes theme;

  public ToolbarStyleChangeEvent(ToolbarConstructor.ToolbarThemes theme) {
    this.theme = theme;
  }

  public ToolbarConstructor.ToolbarThemes getTheme() {
    return theme;
  }
}
