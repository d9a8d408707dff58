/*
 * Hosts the main tabbed screen: four tab fragments in a fragment tab host inside a drawer layout,
 * with the shown tab chosen from the "PRIMARY_NAV_INTENT" extra of the current intent. In both
 * onCreate and onNewIntent, resolveNavigationData first rewrites that extra, filling it from the
 * last stored navigation value or redirecting push-notification opens, and then
 * selectTabFromIntent reads it. Every onStart refreshes the subscription manager and starts
 * background subscriptions, either at once or after the permission result arrives, and onStop
 * unsubscribes them all. Between onResume and onPause the activity is registered on the event bus
 * and the BMW integration is marked visible. Analytics events name tabs by their index through
 * getCurrentTabName.
 */
package com.bratelor.android.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bmwgroup.connected.car.app.ApplicationManager;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.RecommendationsActivity;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.automations.AutomationIndexFragment;
import com.bratelor.android.bmw.BmwAppIntegration;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.geofence.MobilePresenceNewDeviceMigration;
import com.bratelor.android.notification.fragment.NotificationTabFragment;
import com.bratelor.android.pushnotification.NotificationViewExtra;
import com.bratelor.android.pushnotification.SolutionNavigationData;
import com.bratelor.android.plus.LaunchSmartSetupFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.solution.SolutionIndexFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.permission.PermissionManager;
import com.bratelor.android.widgets.BrateLorFragmentTabHost;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.models.oauth.Authorization;

import timber.log.Timber;

