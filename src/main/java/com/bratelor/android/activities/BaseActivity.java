/*
 * Abstract base activity that builds a per-activity dependency graph, injects shared services, and
 * drives them from the lifecycle callbacks. Resume and pause subscribe and unsubscribe Rx
 * subscriptions and the event handler and check the session. Start and stop bind the mDNS service,
 * run the connectivity snackbar, report foreground or background to the application, and may route
 * to the fingerprint lock screen. Each lifecycle step is also forwarded to callbacks registered on
 * this activity. The remaining helpers show error alerts, progress dialogs and a sheet menu, and
 * move or style the toolbar, all of which subclasses can hook by override.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.EventHandler;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.SessionManager;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.common.ui.snackbar.ConnectivitySnackbarManager;
import com.bratelor.android.common.ui.snackbar.OnSnackbarVisibilityChangeListener;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.fingerprint.activity.FingerprintLockActivity;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.FullscreenProgressDialogFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mdns.MDNSService;
import com.bratelor.android.pages.PagesFlowHost;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.OrientationUtil;

import icepick.Icepick;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Mode;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements SheetMenuDialogFragment.OnSheetMenuItemClickListener {

    /**
     * Request code under which the fingerprint lock screen is started for a result.
     */
    private static final int FINGERPRINT_REQUEST_CODE = 23098;

    /**
     * Duration showToolbar uses when animating; non-animated changes pass zero instead.
     */
    private static final int TOOLBAR_ANIMATION_MS = 250;

    @Inject FeatureToggle featureToggle;
    @Inject FragmentManager fragmentManager;
    @Inject AppLockManager appLockManager;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject ErrorParser errorParser;
    @Inject SubscriptionManager subscriptions;
    @Inject EventHandler eventHandler;
    @Inject LocationManager locationManager;
    @Inject SessionManager loginManager;
    @Inject AppContainer appContainer;
    @Inject ConnectivitySnackbarManager connectivitySnackbarManager;
    @Inject SamsungAccountManager samsungAccountManager;
    @Inject FeatureManager featureManager;
    /**
     * User preference that must be true, together with the lock state and fingerprint
     * availability, before the lock screen is shown on start.
     */
    @Inject BooleanPreference fingerprintAdditionalFeatureEnabled;
    @Inject FenreRo fenreRo;
    @Inject InstabugFacade instabug;

    private ActivityComponent activityComponent;

    private AlertDialogFragment dialogFragment;
    /**
     * Holds the most recently shown alert so that onPause can call dismissAll on it. Each display
     * helper replaces it with the alert it just showed.
     */
    private SmartAlert smartAlert = SmartAlert.create();

    private PagesFlowHost pagesFlowHost;
    /**
     * Set only once the connection delivers the mDNS local binder, not when bindService is called.
     * unbindMDNSService reads it to decide whether it can unbind now or must defer.
     */
    private boolean mdnsIsBound;

    private boolean isStarted;
    private boolean isResumed;


    /**
     * Because this is a HashSet, registering the same callback twice notifies it once, and the
     * order of notification is not fixed.
     */
    private Set<Application.ActivityLifecycleCallbacks> lifecycleCallbacksSet = new HashSet<>();

    /**
     * True from onSaveInstanceState until the next onResume. While it is set, onBackPressed
     * ignores back so the back stack is not popped after state has been saved.
     */
    private boolean onSaveInstanceStateCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate creating activity graph");
        // The graph must be built and injected before anything else, since the very next steps
        // read featureToggle and an uninjected field would be null.
        activityComponent = BrateLorApplication.from(this).getComponent().createActivityComponent(new ActivityModule(this));
        resolveDependencies(activityComponent);
        // Window features must be requested before any content is set, and subclasses set their
        // content only after this super call.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        if (!featureToggle.isEnabled(Feature.ENABLE_PHONE_ROTATION)) {
            OrientationUtil.lockPortrait(this);
        }
        super.onCreate(savedInstanceState);

        // Only callbacks registered before this point receive onActivityCreated. A callback added
        // later in a subclass's onCreate misses it.
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityCreated(this, savedInstanceState);
        }
        // Restores Icepick-annotated fields; on a first launch the bundle is null and the fields
        // keep their defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // setTaskDescription with a color exists only from Lollipop on. The null label and icon
        // keep the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTaskDescription(new ActivityManager.TaskDescription(null, null,
                    ContextCompat.getColor(this, R.color.status_bar_default_color)));
        }
    }

    public void setContentViewWithAppContainer(@LayoutRes int layoutResId) {
        // The app container attaches itself and returns the group that the layout is inflated into
        // and attached to.
        ViewGroup root = appContainer.attachToActivity(this);
        getLayoutInflater().inflate(layoutResId, root);
    }

    @Override
    protected void onDestroy() {
        Smartlytics.flush();
        super.onDestroy();
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityDestroyed(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isResumed = true;
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityResumed(this);
        }
        // Clearing the flag on resume makes back work again after a save-and-return cycle.
        onSaveInstanceStateCalled = false;
        Timber.v("Resuming Activity %s", this);
        // Subscriptions live only between resume and pause, because onPause unsubscribes all of
        // them. The session check is therefore added anew on each resume, unless a subclass's
        // shouldCheckLoginState returns false.
        subscriptions.refresh();
        eventHandler.subscribe();
        if (shouldCheckLoginState()) {
            subscriptions.add(loginManager.checkSession(this));
        }
        locationManager.applyStoredLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivitySaveInstanceState(this, outState);
        }
        // Set after super so the flag covers everything from here until the next onResume.
        this.onSaveInstanceStateCalled = true;
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        Timber.v("Pausing Activity %s", this);
        // Subscriptions and the event handler are dropped before super.onPause, so no result is
        // delivered to a paused screen through them.
        subscriptions.unsubscribeAll();
        eventHandler.unsubscribe();
        smartAlert.dismissAll();
        super.onPause();
        this.isResumed = false;
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityPaused(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.isStarted = true;
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityStarted(this);
        }
        // The bind here pairs with the unbind in onStop; the connection itself arrives later,
        // through serviceConnection.
        bindMDNSService();
        // orNull hands null to the snackbar manager when a subclass supplies no container or
        // listener.
        connectivitySnackbarManager.start(getConnectivitySnackbarContainer().orNull(), getOnSnackbarVisibilityChangeListener().orNull());
        BrateLorApplication.from(this).onForeground();
        // The lock state is refreshed before shouldShowFingerprintScreen reads it.
        appLockManager.unlockIfExpired();
        if (shouldShowFingerprintScreen()) {
            navigateToFingerprintLockScreen();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.isStarted = false;
        for (Application.ActivityLifecycleCallbacks listener : lifecycleCallbacksSet) {
            listener.onActivityStopped(this);
        }
        unbindMDNSService();
        connectivitySnackbarManager.stop();
        BrateLorApplication.from(this).onBackground();
    }

    @Override
    public void onBackPressed() {
        // Back is dropped entirely once state has been saved.
        if (!onSavedInstanceStateCalled()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        //Disable announcing of the activity title on all screens
        return false;
    }

    /**
     * Subclasses that override this must still inject the base fields, because onCreate reads
     * featureToggle right after this call.
     */
    protected void resolveDependencies(ActivityComponent activityComponent) {
        activityComponent.injectBaseActivity(this);
    }

    @Override
    public void supportNavigateUpTo(Intent upIntent) {
        // Replaces the support library's default up handling. CLEAR_TOP clears every activity that
        // sits above an existing instance of the target in the task, instead of stacking a new
        // copy on top.
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(upIntent);
    }

    protected boolean shouldCheckLoginState() {
        return true;
    }

    protected boolean shouldShowFingerprintScreen() {
        // All three conditions must hold. Short-circuiting skips the availability and preference
        // checks while the app is unlocked.
        return appLockManager.isLocked()
                && featureManager.isFingerprintAvailable(0)
                && fingerprintAdditionalFeatureEnabled.get();
    }

    public void navigateToFingerprintLockScreen() {
        // Availability is checked again here because callers can reach this method directly, not
        // only through onStart.
        if (featureManager.isFingerprintAvailable(0)) {
            startActivityForResult(FingerprintLockActivity.createIntent(this), FINGERPRINT_REQUEST_CODE);
            navigationAnimationService.animateForward(this);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public final boolean isStarted() {
        return isStarted;
    }

    public final boolean onSavedInstanceStateCalled() {
        return onSaveInstanceStateCalled;
    }

    public final boolean isActivityResumed() {
        return isResumed;
    }

    public PagesFlowHost getPagesFlowHost() {
        return pagesFlowHost;
    }

    public void setPagesFlowHost(PagesFlowHost pagesFlowHost) {
        this.pagesFlowHost = pagesFlowHost;
    }

    protected final Mode getMode() {
        return eventHandler.getLastMode();
    }

    /**
     * Throws ClassCastException when the activity does not extend this class.
     */
    public static BaseActivity get(Activity activity) {
        return (BaseActivity)activity;
    }

    /**
     * Same cast for a Context, which fails when the context is an application or a wrapper rather
     * than a BaseActivity.
     */
    public static BaseActivity get(Context context) {
        return (BaseActivity)context;
    }

    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleCallbacksSet.add(lifecycleCallbacks);
    }

    public void unregisterLifecycleCallbacks(Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleCallbacksSet.remove(lifecycleCallbacks);
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public final void displayPositiveMessage(String message) {
        // Storing the shown alert lets onPause dismiss it.
        smartAlert = SmartAlert.confirmation(this, message).show();
    }

    /**
     * A failure while parsing or showing the error is logged and swallowed, so the caller never
     * sees an exception from here.
     */
    public void handleError(RetrofitError error, String message) {
        Timber.d(error, message);
        try {
            smartAlert = SmartAlert.errorPersistent(this, errorParser.parseErrorMessage(error)).show();
        } catch (Exception e) {
            Timber.d(e, "Couldn't properly display network error");
        }
    }

    /**
     * Display an error and close the activity.
     */
    protected final void handleErrorAndClose(RetrofitError error) {
        // The parsed message is matched, in any letter case, as a substring of the unauthorized or
        // network-error string resources. Lower-casing with Locale.US keeps the match independent
        // of locale-specific case rules. A null message only logs. A message that matches neither
        // shows nothing, and the activity stays open.
        try {
            String errorResponse = errorParser.parseErrorMessage(error);
            if (errorResponse == null) {
                Timber.i("handleErrorAndClose; Specific error not thrown");
            } else if (errorResponse.toLowerCase(Locale.US).contains(getResources().getString(R.string.unauthorized).toLowerCase(Locale.US))) {

                // The dialog is kept in a field so the click listener below can reach its
                // activity.
                dialogFragment = AlertDialogFragment.createWithResources(R.string.unauthorized_dialog_title, R.string.unauthorized_dialog_message, R.string.ok);
                dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // -1 is DialogInterface.BUTTON_POSITIVE. Other buttons leave the
                            // dialog's default behavior and do not navigate.
                            case -1:
                                // Redirect to Primary Activity
                                Intent intent = new Intent(BaseActivity.this, PrimaryActivity.class);
                                dialogFragment.getActivity().startActivity(intent);
                                finish();
                                break;
                        }
                    }
                });
                dialogFragment.show(fragmentManager, "UNAUTHORIZED_TAG");
            } else if (errorResponse.toLowerCase(Locale.US).contains(getResources().getString(R.string.network_error).toLowerCase(Locale.US))) {

                dialogFragment = AlertDialogFragment.createWithResources(R.string.network_error_dialog_title, R.string.no_network_dialog_message, R.string.close);
                dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Only the positive button closes the activity.
                            case -1:
                                // Finish activity
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialogFragment.show(fragmentManager, "NO_NETWORK_TAG");
            }
        } catch (Exception e) {
            Timber.d(e, "Couldn't properly display error and close.");
        }
    }

    public final void showError(Throwable throwable, String message) {
        Timber.d(throwable, message);
        try {
            smartAlert = SmartAlert.errorPersistent(this, message).show();
        } catch (Exception e) {
            Timber.d(e, "Couldn't properly display error");
        }
    }

    private void bindMDNSService() {
        // BIND_AUTO_CREATE creates the service if needed. Clearing the pending-unbind flag stops a
        // connection that arrives late from undoing this fresh binding.
        bindService(new Intent(this, MDNSService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        mdnsNeedsToBeUnbound = false;
    }

    private void unbindMDNSService() {
        // Unbinding happens only once the connection has arrived. Before that, the flag defers it
        // to onServiceConnected.
        if (mdnsIsBound) {
            unbindService(serviceConnection);
            mdnsIsBound = false;
            mdnsNeedsToBeUnbound = false;
        } else {
            mdnsNeedsToBeUnbound = true;
        }
    }

    private boolean mdnsNeedsToBeUnbound;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MDNSService.LocalBinder) {
                mdnsIsBound = true;
                // For example, if onStop runs before the service connects, the flag is already
                // true here, so the binding is released as soon as it is made.
                if (mdnsNeedsToBeUnbound) {
                    unbindMDNSService();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mdnsIsBound = false;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported to the feedback facade before normal dispatch, which still
        // decides the return value.
        instabug.reportTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onSheetMenuItemClick(MenuItem item) {
        // By default no sheet item is handled; subclasses override this to react.
        return false;
    }

    /**
     * Returning null, the default, makes showSheetMenu show nothing. Subclasses fill the builder
     * and return it.
     */
    protected SheetMenuDialogFragment.Builder onCreateSheetMenu(SheetMenuDialogFragment.Builder builder) {
        return null;
    }

    protected void showSheetMenu() {
        SheetMenuDialogFragment.Builder builder = onCreateSheetMenu(new SheetMenuDialogFragment.Builder(this));
        if (builder != null) {
            SheetMenuDialogFragment.newInstance(builder, this).show(getSupportFragmentManager(), SheetMenuDialogFragment.TAG);
        }
    }

    /**
     * Sets a listener on the app container that moves the toolbar below the status bar inset
     */
    protected void setOnApplyWindowInsetsListenerForToolbar() {
        if (appContainer != null) {
            ViewCompat.setOnApplyWindowInsetsListener(appContainer.getToolbarContainer(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) appContainer.getToolbar().getLayoutParams();
                    // The toolbar's top margin becomes the status bar inset. That top inset is
                    // then returned as zero, so views further down the hierarchy do not pad for it
                    // again. For example, a 24 px top inset gives a 24 px margin, and children see
                    // a top inset of 0 while left, right and bottom pass through unchanged.
                    layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
                    return windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), 0, windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                }
            });
        }
    }

    protected Optional<Toolbar> getToolbar() {
        // Absent when no app container was injected.
        return appContainer == null ? Optional.absent() : Optional.of(appContainer.getToolbar());
    }

    /**
     * Sets the toolbar's style theme
     */
    public void setToolbarStyle(ToolbarConstructor.ToolbarThemes theme) {
        if (appContainer != null) {
            appContainer.applyTheme(theme);
        }
    }

    /**
     * Sets the toolbar's styled title.
     */
    public void setToolbarTitle(String title) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), title);
    }

    /**
     * Sets the toolbar's title using a resource id
     */
    public void setToolbarTitle(@StringRes int titleResId) {
        ActionBarTitleStyler.applyStyledTitleRes(this, getSupportActionBar(), titleResId);
    }

    /**
     * Shows or hides the toolbar by translating it vertically
     */
    public void showToolbar(boolean show) {
        this.showToolbar(show, true);
    }

    /**
     * Shows or hides the toolbar by translating it vertically
     * @param show whether the toolbar should be shown
     * @param animate whether the toolbar should animate when shown or hidden
     */
    public void showToolbar(boolean show, boolean animate) {
        if (appContainer != null) {
            int translationY = 0;
            if (!show) {
                // Hiding moves the toolbar up by the toolbar-plus-status-bar height, for example
                // to -N px for a dimension of N, so that it leaves the screen. Showing returns it
                // to 0.
                translationY = -getResources().getDimensionPixelSize(R.dimen.toolbar_height_plus_status_bar);
            }
            // Skips the animator when the toolbar is already at the target offset. The int target
            // is compared with the float translation.
            if (translationY != appContainer.getToolbar().getTranslationY()) {
                // With animate false the animator still runs, but with zero duration, so the
                // toolbar jumps straight to the offset.
                int duration = animate ? TOOLBAR_ANIMATION_MS : 0;
                appContainer.getToolbar().animate().translationY(translationY).setDuration(duration).start();
            }
        }
    }

    /**
     * Wrapper for FullscreenProgressDialogFragment to show or hide.  Does not show any messaging
     */
    public void showProgressDialog(boolean show) {
        if (show) {
            // Shows the dialog with a null message, so no text is displayed.
            showProgressDialog(null);
        } else {
            // The dialog is found by its tag; when none is showing, hiding does nothing.
            FullscreenProgressDialogFragment dialogFragment =
                    (FullscreenProgressDialogFragment) getSupportFragmentManager()
                            .findFragmentByTag(FullscreenProgressDialogFragment.TAG);
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }

    }

    /**
     * Wrapper for FullscreenProgressDialogFragment to show it with a message.
     */
    public void showProgressDialog(String message) {
        FullscreenProgressDialogFragment.showOrUpdate(getSupportFragmentManager(), message);
    }

    /**
     * Defaults to absent, so the snackbar manager is started with a null container unless a
     * subclass overrides this.
     */
    protected Optional<ViewGroup> getConnectivitySnackbarContainer() {
        return Optional.absent();
    }

    /**
     * Defaults to absent, so no visibility listener is passed unless a subclass overrides this.
     */
    protected Optional<OnSnackbarVisibilityChangeListener> getOnSnackbarVisibilityChangeListener() {
        return Optional.absent();
    }

}
