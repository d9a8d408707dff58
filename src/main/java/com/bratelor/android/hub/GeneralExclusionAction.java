/*
 * Page action that opens the general Z-Wave device exclusion dialog for one hub, held from
 * construction. Each run builds a new dialog and shows it on the activity's support fragment
 * manager under the tag "generalExclusionDialog".
 */
package com.bratelor.android.hub;

import com.google.common.base.Preconditions;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class GeneralExclusionAction extends PageAction {

	private final Hub hub;

	GeneralExclusionAction(Hub hub) {
		this.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
	}

	@Override protected void action(Element element, PageBuilderActivity pageBuilderActivity) {
		GeneralDeviceExclusionDialogFragment generalDeviceExclusionDialogFragment = GeneralDeviceExclusionDialogFragment.newInstance(hub);
		generalDeviceExclusionDialogFragment.show(pageBuilderActivity.getSupportFragmentManager(), "generalExclusionDialog");
	}
}
