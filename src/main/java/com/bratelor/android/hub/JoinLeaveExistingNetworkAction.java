/*
 * Page action that shows the join/leave start dialog for its hub under the tag
 * "join_leave_fragment", building a new instance on each run.
 */
package com.bratelor.android.hub;

import com.google.common.base.Preconditions;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class JoinLeaveExistingNetworkAction extends PageAction {

	private final Hub hub;

	JoinLeaveExistingNetworkAction(Hub hub) {
		// A null hub is rejected here, when the action is built, rather than when it runs.
		this.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
	}

	@Override protected void action(Element element, PageBuilderActivity pageBuilderActivity) {
		JoinLeaveStartDialogFragment.newInstance(hub)
		                            .show(pageBuilderActivity.getSupportFragmentManager(), "join_leave_fragment");
	}
}
