/*
 * Loading screen inside a module flow that waits on its presenter and then moves the flow to one
 * of four follow-up screens. onAttach takes the hub and location providers from the parent
 * fragment. injectComponent passes those providers, this fragment and its arguments into
 * HubActivationFetchScreenModule to get the presenter, which onCreate then registers. The
 * presenter drives the view through the presentation callbacks: showLoading and showError toggle
 * the progress and error views, and each navigation method hands a new screen to
 * getModule().showScreen. A retry click calls reload on the presenter.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationFetchScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationFetchScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationFetchScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import javax.inject.Inject;

public class HubActivationFetchScreenFragment extends BaseModuleScreenFragment implements HubActivationFetchScreenPresentation {
    @Inject
    HubActivationFetchScreenPresenter presenter;
    View errorContainerView;
    View progressView;

    /**
     * Both fields hold the same parent fragment seen through two interfaces; onAttach sets them.
     */
    private HubProvider hubProvider;
    private LocationProvider locationProvider;
    /**
     * newInstance sets this field directly, not through the fragment's argument Bundle. The
     * $$Icicle helper reads and writes it, which is why it is not private.
     */
    HubActivationArguments arguments;

    public static final String TAG = HubActivationFetchScreenFragment.class.getSimpleName();

    public static HubActivationFetchScreenFragment newInstance(HubActivationArguments arguments) {
        HubActivationFetchScreenFragment fragment = new HubActivationFetchScreenFragment();
        fragment.arguments = arguments;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerPresenter receives the injected presenter field, so injection must already have
        // happened by this point, or null is registered.
        registerPresenter(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the parent fragment does not implement HubProvider or
        // LocationProvider. injectComponent passes these fields into the module, so they must be
        // set before it runs, or the module receives null.
        hubProvider = (HubProvider) getParentFragment();
        locationProvider = (LocationProvider) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903184, container, false);
        // Binding straight after inflation sets errorContainerView and progressView before
        // showLoading or showError can use them.
        bindViews(view);
        return view;
    }

    @Override
    protected void injectComponent(FragmentComponent activityComponent) {
        super.injectComponent(activityComponent);
        // plus builds this screen's subcomponent from a module whose presentation is this
        // fragment, then fills the @Inject presenter field.
        activityComponent.plus(new HubActivationFetchScreenModule(this, hubProvider, locationProvider, arguments)).inject(this);
    }

    /**
     * Package-visible so the view binder's click listener can call it.
     */
    void onRetryClicked() {
        presenter.reload();
    }

    @Override
    public void showNoHub() {
        // Only this route forwards the original arguments. The success, hub connection and hive
        // routes either build HubActivationSuccessArguments or take no arguments.
        getModule().showScreen(new ModuleScreenInfo(HubActivationNoHubSuccessScreenFragment.newInstance(arguments), HubActivationNoHubSuccessScreenFragment.TAG));
    }

    @Override
    public void showV1HubUnsupported() {
        // A hub the presenter reports as v1-unsupported goes to the hub connection screen, with
        // the same success arguments that showSuccess builds.
        getModule().showScreen(new ModuleScreenInfo(HubConnectionScreenFragment.newInstance(successArguments()), HubConnectionScreenFragment.FRAGMENT_TAG));
    }

    @Override
    public void showHiveActivation() {
        getModule().showScreen(new ModuleScreenInfo(HubActivationHiveSuccessScreenFragment.newInstance(), HubActivationHiveSuccessScreenFragment.TAG));
    }

    @Override
    public void showSuccess() {
        getModule().showScreen(new ModuleScreenInfo(HubActivationSuccessScreenFragment.newInstance(successArguments()), HubActivationSuccessScreenFragment.TAG));
    }

    // The presenter hands the fetched hub to the hub provider before it picks the next screen.
    private HubActivationSuccessArguments successArguments() {
        // orNull yields null when the provider holds no hub, so the success arguments can carry a
        // null hub. arguments must be non-null here, or getLocation throws.
        return new HubActivationSuccessArguments(hubProvider.getHub().orNull(), arguments.getLocation());
    }

    @Override
    public void showError() {
        // showError and showLoading always leave exactly one of the two views visible.
        progressView.setVisibility(View.GONE);
        errorContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        errorContainerView.setVisibility(View.GONE);
    }
}
