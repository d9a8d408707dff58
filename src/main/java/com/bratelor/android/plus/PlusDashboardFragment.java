/*
 * Dashboard fragment listing the modules of the current location above a big or small footer that
 * shows a blurred, circular location image. onCreateView binds views and inflates both footers,
 * and onActivityCreated attaches the adapter and builds the image transformations. Each onResume
 * starts the network loads and registers on the bus, keeping every Subscription in one list.
 * onPause unsubscribes that list, empties it and unregisters. Bus location changes rerun the
 * dashboard, firmware and badge loads. Most loads are skipped while no current location id is set.
 */
package com.bratelor.android.plus;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.mobeta.android.dslv.DragSortListView;
import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.GSEActivity;
import com.bratelor.android.activities.events.LocationChangeEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.annotation.AlwaysCheckFirmware;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.drawables.CircleDrawableManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.HelloHomeFragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.pushnotification.SolutionNavigationData;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.picasso.GaussianBlurTransformation;
import com.bratelor.android.picasso.BrateLorCircleTransformation;
import com.bratelor.android.plus.devicesetup.UnconfiguredDeviceObserver;
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.things.ThingsActivity;
import com.bratelor.android.util.ActionBarUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;

import fenrero.Endpoint;
import fenrero.LocationDetails;
import fenrero.FenreRo;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class PlusDashboardFragment extends BaseFragment {
	/**
	 * Radius passed to GaussianBlurTransformation for the location image.
	 */
	private static final int BLUR_RADIUS = 25;

	/**
	 * Filled by the view injector in onCreateView and nulled again by its reset.
	 */
	DragSortListView moduleListView;
	ProgressBar spinner;
	RelativeLayout rootview;

	@Inject Picasso picasso;
	@Inject PlusDashboardModuleAdapter moduleAdapter;
	@Inject @CurrentLocationId StringPreference currentLocationId;
	@Inject @AlwaysCheckFirmware BooleanPreference alwaysCheckFirmware;
	@Inject FenreRo fenreRo;
	@Inject Endpoint endPoint;
	@Inject Bus bus;
	@Inject SharedPreferences sharedPrefs;
	@Inject FeatureToggle featureToggle;

	/**
	 * Every subscription started while the fragment is resumed; onPause unsubscribes all of them
	 * and clears the list.
	 */
	private final List<Subscription> subscriptions = Lists.newLinkedList();
	/**
	 * Created in onActivityCreated; checkHubOnline passes it to each location details load.
	 */
	private HubOfflineObserver hubStatusObserver;
	/**
	 * A pending request to open one module. It is set from outside and consumed at most once by
	 * doAutoSelectModule after a dashboard load completes.
	 */
	private SolutionNavigationData navData;
	private View smallPlusView;
	private View bigPlusView;
	/**
	 * The footer that is attached right now; it starts as the big one, and updateBigPlus swaps it.
	 */
	private View currentPlusView;
	private SmartAlert smartAlert = SmartAlert.create();
	private ImageView plusLocationImageView;
	/**
	 * Built in onActivityCreated; the location image load applies the blur first and the circle
	 * second.
	 */
	private Transformation gaussianBlur;
	private Transformation circle;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_plus_dashboard, container, false);
		// Must run before the footers are inflated, because moduleListView serves as their layout
		// parent.
		ButterKnife.inject(this, view);

		// Runs on every layout pass, so the footer choice is recomputed once the list has a real
		// height and whenever it changes.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				updateBigPlus();
			}
		});

		// Inflated against the list without attaching it, so the footer gets layout params;
		// updateBigPlus later resizes the footer through those params.
		smallPlusView = inflater.inflate(
				R.layout.view_plus_module_summary_small_plus,
				moduleListView, false);
		bigPlusView = inflater.inflate(
				R.layout.view_plus_module_summary_big_plus,
				moduleListView, false);

		currentPlusView = bigPlusView;
		// The footer is added as selectable, so tapping it calls onItemClick with a position at or
		// past the adapter count.
		moduleListView.addFooterView(bigPlusView, null, true);

		// The location image is looked up in the big footer, so only that copy receives the
		// image in updatePlusLocationImage.
		plusLocationImageView = ButterKnife.findById(bigPlusView,
				R.id.view_plus_module_summary_big_plus_location_image_view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The observer uses the fragment manager to show hub status alerts.
		hubStatusObserver = new HubOfflineObserver(new HubStatusAlert(getResources(), getFragmentManager()));

		moduleListView.setAdapter(moduleAdapter);

		gaussianBlur = new GaussianBlurTransformation(getActivity(), BLUR_RADIUS);
		// Transformations need the activity context, so they are built here rather than in
		// onCreateView.
		circle = new BrateLorCircleTransformation(new CircleDrawableManager(getActivity(), picasso, endPoint, fenreRo));
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// All loads are restarted on each resume, because onPause cancels them.
		fetchDashboard();
		checkHubOnline();
		checkHubFirmware();
		updateUnconfiguredBadge();
		// Registration lasts until onPause; location change events arrive only between the two.
		bus.register(this);
		setupUserSubscription();
		setupEventSubscription();
		updatePlusLocationImage();
	}

	/**
	 * The fragment does not use the ListFragment class, note. This uses the standard Fragment paradigm. So we need to
	 * follow suit for the ListFragment's onItemClick listener.
	 *
	 * @param position position that was clicked
	 */
	public void onItemClick(final int position) {
		// Positions at or past the adapter count belong to the footer. Example: with 3 modules,
		// position 3 is the footer and opens the plus connect flow, as does a null item.
		PlusModule module = null;
		if (position < moduleAdapter.getCount()) {
			module = moduleAdapter.getItem(position);
		}
		if (module != null) {
			pressedModule(module);
		} else {
			navigateToPlusConnect();
		}
	}

	@Override
	public void onPause() {
		// Cancels every pending load, so no callback touches the views after the pause.
		for (Subscription subscription : subscriptions) {
			subscription.unsubscribe();
		}
		subscriptions.clear();
		smartAlert.dismissAll();
		bus.unregister(this);
		super.onPause();
	}

	private void setupEventSubscription() {
		// Listens to the event stream. A SOLUTION_SUMMARY event reloads the dashboard once for
		// each listed module whose installed app id matches the event's.
		final Subscription eventSubscription = fenreRo.clientConnRegister(new Observer<Event>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// The error is only logged; the stream is registered again on the next onResume.
				Timber.e("Failed to register with clientConn for events.", e);
			}

			@Override
			public void onNext(final Event event) {
				if (Event.EventType.SOLUTION_SUMMARY == event.getEventType()) {
					for (final PlusModule module : moduleAdapter.getModules()) {
						if (event.getInstalledSmartAppId().equals(module.getInstalledSmartAppId())) {
							fetchDashboard();
						}
					}
				}
			}
		});
		subscriptions.add(eventSubscription);
	}

	private void setupUserSubscription() {
		final Subscription subscription = fenreRo.loadUser(new RetrofitObserver<User>() {
			@Override
			public void onNext(final User user) {
				// The options menu is enabled only for logged-in users; both branches record a
				// screen view with a different name.
				if (user.isLoggedIn()) {
					setHasOptionsMenu(true);
					Smartlytics.screen("Dashboard");
				} else {
					Smartlytics.screen("Dashboard; logged out");
				}
			}

			@Override
			public void onError(final RetrofitError e) {
				reportRetrofitError(e, "Error loading user.");
			}
		});
		subscriptions.add(subscription);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The item lookup avoids inflating the main menu a second time when the menu already
		// contains the hello home item.
		final MenuItem item = menu.findItem(R.id.menu_actionbar_hello_home);
		if (item == null) {
			inflater.inflate(R.menu.menu_actionbar_main, menu);
			ActionBarUtil.setActionBarString(getActivity().getApplicationContext(), getActivity().getActionBar(),
					getString(R.string.dashboard));

		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
			case R.id.menu_actionbar_hello_home:
				final Intent helloHomeIntent = new Intent(getActivity(), FragmentWrapperActivity.class);
				// FragmentWrapperActivity is given the class name of the fragment it should host.
				helloHomeIntent.putExtra("FragmentWrapperActivity_ClassName", HelloHomeFragment.class.getName());
				startActivity(helloHomeIntent);
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	private void updateUnconfiguredBadge() {
		// Without a usable location id there is nothing to check, and the badges keep their
		// current state.
		if (currentLocationId.isSet() && currentLocationId.get() != null) {
			final View badgeBig = bigPlusView.findViewById(R.id.not_yet_configured_badge);
			final View badgeSmall = smallPlusView.findViewById(R.id.not_yet_configured_badge);

			final UnconfiguredBadgeUpdater unconfiguredBadgeUpdater = new UnconfiguredBadgeUpdater(badgeBig, badgeSmall);
			// The badges are hidden before the load starts, so any earlier state is cleared; the
			// observer receives the updater for the result.
			unconfiguredBadgeUpdater.hideBadges();
			final Subscription locationSubscription = fenreRo.loadDevices(currentLocationId.get(),
					new UnconfiguredDeviceObserver(unconfiguredBadgeUpdater));
			subscriptions.add(locationSubscription);
		}

	}

	protected void checkHubOnline() {
		if (currentLocationId.isSet() && currentLocationId.get() != null) {
			final Subscription subscription = fenreRo.loadLocationDetails(currentLocationId.get(), hubStatusObserver);
			subscriptions.add(subscription);
		}
	}

	private void fetchDashboard() {
		if (currentLocationId.isSet() && currentLocationId.get() != null) {
			// The location id is captured here so onNext can drop responses for a location that is
			// no longer current. Example: a request for A is still running when the user switches
			// to B; A's list arrives, the ids differ, and it is ignored.
			final String locationId = currentLocationId.get();
			final Subscription subscription = fenreRo.loadDashboard(locationId, new RetrofitObserver<List<PlusModule>>() {
				@Override
				public void onCompleted() {
					// Runs only after a successful load, so auto-select sees the adapter already
					// filled.
					spinner.setVisibility(View.GONE);
					moduleListView.setVisibility(View.VISIBLE);
					doAutoSelectModule();
				}

				@Override
				public void onError(final RetrofitError e) {
					// On failure the spinner is hidden but the list stays in whatever visibility
					// it had.
					spinner.setVisibility(View.GONE);
					reportRetrofitError(e, "Error loading plus modules.");
				}

				@Override
				public void onNext(final List<PlusModule> plusModules) {
					if (currentLocationId.get().equals(locationId)) {
						// With the ROOMS feature on, a synthetic module is added to the loaded
						// list; pressedModule routes its type to RoomsActivity.
						if (featureToggle.isEnabled(Feature.ROOMS)) {
							PlusModule module = new PlusModule.Builder()
									.setIcon("no icon")
									.setModuleId("fake")
									.setSmartAppCategoryId("no smart app category id")
									.setModuleType(PlusModule.PlusModuleType.ROOMS)
									.setDescription("Rooms")
									.setIconUrl("https://s3.amazonaws.com/bratelor-plus/dashboard-icons/things.png")
									.setIconX2Url("https://s3.amazonaws.com/bratelor-plus/dashboard-icons/things@2x.png")
									.setName("Rooms")
									.setModuleState(PlusModule.PlusModuleState.NORMAL)
									.build();
							plusModules.add(module);
						}
						moduleAdapter.setPlusModules(plusModules);
					}
				}
			});
			subscriptions.add(subscription);
		} else {
			// With no location, nothing is loaded; the list is shown with whatever the adapter
			// holds.
			spinner.setVisibility(View.GONE);
			moduleListView.setVisibility(View.VISIBLE);
		}
	}

	private void navigateToPlusConnect() {
		PagesActivity.navigateToInNewFlowGroup(getActivity(), SmartSetupFragment.class, null);
	}

	//Firmware and hub status checking code.

	private LongPreference getLastFirmwareCheckPref() {
		// Returns null when no location is set. Otherwise it returns a timestamp pref keyed
		// "lastFirmwareCheck" plus the location id, with 0 as the default.
		final LongPreference pref;
		if (!currentLocationId.isSet()) {
			pref = null;

		} else {
			// Using separate prefs for every location.
			final String prefKey = "lastFirmwareCheck" + currentLocationId.get();
			pref = new LongPreference(sharedPrefs, prefKey, 0L);
		}

		return pref;
	}

	private boolean shouldCheckFirmware() {
		// Returns false only when alwaysCheckFirmware is off and this location's last check is no
		// more than 6 hours old. Example: a check at 10:00 is skipped at 16:00 and runs at 16:01.
		boolean shouldCheck = true;

		// Only throttle checks if it has been performed before for this
		// location.
		if (!alwaysCheckFirmware.get()) {
			final LongPreference previousTimeChecked = getLastFirmwareCheckPref();
			if (previousTimeChecked != null && previousTimeChecked.isSet()) {
				final long previousTimeLong = previousTimeChecked.get();
				final long currentTimeLong = System.currentTimeMillis();
				final long timeSinceLastCheck = currentTimeLong - previousTimeLong;
				if (timeSinceLastCheck <= TimeUnit.HOURS.toMillis(6)) {
					shouldCheck = false;
				}
			}
		}

		return shouldCheck;
	}

	private void refreshFirmwareCheckPref() {
		// Stores the current time for this location; nothing happens when no location is set.
		final LongPreference previousTimeChecked = getLastFirmwareCheckPref();
		if (previousTimeChecked != null) {
			previousTimeChecked.set(System.currentTimeMillis());
		}
	}

	private void checkHubFirmware() {
		if (currentLocationId.isSet() && currentLocationId.get() != null) {
			if (shouldCheckFirmware()) {
				RetrofitObserver<LocationDetails> observer = new RetrofitObserver<LocationDetails>() {
					// onNext keeps the latest details, and onCompleted decides on them once the
					// stream has ended.
					private LocationDetails locationDetails;

					@Override
					public void onError(RetrofitError e) {
						Timber.i(e, "Failed to load locationDetails when checking the hub firmware.");
					}

					@Override
					public void onNext(LocationDetails locationDetails) {
						this.locationDetails = locationDetails;
					}

					@Override
					public void onCompleted() {
						super.onCompleted();
						// The timestamp is written only on completion, so a failed load does not
						// start the 6-hour window.
						refreshFirmwareCheckPref();
						if (locationDetails != null) {
							final List<Hub> hubs = locationDetails.getHubs();
							// Only the first hub of the location is checked for an available
							// update.
							if (hubs.size() >= 1) {
								final Hub hub = hubs.get(0);
								if (hub.isFirmwareUpdateAvailable()) {
									showHubFirmwareUpdateDialog();
								}
							}
						}
					}
				};
				final Subscription subscription = fenreRo.loadLocationDetails(currentLocationId.get(), observer);
				subscriptions.add(subscription);
			}
		}
	}

	private void showHubFirmwareUpdateDialog() {
		final AlertDialogFragment adf = AlertDialogFragment
				.newInstance(R.string.hub_firmware_out_of_date_message, R.string.hub_firmware_out_of_date_title, R.string.update, R.string.not_right_now);
		adf.setClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case DialogInterface.BUTTON_POSITIVE:
						Intent intent = new Intent(getActivity(), GSEActivity.class);
						// Opens GSEActivity with the hub-only update flag set to true.
						intent.putExtra("com.bratelor.android.activities.GSEActivity.update_hub_only_mode", true);
						startActivity(intent);
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						break;
				}
			}
		});
		// Shown through the child fragment manager with a fixed tag.
		adf.show(getChildFragmentManager(), "firmwareUpdateAvailable");
	}

	private void updateBigPlus() {
		// The layout listener can still fire when the fragment is detached; nothing is resized
		// then.
		if (!isDetached()) {
			final int rowHeight = getResources().getDimensionPixelSize(R.dimen.plus_module_summary_view_height);
			final int plusThreshold = getResources().getDimensionPixelSize(R.dimen.plus_module_summary_view_plus_threshold);
			final int numRows = moduleAdapter.getCount();
			final int plusMinHeight = getResources().getDimensionPixelSize(R.dimen.plus_module_summary_view_plus_min_height);

			// Example: rows of 100px and 4 modules give 400px. A 1000px list minus a 200px image
			// offset gives 800px, so 400px remain. If that is at least the threshold, the big
			// footer gets max(minHeight, 400). With 8 modules, 0px remain, so the small footer is
			// used at minHeight.
			final int realListHeight = rowHeight * numRows;
			// we'll need to subtract out the action bar and half height image heights
			final int plusMaxHeight = moduleListView.getHeight()
					- getResources().getDimensionPixelSize(R.dimen.location_image_height_minus_actionbar);
			final int heightRemaining = plusMaxHeight - realListHeight;
			boolean shouldUseSmall = false;
			// When too little space remains, the list is marked as a scroll container and the
			// small footer is used.
			if (heightRemaining < plusThreshold) {
				moduleListView.setScrollContainer(true);
				shouldUseSmall = true;
			} else {
				moduleListView.setScrollContainer(false);
			}

			final View newPlusFooterView;
			if (shouldUseSmall) {
				newPlusFooterView = smallPlusView;
			} else {
				newPlusFooterView = bigPlusView;
			}

			// Swaps only when the choice changes: the other footer is removed before the new one
			// is added.
			if (newPlusFooterView != currentPlusView) {
				moduleListView.removeFooterView((newPlusFooterView == smallPlusView) ? bigPlusView : smallPlusView);
				moduleListView.addFooterView(newPlusFooterView);
				currentPlusView = newPlusFooterView;
			}

			if (currentPlusView.getLayoutParams() != null) {
				// The height is written into the existing layout params; footers with no params
				// keep their size.
				currentPlusView.getLayoutParams().height = Math.max(plusMinHeight, heightRemaining);
			}
		}
	}

	private void pressedModule(final PlusModule module) {
		// Module types not listed here are ignored on click.
		switch (module.getModuleType()) {
			case DEVICES:
				showDevices();
				break;
			case APP_CATEGORY:
				showSmartAppCategory(module);
				break;
			case SOLUTION:
				showPlusModule(module);
				break;
			case ROOMS:
				showRooms();
				break;
			default:
				break;
		}
	}

	private void showRooms() {
		Intent intent = new Intent(getActivity(), RoomsActivity.class);
		startActivity(intent);
	}

	private void showDevices() {
		ThingsActivity.navigateTo(getActivity());
	}

	private void showSmartAppCategory(final PlusModule module) {
		final Intent showAppsIntent = new Intent(getActivity().getApplicationContext(), FragmentWrapperActivity.class);
		showAppsIntent.putExtra("FragmentWrapperActivity_ClassName", PlusModuleAppsFragment.class.getName());
		showAppsIntent.putExtra("PLUS_MODULE_APPS_FRAGMENT_MODULE_ID_KEY", module.getModuleId());
		showAppsIntent.putExtra("PLUS_MODULE_APPS_FRAGMENT_MODULE_NAME_KEY",
				module.getName());
		// CLEAR_TOP is set, so an existing FragmentWrapperActivity above in the task is cleared
		// away before this one opens.
		showAppsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(showAppsIntent);
	}

	/**
	 * Shared by both module-opening paths, so the extras stay the same in each.
	 */
	private Intent prepPlusModuleIntent(final PlusModule module) {
		final Intent showModuleIntent = new Intent(getActivity().getApplicationContext(), FragmentWrapperActivity.class);
		showModuleIntent.putExtra("FragmentWrapperActivity_ClassName", PlusModuleFragment.class.getName());
		showModuleIntent.putExtra("PLUS_MODULE_FRAGMENT_MODULE_ID_KEY", module.getModuleId());
		showModuleIntent.putExtra("PLUS_MODULE_NAME", module.getName());
		showModuleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		return showModuleIntent;
	}

	private void showPlusModule(final PlusModule module) {
		final Intent showModuleIntent = prepPlusModuleIntent(module);
		startActivity(showModuleIntent);
	}

	private void showPlusModuleWithCardIndex(final PlusModule module, int autoSelectCardIndex) {
		final Intent showModuleIntent = prepPlusModuleIntent(module);
		// The card index extra is added only on the auto-select path.
		showModuleIntent.putExtra("PLUS_MODULE_AUTO_SELECT_CARD_INDEX_KEY", autoSelectCardIndex);
		startActivity(showModuleIntent);
	}

	@Subscribe
	public final void onLocationChanged(final LocationChangeEvent event) {
		Timber.d("Received location changed event %s", event);
		spinner.setVisibility(View.VISIBLE);
		moduleListView.setVisibility(View.GONE);

		fetchDashboard();
		checkHubFirmware();
		updateUnconfiguredBadge();
	}

	private void updatePlusLocationImage() {
		// Loads the user first and then the location details; the inner subscription joins the
		// list when the user arrives.
		Subscription subscription = fenreRo.loadUser(new RetrofitObserver<User>() {
			@Override
			public void onError(RetrofitError e) {
				reportRetrofitError(e, "Error loading user.");
			}

			@Override
			public void onNext(User user) {
				// If there is no user or location, the image is cleared instead of loaded.
				if (user != null && currentLocationId.get() != null && plusLocationImageView != null) {
					Subscription subscription = fenreRo.loadLocationDetails(currentLocationId.get(), new RetrofitObserver<LocationDetails>() {
						@Override
						public void onNext(LocationDetails locationDetails) {
							// The background image value is turned into a full path by the
							// Endpoint before Picasso loads it.
							String locationUrl = locationDetails.getLocation().getBackgroundImage();
							locationUrl = endPoint.getLocationImagePath(locationUrl);
							picasso
									.load(locationUrl)
									.transform(gaussianBlur)
									.transform(circle)
									.into(plusLocationImageView);
						}

						@Override
						public void onError(RetrofitError e) {
							reportRetrofitError(e, "Error loading location details.");
						}
					});
					subscriptions.add(subscription);
				} else if (plusLocationImageView != null) {
					plusLocationImageView.setImageDrawable(null);
				}
			}
		});
		subscriptions.add(subscription);
	}

	private void doAutoSelectModule() {
		if (shouldAutoSelectModule()) {
			PlusModule autoSelectModule = null;

			// Picks the first module whose installed app id equals navData's module id. The
			// request is cleared whether or not one matched, so it is used only once.
			for (int i = 0; i < moduleAdapter.getCount(); i++) {
				final PlusModule module = moduleAdapter.getItem(i);
				if (module.getInstalledSmartAppId() != null && module.getInstalledSmartAppId().equals(navData.getModuleId())) {
					autoSelectModule = module;
					Timber.i("Auto selecting module with installedSmartAppId " + navData.getModuleId());
					break;
				}
			}
			if (autoSelectModule != null) {
				showPlusModuleWithCardIndex(autoSelectModule, navData.getCardIndex());
			}
			clearAutoSelectNavData();
		}
	}

	/**
	 * The stored request is acted on after the next dashboard load completes.
	 */
	public void setAutoSelectNavData(final SolutionNavigationData navData) {
		this.navData = navData;
	}

	private boolean shouldAutoSelectModule() {
		return navData != null;
	}

	private void clearAutoSelectNavData() {
		this.navData = null;
	}

}
