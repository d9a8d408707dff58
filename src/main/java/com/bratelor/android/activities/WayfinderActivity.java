/*
 * Shows a series of feature pages chosen by one Wayfinders value. The value comes from the intent
 * extra written by start, or from saved state restored through Icepick. onCreate builds that
 * value's fragment list and hands it to a WayfinderOverlayFragment, and onStart reports the screen
 * under a name built from the value.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.fragments.wayfinders.WayfinderFeatureFragment;
import com.bratelor.android.fragments.wayfinders.WayfinderOverlayFragment;
import com.bratelor.android.fragments.wayfinders.WayfinderWelcomeFragment;

import icepick.Icepick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WayfinderActivity extends BaseActivity {

	/**
	 * The enum is sent by its name and turned back with valueOf in onCreate, so renaming a
	 * constant breaks intents built with the old name.
	 */
	public static void start(Context context, Wayfinders id) {
		Intent intent = new Intent(context, WayfinderActivity.class);
		intent.putExtra("wayfinder_id", id.toString());
		context.startActivity(intent);
	}

	/**
	 * Saved and restored by WayfinderActivity$$Icicle. It must be non-null by the end of onCreate,
	 * or the activity throws.
	 */
	Wayfinders wayfinder;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903085);
		// Runs before the intent is read, so an extra in the intent overrides any restored value.
		// The restored value counts only when the intent lacks the extra.
		Icepick.restoreInstanceState(this, savedInstanceState);

		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("wayfinder_id")) {
			// valueOf throws IllegalArgumentException for a string that names no constant, for
			// example "rooms" in lower case.
			wayfinder = Wayfinders.valueOf(extras.getString("wayfinder_id"));
		}

		if (wayfinder == null) {
			throw new IllegalStateException("No wayfinder set. You should use this activity by using the navigateTo function");
		}

		// For ROOMS, getFragments yields two feature pages, and the overlay fragment receives them
		// as one list.
		Fragment wayfinderOverlayFragment = WayfinderOverlayFragment.newInstance(getFragments(this.wayfinder));
		getSupportFragmentManager().beginTransaction().replace(2131689666, wayfinderOverlayFragment).commit();
	}

	@Override protected void onStart() {
		super.onStart();
		// For ROOMS the tracked name is "Wayfinder ROOMS". wayfinder is non-null here, because
		// onCreate throws otherwise.
		Smartlytics.trackScreen(this, "Wayfinder " + wayfinder.toString());
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Icepick.saveInstanceState(this, outState);
	}

	/**
	 * Each constant returns from its own case. The throw after the switch is reached only for a
	 * constant added to Wayfinders without a matching case.
	 */
	private List<Fragment> getFragments(Wayfinders wayfinder) {
		switch (wayfinder) {
			case WELCOME: return getWelcomeFragments();
			case ROOMS: return getRoomsFragments();
			case ROUTINES: return getRoutinesFragments();
			case MARKETPLACE: return getMarketplaceFragments();
			case MAP: return getMapFragments();
		}
		throw new IllegalStateException(String.format(Locale.US, "Unhandled wayfinder == %s", wayfinder));
	}

	private ArrayList<Fragment> getMapFragments() {
		// In every list, only the final WayfinderFeatureFragment passes true as its last argument.
		return Lists.<Fragment>newArrayList(
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166127),
						2130837971,
						getResourceString(2131166130),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166126),
						2130837972,
						getResourceString(2131166131),
						true));
	}

	private List<Fragment> getMarketplaceFragments() {
		return Lists.<Fragment>newArrayList(
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166144),
						2130837974,
						getResourceString(2131166128),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166140),
						2130837973,
						getResourceString(2131166129),
						true));
	}

	private List<Fragment> getRoomsFragments() {
		// Both pages share this one title string and differ in their image and text resources.
		String title = getResourceString(2131166132);
		return Lists.<Fragment>newArrayList(
				WayfinderFeatureFragment.newInstance(
						title,
						2130837975,
						getResourceString(2131166133),
						false),
				WayfinderFeatureFragment.newInstance(
						title,
						2130837976,
						getResourceString(2131166134),
						true));
	}

	/**
	 * Both pages use the same title and image resources and differ only in the text resource.
	 */
	private List<Fragment> getRoutinesFragments() {
		return Lists.<Fragment>newArrayList(
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166137),
						2130837977,
						getResourceString(2131166138),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166137),
						2130837977,
						getResourceString(2131166139),
						true));
	}

	/**
	 * This is the only list that begins with a WayfinderWelcomeFragment; four feature pages follow
	 * it.
	 */
	private List<Fragment> getWelcomeFragments() {
		return Lists.<Fragment>newArrayList(
				new WayfinderWelcomeFragment(),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166033),
						2130837978,
						getResourceString(2131166146),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166132),
						2130837979,
						getResourceString(2131166148),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166067),
						2130837980,
						getResourceString(2131166149),
						false),
				WayfinderFeatureFragment.newInstance(
						getResourceString(2131166125),
						2130837981,
						getResourceString(2131166147),
						true));
	}

	private String getResourceString(int stringRes) {
		// Resources.getString throws NotFoundException for an id that does not resolve.
		return getResources().getString(stringRes);
	}

	/**
	 * The constant names are the strings carried in the intent and used in the tracked screen
	 * name.
	 */
	public enum Wayfinders {
		WELCOME,
		ROOMS,
		ROUTINES,
		MARKETPLACE,
		MAP
	}
}
