/*
 * Hosts a device's details in a drawer beside the main content, with a presenter deciding when the
 * drawer opens or the screen closes. createIntent or start stores DeviceDetailsArguments as a
 * parcelable extra. resolveDependencies reads that extra back and passes it to
 * DeviceDetailsActivityModule, with this activity as the presentation. onCreate inflates the
 * layout, binds the views and registers the presenter, which then drives the screen through
 * showDetails, hideDetails and closeScreen.
 */
package com.bratelor.android.devices.details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.devices.details.DeviceDetailsContainerFragment;
import com.bratelor.android.devices.details.activity.di.module.DeviceDetailsActivityModule;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;
import com.bratelor.android.devices.details.activity.presenter.DeviceDetailsActivityPresenter;
import com.bratelor.android.devices.details.model.DeviceDetailsContainerArguments;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;

import javax.inject.Inject;

public class DeviceDetailsActivity extends BasePresenterActivity implements DeviceDetailsActivityPresentation {

    /**
     * The class-name prefix keeps this key apart from other extras on the same intent, and
     * resolveDependencies must read with exactly this key.
     */
    private static final String deviceArgumentsKey = DeviceDetailsActivity.class.getName() + ":deviceArguments";

    @Inject DeviceDetailsActivityPresenter presenter;
    @Inject NavigationAnimationService navigationAnimationService;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    @BindView(android.R.id.content) ViewGroup rootView;

    public static Intent createIntent(final Context context,
                                      final DeviceDetailsArguments deviceDetailsArguments) {
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        intent.putExtra(deviceArgumentsKey, deviceDetailsArguments);

        return intent;
    }

    public static void start(final Context currentContext,
                             final DeviceDetailsArguments deviceId) {
        currentContext.startActivity(createIntent(currentContext, deviceId));
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return PrimaryActivity.createClearTopIntent(this, PrimaryActivity.PrimaryNavigationIntent.THINGS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithAppContainer(R.layout.activity_device_details);
        navigationAnimationService.animateBack(this);

        // Binding has to follow setContentViewWithAppContainer, since drawerLayout and rootView
        // are looked up among the inflated views and stay null before this call.
        ButterKnife.bind(this);
        // Unlocking uses the same AppContainer.startGravity edge that hideDetails and
        // isDetailsVisible use.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, AppContainer.startGravity);
        registerPresenter(presenter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.device_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        // getParcelableExtra returns null when the intent lacks the extra. The module stores that
        // null as is, and the arguments factory then throws when the arguments are requested.
        DeviceDetailsArguments arguments = getIntent().getParcelableExtra(deviceArgumentsKey);
        activityComponent.createDeviceDetailsActivityComponent(new DeviceDetailsActivityModule(this, arguments))
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back button never finishes the activity by itself; only the
        // presenter can answer, through hideDetails or closeScreen.
        presenter.toggleDetails();
    }

    @Override
    protected Optional<ViewGroup> getConnectivitySnackbarContainer() {
        // Optional.of rejects null, so this must not run before ButterKnife.bind has set rootView.
        return Optional.of(rootView);
    }

    @Override
    public void closeScreen() {
        navigationAnimationService.finishWithAnimation(this);
    }

    @Override
    public void hideDetails() {
        drawerLayout.closeDrawer(AppContainer.startGravity);
    }

    @Override
    public boolean isDetailsVisible() {
        return drawerLayout.isDrawerOpen(AppContainer.startGravity);
    }

    @Override
    public void navigateToHome() {
        // onSupportNavigateUp takes its target from getSupportParentActivityIntent, so this leads
        // to the primary screen's THINGS entry.
        onSupportNavigateUp();
    }

    @Override
    public void setTitle(String title) {
        ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), title);
    }

    @Override
    public void showDetails(DeviceDetailsArguments deviceDetailsArguments) {
        // The icon URL and state name are Optionals; when they are absent, the fragment arguments
        // get null for them.
        Fragment detailsFragment = DeviceDetailsContainerFragment
                .newInstance(new DeviceDetailsContainerArguments(deviceDetailsArguments.getLocationId(),
                        deviceDetailsArguments.getDeviceId(),
                        deviceDetailsArguments.getDeviceName(),
                        deviceDetailsArguments.getIconUrl().orNull(),
                        deviceDetailsArguments.getStateName().orNull()));
        // replace, not add, so repeated calls swap the fragment in R.id.detailsView instead of
        // stacking fragments there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detailsView, detailsFragment)
                .commit();
    }
}
