/*
 * Shows the device-connect screen as a passive view: the injected DeviceConnectPresenter decides
 * what to show and calls the setters and show methods here, while clicks from the list, footers,
 * menu, dialogs and back button are forwarded back to it. Views are bound in onCreateView, and
 * dependencies are injected using the parcelable stored by createArguments, so the fragment must
 * be created with that bundle. Four content panels among the content container's children are
 * switched by showOnly, the spinner swaps with the whole container, and the health banner animates
 * its height. The options menu may be built after the presenter has set edit or visibility state,
 * so that state is kept in fields and applied whenever the menu exists.
 */
package com.bratelor.android.device_connect.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.fragment.AdtAddDeviceFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.common.ui.SheetMenuDialogFragment;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.device_connect.activity.DeviceRenameActivity;
import com.bratelor.android.device_connect.dialog.LearnMoreDialogFragment;
import com.bratelor.android.device_connect.fragment.di.module.DeviceConnectModule;
import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter;
import com.bratelor.android.device_connect.model.ConnectedDeviceAdapterItem;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.device_connect.view.ConnectedDeviceCardView;
import com.bratelor.android.device_connect.view.ConnectedDevicesView;
import com.bratelor.android.device_connect.view.DeviceConnectAdtFooterView;
import com.bratelor.android.device_connect.view.DeviceConnectStandardFooterView;
import com.bratelor.android.device_connect.view.MissingExtendEmptyView;
import com.bratelor.android.device_connect.view.NoHubView;
import com.bratelor.android.device_connect.view.OfflineHubView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.fragments.UpNavigationHandler;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.util.ExpandAnimationUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.transition.CrossFadeAutoTransition;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.models.plus.PlusNode;

import timber.log.Timber;

