/*
 * Container fragment for the hub-activation module that switches among its screen fragments. The
 * presenter decides which outcome applies and calls one of the show* methods, each of which builds
 * a screen fragment from the arguments and passes it, with its tag, to showScreen. The fragment
 * also implements HubProvider and LocationProvider, storing the hub and location handed to it in
 * @State fields so they outlive recreation. The module data it reports comes from the hub inside
 * the original arguments, not from the stored hub.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.common.HubConnectionScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.module.HubActivationModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter;
import com.bratelor.android.gse_v2.module.data.HubActivationModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubActivationModuleFragment extends BaseModuleFragment implements HubActivationModulePresentation, HubProvider, LocationProvider {

    public static final String className = HubActivationModuleFragment.class.getName();

    public static HubActivationModuleFragment newInstance(HubActivationArguments arguments) {
        HubActivationModuleFragment fragment = new HubActivationModuleFragment();
        fragment.hubActivationArguments = arguments;
        return fragment;
    }

    @Inject
    HubActivationModulePresenter presenter;

    /**
     * Null until setHub and setLocation are called. Icepick saves and restores whatever they hold.
     */
    @State Hub hub;
    @State Location location;

    @State HubActivationArguments hubActivationArguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // The fragment is passed to the module twice along with its arguments. It implements the
        // presentation interface as well as the hub and location provider interfaces, so the
        // objects built from the module can call back into this instance.
        component.createHubActivationModuleComponent(new HubActivationModuleModule(this, hubActivationArguments, this))
                .inject(this);
    }

    @Override
    public void showAdtSuccess(HubActivationSuccessArguments hubActivationSuccessArguments) {
        // Each show* method pairs a new screen fragment with that fragment's own tag constant,
        // which each screen class names differently.
        showScreen(new ModuleScreenInfo(AdtHubActivationSuccessScreenFragment.newInstance(hubActivationSuccessArguments), AdtHubActivationSuccessScreenFragment.className));
    }

    @Override
    public void showGenericSuccess(HubActivationSuccessArguments hubActivationSuccessArguments) {
        showScreen(new ModuleScreenInfo(HubActivationSuccessScreenFragment.newInstance(hubActivationSuccessArguments), HubActivationSuccessScreenFragment.TAG));
    }

    @Override
    public void showV1HubSuccess(HubActivationSuccessArguments arguments) {
        showScreen(new ModuleScreenInfo(HubConnectionScreenFragment.newInstance(arguments), HubConnectionScreenFragment.FRAGMENT_TAG));
    }

    @Override
    public void showActivation(HubActivationArguments arguments) {
        showScreen(new ModuleScreenInfo(HubActivationNoHubSuccessScreenFragment.newInstance(arguments), HubActivationNoHubSuccessScreenFragment.TAG));
    }

    /**
     * Reads the hub from the arguments, passing null when it is absent. It does not look at the
     * hub field, so the result can differ from getHub() after setHub.
     */
    @Override
    public ModuleData getModuleData() {
        return new HubActivationModuleData(hubActivationArguments.getHub().orNull());
    }

    @Override
    public com.bratelor.android.gse_v2.module.Module.ModuleType getModuleType() {
        return com.bratelor.android.gse_v2.module.Module.ModuleType.HUB_ACTIVATION;
    }

    @Override
    public Optional<Hub> getHub() {
        // Absent until setHub has stored a non-null hub.
        return Optional.fromNullable(hub);
    }

    @Override
    public void setHub(Hub hub) {
        this.hub = hub;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }
}
