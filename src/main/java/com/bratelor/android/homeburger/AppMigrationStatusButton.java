/*
 * Shows or hides a drawer button based on a stream of boolean migration statuses from
 * AppMigrationManager. On construction it gets its dependencies injected from the hosting
 * activity's component and styles the inherited icon and text. It also hooks into the activity's
 * lifecycle: each start opens a status subscription whose values set visibility, and each stop
 * drops it. An error hides the button.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AppMigrationStatusButton extends DrawerItemButton {

	/**
	 * These fields are filled by the activity component in initialize, and only outside edit mode,
	 * so they stay null when the view is rendered in the layout editor.
	 */
	@Inject AppMigrationManager appMigrationManager;
	@Inject SubscriptionManager subscriptionManager;
	@Inject CommonSchedulers commonSchedulers;

	public AppMigrationStatusButton(Context context) {
		this(context, null, 0, 0);
	}

	public AppMigrationStatusButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AppMigrationStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AppMigrationStatusButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// Every constructor chains here, so initialize runs exactly once per instance whichever
		// constructor the inflater picks.
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize();
	}

	private void subscribeToAppMigrationStatus() {
		// Each emitted status drives visibility directly, and a failure is routed to onStatusError
		// so a failed lookup leaves the button hidden rather than shown.
		subscriptionManager.add(appMigrationManager.observeLocationMigrations()
			               .compose(commonSchedulers.<Boolean>ioTransformer())
			               .subscribe(new RetrofitObserver<Boolean>() {

				               @Override
				               public void onNext(Boolean status) {
						               updateVisibility(status);
				               }

				               @Override
				               public void onError(RetrofitError error) {
						               onStatusError(error);
				               }
			               }));
	}

	private void initialize() {
		BaseActivity activity = BaseActivity.get(getContext());
		// Injection is skipped when rendering in the layout editor.
		if(!isInEditMode()) {
			activity.getActivityComponent().injectAppMigrationStatusButton(this);
		}

		applyIconPadding();
		applyTextStyle();

		// Subscribe while the hosting activity is started, drop subscriptions when it stops
		activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
			@Override
			public void onActivityStarted(Activity activity) {
				// This runs before the new subscription is added on every start, and stop clears
				// everything, so subscriptions don't pile up across start/stop cycles.
				subscriptionManager.refresh();
				subscribeToAppMigrationStatus();
			}

			@Override
			public void onActivityStopped(Activity activity) {
				subscriptionManager.unsubscribeAll();
			}
		});
	}

	private void onStatusError(RetrofitError error) {
		Timber.d(error, "Failed to get App Migration Status");
		// An error is treated the same as a false status.
		setVisibility(GONE);
	}

	private void updateVisibility(boolean status) {
		// For example, true gives VISIBLE and false gives GONE, which also frees the button's
		// layout space, unlike INVISIBLE.
		setVisibility(status ? VISIBLE : GONE);
	}

	private void applyIconPadding() {
		// The dimension resource is converted to whole pixels and applied equally to all four
		// sides of the icon.
		int px = getResources().getDimensionPixelSize(R.dimen.drawer_app_migration_status_button_image_padding);
		icon.setPadding(px, px, px, px);
	}

	private void applyTextStyle() {
		text.setTextColor(ContextCompat.getColor(getContext(), R.color.home_burger_drawer_app_migration_status_text));
		text.setTextSize(14);
		text.setTypeface(null, Typeface.BOLD);
	}
}
