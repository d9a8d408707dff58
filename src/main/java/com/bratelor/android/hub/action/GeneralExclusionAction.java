/*
 * Page action that opens the general device exclusion screen for one hub inside a wrapper activity
 * with a slide-in transition. The hub is null-checked at construction, so action reads it without
 * further checks. The fragment arguments carry only the hub's location id, id and hardware type,
 * not the Hub itself.
 */
package com.bratelor.android.hub.action;

import com.google.common.base.Preconditions;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment;
import com.bratelor.android.hub.model.GeneralDeviceExclusionArguments;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class GeneralExclusionAction extends PageAction {
    /**
     * A fixed serial version keeps serialized instances readable for as long as the class fields
     * stay unchanged.
     */
    private static final long serialVersionUID = -7049587995529635515L;
    private final Hub hub;

    GeneralExclusionAction(Hub hub) {
        this.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
    }

    @Override protected void action(Element element, PageBuilderActivity activity) {
        FragmentWrapperActivity.start(
                activity,
                GeneralDeviceExclusionFragment.class,
                GeneralDeviceExclusionFragment.createArguments(new GeneralDeviceExclusionArguments(hub.getLocationId(), hub.getId(), hub.getHardwareType())),
                AncillaryActivity.Transition.SLIDE_IN
        );
    }
}
