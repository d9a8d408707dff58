/*
 * Page action that builds and pushes the Z-Wave utility sub-page. action gets a Page of link rows
 * from buildPage and a map from each row's page key to its PageAction from buildActions, then
 * wraps both in a PageActionBundle shown by a new PageBuilderFragment. buildPage and buildActions
 * apply the same controller test, so the JoinLeave row and its action appear together or not at
 * all. Both read the hub and the empty-devices flag stored at construction.
 */
package com.bratelor.android.hub.action;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.builder.PageBuilderFragment;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Section;

public final class ZwaveUtilPageAction extends PageAction {
    private static final long serialVersionUID = -3406525235647223742L;

    private final Hub hub;
    private final boolean isZwaveDevicesEmpty;

    ////////////////////////////////////////////////////////////////////////////////
    // Public API
    ////////////////////////////////////////////////////////////////////////////////

    public ZwaveUtilPageAction(Hub hub, boolean isZwaveDevicesEmpty) {
        // The flag tells whether the hub has no Z-Wave devices; it comes from the caller and is
        // not refreshed while this action is held.
        this.hub = Preconditions.checkNotNull(hub, "hub may not be null.");
        this.isZwaveDevicesEmpty = isZwaveDevicesEmpty;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Overridden members
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void action(Element element, PageBuilderActivity activity) {
        // A fresh section builder is created on each tap, so rows from an earlier tap are never
        // carried over.
        Page page = buildPage(activity, new Section.Builder(), isZwaveDevicesEmpty);
        Map<String, PageAction> actionMap = buildActions();

        PageActionBundle pageActionBundle = new PageActionBundle(page, actionMap);
        // A whole page is pushed rather than a single fragment, so the new page resolves its own
        // row taps through actionMap.
        activity.getPageFragmentManager().pushPage(PageBuilderFragment.newInstance(pageActionBundle));
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Internal helpers
    ////////////////////////////////////////////////////////////////////////////////

    private Page buildPage(Context context, Section.Builder sectionBuilder, boolean isZwaveDevicesEmpty) {
        // Each row's setPage key must match a key put into the map in buildActions.
        sectionBuilder.addBody(new Body.Builder().setTitle(context.getString(R.string.hub_utility_v2_zwave_exclusion)).setElement(Body.Element.HREF).setPage("GeneralExclusion").build());

        String joinLeaveTitle = null;
        // Join is offered only to a primary controller with no Z-Wave devices, and leave to a
        // secondary controller. For example, a primary controller that has devices matches neither
        // branch, an empty primary controller gets join, and a secondary controller gets leave.
        if(hub.isPrimaryZwaveController() && isZwaveDevicesEmpty) {
            joinLeaveTitle = context.getString(R.string.hub_utility_v2_zwave_join);
        } else if(hub.isSecondaryZwaveController()) {
            joinLeaveTitle = context.getString(R.string.hub_utility_v2_zwave_leave);
        }
        // A null title means neither case matched, so no JoinLeave row is added and the page has
        // only the exclusion and repair rows.
        if(joinLeaveTitle != null) {
            sectionBuilder.addBody(new Body.Builder().setTitle(joinLeaveTitle).setElement(Body.Element.HREF).setPage("JoinLeave").build());
        }
        sectionBuilder.addBody(new Body.Builder().setTitle(context.getString(R.string.hub_utility_v2_zwave_repair)).setElement(Body.Element.HREF).setPage("ZwaveRepair").build());

        // The page title is the same Z-Wave label used for the link row on the hub page.
        return new Page.Builder().setName(context.getString(R.string.hub_utility_v2_zwave)).addSection(sectionBuilder.build()).build();
    }

    private Map<String, PageAction> buildActions() {
        Map<String, PageAction> actions = new HashMap<>();

        actions.put("GeneralExclusion", new GeneralExclusionAction(hub));

        // This must mirror the condition in buildPage; if the two differ, a row could point at a
        // missing action or an action could have no row.
        if(hub.isPrimaryZwaveController() && isZwaveDevicesEmpty) {
            actions.put("JoinLeave", new JoinLeaveExistingNetworkAction(
                            hub,
                            R.string.hub_utility_v2_duplicate_join_dialog_title,
                            R.string.hub_utility_v2_duplicate_join_dialog_msg,
                            R.string.hub_utility_v2_duplicate_join_dialog_join,
                            R.string.hub_utility_v2_duplicate_join_dialog_leave
                    )
            );
        } else if(hub.isSecondaryZwaveController()) {
            // The leave prompt reuses the same action class, configured with the leave title,
            // message and confirm label.
            actions.put("JoinLeave", new JoinLeaveExistingNetworkAction(
                            hub,
                            R.string.hub_utility_v2_duplicate_leave_dialog_title,
                            R.string.hub_utility_v2_duplicate_leave_dialog_msg,
                            R.string.hub_utility_v2_duplicate_leave_dialog_leave,
                            R.string.hub_utility_v2_duplicate_join_dialog_leave
                    )
            );
        }

        // Exclusion and repair actions are always registered, matching the two rows that buildPage
        // always adds.
        actions.put("ZwaveRepair", new ZwaveRepairAction(hub));

        return actions;
    }
}
