/*
 * Immutable pair of a PageFragment subclass and an Intent carried as one event; neither value is
 * null-checked, so both getters can return null.
 */
package com.bratelor.android.activities.events;

import android.content.Intent;

import com.bratelor.android.pages.PageFragment;

public class LaunchPagesActivityEvent {
  private final Class<? extends PageFragment> pageClass;
  private final Intent intent;

  public LaunchPagesActivityEvent(Class<? extends PageFragment> pageClass,
                                  Intent intent) {
    this.pageClass = pageClass;
    this.intent = intent;
  }

  public Class<? extends PageFragment> getPageClass() {
    return pageClass;
  }

  public Intent getIntent() {
    return intent;
  }
}
