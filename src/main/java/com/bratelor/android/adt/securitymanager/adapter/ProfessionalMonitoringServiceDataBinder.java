/*
 * Builds the view model for the professional monitoring row from a Canopy sign-up record. A
 * completed sign-up gets the connectivity title and one colour, and any other status gets the
 * finish-setup title and another colour. The sign-up URL is passed through unchanged.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.view.ProfessionalMonitoringServiceView;
import com.bratelor.android.util.data_binder.DataBinder;

import fenrero.models.adt.securitymanager.Canopy;

public class ProfessionalMonitoringServiceDataBinder extends DataBinder<ProfessionalMonitoringServiceView> {

	private final Canopy canopy;

	public ProfessionalMonitoringServiceDataBinder(Canopy canopy) {
		this.canopy = canopy;
	}

	@Override
	protected void onBind(ProfessionalMonitoringServiceView holder) {
		// Calling equals on the constant means a null status counts as not complete.
		boolean isComplete = Canopy.SignUpStatus.COMPLETED.equals(canopy.getStatus());
		String title = isComplete ? getString(R.string.view_connectivity) : getString(R.string.finish_setup);
		int activatedColor = isComplete ? getColor(R.color.st_blue) : getColor(R.color.ada_teal);
		holder.bindModel(new ProfessionalMonitoringServiceView.ViewModel(title, activatedColor, canopy.getSignupUrl()));
	}
}
