/*
 * Hosts the main screen: a dashboard fragment next to a menu drawer whose toggle slides the
 * content sideways as the drawer opens. On creation it loads the user, sends a logged-out user to
 * LoggedOutActivity, and, when no current location is set, selects the first location returned or
 * starts GSEActivity when there are none. Each resume checks login again and, once a location is
 * set, refreshes stale geofences and monitored regions. Every network subscription goes into one
 * list, which onPause and a change of location unsubscribe and clear.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.LongPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.LocationChangeEvent;
import com.bratelor.android.beacon.MonitoredRegionManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.contactbook.ContactsActivity;
import com.bratelor.android.di.annotation.LastGeofenceRefresh;
import com.bratelor.android.di.annotation.LastLocationServicePrompt;
import com.bratelor.android.fragments.MenuDrawerFragment;
import com.bratelor.android.fragments.SettingsPageFragment;
import com.bratelor.android.fragments.SupportPageFragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.geofence.MobilePresenceManager;
import com.bratelor.android.pushnotification.SolutionNavigationData;
import com.bratelor.android.plus.PlusDashboardFragment;
import com.bratelor.android.ui.AppContainer;
import com.bratelor.android.util.ActionBarUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Activity that controls a login based navigation tree.
 */
public final class ContentActivity extends BaseActivity implements MenuDrawerFragment.MenuListener {

    // navigational intent value to specify whether to immediately login
    private static final String LOGIN_EXTRA = "should_perform_login";
    /**
     * Extra key for a SolutionNavigationData that onCreate hands to the dashboard fragment.
     */
    private static final String AUTO_SELECT_NAV_DATA = "AUTO_SELECT_NAV_DATA";

    @Inject FenreRo fenreRo;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject AppContainer appContainer;
    @Inject Bus bus;
    @Inject MobilePresenceManager mobilePresenceManager;
    @Inject MonitoredRegionManager monitoredRegionManager;

    /**
     * Time of the last time the user ignored the location-services dialog. The geofence error path
     * compares it against 14 days.
     */
    @Inject @LastLocationServicePrompt LongPreference lastLocPrompt;
    /**
     * Written only when the short no-location-services alert is shown in place of the dialog.
     */
    @Inject @LastGeofenceRefresh LongPreference lastGeofenceRefresh;

    @Inject
    IntentManager intentManager;

    /**
     * Both fragments come from the inflated layout. The drawer callbacks switch which of them
     * contributes to the options menu.
     */
    private PlusDashboardFragment dashboardFragment;
    private MenuDrawerFragment menuFragment;

    /**
     * Created in initializeDrawerToggle during onCreate. onPostCreate, onConfigurationChanged,
     * startLoggedOutState and the home button all assume it exists.
     */
    protected ActionBarDrawerToggle drawerToggle;

    /**
     * Holds every request started here. unsubscribe() cancels them all and empties the list.
     */
    private final List<Subscription> subscriptions = Lists.newLinkedList();

    /**
     * Filled only by ButterKnife.inject in onCreate, and null until then.
     */
    @InjectView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @InjectView(R.id.fragment_container) View fragmentContainer;

    /**
     * With login true, onCreate calls loginIfAppropriate. With false, the extra is present but the
     * check on it fails.
     */
    public static void navigateTo(final Context currentContext, final boolean login) {
        final Intent intent = new Intent(currentContext, ContentActivity.class);
        intent.putExtra(LOGIN_EXTRA, login);
        currentContext.startActivity(intent);
    }

    public static void navigateTo(final Context currentContext) {
        navigateTo(currentContext, false);
    }

    /**
     * CLEAR_TOP removes activities above an existing instance in the task. NEW_TASK lets a context
     * that is not an activity start it.
     */
    public static void navigateToNoBackStack(final Context currentContext, final boolean login) {
        final Intent intent = new Intent(currentContext, ContentActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOGIN_EXTRA, login);

        currentContext.startActivity(intent);
    }

