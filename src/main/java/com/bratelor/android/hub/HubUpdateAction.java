/*
 * Page action that starts GSEActivity with the update-hub-only flag set and the hub ID it was
 * built with.
 */
package com.bratelor.android.hub;

import android.content.Intent;

import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

final class HubUpdateAction extends PageAction {

	private final String hubId;

	/**
	 * The ID is not checked, so a null passes straight into the intent extra.
	 */
	HubUpdateAction(String hubId) {
		this.hubId = hubId;
	}

	@Override protected void action(Element element, PageBuilderActivity pageBuilderActivity) {
		Intent updateIntent = new Intent(pageBuilderActivity, GSEActivity.class);
		updateIntent.putExtra("com.bratelor.android.gse.GSEActivity.update_hub_only_mode", true);
		updateIntent.putExtra("GSE_INITIAL_HUB_ID", hubId);
		pageBuilderActivity.startActivity(updateIntent);
	}
}
