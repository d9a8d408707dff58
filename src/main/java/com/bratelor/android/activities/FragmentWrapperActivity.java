/*
 * Runs a fragment whose class name and arguments travel in the launching intent. The static start
 * and createIntent helpers write the class name, a Transition and an optional argument bundle
 * under fixed keys; onCreate reads the same keys back, builds the fragment and shows it. The
 * Transition picked at launch decides the entry animation and whether the toolbar shows an up icon
 * or a close icon. While resumed, the activity is registered on the Otto bus and reacts to
 * toolbar, title and drawer events. Back presses and the login-state check go to the current
 * fragment when it implements the matching interface, and results of the activity's own requests
 * reach it too.
 */
package com.bratelor.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.activities.events.ToolbarStyleChangeEvent;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.LoginStateHandler;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hosts a single fragment, named in the launching intent, in its own activity.
 */
public class FragmentWrapperActivity extends AncillaryActivity {

    @Inject Bus bus; // event bus

    /**
     * Read from the intent in onCreate. It is null when the extra is missing, and then no fragment
     * is created.
     */
    private String className;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    /**
     * Bound by FragmentWrapperActivity$$ViewBinder; rootView is the platform content view and
     * serves as the snackbar container.
     */
    @BindView(android.R.id.content) ViewGroup rootView;

    public static void start(final Activity activity, Class<? extends Fragment> fragmentClass,
                             final Transition transition) {
        start(activity, fragmentClass, null, transition);
    }

