/*
 * Runs the main screen: a row of primary navigation buttons picks a section, and each section
 * loads one or more fragments into a ViewPager through a TabAdapter, with the tab strip shown only
 * when a section has several pages. Static helpers start it with optional extras, and
 * showEntryPage turns push-message data or a PrimaryNavigationIntent into the first section shown.
 * lastSelectedPrimaryTab and onDefaultPage are kept in saved state and drive showLastPage and the
 * staged back handling. onStart starts background checks and location events that onStop cancels,
 * and the bus is registered only between onResume and onPause.
 */
package com.bratelor.android.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activityfeed.feed.LocationActivityFragment;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.tabfragment.Instantiate;
import com.bratelor.android.common.ui.tabfragment.InstantiateFactory;
import com.bratelor.android.common.ui.tabfragment.TabAdapter;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.devices.index.DeviceIndexFragment;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.family.FamilyIndexFragment;
import com.bratelor.android.fragments.SettingsPageFragment;
import com.bratelor.android.fragments.SupportPageFragment;
import com.bratelor.android.locationswitcher.LocationSwitchActivity;
import com.bratelor.android.notification.NotificationFragment;
import com.bratelor.android.pushnotification.NotificationViewExtra;
import com.bratelor.android.pushnotification.SolutionNavigationData;
import com.bratelor.android.plus.LaunchSmartSetupFragment;
import com.bratelor.android.rooms.index.RoomIndexFragment;
import com.bratelor.android.routine.RoutineIndexFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.smartapp.SmartAppsFragment;
import com.bratelor.android.solution.SolutionIndexFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import icepick.Icicle;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.location.Mode;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class MainActivity extends BaseActivity {
    /**
     * PRIMARY_NAVIGATION_INTENT is read by showEntryPage from this activity's own intent, which
     * onCreate and showUsingNavData also write to.
     */
    private static final String NAV_DATA = "NAV_DATA";
    private static final String PRIMARY_NAVIGATION_INTENT = "PRIMARY_NAV_INTENT";

    /**
     * Starts with no extras, so a fresh instance falls through showEntryPage to the dashboard.
     */
    public static void navigateTo(Context currentContext) {
        Intent intent = new Intent(currentContext, MainActivity.class);
        currentContext.startActivity(intent);
    }

    public static void navigateTo(Context currentContext, SolutionNavigationData navData) {
        Intent intent = new Intent(currentContext, MainActivity.class);
        intent.putExtra(NAV_DATA, navData);
        currentContext.startActivity(intent);
    }

    /**
     * Destinations for the PRIMARY_NAVIGATION_INTENT extra; showEntryPage maps ROOMS and THINGS to
     * tabs 0 and 1 of the Home section.
     */
    public enum PrimaryNavigationIntent {
        NOTIFICATIONS,
        MARKETPLACE,
        ROOMS,
        THINGS
    }

    /**
     * Starts the main activity, clearing the backstack.
     * @param activity to start MainActivity from, and pop off subsequent activities.
     */
    public static void navigateToNoBackStack(Activity activity) {
        navigateToNoBackStack(activity, null);
    }

    /**
     * Starts the main activity, clearing the backstack.
     * @param activity to start MainActivity from, and pop off subsequent activities.
     * @param navContext of the destination Tab in MainActivity
     */
    public static void navigateToNoBackStack(Activity activity, PrimaryNavigationIntent navContext) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, which is
        // what empties the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null destination adds no extra, which leaves showEntryPage to fall back to the
        // dashboard.
        if (navContext != null) {
            intent.putExtra(PRIMARY_NAVIGATION_INTENT, navContext);
        }
        activity.startActivity(intent);
    }

    public static void navigateToNotifications(Context currentContext) {
        Intent intent = new Intent(currentContext, MainActivity.class);
        intent.putExtra(PRIMARY_NAVIGATION_INTENT, PrimaryNavigationIntent.NOTIFICATIONS);
        currentContext.startActivity(intent);
    }

    public static void navigateToDevices(Context currentContext) {
        throw new UnsupportedOperationException("TODO - implement navigation");
    }

    /**
     * Filled by MainActivity$$InjectAdapter.injectMembers; none of these may be used before
     * injection has run.
     */
    @Inject SubscriptionManager subscriptions;
    @Inject SessionManager loginManager;
    @Inject CrashlyticsInitializer crashlytics;
    @Inject LocationInitializer locationInitializer;
    @Inject LocationServiceInitializer locationServiceInitializer;
    @Inject HubOfflineCheck hubOfflineCheck;
    @Inject HubFirmwareCheck hubFirmwareCheck;
    @Inject ContactBookEnabledCheck contactBookEnabledCheck;
    @Inject GseLauncher gseLauncher;
    @Inject AppContainer appContainer;
    @Inject Bus bus;
    @Inject IntentManager intentManager;
    @Inject FenreRo fenreRo;
    @Inject InstantiateFactory instantiateFactory;
    /**
     * Qualified preference holding the current location id; onStart, showHome and
     * showNotifications read it.
     */
    @CurrentLocationId @Inject StringPreference currentLocationId;

    @Bind(R.id.primary_navigation_dashboard)
    ImageButton solutionsButton;
    @Bind(R.id.primary_navigation_home)
    ImageButton homeButton;
    @Bind(R.id.primary_navigation_smartapps)
    ImageButton marketplaceButton;
    @Bind(R.id.primary_navigation_notifications)
    ImageButton notificationsButton;
    @Bind(R.id.primary_navigation_routines)
    ImageButton routinessButton;

    @Bind(R.id.main_container_tabs) PagerSlidingTabStrip tabs;
    @Bind(R.id.main_container_pager) ViewPager pager;
    @Bind(R.id.main_container_content) View contentContainer;
    /**
     * Includes the favorites button, which has no field or handler of its own; unselectNavigation
     * clears all six.
     */
    @Bind({
             R.id.primary_navigation_dashboard,
             R.id.primary_navigation_home,
             R.id.primary_navigation_favorites,
             R.id.primary_navigation_notifications,
             R.id.primary_navigation_routines,
             R.id.primary_navigation_smartapps}
    )
    ImageButton[] navigationButtons;

    /**
     * The section last shown. ROUTINES has no PrimaryNavigationIntent counterpart, and HOME covers
     * both ROOMS and THINGS.
     */
    enum PrimaryTab {
        DASHBOARD,
        HOME,
        ROUTINES,
        NOTIFICATIONS,
        MARKETPLACE
    }
    /**
     * Null until a show method runs; a null value at onCreate sends showLastPage on to
     * showEntryPage.
     */
    @Icicle PrimaryTab lastSelectedPrimaryTab;
    /**
     * Cleared by updateDefault when a button opens a different section, and set again by
     * showEntryPage; onBackPressed uses it to return to the entry page before leaving.
     */
    @Icicle boolean onDefaultPage = true;

    /**
     * Created once in onCreate; each section change replaces its fragment list.
     */
    private TabAdapter adapter;
    /**
     * Set only from a push-message extra in onCreate; showEntryPage prefers it over the intent
     * destination.
     */
    private SolutionNavigationData navData;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrateLorApplication app = BrateLorApplication.from(this);
        ViewGroup container = appContainer.get(this, app);
        // The layout is inflated into the container from appContainer, and binding has to follow
        // inflation because every bound id is required.
        getLayoutInflater().inflate(R.layout.main_container, container);
        ButterKnife.bind(this, container);

        adapter = new TabAdapter(getSupportFragmentManager());
        // No section has more than four pages, so a limit of 10 keeps every page of the current
        // section alive while swiping.
        pager.setOffscreenPageLimit(10);
        pager.setAdapter(adapter);

        Typeface type = Typeface.createFromAsset(this.getAssets(), "fonts/bitstream_swiss_roman.ttf");

        tabs.setTypeface(type, R.style.TabText);
        tabs.setTextColor(getResources().getColor(R.color.foreground_light));
        Bundle extras = getIntent().getExtras();
        // For an opened push message, a MESSAGE_NAVIGATION_KEY extra supplies navData. Without it,
        // NOTIFICATIONS is written into this activity's intent, so showEntryPage opens
        // notifications now and on later back presses.
        if(extras != null && extras.containsKey("ua_message_opened") && extras.getBoolean("ua_message_opened") ) {
            if( extras.containsKey("MESSAGE_NAVIGATION_KEY")) {
                NotificationViewExtra extra = (NotificationViewExtra)extras.getSerializable("MESSAGE_NAVIGATION_KEY");
                navData = extra.getData();
            } else {
                // This will cause the Primary/Entry View to default to the notifications view
                getIntent().putExtra(PRIMARY_NAVIGATION_INTENT, PrimaryNavigationIntent.NOTIFICATIONS);
            }
        }
        // A restored lastSelectedPrimaryTab wins; otherwise the entry page is chosen from navData
        // and the intent.
        showLastPage();
    }

    /**
     * With no module id, rewrites the intent destination to NOTIFICATIONS and returns false, so
     * showEntryPage falls through and shows notifications. Otherwise opens the dashboard aimed at
     * that module and card and returns true.
     */
    private boolean showUsingNavData(SolutionNavigationData navData) {
        String id = navData.getModuleId();
        if( id == null ) {
            getIntent().putExtra(PRIMARY_NAVIGATION_INTENT, PrimaryNavigationIntent.NOTIFICATIONS);
            return false;
        }
        showDashboard(navData);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        contactBookEnabledCheck.toggleMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Mode-change events are subscribed only when a non-null location id is stored, since
        // updateMode requests events for that id.
        if ( currentLocationId.isSet() && currentLocationId.get() != null) {
            Subscription locationEventsSubscription = updateMode();
            subscriptions.add(locationEventsSubscription);
        }

        // All of these go into subscriptions and are cancelled together in onStop, so the checks
        // run again on every start.
        subscriptions.add(
                loginManager.logoutIfNeeded(this),
                locationInitializer.loadDefaultLocation(),
                locationServiceInitializer.mobilePresenceRefresh(this),
                hubOfflineCheck.checkHubStatus(),
                hubFirmwareCheck.checkHubFirmware(this),
                gseLauncher.launchGseIfNew(this),
                crashlytics.setup()
        );
    }

    /**
     * Subscribes to the current location's events. Only LOCATION_MODE_CHANGE events reach setMode
     * and other types are ignored; an error is only logged, so the UI keeps the mode it had.
     */
    private Subscription updateMode() {
        return fenreRo.getLocationEvents(currentLocationId.get(), new RetrofitObserver<Event>() {
            @Override public void onError(RetrofitError e) {
                Timber.w(e, "Error received from location events subscription. Mode changes may not promptly be reflected in the UI.");
            }

            @Override public void onNext(final Event event) {
                switch (event.getEventType()) {
                    case LOCATION_MODE_CHANGE:
                        setMode(new Mode(event.getId(), event.getValue(), event.getLocationId().get()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters before calling super.onPause.
        bus.register(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch(item.getItemId()) {
            case R.id.menu_actionbar_connect_device:
                showSmartAppMarketplace();
                result = true;
                break;
            case R.id.menu_actionbar_locations:
                final Intent locationIntent = new Intent(this, LocationSwitchActivity.class);
                startActivity(locationIntent);
                result = true;
                break;
            case R.id.menu_actionbar_contact_book:
                final Intent intent = new Intent(this, ContactsActivity.class);
                startActivity(intent);
                result = true;
                break;
            case R.id.menu_actionbar_account:
                FragmentWrapperActivity.navigateTo(this, SettingsPageFragment.class, AncillaryActivity.Transition.NONE);
                result = true;
                break;
            case R.id.menu_actionbar_help:
                FragmentWrapperActivity.navigateTo(this, SupportPageFragment.class, AncillaryActivity.Transition.NONE);
                result = true;
                break;
            case R.id.menu_actionbar_shop:
                showShop();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels everything added in onStart, plus any pending showShop request.
        subscriptions.unsubscribeAll();
    }

    /**
     * Back unwinds in three steps. Example: after tapping Home from the entry dashboard and
     * swiping to Things (index 1), the first back shows Rooms, the second shows the entry page and
     * the third leaves.
     */
    @Override public void onBackPressed() {
        if( pager.getCurrentItem() != 0 ) {
            pager.setCurrentItem(0);
        } else if( !onDefaultPage ) {
            showEntryPage();
        } else {
            // go home
            super.onBackPressed();
        }
    }

    /**
     * Resets onDefaultPage first, then picks by priority: navData with a module id, then the
     * intent destination, then the plain dashboard. The show methods it calls don't go through
     * updateDefault, so the flag stays true.
     */
    public void showEntryPage() {
        onDefaultPage = true;
        if( navData != null) {
            // Show the dashboard (SolutionIndex) but scroll to a solution
            boolean launched = showUsingNavData(navData);
            if( launched ) {
                return;
            }
        }

        // Else launch to the selected page
        PrimaryNavigationIntent primaryNavDestination = (PrimaryNavigationIntent)getIntent().getSerializableExtra(PRIMARY_NAVIGATION_INTENT);
        if( primaryNavDestination != null ) {
            switch( primaryNavDestination ) {
                case NOTIFICATIONS:
                    showNotifications();
                    return;
                case MARKETPLACE:
                    showSmartAppMarketplace();
                    return;
                case ROOMS:
                    showHome(0);
                    return;
                case THINGS:
                    this.showHome(1);
                    return;
            }
        }

        // Finally show the default
        showDashboard(null);
    }

    /**
     * HOME always reopens its first tab, and DASHBOARD or any other value opens the dashboard
     * without navData.
     */
    private void showLastPage() {
        if(lastSelectedPrimaryTab == null) {
            showEntryPage();
        } else {
            switch (lastSelectedPrimaryTab) {
                case MARKETPLACE:
                    showSmartAppMarketplace();
                    break;
                case NOTIFICATIONS:
                    showNotifications();
                    break;
                case ROUTINES:
                    showRoutines();
                    break;
                case HOME:
                    showHome(0);
                    break;
                case DASHBOARD:
                default:
                    showDashboard(null);
                    break;
            }
        }
    }

    /**
     * Fragments are set before the strip is reattached to the pager, so it picks up the new page
     * list; a single page hides the strip. Example: showHome(1) passes four fragments, selects
     * Things and shows the strip.
     */
    private void showFragments(int tabIndex, Instantiate... fragments){
        adapter.setFragments(fragments);

        tabs.setViewPager(pager);
        pager.setCurrentItem(tabIndex);
        if (fragments.length == 1) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
        }
    }

    private void showFragments(Instantiate... fragments){
        showFragments(0, fragments);
    }

    /**
     * Loads the store URL asynchronously and opens it. The subscription is tracked so onStop
     * cancels a pending request, and errors go to handleError.
     */
    private void showShop() {
        Subscription subscription = fenreRo.loadStoreUrl(new RetrofitObserver<String>() {
            @Override
            public void onNext(String url) {
                intentManager.openUrl(url);
            }

            @Override
            public void onError(RetrofitError e) {
                MainActivity.this.handleError(e, "Error loading store urls");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Home pads the content down by the location image height; every other section uses
     * top_height.
     */
    private void showLocationImage() {
        final int locationHeight = getResources().getDimensionPixelOffset(R.dimen.location_image_height);
        contentContainer.setPadding(0, locationHeight, 0, 0);
    }
    private void hideLocationImage() {
        final int topHeight = getResources().getDimensionPixelOffset(R.dimen.top_height);
        contentContainer.setPadding(0, topHeight, 0, 0);
    }

    /**
     * Runs before each section marks its own button, so only one button is selected.
     */
    private void unselectNavigation() {
        for (ImageButton navButton : navigationButtons) {
            navButton.setSelected(false);
        }
    }

    /**
     * Only a click on a section other than the last one clears the flag, and this method never
     * sets it back to true. Example: on the entry dashboard, tapping Dashboard keeps the flag
     * true, while tapping Routines sets it false.
     */
    private void updateDefault(PrimaryTab selected) {
        if( selected != lastSelectedPrimaryTab ) {
            onDefaultPage = false;
        }
    }

    @OnClick(R.id.primary_navigation_dashboard)
    public void showDashboardClicked(ImageButton button) {
        updateDefault(PrimaryTab.DASHBOARD);
        showDashboard(null);
    }

    /**
     * When navData is present, its module id and card index are passed as fragment arguments;
     * without it the plain index opens. Either way there is a single page, so the tab strip is
     * hidden.
     */
    private void showDashboard(SolutionNavigationData navData) {
        lastSelectedPrimaryTab = PrimaryTab.DASHBOARD;

        unselectNavigation();
        solutionsButton.setSelected(true);
        getSupportActionBar().setTitle(R.string.primary_navigation_dashboard);
        hideLocationImage();
        if( navData != null ) {
            Bundle args = new Bundle();
            args.putString("key_launch_module_id", navData.getModuleId());
            args.putInt("key_launch_card", navData.getCardIndex());
            showFragments(instantiateFactory.create("Some title", SolutionIndexFragment.class, args));
        } else {
            showFragments(instantiateFactory.create(SolutionIndexFragment.class));
        }
    }

    @OnClick(R.id.primary_navigation_home)
    public void showHome() {
        updateDefault(PrimaryTab.HOME);
        showHome(0);
    }

    /**
     * The title is cleared here and filled in by LocationTitleObserver once the location loads.
     * tabIndex picks among the four pages: 0 rooms, 1 things, 2 smart apps, 3 family.
     */
    private void showHome(int tabIndex) {
        lastSelectedPrimaryTab = PrimaryTab.HOME;

        unselectNavigation();
        homeButton.setSelected(true);
        showLocationImage();
        getSupportActionBar().setTitle("");
        fenreRo.loadLocation(currentLocationId.get(), new LocationTitleObserver(getSupportActionBar()));
        showFragments(
                tabIndex,
                instantiateFactory.create(R.string.rooms_index_title, RoomIndexFragment.class),
                instantiateFactory.create(R.string.things_title, DeviceIndexFragment.class),
                instantiateFactory.create(R.string.smart_apps, SmartAppsFragment.class),
                instantiateFactory.create(R.string.family_title, FamilyIndexFragment.class)
        );
    }

    @OnClick(R.id.primary_navigation_routines)
    public void showRoutines(ImageButton button) {
        updateDefault(PrimaryTab.ROUTINES);
        showRoutines();
    }

    private void showRoutines() {
        lastSelectedPrimaryTab = PrimaryTab.ROUTINES;

        unselectNavigation();
        routinessButton.setSelected(true);
        getSupportActionBar().setTitle(R.string.primary_navigation_routines);
        hideLocationImage();
        showFragments(instantiateFactory.create(RoutineIndexFragment.class));
    }

    @OnClick(R.id.primary_navigation_notifications)
    public void showNotifications(ImageButton button) {
        updateDefault(PrimaryTab.NOTIFICATIONS);
        showNotifications();
    }

    private void showNotifications() {
        lastSelectedPrimaryTab = PrimaryTab.NOTIFICATIONS;

        unselectNavigation();
        notificationsButton.setSelected(true);
        getSupportActionBar().setTitle(R.string.primary_navigation_notifications);
        hideLocationImage();

        Bundle activityBundle = new Bundle();
        // The notifications page gets no arguments; the activity feed page gets the current
        // location id.
        activityBundle.putString("ActivityFeedFragmentIdExtraKey", currentLocationId.get());
        showFragments(
                instantiateFactory.create(R.string.notifications_title, NotificationFragment.class),
                instantiateFactory.create(R.string.activity_feed_title, LocationActivityFragment.class, activityBundle));
    }

    @OnClick(R.id.primary_navigation_smartapps)
    public void showSmartAppMarketplace(ImageButton button) {
        updateDefault(PrimaryTab.MARKETPLACE);
        showSmartAppMarketplace();
    }

    /**
     * Public and free of updateDefault, so the options menu and showEntryPage can open the
     * marketplace without changing onDefaultPage.
     */
    public void showSmartAppMarketplace() {
        lastSelectedPrimaryTab = PrimaryTab.MARKETPLACE;

        unselectNavigation();
        marketplaceButton.setSelected(true);
        getSupportActionBar().setTitle(R.string.primary_navigation_smartapps);
        hideLocationImage();
        // Passes a fragment instance to the factory rather than a class.
        showFragments(instantiateFactory.create(new LaunchSmartSetupFragment(false)));
    }

}
