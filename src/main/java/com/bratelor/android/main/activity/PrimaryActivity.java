/*
 * Hosts the main screen for the stored location: four tabs in a fixed order (dashboard, home
 * index, automations, marketplace), a start-side drawer, and banners for hub and TV dongle
 * connectivity, account migration and app migration. onCreate logs out when no location is stored;
 * otherwise it binds views, builds the tabs and routes to the navigation extra, which onNewIntent
 * routes again. Work started in onStart lives in two subscription managers that onStop empties,
 * while the location subscription lasts until onDestroy and rebuilds the tabs on a location
 * change. Every connectivity banner change passes through updateBanner.
 */
package com.bratelor.android.main.activity;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.activity.MigrationActivity;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.migration.view.MigrationBannerView;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.activity.AppMigrationActivity;
import com.bratelor.android.appmigration.fragment.AppMigrationDeprecationNoticeFragment;
import com.bratelor.android.appmigration.fragment.MigrationSummaryDialogFragment;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;
import com.bratelor.android.appmigration.view.AppMigrationBannerView;
import com.bratelor.android.automations.AutomationIndexFragment;
import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.snackbar.OnSnackbarVisibilityChangeListener;
import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.devicehealth.ConnectivityBannerHelper;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.helper.HubFirmwareCheck;
import com.bratelor.android.main.helper.LocationInitializer;
import com.bratelor.android.main.helper.LocationServiceInitializer;
import com.bratelor.android.main.helper.MobilePresenceDeviceMigrator;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.main.provider.DashboardScrimProvider;
import com.bratelor.android.mobile_presence.manager.MobilePresenceAnalyticsManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceNewDeviceMigration;
import com.bratelor.android.permission.ActivityPermissionManager;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.DozeManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.ObjectUtils;
import com.bratelor.android.whats_new.fragment.WhatsNewFragment;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.widgets.BrateLorFragmentTabHost;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.EndlessObserver;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Main Activity, manages display and navigation between different main areas such as the Dashboard,
 * Automation list, and The "rooms" view for all contained devices.
 */
