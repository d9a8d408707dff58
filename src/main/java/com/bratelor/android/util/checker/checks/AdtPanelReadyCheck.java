/*
 * Decides whether a hub's security panel can take operations by chaining two
 * SecuritySystemsManager calls. It first resolves the hub's device id, then fetches the panel
 * state for that id and hub, and finally maps that state to a boolean. The panel counts as ready
 * only when it is neither armed nor in alarm.
 */
package com.bratelor.android.util.checker.checks;

import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.hub.Hub;

/**
 * Checks if panel for provided {@link Hub} is ready to perform operations
 */
public class AdtPanelReadyCheck {
    private final SecuritySystemsManager securitySystemsManager;

    @Inject
    AdtPanelReadyCheck(SecuritySystemsManager securitySystemsManager) {
        this.securitySystemsManager = securitySystemsManager;
    }

    /**
     * Emits one boolean for each state the manager emits. If the id lookup emits nothing, nothing
     * is emitted, and an error from either call passes straight to the subscriber.
     */
    public Observable<Boolean> checkPanelReady(final Hub hub) {
        return securitySystemsManager.hubDeviceId(hub)
                .flatMap(new Func1<String, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(final String panelId) {
                        return securitySystemsManager.fetchState(panelId, hub);
                    }
                })
                .map(new Func1<SecuritySystemStateWrapper, Boolean>() {
                    @Override
                    public Boolean call(final SecuritySystemStateWrapper securitySystemStateWrapper) {
                        return isPanelReady(securitySystemStateWrapper);
                    }
                });
    }

    private boolean isPanelReady(final SecuritySystemStateWrapper securitySystemStateWrapper) {
        // An absent status is handed over as null through orNull, so SecuritySystemUtil.isArmed
        // decides how an unknown status is treated.
        final boolean isArmed = SecuritySystemUtil.isArmed(securitySystemStateWrapper.getSecuritySystemStatus().orNull());
        final boolean isInAlarm = securitySystemStateWrapper.getPanelState() == SecuritySystemPanelState.ALARM;
        // Example: a disarmed panel that is not in alarm gives true, while an armed panel or one
        // in alarm gives false.
        return !isArmed && !isInAlarm;
    }
}
