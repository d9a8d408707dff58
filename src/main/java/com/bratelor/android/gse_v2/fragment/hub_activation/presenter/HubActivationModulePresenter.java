/*
 * Picks which hub activation screen to show once the module's view is created, unless the screen
 * provider already reports a current screen. With no hub, or a hub whose hardware type is OTHER,
 * the plain activation screen gets the original arguments. Otherwise hub and location go into
 * success arguments, and an inactive V1 hub, an ADT hub or any other hub gets the V1, ADT or
 * generic success screen.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.google.common.base.Optional;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubActivationModulePresenter extends BaseFragmentPresenter<HubActivationModulePresentation> {
    private final CurrentModuleScreenProvider screenProvider;
    private final GseDebugManager debugManager;
    private final HubActivationArguments arguments;

    @Inject
    public HubActivationModulePresenter(HubActivationModulePresentation view, HubActivationArguments arguments, CurrentModuleScreenProvider screenProvider, GseDebugManager debugManager) {
        super(view);
        this.arguments = arguments;
        this.screenProvider = screenProvider;
        this.debugManager = debugManager;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Only an absent current module screen triggers routing; when one is present the view is
        // left as it is.
        if (!screenProvider.getCurrentModuleScreen().isPresent()) {
            showActivationScreen();
        }
    }

    private boolean isActiveHub(Hub hub) {
        return hub.getStatus() == Hub.HubStatus.ACTIVE;
    }

    void showActivationScreen(){
        Optional<Hub> maybeHub = arguments.getHub();
        Location l = arguments.getLocation();
        if(!maybeHub.isPresent() || maybeHub.get().getHardwareType() == Hub.HardwareType.OTHER){
            getView().showActivation(arguments);
        }else{
            Hub hub = maybeHub.get();
            HubActivationSuccessArguments successArguments = new HubActivationSuccessArguments(hub, l);
            // The ADT choice reads the debug manager's override, while the V1 and OTHER checks
            // read the hub's own type. Example: an inactive V1 hub goes to V1 success even when
            // overridden to ADT_HUB, while an active V1 hub overridden to ADT_HUB goes to ADT
            // success.
            final Hub.HardwareType type = debugManager.getHardwareTypeOverride(hub);
            if (!isActiveHub(hub) && hub.getHardwareType() == Hub.HardwareType.V1_HUB) {
                getView().showV1HubSuccess(successArguments);
            } else if (type == Hub.HardwareType.ADT_HUB) {
                getView().showAdtSuccess(successArguments);
            } else {
                getView().showGenericSuccess(successArguments);
            }
        }
    }

}
