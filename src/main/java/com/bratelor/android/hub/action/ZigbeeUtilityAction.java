/*
 * Page action that opens the insecure rejoin screen for a hub's Zigbee network, pushing it onto
 * the page fragment stack with a right-to-left transition and the hub's location id plus Zigbee
 * EUI as arguments.
 */
package com.bratelor.android.hub.action;

import com.google.common.base.Preconditions;
import com.bratelor.android.hub.fragment.InsecureRejoinFragment;
import com.bratelor.android.hub.model.InsecureRejoinArguments;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

public final class ZigbeeUtilityAction extends PageAction {
    private final Hub hub;

    public ZigbeeUtilityAction(Hub hub) {
        this.hub = Preconditions.checkNotNull(hub);
    }

    @Override protected void action(Element element, PageBuilderActivity activity) {
        // Both the hub data and its Zigbee EUI are optional. If either is absent the tap does
        // nothing and no message is shown. Checking both first keeps the get calls below from
        // failing on an absent value.
        if(hub.getData().isPresent() && hub.getData().get().getZigbeeEui().isPresent()) {
            String eui = hub.getData().get().getZigbeeEui().get();
            InsecureRejoinFragment fragment = InsecureRejoinFragment.newInstance(new InsecureRejoinArguments(hub.getLocationId(), eui));
            activity.getPageFragmentManager().pushFragment(fragment, null, PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT, false);
        }
    }
}
