/*
 * Page action that pushes the Z-Wave repair screen for a hub onto the page fragment stack, right
 * to left, with arguments holding the hub's location id and id.
 */
package com.bratelor.android.hub.action;

import com.google.common.base.Preconditions;
import com.bratelor.android.hub.fragment.ZwaveRepairFragment;
import com.bratelor.android.hub.model.ZwaveRepairFragmentArguments;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class ZwaveRepairAction extends PageAction {
    private final Hub hub;

    ZwaveRepairAction(Hub hub) {
        // A null hub is rejected here with a NullPointerException, so action can dereference it
        // freely.
        this.hub = Preconditions.checkNotNull(hub);
    }

    @Override protected void action(Element element, PageBuilderActivity activity) {
        ZwaveRepairFragment fragment = ZwaveRepairFragment.newInstance(new ZwaveRepairFragmentArguments(hub.getLocationId(), hub.getId()));
        activity.getPageFragmentManager().pushFragment(fragment, null, PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT, false);
    }
}