public final class PrimaryActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    @Inject SubscriptionManager subscriptionManager;
    @Inject UserInitializer userInitializer;
    @Inject LocationInitializer locationInitializer;
    @Inject LocationServiceInitializer locationServiceInitializer;
    @Inject HubFirmwareCheck hubFirmwareCheck;
    @Inject HiveGseLauncher hiveGseLauncher;
    @Inject GseLauncher gseLauncher;
    @Inject Bus bus;
    /**
     * Holds the sub-position chosen for the home tab: 0 for ROOMS, 1 for THINGS, 2 for FAMILY. It
     * is written just before that tab is selected.
     */
    @Inject IntPreference roomsTabPosition;
    /**
     * Holds the sub-position for the automations tab: 0 for ROUTINES, 1 for SMARTAPPS. It is
     * written just before that tab is selected.
     */
    @Inject IntPreference smartAppsTabPosition;
    @Inject StringPreference locationIdPreference;
    /**
     * Only read here, as the fallback value when an incoming intent carries no navigation extra.
     */
    @Inject EnumPreference<PrimaryNavigationIntent> lastNavigationIntent;
    @Inject BmwAppIntegration bmwAppIntegration;
    @Inject ApplicationManager bmwApplicationManager;
    @Inject AuthTokenManager authTokenManager;
    @Inject MobilePresenceDeviceMigrator mobilePresenceDeviceMigrator;
    @Inject MobilePresenceNewDeviceMigration mobilePresenceNewDeviceMigration;
    @Inject FeatureToggle featureToggle;
    @Inject PermissionManager permissionManager;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    /**
     * Null until onCreate has set the content view and looked the tab host up.
     */
    public BrateLorFragmentTabHost tabHost;
    /**
     * Decides whether initializeSubscriptions also adds location monitoring and the mobile
     * presence migration.
     */
    private boolean permissionGranted = false;

    /**
     * Clears the activities above an existing instance and allows a launch from outside an
     * activity task, so the navigation extra reaches this screen from anywhere.
     */
    public static Intent newTaskIntent(Activity activity, PrimaryNavigationIntent navigationIntent) {
        Intent intent = createIntent(activity, navigationIntent);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * A null navigationIntent leaves the extra unset, and resolveNavigationData then fills it from
     * lastNavigationIntent.
     */
    public static Intent createIntent(Activity activity, PrimaryNavigationIntent navigationIntent) {
        Intent intent = new Intent(activity, PrimaryActivity.class);
        if (navigationIntent != null) {
            intent.putExtra("PRIMARY_NAV_INTENT", navigationIntent);
        }

        return intent;
    }

    /**
     * Sends no extra and no flags, so the stored last navigation value decides the tab.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PrimaryActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithIntent(Activity activity, PrimaryNavigationIntent navigationIntent) {
        Intent intent = createIntent(activity, navigationIntent);
        activity.startActivity(intent);
    }

    /**
     * Opens in a new task with no extra, so the stored last navigation value decides the tab.
     */
    public static void startDefault(Activity activity) {
        startNewTask(activity, null);
    }

    public static void startNewTask(Activity activity, PrimaryNavigationIntent navigationIntent) {
        activity.startActivity(newTaskIntent(activity, navigationIntent));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithAppContainer(2130903241);
        // Must come after the content view is set, because the binder looks up the drawer layout
        // as a required view.
        ButterKnife.bind(this);

        this.tabHost = (BrateLorFragmentTabHost) findViewById(android.R.id.tabhost);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, AppContainer.DRAWER);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Runs before the tabs are added, so the solution tab's arguments carry any navigation
        // data from a notification, and before selectTabFromIntent, which reads the extra
        // rewritten here.
        SolutionNavigationData navigationData = resolveNavigationData(getIntent());
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        tabHost.setOnTabChangedListener(this);
        // Tabs are added in the order 0 to 3, and both onTabChanged and getCurrentTabName rely on
        // these indexes.
        tabHost.addTab(SolutionIndexFragment.createTabSpec(tabHost, this),
                SolutionIndexFragment.class, SolutionIndexFragment.createArguments(navigationData));
        tabHost.addTab(HomeIndexFragment.createTabSpec(tabHost, this), HomeIndexFragment.class, null);
        tabHost.addTab(AutomationIndexFragment.createTabSpec(tabHost, this), AutomationIndexFragment.class, null);
        tabHost.addTab(LaunchSmartSetupFragment.createTabSpec(tabHost, this), LaunchSmartSetupFragment.class, null);
        selectTabFromIntent();

        Uri data = getIntent().getData();
        // Only links with the "bratelor" scheme are tracked as deep links.
        if (data != null && data.getScheme().equals("bratelor")) {
            Smartlytics.trackDeepLink(data.toString());
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only the opening of the menu is reported to analytics; closing it is ignored.
            actionBar.addOnMenuVisibilityListener(new ActionBar.OnMenuVisibilityListener() {
                @Override
                public void onMenuVisibilityChanged(boolean isVisible) {
                    if (isVisible) {
                        onMenuOpened();
                    }
                }
            });
        }

        // Paired with clearActivity in onDestroy.
        bmwAppIntegration.attach(this, bmwApplicationManager);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, because resolveNavigationData rewrites its extra and
        // selectTabFromIntent reads it through getIntent.
        setIntent(intent);
        // The returned navigation data is dropped here, so the solution tab's arguments stay as
        // they were set in onCreate; only the rewritten extra takes effect.
        resolveNavigationData(intent);
        selectTabFromIntent();
    }

    /**
     * Returns the notification's navigation data, or null when the intent does not come from an
     * opened message. Example: an opened message whose data has a null solution id sets
     * NOTIFICATIONS and returns that data. A message without a navigation key sets NOTIFICATIONS
     * and returns null. A null navigation extra returns null early, leaving the nav extra
     * unchanged.
     */
    private SolutionNavigationData resolveNavigationData(Intent intent) {
        SolutionNavigationData data = null;

        if (!intent.hasExtra("PRIMARY_NAV_INTENT")) {
            intent.putExtra("PRIMARY_NAV_INTENT", lastNavigationIntent.get());
        }

        // Never null at this point: either the extra was already present or putExtra above just
        // added it, even when the stored value is null.
        Bundle extras = intent.getExtras();

        // a message was just opened from the background
        if (extras.containsKey("ua_message_opened") &&
                extras.getBoolean("ua_message_opened")) {
            // Notifications without a navigation key open the notifications screen
            if (!extras.containsKey("MESSAGE_NAVIGATION_KEY")) {
                intent.putExtra("PRIMARY_NAV_INTENT", PrimaryNavigationIntent.NOTIFICATIONS);
            } else {
                NotificationViewExtra extra = (NotificationViewExtra) extras.getSerializable("MESSAGE_NAVIGATION_KEY");
                if (extra == null) {
                    return null;
                }

                data = extra.getData();

                // No solution to navigate to, fall back to notifications.
                if (data.getSolutionId() == null) {
                    intent.putExtra("PRIMARY_NAV_INTENT", PrimaryNavigationIntent.NOTIFICATIONS);
                } else {
                    // Otherwise initialize the navigation action that was received in the notification.
                    intent.putExtra("PRIMARY_NAV_INTENT", PrimaryNavigationIntent.DASHBOARD);
                }

            }
        }
        return data;
    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Calls super so that the base class can also add its menu items.
        getMenuInflater().inflate(2131820551, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onStart() {
        super.onStart();

        // Called before any subscriptions are added, on every start.
        subscriptionManager.refresh();

        if (permissionManager.isGroupGranted(2)) {
            permissionGranted = true; // Already granted
            initializeSubscriptions();
        } else {
            // Request code 1 is the one that onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this,
                permissionManager.getPermissionsForGroup(2),
                1);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        bmwAppIntegration.clearActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);

       bmwAppIntegration.setVisible(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // initializeSubscriptions runs even when the permission is denied; the result only
            // decides whether the location and migration subscriptions are added.
            permissionGranted = permissionManager.isGrantResultGranted(grantResults);

            initializeSubscriptions();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        // The tap is tracked before it is handled, using the name of the current tab.
        trackMenuLinkTap(item.getTitle().toString());

        if (getMode() != null) {
            Smartlytics.trackEvent("Menu", "Menu Item Selected", getMode().getName());
        }

        boolean result;
        switch (item.getItemId()) {
            // Handled here and reported as consumed; every other item goes to the base class.
            case R.id.menu_edit:
                drawerLayout.e(AppContainer.DRAWER);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override protected void onPause() {
        // Unregisters before super.onPause, mirroring the registration in onResume.
        bus.unregister(this);

        bmwAppIntegration.setVisible(false);

        super.onPause();
    }

    @Override protected void onStop() {
        // Drops every subscription, so the next onStart adds all of them again.
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    /**
     * If the drawer check passes, the drawer call takes the back press. Otherwise, from any tab
     * other than the solution tab, back returns to the solution tab and tracks that screen. Only
     * from the solution tab does the default back behaviour run.
     */
    @Override public void onBackPressed() {
        if (drawerLayout.g(AppContainer.DRAWER)) {
            drawerLayout.f(AppContainer.DRAWER);
        } else {
            if (!SolutionIndexFragment.TAG.equals(tabHost.getCurrentTabTag())) {
                showSolutionTab();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override public void onTabChanged(String tabTag) {
        // Chooses the title by tab index, not by tag; any index outside 0 to 3 leaves the title as
        // it is.
        switch (tabHost.getCurrentTab()) {
            case 0:
                styleActionBarTitle(2131165949);
                break;
            case 1:
                styleActionBarTitle(2131165950);
                break;
            case 2:
                styleActionBarTitle(2131165948);
                break;
            case 3:
                styleActionBarTitle(2131165951);
                break;
            default:
                // NOOP
        }
    }

    @Override protected void resolveDependencies(final ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // The base class resolves its dependencies first, and then this activity's fields are
        // injected.
        activityComponent.inject(this);
    }

    /**
     * Always adds the five startup subscriptions. The permission-dependent ones are added only
     * when permissionGranted is set.
     */
    private void initializeSubscriptions() {
        subscriptionManager.add(locationInitializer.initializeLocation(),
                hubFirmwareCheck.checkFirmware(this),
                gseLauncher.launch(this),
                hiveGseLauncher.checkHiveGse(locationIdPreference.get(), this),
                userInitializer.initializeUser()
        );

        if (permissionGranted) {
            subscriptionManager.add(locationServiceInitializer.startMonitoring(this));
            if (featureToggle.isEnabled(Feature.AUTO_MP_MIGRATION)) {
                // concat subscribes to the second migration only after the first completes, so an
                // error in the first skips the second. The error is logged at debug level and is
                // not shown to the user.
                subscriptionManager.add(Observable.concat(
                        mobilePresenceDeviceMigrator.migrate(),
                        mobilePresenceNewDeviceMigration.migrate(locationIdPreference.get()))
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(Actions.empty(), new Action1() {
                            @Override
                            public void call(Object throwable) {
                                logMigrationError((Throwable)throwable);
                            }

                            public void logMigrationError(Throwable t) {
                                Timber.d(t, "Error migrating mobile presence.");
                            }
                        })
                );
            }
        }
    }

    /**
     * A missing extra opens the solution tab. DASHBOARD has no case of its own and falls through
     * to the default, which is also the solution tab. RECOMMENDATIONS and NOTIFICATIONS start
     * other activities and leave the current tab unchanged.
     */
    public void selectTabFromIntent() {
        PrimaryNavigationIntent navigationIntent = (PrimaryNavigationIntent) getIntent().getSerializableExtra("PRIMARY_NAV_INTENT");

        if (navigationIntent == null) {
            showSolutionTab();
        } else switch (navigationIntent) {
            case RECOMMENDATIONS:
                showRecommendations();
                break;
            case ROUTINES:
                showSmartAppsTab(0);
                break;
            case SMARTAPPS:
                showSmartAppsTab(1);
                break;
            case NOTIFICATIONS:
                showNotificationsTab();
                break;
            case MARKETPLACE:
                showMarketplaceTab();
                break;
            case ROOMS:
                showRoomsTab(0);
                break;
            case THINGS:
                showRoomsTab(1);
                break;
            case FAMILY:
                showRoomsTab(2);
                break;
            default:
                showSolutionTab();
                break;
        }
    }

    private void showSolutionTab() {
        tabHost.setCurrentTabByTag(SolutionIndexFragment.TAG);
        Smartlytics.trackScreen(this, getCurrentTabName());
    }

    private void showRoomsTab(int position) {
        // Stored before the tab switch, so the value is already set when the tab is shown.
        roomsTabPosition.set(position);
        tabHost.setCurrentTabByTag(HomeIndexFragment.TAG);
        Smartlytics.trackScreen(this, getCurrentTabName());
    }

    private void showSmartAppsTab(int position) {
        smartAppsTabPosition.set(position);
        tabHost.setCurrentTabByTag(AutomationIndexFragment.TAG);
        Smartlytics.trackScreen(this, getCurrentTabName());
    }

    private void showMarketplaceTab() {
        tabHost.setCurrentTabByTag(LaunchSmartSetupFragment.TAG);
        Smartlytics.trackScreen(this, getCurrentTabName());
    }

    private void showNotificationsTab() {
        // Opens as a separate modal activity rather than a tab, so no screen view is tracked here.
        FragmentWrapperActivity.start(this, NotificationTabFragment.class, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    private void showRecommendations() {
        RecommendationsActivity.start(this);
    }

    /**
     * Each value is mapped to a destination in selectTabFromIntent; DASHBOARD, and any value
     * without a case, lands on the solution tab.
     */
    public enum PrimaryNavigationIntent {
        DASHBOARD,
        ROUTINES,
        NOTIFICATIONS,
        MARKETPLACE,
        ROOMS,
        THINGS,
        FAMILY,
        SMARTAPPS,
        RECOMMENDATIONS,
    }

    private void styleActionBarTitle(int titleResourceId) {
        ActionBarTitleStyler.style(this, getSupportActionBar(), titleResourceId);
    }

    /**
     * Delivered only while the activity is registered on the bus, between onResume and onPause.
     */
    @Subscribe
    public final void onAddAccountEvent(final AddAccountEvent event) {
        final String accountName = event.getAccountName();
        final String accountType = event.getAccountType();
        final Authorization authorization = event.getAuthorization();
        authTokenManager.addAccount(accountName, accountType, authorization, true);
    }

    final void onMenuOpened() {
        Smartlytics.trackEvent("Menu", "Main menu: Open", getCurrentTabName());
    }

    private void trackMenuLinkTap(String title) {
        // For example, tapping "Settings" on tab 1 gives "My Home: Settings".
        title = String.format("%s: %s", getCurrentTabName(), title);
        Smartlytics.trackEvent("Menu", "Main menu: Tap link", title);
    }

    private String getCurrentTabName() {
        String tabName;

        // The names follow the order in which onCreate adds the tabs; an index outside 0 to 3,
        // such as -1, gives "Unknown".
        switch (tabHost.getCurrentTab()) {
            case 0:
                tabName = "Dashboard";
                break;
            case 1:
                tabName = "My Home";
                break;
            case 2:
                tabName = "Automations";
                break;
            case 3:
                tabName = "Marketplace";
                break;
            default:
                tabName = "Unknown";
                break;
        }

        return tabName;
    }

}