public final class PrimaryActivity extends BaseActivity implements TabHost.OnTabChangeListener,
                                                                   MigrationBannerView.MigrationBannerViewButtonListener,
                                                                   MigrationSummaryDialogFragment.MigrationDialogClickListener,
                                                                   AppMigrationBannerView.AppMigrationBannerViewButtonListener,
                                                                   DashboardScrimProvider {

    /**
     * Key of the serializable PrimaryNavigationIntent extra. handleNavigationIntent removes it
     * once read, so the same intent object is not routed twice.
     */
    private static final String EXTRA_NAV_INTENT = "PRIMARY_NAV_INTENT";

    static {
        // Allows AppCompat to load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Inject MobilePresenceAnalyticsManager mobilePresenceAnalyticsManager;
    @Inject DozeManager dozeManager;
    @Inject NetworkChangeReceiver networkChangeReceiver;
    @Inject WallpaperManager wallpaperManager;
    @Inject LocationManager locationManager;
    @Inject MigrationManager migrationManager;
    @Inject IntentManager intentManager;

    /**
     * Found by the framework tab host id in onCreate rather than bound, and public so other code
     * can reach the tabs.
     */
    public BrateLorFragmentTabHost tabHost;
    /**
     * Created in onCreate once the banner views are bound, and null before that; it draws the
     * device health banner from a state and text.
     */
    private ConnectivityBannerHelper connectivityBannerHelper;
    /**
     * Holds a navigation request made while a location change is pending; addTabs replays it after
     * rebuilding the tabs and then clears it.
     */
    private PrimaryNavigationIntent pendingNavigationIntent;
    /**
     * Read from the stored location in onCreate and replaced only by handleLocationChanged; every
     * tab, hub query and migration request uses it.
     */
    private String locationId;
    /**
     * Last known app migration status; null keeps the app migration banner hidden, and the polling
     * filter compares new results against it.
     */
    private AppMigrationStatus appMigrationStatus;
    /**
     * Filled from the loaded location in refreshAppMigrationStatus and passed to the migration
     * screens and summary dialog.
     */
    private String locationName;

    @Inject AppMigrationManager appMigrationManager;

    @BindView(R.id.account_migration_banner_view) MigrationBannerView accountMigrationBannerView;
    @BindView(R.id.app_migration_banner_text) TextView appMigrationBannerTxt;
    @BindView(R.id.app_migration_banner_view) AppMigrationBannerView appMigrationBannerView;
    @Inject AppRatingManager appRatingManager;
    @BindView(R.id.wallpaper_image) ImageView backgroundImage;
    @BindView(R.id.wallpaper_image_scrim) View backgroundImageScrim;
    /**
     * Saved with bannerState, so that after recreation refreshHubStatus can redraw the last banner
     * before the hub reloads.
     */
    @State String bannerText;
    @Inject CommonSchedulers schedulers;
    @BindView(R.id.primary_coaching_tip) View coachingTip;
    @BindView(R.id.tab_content_wrapper) ViewGroup contentWrapper;
    @BindView(R.id.gradient) View customBackgroundGradient;
    /**
     * Holds the work started in onStart and on each resume, plus migration polling; refreshed in
     * onStart and emptied in onStop.
     */
    @Inject SubscriptionManager subscriptionManager;
    @BindView(R.id.device_health_banner) RelativeLayout deviceHealthBanner;
    @BindView(R.id.device_health_text) TextView deviceHealthTextView;
    @BindView(R.id.snackbar_dismiss) ImageView dismissButton;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @Inject LocationInitializer locationInitializer;
    @Inject LocationServiceInitializer locationServiceInitializer;
    @Inject HubFirmwareCheck hubFirmwareCheck;
    @Inject Bus eventBus;
    @Inject BooleanPreference migrationPendingPreference;
    /**
     * Written by showRoomsTab with the sub-tab index just before the home index tab is selected.
     */
    @Inject IntPreference roomsTabPreference;
    /**
     * Written by showAutomationsTab with the sub-tab index just before the automations tab is
     * selected.
     */
    @Inject IntPreference automationsTabPreference;
    /**
     * Fallback destination used by ensureNavigationExtra when an incoming intent carries no
     * navigation extra.
     */
    @Inject EnumPreference<PrimaryNavigationIntent> navigationIntentPreference;
    @Inject AuthTokenManager authTokenManager;
    @BindView(R.id.migration_banner_scrim_view) View migrationBannerScrim;
    @Inject MobilePresenceDeviceMigrator mobilePresenceDeviceMigrator;
    @Inject MobilePresenceNewDeviceMigration mobilePresenceNewDeviceMigration;
    @Inject FeatureToggle featureToggle;
    @Inject ActivityPermissionManager permissionManager;
    @Inject TvExtendConnectivityManager tvExtendConnectivityManager;
    @Inject HubConnectivityManager hubConnectivityManager;
    @BindView(R.id.snackbar_container)
    ViewGroup snackbarContainer;
    /**
     * Set to true when the user dismisses the device health banner, and back to false when the TV
     * dongle reports CONNECTED or INCORRECT_DONGLE.
     */
    @Inject BooleanPreference deviceHealthDismissedPreference;
    @Inject CoachingTipManager coachingTipManager;
    /**
     * Holds only the hub and TV dongle connectivity streams, so a location change can refresh them
     * without touching the other work.
     */
    @Inject SubscriptionManager endlessSubscriptionManager;
    @Inject WhatsNewManager whatsNewManager;
    @Inject FenreRo fenreRo;

    /**
     * Starts at NO_BANNER and changes only through updateBanner; restored from the saved Bundle
     * after recreation.
     */
    @State ConnectivityBannerHelper.State bannerState = ConnectivityBannerHelper.State.NO_BANNER;

    @Inject MobilePresenceDeviceManager mobilePresenceDeviceManager;
    @Inject MobilePresenceManager mobilePresenceManager;
    /**
     * Gate for migrateMobilePresence. It is set from a permission result or when both permissions
     * are already held.
     */
    private boolean permissionsGranted = false;
    /**
     * Set when the location changes while the activity is stopped. onStart then rebuilds the tabs,
     * and navigateTo defers requests until that has happened.
     */
    private boolean pendingLocationChange = false;
    /**
     * True only between onStart and onStop; handleLocationChanged uses it to choose between acting
     * now and deferring.
     */
    private boolean started = false;
    /**
     * Starts as an empty subscription, so onDestroy can unsubscribe even when onCreate took the
     * logout path and never subscribed.
     */
    private Subscription locationSubscription = Subscriptions.empty();
    /**
     * Replaced on each startMigrationPolling call, which first removes the previous poll from
     * subscriptionManager so only one poll is active.
     */
    private Subscription migrationPollSubscription = Subscriptions.empty();
    /**
     * Stays NONE until refreshAppMigrationStatus matches the location's role name; while it is
     * NONE, no migration status is requested.
     */
    private Account.Role role = Account.Role.NONE;

    /**
     * The same intent as createIntent plus NEW_TASK and CLEAR_TOP, so activities stacked above an
     * existing instance are removed and the extra reaches it through onCreate or onNewIntent.
     */
    public static Intent createClearTopIntent(Context context, PrimaryNavigationIntent navigationIntent) {
        Intent intent = createIntent(context, navigationIntent);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * A null navigation intent leaves the extra absent, so ensureNavigationExtra later substitutes
     * the stored preference.
     */
    public static Intent createIntent(Context context, PrimaryNavigationIntent navigationIntent) {
        Intent intent = new Intent(context, PrimaryActivity.class);
        if (navigationIntent != null) {
            intent.putExtra(EXTRA_NAV_INTENT, navigationIntent);
        }
        return intent;
    }

    /**
     * Plain start with no flags and no extra, so the destination comes from
     * navigationIntentPreference.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PrimaryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Passing null routes to the stored preference, through the clear-top intent.
     */
    public static void startDefault(Activity activity) {
        startWithIntent(activity, null);
    }

    /**
     * Starts this activity with a particular navigation intent, clearing any activities above it.
     */
    public static void startWithIntent(Activity activity, PrimaryNavigationIntent navigationIntent) {
        final Intent intent = createClearTopIntent(activity, navigationIntent);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Optional is unwrapped to null so the single check below decides between logout and
        // normal setup.
        locationId = locationManager.getStoredLocationId().orNull();

        // Without a stored location none of the setup below runs: the app logs out, the logged-out
        // screen opens and this activity finishes.
        if (locationId == null) {
            BrateLorApplication.from(this).logout();
            LoggedOutActivity.start(this);
            finish();
        } else {
            // Subscribed before the views exist; an emission equal to the id just read is ignored
            // by handleLocationChanged, so only real changes rebuild anything.
            subscribeLocation();
            setContentViewWithAppContainer(R.layout.primary_activity);
            ButterKnife.bind(this);
            appMigrationBannerView.setAppMigrationBannerViewButtonListener(this);
            tabHost = ((BrateLorFragmentTabHost) findViewById(android.R.id.tabhost));

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, AppContainer.startGravity);

            // Must run before handleNavigationIntent, which reads the extra this may add from the
            // preference.
            ensureNavigationExtra(getIntent());

            // The tab host needs the fragment manager and content container before addTabs can add
            // fragment tabs.
            tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
            tabHost.setOnTabChangedListener(this);
            addTabs();
            // pendingLocationChange is still false here, so navigateTo selects the requested tab
            // at once instead of deferring it.
            handleNavigationIntent();

            Intent intent = getIntent();
            Uri data = intent.getData();
            // Only deep links with the bratelor scheme are reported to analytics.
            if(data != null && data.getScheme().equals("bratelor")) {
                Smartlytics.trackDeepLink(data.toString());
            }

            final ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.addOnMenuVisibilityListener(new ActionBar.OnMenuVisibilityListener() {
                    @Override
                    public void onMenuVisibilityChanged(boolean isVisible) {
                        if (isVisible) {
                            trackMenuOpen();
                        }
                    }
                });
            }

            // Built only after ButterKnife.bind, because it wraps the bound banner, text and
            // dismiss views.
            connectivityBannerHelper = new ConnectivityBannerHelper(deviceHealthTextView, dismissButton, deviceHealthBanner, tvExtendConnectivityManager, deviceHealthDismissedPreference);
            
            accountMigrationBannerView.setMigrationBannerViewButtonListener(this);

            // The tip's width is known only after the first layout pass, so positioning waits for
            // it; the listener removes itself so it runs once, and the null check skips it once
            // the field is cleared.
            coachingTip.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (coachingTip != null) {
                        coachingTip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        positionCoachingTip();
                    }
                }
            });
            setOnApplyWindowInsetsListenerForToolbar();

            // Layout transitions are enabled again in updateContentLayout.
            contentWrapper.setLayoutTransition(null);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ensureNavigationExtra(intent);
        handleNavigationIntent();
    }

    /**
     * Gives every routed intent a destination. For example, an intent from start(activity) has no
     * extra, so the preference value, say ROUTINES, is added and later opens the automations tab
     * at sub-tab 0.
     */
    private void ensureNavigationExtra(Intent intent) {
        if(!intent.hasExtra(EXTRA_NAV_INTENT)) {
            intent.putExtra(EXTRA_NAV_INTENT, navigationIntentPreference.get());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_tablet);
        updateContentLayout();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        // The managers are refreshed before any subscription is added, because onStop emptied
        // them.
        super.onStart();
        subscriptionManager.refresh();
        endlessSubscriptionManager.refresh();
        // Set before the pending check, so a location change arriving from here on is applied at
        // once.
        started = true;

        // A location change during the stop is applied now: the tabs are rebuilt for the new id
        // and any deferred navigation is replayed.
        if(pendingLocationChange){
            pendingLocationChange = false;
            addTabs();
        }
        subscribeLocationServices();
        checkMobilePresence();
        subscribeHubConnectivity();
        subscribeTvExtendConnectivity();
        subscribeFeatureToggles();
        subscribeNetworkChanges();
        // INVISIBLE rather than GONE keeps the tip's layout space, so the position set by
        // positionCoachingTip still holds.
        coachingTip.setVisibility(coachingTipManager.shouldShowCoachingTip() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location subscription spans the whole activity life, unlike the onStart work, so
        // location changes are still noticed while stopped.
        locationSubscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Event bus delivery, such as onAddAccountEvent, happens only between this registration
        // and the unregister in onPause.
        eventBus.register(this);

        // These checks run on every resume, and the deprecation check can replace the whole task
        // with the notice screen.
        checkAppDeprecation();
        checkWhatsNew();

        mobilePresenceAnalyticsManager.showIssuePrompt(this);
        appRatingManager.checkShowRatingPrompt();
        loadBackgroundImage();
        // Each resume adds a new hub subscription to subscriptionManager, which onStop clears.
        refreshHubStatus();
    }

    /**
     * Codes 1, 2 and 3 are the request codes used in checkMobilePresence; all three store whether
     * the grant succeeded and retry the migration, which does nothing unless it was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                permissionsGranted = permissionManager.isGrantResultGranted(grantResults);
                migrateMobilePresence();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getTitle() != null) {
            trackMenuLink(item.getTitle().toString());
        }
        if (getMode() != null) {
            Smartlytics.trackEvent("Menu", "Menu Item Selected", getMode().getName());
        }

        boolean result;
        switch (item.getItemId()) {
            // The home button opens the drawer on the start side instead of navigating up.
            case android.R.id.home:
                drawerLayout.openDrawer(AppContainer.startGravity);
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
        // Unregistering before super.onPause stops bus events from arriving once the activity
        // leaves the foreground.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cleared first, so a location change during the stop is deferred to the next onStart.
        started = false;
        subscriptionManager.unsubscribeAll();
        endlessSubscriptionManager.unsubscribeAll();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if(drawerLayout.isDrawerOpen(AppContainer.startGravity)){
            drawerLayout.closeDrawer(AppContainer.startGravity);
        } else {
            Fragment fragment = getCurrentTabFragment();
            if(fragment instanceof OnBackPressListener) {
                if(((OnBackPressListener)fragment).onBackPressed()){
                    return;
                }
            }
            // if the current tab is not the dashboard, return
            // to the dashboard tab instead of finishing the activity
            if (!DashboardFragment.fragmentTag.equals(tabHost.getCurrentTabTag())) {
                showDashboard();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        updateToolbarTitle(true);
        updateAppMigrationBanner();
    }

    @Override
    public void setScrimVisible(final boolean visible) {
        // GONE, so the scrim takes no space while hidden.
        backgroundImageScrim.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLearnMore() {
        intentManager.openEmbeddedWebPage(this,
                getString(R.string.acc_migration_learn_more_link_url),
                getString(R.string.bratelor_app_migration_learn_more_label),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void onMigrate() {
        MigrationActivity.start(this);
    }

    @Override
    public void onMigrateClicked() {
        if ((role == Account.Role.OWNER)
                && (appMigrationStatus.getStatus() == AppMigrationStatus.Status.INCOMPLETE)) {
            MigrationSummaryDialogFragment.newInstance(locationName, this)
                                          .show(getSupportFragmentManager(),
                                                  MigrationSummaryDialogFragment.CLASS_NAME);
        } else {
            launchAppMigration();
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        launchAppMigration();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) { }

    @Override
    public void onLinkClick() {
        launchAppMigrationWithStatus(appMigrationStatus);
    }

    /**
     * Starts migration without a status, leaving the migration screen to work without one.
     */
    private void launchAppMigration() {
        AppMigrationArguments args = new AppMigrationArguments(locationId, locationName, role, null);
        AppMigrationActivity.start(this, args);
    }

    private void launchAppMigrationWithStatus(AppMigrationStatus appMigrationStatus) {
        AppMigrationArguments args 
                = new AppMigrationArguments(locationId, locationName, role, appMigrationStatus);
        AppMigrationActivity.start(this, args);
    }

    /**
     * Rebuilds all tabs for the current locationId. The order fixes the indices 0 to 3 that
     * updateContentLayout, updateToolbarTitle, currentTabName and updateAppMigrationBanner switch
     * on.
     */
    private void addTabs() {
        tabHost.clearAllTabs();
        GenericLocationArguments args = new GenericLocationArguments(locationId);

        tabHost.addTab(DashboardFragment.createTabSpec(tabHost, this), DashboardFragment.class, DashboardFragment.createArguments(args));

        tabHost.addTab(HomeIndexFragment.createTabSpec(tabHost, this), HomeIndexFragment.class, HomeIndexFragment.createArguments(args));

        tabHost.addTab(LaunchAutomationIndexFragment.createTabSpec(tabHost, this), LaunchAutomationIndexFragment.class, LaunchAutomationIndexFragment.createArguments(args));

        tabHost.addTab(LaunchSmartSetupFragment.createTabSpec(tabHost, this), LaunchSmartSetupFragment.class, LaunchSmartSetupFragment.createArguments(args));

        // A navigation deferred during a location change can only be applied once the new tabs
        // exist.
        if(pendingNavigationIntent != null){
            navigateTo(pendingNavigationIntent);
            pendingNavigationIntent = null;
        }
    }

    /**
     * Uses the toolbar's bottom edge, which includes any inset above it; for example, a toolbar
     * ending at 168 pixels gives 168. When there is no toolbar or it is not laid out yet, the
     * value is the toolbar_height dimension plus coachingTipVerticalOffset.
     */
    private int getToolbarHeight() {
        int toolbarHeight = 0;
        if(getToolbar().isPresent()){
            toolbarHeight = getToolbar().get().getBottom();
        }
        // Fallback to the default value when toolbar is not up to calculate
        if (toolbarHeight == 0) {
            Resources resources = getResources();
            toolbarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height);
            toolbarHeight += resources.getDimensionPixelOffset(R.dimen.coachingTipVerticalOffset);
        }

        return toolbarHeight;
    }

    /**
     * Runs on the next pass of the main thread so the tab host and toolbar are laid out. The
     * dashboard (index 0) pushes content below the toolbar over a visible wallpaper; every other
     * tab uses margin 0 and hides the wallpaper, keeping its space.
     */
    private void updateContentLayout() {
        // Applies the layout for the current tab on the next pass of the UI thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentWrapper.getLayoutParams();
                switch (tabHost.getCurrentTab()) {
                    case 0:
                        params.topMargin = getToolbarHeight();
                        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
                        backgroundImage.setVisibility(View.VISIBLE);
                        accountMigrationBannerView.setTheme(1);
                        break;
                    default:
                        params.topMargin = 0;
                        setToolbarStyle(ToolbarConstructor.ToolbarThemes.DEFAULT_NO_ICON_CHANGE);
                        backgroundImage.setVisibility(View.INVISIBLE);
                        accountMigrationBannerView.setTheme(0);
                        break;
                }
                contentWrapper.requestLayout();
                // Transitions come back only after the margin is set, so later changes inside the
                // wrapper animate.
                contentWrapper.setLayoutTransition(new LayoutTransition());
            }
        });
    }

    /**
     * showTitle matters only for the dashboard: reselecting the dashboard passes false and leaves
     * its title as it is.
     */
    private void updateToolbarTitle(final boolean showTitle) {
        switch (tabHost.getCurrentTab()) {
            case 0:
                if (showTitle) {
                    setActionBarTitle(R.string.title_dashboard);
                }
                break;
            case 1:
                setActionBarTitle(R.string.title_home);
                break;
            case 2:
                // Visiting the automations tab hides the coaching tip and marks it dismissed, so
                // it does not return on later starts.
                hideCoachingTip();
                setActionBarTitle(R.string.title_automations);
                break;
            case 3:
                setActionBarTitle(R.string.title_marketplace);
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    protected void resolveDependencies(ActivityComponent injector) {
        // The superclass resolves its own dependencies first, then this activity's injected fields
        // are filled.
        super.resolveDependencies(injector);
        injector.injectPrimaryActivity(this);
    }

    private void subscribeLocationServices() {
        // Default location, hub firmware and doze checks start on each onStart and stop in onStop.
        subscriptionManager.addAll(
                locationInitializer.ensureDefaultLocation(),
                hubFirmwareCheck.checkFirmware(this),
                dozeManager.checkAndShowDoze());
    }

    /**
     * If either permission 1 or 2 is missing, this first asks whether this device matches a mobile
     * presence device of the current user at this location; only a match leads to permission
     * requests. With both held, it goes straight to migration.
     */
    private void checkMobilePresence() {
        if(!permissionManager.hasPermission(2) ||
                !permissionManager.hasPermission(1)) {
            subscriptionManager.add(
                    fenreRo.loadUser()
                            .firstAvailableValue()
                            .flatMap(new Func1<User, Observable<Boolean>>() {
                                @Override
                                public Observable<Boolean> call(User user) {
                                    return findMobilePresence(user);
                                }

                                public Observable<Boolean> findMobilePresence(final User user) {
                                    return mobilePresenceDeviceManager.hasMatchingDevice(locationId, user.getUsername());
                                }
                            }).compose(CommonSchedulers.<Boolean>ioTransform())
                            .subscribe(new RetrofitObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean result) {
                                    handleMobilePresence(result);
                                }

                                @Override
                                public void onError(RetrofitError error) {
                                    Timber.d(error, "Error getting this devices mobile presence status");
                                }

                                public void handleMobilePresence(Boolean result) {
                                    if(result) {
                                        // With both permissions now held it migrates at once.
                                        // Otherwise only the missing one is requested, or both
                                        // with a rationale, and the answer comes back through
                                        // onRequestPermissionsResult.
                                        if(permissionManager.hasPermission(2) &&
                                                permissionManager.hasPermission(1)) {
                                            permissionsGranted = true;
                                            migrateMobilePresence();
                                        } else if (permissionManager.hasPermission(2)) {
                                            permissionManager.requestPermissionGroupWithCode(1, 2131297536, 2131297535, 2);
                                        } else if (permissionManager.hasPermission(1)) {
                                            permissionManager.requestPermissionGroupWithCode(2, 2131297543, 2131297542, 1);
                                        } else {
                                            permissionManager.requestPermissionsWithRationale(
                                                    new int[]{2, 1},
                                                    R.string.snackbar_location_rationale_all,
                                                    R.string.snackbar_location_action_label,
                                                    3);
                                        }
                                    }
                                }
                            })
            );
        } else {
            permissionsGranted = true;
            migrateMobilePresence();
        }
    }

    /**
     * Does nothing until permissions are granted. The location service initializer starts on every
     * call; device migration runs only when the pending preference is true or was not injected.
     */
    private void migrateMobilePresence() {
        if(permissionsGranted) {
            subscriptionManager.add(locationServiceInitializer.initialize(this));
            if(migrationPendingPreference == null || migrationPendingPreference.get()) {
                subscriptionManager.add(
                        mobilePresenceDeviceMigrator.migrate()
                                .compose(CommonSchedulers.ioTransform())
                                .subscribe(Actions.empty(), new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable error) {
                                        handleMigrationError(error);
                                    }

                                    public void handleMigrationError(Throwable error) {
                                        Timber.d(error, "Error migrating mobile presence.");
                                    }
                                }));
                // The found device may be absent; the dialog then receives null.
                subscriptionManager.add(mobilePresenceNewDeviceMigration.findMigratableDevice(locationId)
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitObserver<Optional<Device>>() {
                            @Override
                            public void onNext(Optional<Device> device) {
                                handleDevice(device);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                Timber.d(error, "Failed to get mobile presence device");
                            }

                            public void handleDevice(Optional<Device> device) {
                                showMobilePresenceDialog(device.orNull());
                            }
                        }));
            }
        }
    }

    /**
     * Yes migrates the device with replaceExisting true, No with false, so both answers start a
     * migration.
     */
    private void showMobilePresenceDialog(final Device device) {
        MaterialDialogFragment.Builder builder =
                new MaterialDialogFragment.Builder().setTitleRes(R.string.migrate_mobile_presence_title)
                        .setMessageRes(R.string.migrate_mobile_presence_message)
                        .setPositiveButtonRes(R.string.dlg_yes)
                        .setNegativeButtonRes(R.string.dlg_no)
                        .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                                         @Override
                                         public void onPositiveClick(DialogInterface dialogInterface) {
                                            migrateDevice(device, true);
                                         }

                                         @Override
                                         public void onNegativeClick(DialogInterface dialogInterface) {
                                            migrateDevice(device, false);
                                         }
                                     });

        builder.build().show(getSupportFragmentManager(), MaterialDialogFragment.TAG);
    }

    protected Fragment getCurrentTabFragment() {
        // The fragment is looked up by the current tab's tag and may be null if none is attached.
        return getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    public void handleNavigationIntent() {
        // The extra is read and then removed from the current intent; a missing or null extra
        // leads to the dashboard.
        PrimaryNavigationIntent navigationExtra = (PrimaryNavigationIntent)getIntent().getSerializableExtra(EXTRA_NAV_INTENT);
        getIntent().removeExtra(EXTRA_NAV_INTENT);

        navigateTo(navigationExtra);
    }

    /**
     * While a location change is pending the request is only stored for addTabs. Otherwise
     * ROUTINES and SMARTAPPS open automations at sub-tab 0 and 1, THINGS, ROOMS and SCENES open
     * home at 0, 1 and 2, RECOMMENDATIONS opens a separate screen, and DASHBOARD or anything else
     * opens the dashboard.
     */
    public void navigateTo(PrimaryNavigationIntent navigationExtra) {
        if(pendingLocationChange){
            pendingNavigationIntent = navigationExtra;
        } else if (navigationExtra == null) {
            showDashboard();
        } else {
            switch (navigationExtra) {
                case RECOMMENDATIONS:
                    showRecommendations();
                    break;
                case ROUTINES:
                    showAutomationsTab(0);
                    break;
                case SMARTAPPS:
                    showAutomationsTab(1);
                    break;
                case MARKETPLACE:
                    showMarketplace();
                    break;
                case ROOMS:
                    showRoomsTab(1);
                    break;
                case THINGS:
                    showRoomsTab(0);
                    break;
                case SCENES:
                    showRoomsTab(2);
                    break;
                default:
                    showDashboard();
            }
        }
    }

    private void showDashboard() {
        selectTab(DashboardFragment.fragmentTag);
        // The screen is tracked after selection, so currentTabName reports the new tab.
        Smartlytics.trackScreen(this, currentTabName());
    }

    private void showRoomsTab(final int tab) {
        roomsTabPreference.set(tab);
        selectTab(HomeIndexFragment.TAG);
        Smartlytics.trackScreen(this, currentTabName());
    }

    private void showAutomationsTab(final int tab) {
        automationsTabPreference.set(tab);
        selectTab(LaunchAutomationIndexFragment.TAG);
        Smartlytics.trackScreen(this, currentTabName());
    }

    private void showMarketplace() {
        selectTab(LaunchSmartSetupFragment.TAG);
        Smartlytics.trackScreen(this, currentTabName());
    }

    /**
     * The tab host fires onTabChanged only when the tab actually changes, so reselecting the
     * current tab refreshes the title here, with false to keep the dashboard title unchanged.
     */
    private void selectTab(String tag) {
        if(tag.equals(tabHost.getCurrentTabTag())) {
            updateToolbarTitle(false);
        }
        else {
            tabHost.setCurrentTabByTag(tag);
        }
    }

    /**
     * Opens recommendations as its own slide-up screen for this location without changing the
     * current tab.
     */
    private void showRecommendations() {
        GenericLocationArguments arguments = new GenericLocationArguments(locationId);
        Bundle args = SelectRecommendationsFragment.createArgumentsBundle(arguments);
        FragmentWrapperActivity.start(this, SelectRecommendationsFragment.class, args, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    private void setActionBarTitle(final int stringRes) {
        ActionBarTitleStyler.applyStyledTitleRes(this, getSupportActionBar(), stringRes);
    }

    private void checkAppDeprecation() {
        // Checked on every resume; with the toggle on, the notice replaces the whole task, so this
        // activity does not stay behind it.
        if(featureToggle.isEnabled(Feature.APP_DEPRECATION)) {
            // The classic app's notice: it can't be dismissed, and its action leads to the new app.
            Bundle arguments = AppMigrationDeprecationNoticeFragment.createArguments(
                    new AppMigrationDeprecationArguments(false, AppMigrationDeprecationArguments.Cta.ACCOUNT_DEPRECATION));
            Intent intent = FragmentWrapperActivity.createIntent(this, AppMigrationDeprecationNoticeFragment.class, arguments, AncillaryActivity.Transition.SLIDE_UP_MODAL);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private void checkWhatsNew() {
        // Shown over this activity as a slide-up screen whenever the manager says it should be.
        if(whatsNewManager.shouldShowWhatsNew()) {
            Bundle arguments = WhatsNewFragment.createArguments(new GenericLocationArguments(locationId));
            FragmentWrapperActivity.start(this, WhatsNewFragment.class, arguments, AncillaryActivity.Transition.SLIDE_UP_MODAL);
        }
    }

    @Subscribe
    public final void onAddAccountEvent(final AddAccountEvent event) {
        String accountName = event.getAccountName();
        String userName = event.getAccountType();
        Authorization auth = event.getAuthorization();
        authTokenManager.addAccount(accountName, userName, auth, true);
    }

    /**
     * Null ids and the current id are ignored. For example, with "A" stored, a new "B" while
     * stopped only sets the pending flag; while started, connectivity streams restart for "B",
     * migration status refreshes and the tabs are rebuilt.
     */
    private void handleLocationChanged(final String newLocationId) {
        if(!ObjectUtils.equal(locationId, newLocationId) && newLocationId != null){
            locationId = newLocationId;

            if(!started) {
                pendingLocationChange = true;
            } else {
                // Refreshing drops the connectivity streams of the old location before they
                // resubscribe with the new id.
                endlessSubscriptionManager.refresh();
                subscribeHubConnectivity();
                subscribeTvExtendConnectivity();
                refreshAppMigrationStatus();
                addTabs();
            }
        }
    }

    private void subscribeLocation() {
        // Each emission is unwrapped to an id or null and passed to handleLocationChanged.
        locationSubscription = locationManager.locationChanges().compose(CommonSchedulers.<Optional<String>>ioTransform())
                .subscribe(new OnNextObserver<Optional<String>>() {
                    @Override
                    public void onNext(Optional<String> result) {
                        handleLocation(result);
                    }

                    public void handleLocation(Optional<String> result) {
                        handleLocationChanged(result.orNull());
                    }
                });
    }

    private void trackMenuOpen() {
        Smartlytics.trackEvent("Menu", "Main menu: Open", currentTabName());
    }

    private void trackMenuLink(String linkTitle) {
        // The label joins tab name and item title, for example "Dashboard: Settings".
        Smartlytics.trackEvent("Menu", "Main menu: Tap link", String.format("%s: %s", currentTabName(), linkTitle));
    }

    /**
     * Indices follow the tab order set in addTabs; any other index yields "Unknown".
     */
    private String currentTabName() {
        String result;
        switch (tabHost.getCurrentTab()) {
            case 0:
                result = "Dashboard";
                break;
            case 1:
                result = "My Home";
                break;
            case 2:
                result = "Automations";
                break;
            case 3:
                result = "Marketplace";
                break;
            default:
                result = "Unknown";
                break;
        }
        return result;
    }

    private void loadBackgroundImage() {
        // The wallpaper manager loads into the image view and gradient; the load is tied to
        // subscriptionManager, so onStop cancels it.
        Subscription wallpaperLoad = wallpaperManager.setWallpaperView(backgroundImage,
                customBackgroundGradient);
        subscriptionManager.add(wallpaperLoad);
    }

    @Override
    protected Optional<ViewGroup> getConnectivitySnackbarContainer() {
        return Optional.of(snackbarContainer);
    }

    @Override
    protected Optional<OnSnackbarVisibilityChangeListener> getOnSnackbarVisibilityChangeListener() {
        // When the connectivity snackbar appears, the device health banner is hidden so the two do
        // not show together; dismissing the snackbar does not bring the banner back.
        return Optional.of(new OnSnackbarVisibilityChangeListener() {
            @Override
            public void onSnackbarShown() {
                connectivityBannerHelper.hideBanner();
            }

            @Override
            public void onSnackbarDismissed() { }
        });
    }

    private void subscribeFeatureToggles() {
        // The emitted value itself is not used: any emission re-evaluates the account migration
        // banner, which reads the migration manager.
        subscriptionManager.add(featureToggle.observeEnabled(Feature.SAMSUNG_ACCOUNT_MIGRATION)
                .subscribe(new OnNextObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isAccountMigrationEnabled) {
                        updateAccountMigrationBanner(isAccountMigrationEnabled);
                    }

                    public void updateAccountMigrationBanner(Boolean isAccountMigrationEnabled) {
                        updateMigrationBanner();
                    }
                }));

        // APP_MIGRATION emissions either clear migration state or fetch a fresh status, through
        // onAppMigrationFeatureChanged.
        subscriptionManager.add(featureToggle.observeEnabled(Feature.APP_MIGRATION)
                .subscribe(new OnNextObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean enabled) {
                        onAppMigrationEnabled(enabled);
                    }

                    public void onAppMigrationEnabled(Boolean enabled) {
                        onAppMigrationFeatureChanged(enabled);
                    }
                }));
    }

    private void subscribeNetworkChanges() {
        // Only true values pass the filter, so each reconnect refreshes the hub banner and the app
        // migration status, while disconnects are ignored here.
        subscriptionManager.add(networkChangeReceiver.connectivityChanges()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isConnected) {
                        return isNetworkConnected(isConnected);
                    }

                    public Boolean isNetworkConnected(Boolean isConnected) {
                        return isConnected;
                    }
                })
                .compose(CommonSchedulers.<Boolean>ioTransform())
                .subscribe(new RetrofitObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        refreshNetwork(result);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        Timber.d(error, "Error listening for network change events");
                    }

                    public void refreshNetwork(Boolean result) {
                        refreshHubStatus();
                        refreshAppMigrationStatus();
                    }
                }));
    }

    /**
     * The last known banner is drawn first, from saved state after recreation or NO_BANNER
     * otherwise; the hub lookup then replaces it once the network is available.
     */
    private void refreshHubStatus() {
        // Restore the last known banner before the hub is loaded again
        updateBanner(bannerState, bannerText);
        subscriptionManager.add(hubConnectivityManager.observeLocationHub(locationId)
                .compose(schedulers.<Optional<Hub>>awaitNetworkWithThreading())
                .subscribe(new OnNextObserver<Optional<Hub>>() {
                    @Override
                    public void onNext(Optional<Hub> hub) {
                        handleHub(hub);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.d(error, "Error on getting Hub");
                    }

                    public void handleHub(Optional<Hub> hub) {
                        updateHubBanner(hub.orNull());
                    }
                })
        );
    }

    private void updateHubBanner(Hub hub) {
        // A location without a hub shows no connectivity banner.
        if (hub == null) {
            updateBanner(ConnectivityBannerHelper.State.NO_BANNER, null);
            return;
        }

        // An offline hub shows HUB_OFFLINE with "TV" inserted into the message for a TV hub and an
        // empty string otherwise. An online TV hub the helper considers unusable shows the dongle
        // banner instead.
        switch (HubConnectivityManager.Status.from(hub.getStatus())) {
            case OFFLINE:
                updateBanner(ConnectivityBannerHelper.State.HUB_OFFLINE,
                        getString(R.string.general_connectivity_error_hub,
                                hub.getHardwareType() == Hub.HardwareType.TV_HUB ? "TV" : ""));
                break;
            default:
                if (hub.getHardwareType() == Hub.HardwareType.TV_HUB && connectivityBannerHelper.isTvHubUnusable(hub)) {
                    updateBanner(ConnectivityBannerHelper.State.TV_EXTEND_DISCONNECTED, getString(R.string.tv_extend_dongle_info_credential_text));
                } else {
                    updateBanner(ConnectivityBannerHelper.State.NO_BANNER, null);
                }
                break;
        }
    }

    /**
     * Each banner change goes through here so the fields saved with state match what is shown. The
     * account migration banner is re-evaluated because it shows only while the device health
     * banner is hidden.
     */
    private void updateBanner(ConnectivityBannerHelper.State bannerState, String bannerText) {
        this.bannerState = bannerState;
        this.bannerText = bannerText;
        connectivityBannerHelper.updateBanner(bannerState, bannerText);
        updateMigrationBanner();
    }

    /**
     * Kept as a field, so every resubscription after a location change feeds the same handler.
     */
    private EndlessObserver<ConnectivityStatus> hubStatusObserver = new EndlessObserver<ConnectivityStatus>() {
        @Override
        public void onNext(ConnectivityStatus status) {
            handleStatus(status);
        }

        @Override
        public void onError(Throwable error) {
            Timber.d(error, "Error getting Hub connectivity status");
        }

        public void handleStatus(ConnectivityStatus status) {
            // The raw value is mapped to a hub status and then to a connectivity status. OFFLINE
            // sets the banner only if it is not already HUB_OFFLINE; any other status clears
            // whatever banner is showing.
            switch (HubConnectivityManager.Status.from(Hub.HubStatus.from(status.getValue()))) {
                case OFFLINE:
                    if (connectivityBannerHelper.getStatus() != ConnectivityBannerHelper.State.HUB_OFFLINE) {
                        updateBanner(ConnectivityBannerHelper.State.HUB_OFFLINE,
                                getString(R.string.general_connectivity_error_hub,
                                        status.getHardwareType() == ConnectivityStatus.HardwareType.TV_HUB ? "TV" : ""));
                    }
                    break;

                default:
                    updateBanner(ConnectivityBannerHelper.State.NO_BANNER, null);
                    break;
            }
        }
    };

    private void subscribeHubConnectivity() {
        // Held by the endless manager, so a location change can restart it with the new id.
        endlessSubscriptionManager.add(hubConnectivityManager.observeConnectivity(locationId)
                .compose(schedulers.<ConnectivityStatus>awaitNetworkWithThreading())
                .subscribe(hubStatusObserver));
    }

    private EndlessObserver<ConnectivityStatus> tvExtendStatusObserver = new EndlessObserver<ConnectivityStatus>() {
        @Override
        public void onNext(ConnectivityStatus status) {
            handleStatus(status);
        }

        @Override
        public void onError(Throwable error) {
            Timber.d(error, "Error getting TV extend dongle connectivity status");
        }

        public void handleStatus(ConnectivityStatus status) {
            // DISCONNECTED shows the dongle banner only when no banner is shown, so a hub-offline
            // banner takes priority. CONNECTED and INCORRECT_DONGLE reset the dismissed flag and
            // then fall through.
            switch (TvExtendConnectivityManager.Status.from(status.getValue())) {
                case DISCONNECTED:
                    // Only shown when no other banner is displayed
                    if (connectivityBannerHelper.getStatus() == ConnectivityBannerHelper.State.NO_BANNER) {
                        updateBanner(ConnectivityBannerHelper.State.TV_EXTEND_DISCONNECTED, getString(R.string.tv_extend_dongle_info_credential_text));
                    }
                    break;
                case CONNECTED:
                case INCORRECT_DONGLE:
                    deviceHealthDismissedPreference.set(false);
                    // falls through
                default:
                    // Only the dongle banner is cleared here; a hub-offline banner stays.
                    if (connectivityBannerHelper.getStatus() == ConnectivityBannerHelper.State.TV_EXTEND_DISCONNECTED) {
                        updateBanner(ConnectivityBannerHelper.State.NO_BANNER, null);
                    }
                    break;
            }
        }
    };

    private void subscribeTvExtendConnectivity() {
        // The dongle stream follows the same lifecycle as the hub stream, restarted when the
        // location changes.
        endlessSubscriptionManager.add(tvExtendConnectivityManager.observeConnectivity(locationId)
                .compose(schedulers.<ConnectivityStatus>awaitNetworkWithThreading())
                .subscribe(tvExtendStatusObserver));
    }

    @OnClick(R.id.snackbar_dismiss) void dismissDeviceHealthBanner() {
        // Hidden and remembered as dismissed; the preference goes back to false when the dongle
        // reports CONNECTED or INCORRECT_DONGLE.
        deviceHealthBanner.setVisibility(View.GONE);
        deviceHealthDismissedPreference.set(true);
    }

    @OnClick(R.id.primary_coaching_tip)
    public void onAutomationsCoachingTipClick() {
        hideCoachingTip();
    }

    /**
     * The tip is always hidden, but dismissal is stored only while the manager would still show
     * it.
     */
    private void hideCoachingTip() {
        coachingTip.setVisibility(View.INVISIBLE);
        if (coachingTipManager.shouldShowCoachingTip()) {
            coachingTipManager.setTipDismissed(true);
        }
    }

    /**
     * If the four tabs share the width equally, 0.625 of the container is the middle of the third
     * tab. For example, a 1080-pixel screen with no padding and a 200-pixel tip gives 675 - 127 =
     * 548 as the left margin.
     */
    private void positionCoachingTip() {
        int leftPadding = tabHost.getTabWidget().getPaddingLeft();
        int rightPadding = tabHost.getTabWidget().getPaddingRight();
        int containerWidth = getResources().getDisplayMetrics().widthPixels - leftPadding - rightPadding;
        float leftOffset = (leftPadding + containerWidth * 0.625f) -
                coachingTip.getWidth() * 0.635f;

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) coachingTip.getLayoutParams();
        layoutParams.leftMargin = (int) leftOffset;
    }

    private void migrateDevice(final Device device, boolean replaceExisting) {
        // The device chosen in the dialog is migrated into this location; errors are only logged.
        subscriptionManager.add(mobilePresenceNewDeviceMigration.migrateMobilePresence(device, locationId, replaceExisting)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(Actions.empty(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        handleMigrationError(error);
                    }

                    public void handleMigrationError(Throwable error) {
                        Timber.d(error, "Error migrating mobile presence.");
                    }
                }));
    }

    /**
     * The banner and scrim show only when the device health banner is not visible and account
     * migration is required. The scrim's height is the banner height plus the timeline width, for
     * example 300 + 24 = 324 pixels, or just the timeline width when the banner is hidden.
     */
    private void updateMigrationBanner() {
        boolean showSpring15Banner = false;
        View scrim = migrationBannerScrim;
        ViewGroup.LayoutParams scrimLp = scrim.getLayoutParams();
        int timelineW = getResources().getDimensionPixelSize(R.dimen.migration_timeline_width);
        if (deviceHealthBanner.getVisibility() != View.VISIBLE && migrationManager.isMigrationRequired()) {
            showSpring15Banner = true;
        }
        scrim.setVisibility(showSpring15Banner ? View.VISIBLE : View.GONE);
        accountMigrationBannerView.setVisibility(showSpring15Banner ? View.VISIBLE : View.GONE);
        scrimLp.height = showSpring15Banner ? accountMigrationBannerView.getHeight() + timelineW : timelineW;
        scrim.requestLayout();
    }

    void refreshAppMigrationStatus() {
        // Does nothing while APP_MIGRATION is off. Otherwise it loads the location, records its
        // name and role, then requests the migration status.
        if(featureToggle.isEnabled(Feature.APP_MIGRATION)) {
            subscriptionManager.add(fenreRo.loadLocation(locationId)
                        .flatMap(new Func1<Location, Observable<AppMigrationStatus>>() {
                            @Override
                            public Observable<AppMigrationStatus> call(
                                    Location location) {
                                return getAppMigrationStatusFor(location);
                            }

                            public Observable<AppMigrationStatus> getAppMigrationStatusFor(
                                    Location location) {
                                locationName = location.getName();
                                for (Account.Role oneRole : Account.Role.values()) {
                                    // Role names are matched without regard to case; if none
                                    // matches, role keeps its earlier value.
                                    if (oneRole.getName().equalsIgnoreCase(location.getRole())) {
                                        role = oneRole;
                                        break;
                                    }
                                }
                                // never() leaves a NONE role with no status and so no banner,
                                // instead of an error.
                                return role == Account.Role.NONE ?
                                        Observable.<AppMigrationStatus>never() :
                                        fenreRo.getAppMigrationStatus(locationId);
                            }
                        })
                        .compose(schedulers.<AppMigrationStatus>ioTransformer())
                        .subscribe(new OnNextObserver<AppMigrationStatus>() {
                            @Override
                            public void onNext(AppMigrationStatus result) {
                                handleAppMigrationStatus(result);
                            }

                            public void handleAppMigrationStatus(
                                    AppMigrationStatus appMigrationStatus) {
                                onAppMigrationStatus(appMigrationStatus);
                            }
                        }));
        }
    }

    /**
     * Turning the feature off clears the stored status and hides the banner, and stops an active
     * poll; turning it on fetches the status again.
     */
    private void onAppMigrationFeatureChanged(boolean appMigrationEnabled) {
        if(!appMigrationEnabled) {
            // The stored status is cleared, so the banner is hidden while the feature is off.
            appMigrationStatus = null;
            updateAppMigrationBanner();
            if (!migrationPollSubscription.isUnsubscribed()) {
                subscriptionManager.remove(migrationPollSubscription);
            }
        } else {
            refreshAppMigrationStatus();
        }
    }

    /**
     * The status is stored here, handed to the migration manager for this location, and shown in
     * the banner.
     */
    private void saveAppMigrationStatus(AppMigrationStatus appMigrationStatus) {
        this.appMigrationStatus = appMigrationStatus;
        appMigrationManager.updateStatus(locationId, appMigrationStatus);
        updateAppMigrationBanner();
    }

    private void onAppMigrationStatus(AppMigrationStatus appMigrationStatus) {
        saveAppMigrationStatus(appMigrationStatus);
        AppMigrationStatus.Status status = appMigrationStatus.getStatus();
        boolean isOwner = role == Account.Role.OWNER;
        // READY and INCOMPLETE both count as open issues. Non-owners are polled while either
        // holds, and everyone is polled while IN_PROGRESS; an owner at READY, for example, is not
        // polled.
        boolean hasIssues = status == AppMigrationStatus.Status.READY ||
                            status == AppMigrationStatus.Status.INCOMPLETE;
        boolean isRegularPoll = !isOwner && hasIssues;

        if(status == AppMigrationStatus.Status.IN_PROGRESS || isRegularPoll) {
            startMigrationPolling();
        }
    }

    /**
     * Only one poll runs at a time, so a previous poll is removed first. The new one asks for the
     * status every 5 seconds, starting after the first 5.
     */
    private void startMigrationPolling() {
        if (!migrationPollSubscription.isUnsubscribed()) {
            subscriptionManager.remove(migrationPollSubscription);
        }
        migrationPollSubscription = Observable.interval(5, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<AppMigrationStatus>>() {
                    @Override
                    public Observable<AppMigrationStatus> call(Long ticks) {
                        return fetchAppMigrationStatus(ticks);
                    }

                    public Observable<AppMigrationStatus> fetchAppMigrationStatus(Long ticks) {
                        return fenreRo.getAppMigrationStatus(locationId);
                    }
                })
                .filter(new Func1<AppMigrationStatus, Boolean>() {
                    @Override
                    public Boolean call(AppMigrationStatus status) {
                        return isStatusChanged(status);
                    }

                    public Boolean isStatusChanged(AppMigrationStatus appMigrationStatus) {
                        // A result passes only when its status differs from the stored one; since
                        // each passing result is saved, later ticks pass only on a further change.
                        return PrimaryActivity.this.appMigrationStatus.getStatus() !=
                               appMigrationStatus.getStatus();
                    }
                })
                .compose(schedulers.<AppMigrationStatus>ioTransformer())
                .subscribe(new OnNextObserver<AppMigrationStatus>() {
                    @Override
                    public void onNext(AppMigrationStatus result) {
                        handlePolledStatus(result);
                    }

                    public void handlePolledStatus(AppMigrationStatus appMigrationStatus) {
                        saveAppMigrationStatus(appMigrationStatus);
                    }
                });

        // Registered with subscriptionManager, so onStop or a later restart of polling ends it.
        subscriptionManager.add(migrationPollSubscription);
    }

    private void updateAppMigrationBanner() {
        // Without a location nothing changes. A null status hides the banner; otherwise the banner
        // gets the status, whether the automations tab (index 2) is current, and whether the user
        // is an owner.
        if(locationId != null) {
            if (appMigrationStatus == null) {
                appMigrationBannerView.setVisibility(View.GONE);
            } else {
                boolean isAutomationsTabCurrent = tabHost.getCurrentTab() == 2;
                boolean isOwner = role == Account.Role.OWNER;
                appMigrationBannerView.setStatus(appMigrationStatus.getStatus(),
                        isAutomationsTabCurrent, isOwner);
            }
        }
    }

    /**
     * Destinations understood by navigateTo. A value travels as the serializable intent extra or
     * comes from navigationIntentPreference when the intent has none.
     */
    public enum PrimaryNavigationIntent {
        DASHBOARD,
        ROUTINES,
        MARKETPLACE,
        ROOMS,
        THINGS,
        SCENES,
        SMARTAPPS,
        RECOMMENDATIONS
    }
}
