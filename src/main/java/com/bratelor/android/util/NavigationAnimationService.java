/*
 * Applies fixed transition values to fragment transactions and activity switches. The transaction
 * methods fill the enter, exit, pop-enter and pop-exit slots and return the transaction
 * uncommitted. The activity methods call overridePendingTransition, which acts on the start or
 * finish just made.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;

import com.google.common.base.Preconditions;

public final class NavigationAnimationService {

	public FragmentTransaction applyForwardAnimations(FragmentTransaction transaction) {
		return transaction
				.setCustomAnimations(2130968605,
						2130968614,
						2130968609,
						2130968610
				);
	}

	public FragmentTransaction applyBackAnimations(FragmentTransaction transaction) {
		return transaction
				.setCustomAnimations(2130968608,
						2130968612,
						2130968607,
						2130968613
				);
	}

	public void animateForward(Activity activity) {
		Preconditions.checkNotNull(activity)
				.overridePendingTransition(
						2130968601,
						2130968602
				);
	}

	public void animateBack(Activity activity) {
		Preconditions.checkNotNull(activity)
				.overridePendingTransition(
						2130968608,
						2130968612
				);
	}

	public void finishWithAnimation(Activity activity) {
		// finish comes first because overridePendingTransition applies to the transition that the
		// preceding finish starts.
		Preconditions.checkNotNull(activity).finish();
		animateExit(activity);
	}

	public void animateExit(Activity activity) {
		Preconditions.checkNotNull(activity)
				.overridePendingTransition(
						2130968607,
						2130968613
				);
	}

}