public class DeviceConnectFragment
        extends BasePresenterFragment
        implements DeviceConnectPresentation, UpNavigationHandler, MaterialDialogFragment.MaterialDialogClickListener {

    public static final String CLASS_NAME = DeviceConnectFragment.class.getName();

    /**
     * Each ID must match a view in the layout inflated in onCreateView. These fields are null
     * until bindViews runs and again after the unbinder releases them.
     */
    @BindView(2131886719) ViewGroup rootContainer;
    @BindView(2131886720) ViewGroup contentContainer;
    @BindView(2131886476) View deviceHealthBanner;
    @BindView(2131886478) TextView deviceHealthText;
    @BindView(2131886479) View deviceHealthDismissButton;
    @BindView(2131886722) ConnectedDevicesView connectedDevicesView;
    @BindView(2131886723) MissingExtendEmptyView missingExtendEmptyView;
    @BindView(2131886725) NoHubView noHubView;
    @BindView(2131886724) OfflineHubView offlineHubView;
    @BindView(2131886729) View overallSpinner;
    @BindView(2131886726) View footerShadow;
    @BindView(2131886721) View footerContainer;
    @BindView(2131886727) DeviceConnectAdtFooterView adtFooter;
    @BindView(2131886728) DeviceConnectStandardFooterView standardFooter;

    /**
     * Set during injectDependencies by the component built from DeviceConnectModule, not by a
     * constructor.
     */
    @Inject FragmentManager fragmentManager;
    @Inject DeviceConnectPresenter presenter;
    @Inject IntentManager intentManager;

    /**
     * editMode chooses both the menu label and the presenter method a menu click calls.
     * menuVisible remembers the requested visibility for whenever the menu is built.
     */
    private boolean editMode = false;
    private boolean menuVisible = true;
    /**
     * The last banner height animation, kept so that the next setErrorVisible call can cancel it.
     */
    private ValueAnimator bannerAnimator;
    /**
     * Both menu references stay null until onCreateOptionsMenu runs, which is why the setters
     * check them for null.
     */
    private MenuItem menuItem;
    private TextView menuActionText;

    /**
     * Stores the arguments under the "arguments" key that injectDependencies reads back, so the
     * two keys must stay identical.
     */
    public static Bundle createArguments(DeviceConnectArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arguments", arguments);
        return bundle;
    }

    @Override
    public boolean onBackPressed() {
        // The presenter's answer is returned unchanged, so it alone decides whether the back press
        // is consumed.
        return presenter.onSaveRequested();
    }

    @Override
    public Intent createUpIntent() {
        // Up navigation builds an intent for the primary activity's THINGS section instead of
        // simply finishing this screen.
        return PrimaryActivity.createClearTopIntent(
                getActivity(),
                PrimaryActivity.PrimaryNavigationIntent.THINGS
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the window pan rather than resize when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131951618, menu);

        menuItem = menu.findItem(R.id.action_switch);
        // The presenter may already have called setMenuVisible or setEditable, so the stored
        // fields restore that state on the freshly built menu.
        menuItem.setVisible(menuVisible);
        menuActionText = (TextView)menuItem.getActionView().findViewById(R.id.action_text);
        menuActionText.setText(editMode ? 2131297077 : 2131297629);
        // editMode is read at click time, not when the listener is created: true calls
        // onDoneClicked and false calls onSaveClicked.
        menuActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (editMode) {
                    presenter.onDoneClicked();
                }
                else {
                    presenter.onSaveClicked();
                }
            }
        });
        getActionBarCompat().setHomeAsUpIndicator(2130837832);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903191, container, false);
        // bindViews must run first, because every view field used below is null until it does.
        bindViews(view);
        // The presenter implements these listener interfaces, so device clicks, learn-more, header
        // expansion, missing-extend and hub-connect events go straight to it.
        connectedDevicesView.setOnDeviceClickListener(presenter);
        connectedDevicesView.setOnLearnMoreClickListener(presenter);
        connectedDevicesView.setOnProgressHeaderExpandedListener(presenter);
        connectedDevicesView.setMissingExtendListener(presenter);
        missingExtendEmptyView.setMissingExtendListener(presenter);
        noHubView.setConnectHubListener(presenter);
        // The dismiss button is hidden each time the view is created.
        deviceHealthDismissButton.setVisibility(View.GONE);
        // The two footers differ: the standard footer starts manual add directly, while the ADT
        // footer opens the device-connect menu and also offers learn-more.
        standardFooter.setOnManualConnectClickListener(new DeviceConnectStandardFooterView.OnManualConnectClickListener() {
            @Override
            public void onManualConnect() {
                DeviceConnectFragment.this.presenter.startManualAdd();
            }
        });
        adtFooter.setOnManualConnectClickListener(new DeviceConnectAdtFooterView.OnManualConnectClickListener() {
            @Override
            public void onManualConnect() {
                presenter.showDeviceConnectMenu();
            }

            @Override
            public void onLearnMore() {
                presenter.onLearnMoreClicked();
            }
        });
        return view;
    }

    @Override
    public boolean isActivityChangingConfigurations() {
        // Reports whether the host activity is being recreated for a configuration change rather
        // than finishing.
        return getActivity().isChangingConfigurations();
    }

    @Override
    protected void injectDependencies(final FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // Precondition: the bundle from createArguments must be present. There is no null check,
        // so a fragment created without it fails here.
        DeviceConnectArguments arguments = (DeviceConnectArguments)getArguments().getParcelable("arguments");
        // The module receives this fragment together with the arguments, and the component then
        // fills the presenter, fragmentManager and intentManager fields.
        fragmentComponent.createDeviceConnectComponent(new DeviceConnectModule(this, arguments)).inject(this);
    }

    @Override
    public void finishWithResultOk() {
        // Finishes the host activity with RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        // The result is set before finish, so the caller receives RESULT_OK when this activity
        // closes.
        getActivity().finish();
    }

    @Override
    public void showShop() {
        // display shop web view
        startActivity(FragmentWrapperActivity.createIntent(
                getActivity(),
                ShopWebViewFragment.class,
                AncillaryActivity.Transition.SLIDE_IN));
    }

    @Override
    public void showLearnMoreDialog() {
        // The presenter is passed to the dialog as its listener, and the dialog is shown through
        // the injected fragmentManager.
        LearnMoreDialogFragment.newInstance(presenter).show(fragmentManager, LearnMoreDialogFragment.TAG);
    }

    @Override
    public void setProgressHeaderCollapsedMessage(final String message) {
        connectedDevicesView.setProgressHeaderCollapsedMessage(message);
    }

    @Override
    public void showHelp(final String helpText) {
        displayMessage(helpText);
    }

    @Override
    public void showManualAdd(String locationId, int requestCode) {
        // Opens LaunchPlusNodeFragment in a wrapper activity, limited to the device group at the
        // given location.
        Intent intent = FragmentWrapperActivity.createIntent(
                getActivity(),
                LaunchPlusNodeFragment.class,
                LaunchPlusNodeFragment.createArguments(
                        new LaunchPlusNodeArguments(
                                locationId,
                                2131296558,
                                PlusNode.Group.DEVICE
                        )
                ),
                AncillaryActivity.Transition.SLIDE_IN
        );

        intent.putExtra("MARKETPLACE_FLOW", false);
        // Because the activity is started from the fragment, the result comes back to this
        // fragment under requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSecurityManager(SecurityManagerArguments securityManagerArguments) {
        FragmentWrapperActivity.start(
                getActivity(),
                SecurityManagerStatusFragment.class,
                SecurityManagerStatusFragment.createArguments(securityManagerArguments),
                AncillaryActivity.Transition.SLIDE_IN_MODAL
        );
        // Finishing after the start removes this screen, so the security manager does not lead
        // back here.
        getActivity().finish();
    }

    @Override
    public void showSupportPage(String url) {
        // Opens the URL in an embedded page and uses a string resource as its title.
        intentManager.openEmbeddedWebPage(getActivity(), url, getString(2131297033), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void setMissingExtendEmptyVisible(final boolean visible) {
        // showOnly(null) hides every child of the content container, so passing false here also
        // hides the device list or any other panel that was visible.
        showOnly(visible ? missingExtendEmptyView : null);
    }

    @Override
    public void setMissingExtendVisible(boolean visible) {
        connectedDevicesView.setMissingExtendVisible(visible);
    }

    @Override
    public void setSecurityVisible(final boolean securityVisible) {
        // The security flag is applied as the list's timeout visibility.
        connectedDevicesView.setTimeoutVisible(securityVisible);
    }

    @Override
    public void setNoHubVisible(final boolean visible) {
        showOnly(visible ? noHubView : null);
    }

    @Override
    public void setOfflineHubVisible(final boolean visible) {
        showOnly(visible ? offlineHubView : null);
    }

    @Override
    public void setSpinnerVisible(boolean visible) {
        // The cross-fade is limited to the spinner and the content container, so changes to other
        // children of the root are not animated by it.
        Transition transition = new CrossFadeAutoTransition();
        transition.addTarget(overallSpinner);
        transition.addTarget(contentContainer);
        TransitionManager.beginDelayedTransition(rootContainer, transition);
        // The spinner and the content are always opposite: true shows the spinner and removes the
        // content, and false does the reverse.
        overallSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
        // Before the menu exists only the field changes, and onCreateOptionsMenu applies it later.
        if(menuItem != null) {
            menuItem.setVisible(menuVisible);
        }
    }

    @Override
    public void setEditable(boolean editable) {
        this.editMode = editable;
        // As with menuItem, the label is updated now if the menu exists, or later from editMode.
        if(menuActionText != null) {
            menuActionText.setText(editMode ? 2131297077 : 2131297629);
        }
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        // The action bar can be null, for example during a configuration change. The request is
        // then only logged and is not retried.
        if(getActionBarCompat() == null) {
            Timber.d("Cannot set display home as up due to possible configuration changes");
        }
        else {
            getActionBarCompat().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public void setErrorVisible(boolean errorVisible) {
        // Cancels any running expand or collapse so that it does not keep changing the height
        // against this new request.
        if(bannerAnimator != null) {
            bannerAnimator.cancel();
        }
        // The banner's full height in pixels, taken from a dimension resource.
        final int bannerHeight = getResources().getDimensionPixelSize(2131428002);

        // Only animates when the height must change. With a full height of 120 px and the banner
        // already at 120, true does nothing; at 0, false does nothing; at 0, true expands toward
        // 120.
        if(errorVisible && deviceHealthBanner.getHeight() < bannerHeight) {
            bannerAnimator = ExpandAnimationUtil.expand(deviceHealthBanner, bannerHeight);
            bannerAnimator.start();
        }
        else if(!errorVisible && deviceHealthBanner.getHeight() > 0) {
            bannerAnimator = ExpandAnimationUtil.collapse(deviceHealthBanner);
            bannerAnimator.start();
        }
    }

    @Override
    public void collapseProgressHeader() {
        connectedDevicesView.collapseProgressHeader();
    }

    @Override
    public void showHubAlert(final String message) {
        // Shows the message as an info alert on the host activity.
        SmartAlert.info(getActivity(), message).show();
    }

    @Override
    public void showInstallInfoDialog(final String contentUrl) {
        InstallInfoDialogFragment.newInstance(contentUrl).show(getFragmentManager(), InstallInfoDialogFragment.className);
    }

    @Override
    public void setBannerText(final String message) {
        deviceHealthText.setText(message);
    }

    @Override
    public void setProgressHeaderExpandedMessage(String message) {
        connectedDevicesView.setProgressHeaderExpandedMessage(message);
    }

    @Override
    public void showRenameDialog(DeviceRenameArguments arguments, ConnectedDeviceCardView deviceCardView, final int requestCode) {
        // The rename activity is started for a result from this fragment, together with the card
        // view of the device being renamed.
        DeviceRenameActivity.startRenameForResult(this, arguments, deviceCardView, requestCode);
    }

    @Override
    public void expandProgressHeader() {
        connectedDevicesView.expandProgressHeader();
    }

    @Override
    public void setState(ConnectedDevicesView.ViewState viewState) {
        connectedDevicesView.setViewState(viewState);
    }

    @Override
    public void setDevices(List<ConnectedDeviceAdapterItem> items) {
        connectedDevicesView.setItems(items);
    }

    @Override
    public void insertDeviceItem(ConnectedDeviceAdapterItem item, final int position) {
        // position is passed unchanged to the list as the insertion index.
        connectedDevicesView.addItem(item, position);
    }

    @Override
    public void replaceDeviceItem(final ConnectedDeviceAdapterItem item, final int position) {
        connectedDevicesView.updateItem(item, position);
    }

    @Override
    public void showSaveConfirmation(int deviceCount) {
        // deviceCount is used both as the plural quantity and as the format argument. For example, 3
        // picks the "other" form in English and fills in "3".
        String message = getResources().getQuantityString(
                2131361795,
                deviceCount, deviceCount);

        // This fragment is the dialog's listener: the positive button reaches onPositiveClick and
        // saveDevices, and the negative button reaches onNegativeClick and onSaveCancelled.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131297027)
                .setMessage(message)
                .setPositiveButtonRes(2131297026)
                .setNegativeButtonRes(2131297025)
                .setListener(this)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showTitledMessage(String message, String title) {
        displayTitledMessage(title, message);
    }

    // Fades in the given view and hides every other child of the content container.
    private void showOnly(View toShow) {
        // The delayed transition starts before any visibility changes, so the Fade covers every
        // change made in this call.
        TransitionManager.beginDelayedTransition((ViewGroup)contentContainer.getParent(), new Fade());
        for(int i = 0; i < contentContainer.getChildCount(); i++) {
            View child = contentContainer.getChildAt(i);
            // If toShow is not a child of the container, every child is hidden and toShow is still
            // made visible below.
            if(child != toShow) {
                child.setVisibility(View.GONE);
            }
        }
        // A null argument leaves every child hidden.
        if(toShow != null) {
            toShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDeviceListVisible(boolean visible) {
        // This setter shares showOnly with setMissingExtendEmptyVisible, setNoHubVisible and
        // setOfflineHubVisible.
        // Whichever of them runs last decides the visible child.
        showOnly(visible ? connectedDevicesView : null);
    }

    @Override
    public void setAdtFooterVisible(boolean visible) {
        // The ADT and standard footers are toggled separately, so both show if the presenter makes
        // both visible.
        adtFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFooterVisible(boolean visible) {
        // The container and its shadow always change together.
        footerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        footerShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStandardFooterVisible(boolean visible) {
        standardFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceConnectMenu(boolean viewMapVisible) {
        // viewMapVisible controls only the action_view_map item. Sheet item clicks return through
        // onSheetMenuItemClick.
        SheetMenuDialogFragment.newInstance(
                new SheetMenuDialogFragment.Builder(getActivity())
                    .setMenuRes(2131951629)
                    .addItem(R.id.action_view_map, viewMapVisible),
                this
        ).show(getFragmentManager(), SheetMenuDialogFragment.TAG);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // In this class, only the save confirmation dialog uses this fragment as its listener.
        presenter.saveDevices();
    }

    @Override
    public void onNegativeClick(final DialogInterface dialog) {
        presenter.onSaveCancelled();
    }

    @Override
    public void startHubClaim(String locationId) {
        // Starts the hub claim setup flow for the given location.
        GseV2Activity.start(getActivity(), new HubClaimGseConfiguration(locationId));
    }

    @Override
    public void showAdtAddDevice(Hub hub) {
        Intent intent = FragmentWrapperActivity.createIntent(
                getActivity(),
                AdtAddDeviceFragment.class,
                AdtAddDeviceFragment.newArguments(hub),
                AncillaryActivity.Transition.SLIDE_IN
        );
        // Started from the activity without a request code, so no result returns to this fragment.
        getActivity().startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // The message is shown in a progress dialog, not as a plain alert.
        showProgressDialog(message);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // setRefreshing and setProgressVisible drive the same progress dialog, so a false from
        // either one hides it.
        setProgressDialogVisible(refreshing);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        setProgressDialogVisible(visible);
    }

    @Override
    public void showNetworkError(RetrofitError error, String message) {
        // Error display is left to the base fragment's handler.
        handleNetworkError(error, message);
    }

    @Override
    public void showApiError(RetrofitError error, String message) {
        handleApiError(error, message);
    }

    @Override
    public boolean onSheetMenuItemClick(MenuItem item) {
        // Sheet item clicks use the presenter's options-item logic, and its return value is passed
        // back to the sheet.
        return presenter.handleOptionsItemSelected(item);
    }
}
