/*
 * Page action that, when triggered, opens a ZwaveRepairFragment for the given hub's id and pushes
 * it right-to-left onto the activity's page fragment manager.
 */
package com.bratelor.android.hub;

import com.google.common.base.Preconditions;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class ZwaveRepairAction extends PageAction {
  private final Hub hub;

  ZwaveRepairAction(Hub hub) {
    // Checked here so that a missing hub fails at construction rather than when the action fires.
    this.hub = Preconditions.checkNotNull(hub);
  }

  @Override
  protected void action(Element fromElement, PageBuilderActivity activity) {
    ZwaveRepairFragment fragment = ZwaveRepairFragment.newInstance(hub.getId());
    activity.getPageFragmentManager().pushFragment(fragment, null, PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT, false);
  }
}
