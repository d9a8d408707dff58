/*
 * Page action that opens the firmware update screen for a hub as a modal that slides up, passing
 * the whole Hub into the fragment arguments.
 */
package com.bratelor.android.hub.action;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.FirmwareUpdateV2Fragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

public final class HubUpdateAction extends PageAction {
    private static final long serialVersionUID = -3686687536121400978L;

    private final Hub hub;

    /**
     * No null check is made here, unlike the constructors of the other hub actions, so whatever
     * hub is given is passed on unchanged to the fragment arguments when action runs.
     */
    public HubUpdateAction(Hub hub) {
        this.hub = hub;
    }

    @Override protected void action(Element element, PageBuilderActivity activity) {
        FragmentWrapperActivity.start(
            activity,
            FirmwareUpdateV2Fragment.class,
            FirmwareUpdateV2Fragment.createArguments(hub),
            AncillaryActivity.Transition.SLIDE_UP_MODAL
        );
    }
}