    /**
     * Puts no LOGIN_EXTRA, so onCreate skips loginIfAppropriate and only hands navData to the
     * dashboard.
     */
    public static void navigateToNoBackStack(final Context currentContext, SolutionNavigationData navData) {
        final Intent intent = new Intent(currentContext, ContentActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AUTO_SELECT_NAV_DATA, navData);
        currentContext.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribe to events.
        bus.register(this);

        BrateLorApplication app = BrateLorApplication.from(this);

        // The layout is inflated into the container that AppContainer supplies, and views are
        // injected from it. drawerLayout and fragmentContainer are usable only after this point.
        ViewGroup container = appContainer.get(this, app);
        getLayoutInflater().inflate(R.layout.activity_vcx, container);
        ButterKnife.inject(this, container);

        // The fragments are found by id in the inflated layout, so these lookups must come after
        // the inflate.
        dashboardFragment = (PlusDashboardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_dashboard);
        menuFragment = (MenuDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_menu);
        menuFragment.setMenuListener(this);
        // The toggle has to exist before it is set as the drawer listener, or the drawer would get
        // a null listener.
        initializeDrawerToggle();
        drawerLayout.setDrawerListener(drawerToggle);
        // A transparent scrim leaves the content undimmed. onDrawerSlide moves the content aside
        // instead.
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        ActionBarUtil.setActionBarString(getApplicationContext(), getActionBar(), getString(R.string.smart_things_actionbar));

        // Null when the intent carries no such extra, as with the navigateTo entry points, and the
        // null is passed on unchanged.
        SolutionNavigationData navData = (SolutionNavigationData) getIntent().getSerializableExtra(AUTO_SELECT_NAV_DATA);
        dashboardFragment.setAutoSelectNavData(navData);

        final Bundle extras = getIntent().getExtras();

        // if we need to perform a login process do so
        if (extras != null && extras.containsKey(LOGIN_EXTRA) && extras.getBoolean(LOGIN_EXTRA)) {
            loginIfAppropriate();
        }

        loadUser(new Action1<User>() {
            @Override public void call(User loadedUser) {
                if (loadedUser.isLoggedIn()) {
                    Crashlytics.setUserEmail(loadedUser.getEmail());

                    // A location is picked here only on first use. If one is already stored,
                    // nothing is loaded.
                    if (!currentLocationId.isSet()) {
                        Subscription subscription = fenreRo.loadLocations(new RetrofitObserver<List<Location>>() {
                            // Keeps the latest list from onNext, because onCompleted is where the
                            // choice is made.
                            private List<Location> locations;

                            @Override public void onError(RetrofitError e) {
                                Timber.e("Error loading locations", e);
                                startLoggedOutState();
                            }

                            @Override public void onNext(List<Location> locations) {
                                this.locations = locations;
                            }

                            // An empty list starts GSEActivity. For a list [A, B], A becomes the
                            // selected location through onLocationSelected.
                            @Override public void onCompleted() {
                                super.onCompleted();
                                if (locations.size() <= 0) {
                                    startGse(ContentActivity.this);
                                } else {
                                    onLocationSelected(locations.get(0));
                                }
                            }
                        });
                        subscriptions.add(subscription);
                    }
                } else {
                    startLoggedOutState();
                }
            }
        });
    }

