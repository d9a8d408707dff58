/*
 * Shows a success message after activation without a hub and hands the done action to a presenter.
 * newInstance builds the fragment with HubActivationArguments, which inject passes into the
 * screen's dependency module. onCreate records an analytics screen view and registers the injected
 * presenter, and onCreateView inflates and binds the layout. The presenter then drives the view
 * through logScreen, showTitle, showDone and isHubActive, while a button click is forwarded to
 * presenter.onDoneClicked.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationNoHubSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter;
import com.bratelor.android.util.LocationRequestUtil;

import icepick.State;

import javax.inject.Inject;

public class HubActivationNoHubSuccessScreenFragment extends BaseModuleScreenFragment implements HubActivationNoHubSuccessScreenPresentation {
    public static final String TAG = HubActivationNoHubSuccessScreenFragment.class.getName();

    @BindView(R.id.message_text_view)
    TextView messageTextView;

    @Inject
    HubActivationNoHubSuccessScreenPresenter presenter;

    @State
    HubActivationArguments hubActivationArguments;

    public static HubActivationNoHubSuccessScreenFragment newInstance(final HubActivationArguments hubActivationArguments) {
        HubActivationNoHubSuccessScreenFragment fragment = new HubActivationNoHubSuccessScreenFragment();
        fragment.hubActivationArguments = hubActivationArguments;
        return fragment;
    }

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a fixed screen name every time the fragment is created, including recreation
        // after a configuration change.
        Smartlytics.trackScreen(getActivity(), "Secondary Location Success");
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hub_activation_success_no_hub_v2, container, false);
        bindViews(view);
        return view;
    }
    // endregion Lifecycle

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // The module receives whatever hubActivationArguments holds when injection runs, so the
        // field must already be set by then for the module to see it.
        fragmentComponent
                .createHubActivationNoHubSuccessScreenComponent(new HubActivationNoHubSuccessScreenModule(this, hubActivationArguments))
                .inject(this);
    }

    @OnClick(R.id.no_hub_button)
    void noHubOnClick() {
        presenter.onDoneClicked();
    }

    @Override
    public void logScreen(String screenName) {
        Smartlytics.trackScreen(getActivity(), screenName);
    }

    @Override
    public void showTitle(String locationName) {
        // A null name falls back to the generic home shorthand string; for example, "Lake House"
        // is formatted into the success message as it is.
        if (locationName != null) {
            messageTextView.setText(getString(R.string.gse_new_no_hub_success_message, locationName));
        } else {
            messageTextView.setText(getString(R.string.gse_new_no_hub_success_message, getString(R.string.hub_activation_generic_home_shorthand)));
        }
    }

    @Override
    public void showDone() {
        getModule().showScreen(null);
    }

    @Override
    public boolean isHubActive() {
        // The result reflects whether location is enabled on the device, as judged by
        // LocationRequestUtil from the system LocationManager.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return LocationRequestUtil.isLocationEnabled(locationManager);
    }
}