    public static void start(final Activity activity, final Class<? extends Fragment> fragmentClass,
                             final Bundle extras, final Transition transition) {
        final Intent intent = createIntent(activity, fragmentClass, extras, transition);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance of the wrapper
        // in the task instead of stacking a new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void startClearingTask(final Activity activity, Class<? extends Fragment> fragmentClass,
            final Bundle extras, final Transition transition) {
        final Intent intent = createIntent(activity, fragmentClass, extras, transition);
        // Differs from start by clearing the task, so the wrapper becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Every createIntent overload ends in the five-argument one. This overload and the next
     * default to FragmentWrapperActivity itself as the target, and the other wrapperClass overload
     * lets a subclass reuse the same extras layout.
     */
    public static Intent createIntent(final Context context, final Class<? extends Fragment> fragmentClass,
                                      final Transition transition) {
        return createIntent(context, fragmentClass, null, FragmentWrapperActivity.class, transition);
    }

    public static Intent createIntent(final Context context, final Class<? extends Fragment> fragmentClass,
                                      final Bundle extras, final Transition transition) {
        return createIntent(context, fragmentClass, extras, FragmentWrapperActivity.class, transition);
    }

    public static Intent createIntent(final Context context, final Class<? extends Fragment> fragmentClass,
                                      final Class<? extends FragmentWrapperActivity> wrapperClass, final Transition transition) {
        return createIntent(context, fragmentClass, null, wrapperClass, transition);
    }

    public static Intent createIntent(final Context context, final Class<? extends Fragment> fragmentClass,
                                      final Bundle extras, final Class<? extends FragmentWrapperActivity> wrapperClass, final Transition transition) {
        final Intent intent = new Intent(context, wrapperClass);
        // These three keys must match the ones onCreate reads. A null fragmentClass fails here
        // with a NullPointerException, while a null transition is stored as it is and read back
        // later as SLIDE_IN.
        intent.putExtra("FragmentWrapperActivity_ClassName", fragmentClass.getName());
        intent.putExtra("FragmentWrapperActivity_FragmentTransition", transition);
        // When extras are given, the flag is written into the caller's own bundle, since that
        // bundle becomes the fragment's arguments. Without extras it goes onto the intent, whose
        // full extras become the arguments instead, so the fragment sees the flag either way.
        if (extras != null) {
            extras.putBoolean("suppress_up_icon", true);
        } else {
            intent.putExtra("suppress_up_icon", true);
        }
        intent.putExtra("FragmentWrapperActivity_FragmentBundle", extras);
        return intent;
    }

    /**
     * The result of a request that this activity made for the fragment it shows (an
     * AuthenticationPresentation starts the change-password form from the activity) goes to that
     * fragment. A fragment's own requests carry its index in the upper bits and reach it through
     * FragmentActivity.
     */
    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Fragment fragment = getCurrentFragment();
        // Worked example: a request code of 5 gives 5 >> 16 = 0, so it is forwarded. A code of
        // 65541 (0x10005) gives 1 and is left to the superclass alone. A negative code shifts to
        // -1 and is never forwarded, and nothing is forwarded when there is no fragment.
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onBackPressed() {
        // An open drawer only gets closed. Otherwise the current fragment may consume the press by
        // returning true, and the default back handling runs only if it does not.
        if (!closeDrawer()) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof OnBackPressListener && ((OnBackPressListener) currentFragment).onBackPressed()) {
                // back was handled
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        className = intent.getStringExtra("FragmentWrapperActivity_ClassName");
        // The transition is read outside the savedInstanceState check, so it is also set after
        // recreation. onCreateOptionsMenu switches on it and would throw on null, and the SLIDE_IN
        // fallback covers intents that carry none.
        transition = (Transition) intent.getSerializableExtra("FragmentWrapperActivity_FragmentTransition");
        if (transition == null) transition = Transition.SLIDE_IN;

        // Only a first launch animates and instantiates the fragment; after recreation neither
        // step runs here.
        if (savedInstanceState == null) {
            applyTransition(transition);

            Timber.i("Instantiating Fragment %s", className);
            if (className != null) {
                final Bundle fragmentBundle = intent.getBundleExtra("FragmentWrapperActivity_FragmentBundle");
                final Bundle args;
                // Example: launching with extras {id} gives the arguments {id, suppress_up_icon}.
                // Launching without extras gives every intent extra as arguments, the wrapper's
                // own keys included.
                if (fragmentBundle == null) {
                    args = intent.getExtras();
                } else {
                    args = fragmentBundle;
                }
                // Fragment.instantiate builds the class by name through reflection, so it needs a
                // public no-argument constructor, and an unknown name makes it throw.
                Fragment fragment = Fragment.instantiate(getApplicationContext(), className, args);
                showFragment(fragment, null);
            }
        }
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        // any value other than 1 locks the drawer closed
        onDrawerVisibilityChangeEvent(new DrawerVisibilityChangeEvent(2));

        // SLIDE_IN_MODAL and SLIDE_UP_MODAL get a close icon and every other transition gets an up
        // icon. The handlers are called directly rather than posted, so they do not depend on the
        // bus registration.
        ActionBarHomeIconEvent.HomeIcon toolbarHomeIcon;
        switch (transition) {
            case SLIDE_IN_MODAL:
            case SLIDE_UP_MODAL: {
                toolbarHomeIcon = ActionBarHomeIconEvent.HomeIcon.CLOSE;
                break;
            }
            default: {
                toolbarHomeIcon = ActionBarHomeIconEvent.HomeIcon.UP;
                break;
            }
        }
        onActionBarHomeIconChangeEvent(new ActionBarHomeIconEvent(toolbarHomeIcon));
        return super.onCreateOptionsMenu(menu);
    }

    @Override protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override protected void resolveDependencies(final ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        activityComponent.injectFragmentWrapperActivity(this);
    }

    /**
     * Defers to the current fragment's isLoggedIn when the fragment implements LoginStateHandler;
     * otherwise the inherited rule applies.
     */
    @Override protected boolean shouldCheckLoginState() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof LoginStateHandler) {
            return ((LoginStateHandler) currentFragment).isLoggedIn();
        }
        return super.shouldCheckLoginState();
    }

    @Subscribe public void onActionBarHomeIconChangeEvent(final ActionBarHomeIconEvent event) {
        getSupportActionBar().setHomeAsUpIndicator(event.getIconResId());
    }

    @Subscribe public void onActionBarTitleChangeEvent(final ActionBarTitleEvent event) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), event.getTitle());
    }

    @Subscribe public void onActionBarVisibilityEvent(final ActionBarVisibilityEvent event) {
        showToolbar(event.isVisible(), false);
    }

    @Subscribe public void onDrawerVisibilityChangeEvent(final DrawerVisibilityChangeEvent event) {
        // An event that arrives while the drawer is open is dropped, not deferred, so the lock
        // mode stays as it was.
        if (!drawerLayout.isDrawerOpen(AppContainer.startGravity)) {
            // visibility 1 unlocks the drawer, anything else locks it closed
            drawerLayout.setDrawerLockMode(event.getVisibility() == 1 ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    AppContainer.startGravity);
        }
    }

    @Subscribe public void onToolbarStyleChangeEvent(final ToolbarStyleChangeEvent event) {
        setToolbarStyle(event.getTheme());
    }

    private void applyTransition(Transition transition) {
        switch (transition) {
            // Zero for both arguments means no window animation. SLIDE_IN_MODAL, SLIDE_IN and any
            // unlisted value all use the same pair of animation resources.
            case NONE:
            case SLIDE_IN_FRAGMENT_ONLY:
                overridePendingTransition(0, 0);
                break;
            case SLIDE_IN_MODAL:
                overridePendingTransition(2130968608, 2130968612);
                break;
            case SLIDE_UP_MODAL:
                overridePendingTransition(2130968606, 2130968602);
                break;
            case SLIDE_IN:
            default:
                overridePendingTransition(2130968608, 2130968612);
                break;
        }
    }

    /**
     * Returns true only when it actually closed an open drawer, which tells onBackPressed that the
     * press was used up.
     */
    protected boolean closeDrawer() {
        if (drawerLayout.isDrawerOpen(AppContainer.startGravity)) {
            drawerLayout.closeDrawer(AppContainer.startGravity);
            return true;
        }

        return false;
    }

    @Override protected Optional<ViewGroup> getConnectivitySnackbarContainer() {
        // Only a fragment in the container that implements the marker interface below gets
        // rootView; any other fragment, or no fragment at all, gives an absent Optional.
        if  (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentWrapperActivity.ConnectivitySnackbarDisplayer) {
            return Optional.of(rootView);
        } else {
            return Optional.absent();
        }
    }

    /**
     * Marker with no methods; a fragment implements it to have connectivity snackbars shown in
     * rootView.
     */
    public interface ConnectivitySnackbarDisplayer {
    }
}