    /**
     * Wraps the action in an observer that sends errors to handleError. The subscription is
     * tracked so onPause or a location change cancels it.
     */
    private void loadUser(final Action1<User> onNext) {
        Subscription subscription = fenreRo.loadUser(new RetrofitObserver<User>() {
            @Override public void onNext(User user) {
                onNext.call(user);
            }

            @Override
            public void onError(RetrofitError e) {
                handleError(e, "ContentActivity loadUser");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * isDrawerVisible is also true while the drawer is only partly open, so back closes it in that
     * state too.
     */
    @Override public void onBackPressed() {
        //Side menu open - Close Menu
        if (drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Finishing keeps this activity out of the back stack once LoggedOutActivity starts.
     */
    private void startLoggedOutState() {
        drawerToggle.setDrawerIndicatorEnabled(false);
        LoggedOutActivity.navigateTo(this);
        finish();
    }

    private void initializeDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // The content moves in step with the drawer. For a 300px drawer at slideOffset
                // 0.5, the content moves 150px, and the int cast drops any fraction.
                float moveFactor = (drawerView.getWidth() * slideOffset);
                fragmentContainer.setTranslationX((int) moveFactor);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // While the drawer is open only the menu fragment adds items, and
                // invalidateOptionsMenu rebuilds the menu to match.
                dashboardFragment.setHasOptionsMenu(false);
                menuFragment.setHasOptionsMenu(true);
                menuFragment.onDrawerOpened();
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // These reverse the settings made in onDrawerOpened.
                dashboardFragment.setHasOptionsMenu(true);
                menuFragment.setHasOptionsMenu(false);
                menuFragment.onDrawerClosed();
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a logout that happened elsewhere sends this screen to the
        // logged-out state.
        logoutIfNeeded();

        // onPause cleared all earlier subscriptions, so each resume starts a fresh user load.
        if (currentLocationId.isSet()) {
            loadUser(mobilePresenceRefreshCall());
        }
    }

    private Action1<User> mobilePresenceRefreshCall() {
        return new Action1<User>() {
            @Override public void call(User user) {
                if (user.isLoggedIn()) {
                    Observer<Void> geofenceObserver = new Observer<Void>() {
                        @Override public void onCompleted() {}

                        @Override public void onError(Throwable e) {
                            if (e == GeofenceException.NOT_AVAILABLE) {
                                // Compared by identity with the NOT_AVAILABLE constant. If the
                                // last ignored prompt was 20 days ago, the full dialog shows
                                // again. If it was 3 days ago, a short alert shows and
                                // lastGeofenceRefresh records the time.
                                long millisSinceLastPrompt = System.currentTimeMillis() - lastLocPrompt.get();
                                if (millisSinceLastPrompt > TimeUnit.DAYS.toMillis(14)) {
                                    noLocationServicesDialog();
                                } else {
                                    SmartAlert.createDefault(ContentActivity.this,
                                            R.string.no_location_service_mobile_presence_message).show();
                                    lastGeofenceRefresh.set(System.currentTimeMillis());
                                }
                            } else {
                                // The message depends on the error type, then it is inserted into
                                // the geofence-refresh format string before showError.
                                String errorMsg;
                                if (e instanceof RetrofitError) {
                                    errorMsg = errorParser.parseErrorMessage((RetrofitError) e);
                                } else if (e instanceof GeofenceException) {
                                    errorMsg = ((GeofenceException) e).userFacingMessage(ContentActivity.this);
                                } else {
                                    errorMsg = getString(R.string.error_unexpected);
                                }

                                errorMsg = String.format(getString(R.string.problem_refreshing_geofences_format_string),
                                        errorMsg);
                                showError(e, errorMsg);
                            }
                        }

                        @Override public void onNext(Void aVoid) {}
                    };

                    // Runs only for logged-in users. Mobile-presence errors come back through
                    // geofenceObserver, while the monitored-region refresh takes no observer.
                    mobilePresenceManager.refreshMobilePresencesIfStale(geofenceObserver);
                    monitoredRegionManager.refreshMonitoredRegionsIfStale();
                }
            }
        };
    }

    /**
     * The positive button opens the system location settings. Any other button records the time,
     * which holds back the full dialog for 14 days. The dialog is dismissed in either case.
     */
    private void noLocationServicesDialog() {
        final AlertDialogFragment dialogFragment = AlertDialogFragment.createWithResourcesAndNegative(
                R.string.no_location_service_mobile_presence_message_and_prompt,
                R.string.no_location_services, R.string.open_settings, R.string.ignore);
        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    Intent locationSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(locationSettingIntent);
                } else {
                    lastLocPrompt.set(System.currentTimeMillis());
                }

                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the drawers and cancelling every tracked request stops callbacks from acting on
        // the UI while the activity is paused.
        drawerLayout.closeDrawers();
        unsubscribe();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus, pairing with the register call in onCreate.
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            //Tapping back on Action Bar while side menu is open, close menu
            case android.R.id.home:
                // A home tap first closes any open drawer on either side and consumes the event.
                if (this.drawerLayout.isDrawerOpen(Gravity.END) || this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    this.drawerLayout.closeDrawers();
                    return true;
                }

                // The toggle consumes the tap when its drawer indicator is enabled. Otherwise the
                // user is loaded, and a logged-out user is dismissed with a left-to-right
                // animation.
                if (drawerToggle.onOptionsItemSelected(item)) {
                    return true;
                } else {
                    // The subject is passed to loadUser as the observer and is also the source for
                    // take(1), so only the first user emitted is handled.
                    PublishSubject<User> subject = PublishSubject.create();
                    final ContentActivity activity = this;
                    subject.take(1).subscribe(new RetrofitObserver<User>() {
                        @Override
                        public void onError(RetrofitError e) {
                            handleError(e, "Error loading user.");
                        }

                        @Override
                        public void onNext(User user) {
                            if (!user.isLoggedIn()) {
                                navigationAnimationService.dismissWithLeftToRightAnimation((Activity) activity);
                            }
                        }
                    });
                    Subscription subjectSubscription = fenreRo.loadUser(subject);
                    subscriptions.add(subjectSubscription);

                    // Reported as unhandled even though the user check has started.
                    handled = false;
                }

                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after state restoration so the indicator matches whether the drawer is
        // open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration so the toggle can update its indicator.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void menuOptionSelected(final MenuDrawerFragment.MenuOption menuOption) {
        // There is no default case, so menu options not listed here do nothing.
        switch (menuOption) {
            case MENU_OPTION_SUPPORT:
                showSupport();
                break;
            case MENU_OPTION_SETTINGS:
                showMyAccount();
                break;
            case MENU_OPTION_SHOP:
                showShop();
                break;
            case MENU_OPTION_CONTACT_BOOK:
                showContactBook();
                break;
        }
    }

    /**
     * The drawer is closed before leaving, so it is shut when the user comes back.
     */
    private void showMyAccount() {
        drawerLayout.closeDrawers();
        FragmentWrapperActivity.navigateTo(this, SettingsPageFragment.class, AncillaryActivity.Transition.NONE);
    }

    private void showSupport() {
        drawerLayout.closeDrawers();
        FragmentWrapperActivity.navigateTo(this, SupportPageFragment.class, AncillaryActivity.Transition.NONE);
    }

    private void showShop() {
        drawerLayout.closeDrawers();
        // Opens the store URL only after it loads. Errors go to handleError, and the request is
        // tracked for cancellation.
        Subscription subscription = fenreRo.loadStoreUrl(new RetrofitObserver<String>() {
            @Override
            public void onNext(String url) {
                intentManager.openUrl(url);
            }

            @Override
            public void onError(RetrofitError e) {
                handleError(e, "Error loading store urls");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Unlike the other menu actions, this leaves the drawer as it is. onPause closes it once the
     * new activity covers this one.
     */
    private void showContactBook() {
        Intent contactIntent = new Intent(this, ContactsActivity.class);
        startActivity(contactIntent);
    }

    @Override
    public void onLocationSelected(Location location) {
        Timber.d("Location Selected!");

        // Choosing the location that is already stored only closes the drawer.
        StringPreference currentLocationIdPreference = getCurrentLocationIdPreference();
        drawerLayout.closeDrawers();
        String locationId = location.getId();
        // On a new id, the id is saved first. Then both this activity's and the base class's
        // subscriptions are cancelled, the cache is cleared and the image is replaced, and the
        // LocationChangeEvent goes out last with the id already stored.
        if (!locationId.equals(currentLocationIdPreference.get())) {
            currentLocationIdPreference.set(locationId);
            unsubscribe();
            super.unsubscribeAll();
            fenreRo.clearCache();
            clearLocationImage();
            setLocationImage(locationId);

            bus.post(new LocationChangeEvent(locationId));
        }
    }

    /**
     * Loads the user, reporting any error that occurs.
     */
    private void loginIfAppropriate() {
        // onNext ignores the user, so apart from the load itself only an error has a visible
        // effect.
        Subscription subscription = fenreRo.loadUser(new RetrofitObserver<User>() {

            @Override public void onError(RetrofitError e) {
                handleError(e, "Error loading user.");
            }

            @Override public void onNext(User user) {}
        });
        subscriptions.add(subscription);
    }

    /**
     * Uses the same subject and take(1) pattern as the home button. Any user that is not logged in
     * leads to startLoggedOutState.
     */
    public void logoutIfNeeded() {
        PublishSubject<User> subject = PublishSubject.create();
        subject.take(1).subscribe(new RetrofitObserver<User>() {
            @Override
            public void onError(RetrofitError e) {
                handleError(e, "Error loading user.");
            }

            @Override
            public void onNext(User user) {
                if (!user.isLoggedIn()) {
                    startLoggedOutState();
                }
            }
        });
        Subscription subjectSubscription = fenreRo.loadUser(subject);
        subscriptions.add(subjectSubscription);
    }

    /**
     * Unsubscribes from all publishers.
     */
    private void unsubscribe() {
        // The list is cleared after the loop, so it does not keep growing and later requests start
        // a new set.
        for (Subscription sub : subscriptions) {
            sub.unsubscribe();
        }
        subscriptions.clear();
    }

    /**
     * The activity parameter is used only as the Intent's context. The launch goes through this
     * activity.
     */
    private void startGse(Activity activity) {
        Intent intent = new Intent(activity, GSEActivity.class);
        startActivity(intent);
    }
}
