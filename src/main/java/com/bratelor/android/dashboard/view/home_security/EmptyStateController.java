/*
 * Switches between a container shown when there is device activity and an empty-state container
 * chosen by view type. update works out the empty state. If it matches the stored one, update just
 * sets visibilities. If it changed, update cross-fades the two containers inside the container.
 * Once the fade ends, it posts a second transition on the parent that collapses the outgoing view
 * to GONE.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.os.Handler;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

public class EmptyStateController {
    private final ViewGroup container;
    /**
     * Starts false, so a first call that computes false takes the direct path with no animation.
     */
    private boolean emptyState;

    @BindView(2131887367)
    View containerWithDevices;

    @BindView(2131887375)
    View containerWithoutDevicesDashboard;

    @BindView(2131887376)
    View containerWithoutDevicesSecurityManager;

    public EmptyStateController(ViewGroup container) {
        this.container = container;
        ButterKnife.bind(this, container);
    }

    public void update(
            SecuritySystemPanelState panelState,
            int alarmEventsCount,
            AdtHomeSecurityView.Type type
    ){
        final View emptyContainer;
        if (type == AdtHomeSecurityView.Type.SECURITY_MANAGER) {
            emptyContainer = containerWithoutDevicesSecurityManager;
        } else {
            emptyContainer = containerWithoutDevicesDashboard;
        }
        // Empty only with no alarm events and a panel outside ALARM, ERROR and UNKNOWN. For
        // example, zero events in ALARM still shows the devices container.
        boolean emptyState = alarmEventsCount == 0
                && panelState != SecuritySystemPanelState.ALARM
                && panelState != SecuritySystemPanelState.ERROR
                && panelState != SecuritySystemPanelState.UNKNOWN;

        if (this.emptyState == emptyState){
            containerWithDevices.setVisibility(emptyState ? View.GONE : View.VISIBLE);
            emptyContainer.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        } else {
            this.emptyState = emptyState;
            final Transition transition = new Fade();
            transition.addTarget(containerWithDevices);
            transition.addTarget(emptyContainer);
            transition.addListener(new SupportTransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            final ViewGroup parent = (ViewGroup) container.getParent();
                            TransitionManager.beginDelayedTransition(parent);
                            // The field is read when the posted task runs, so if the state flipped
                            // again meanwhile, the hidden view matches the latest state.
                            // emptyContainer is the one chosen on the call that started the fade.
                            if (EmptyStateController.this.emptyState) {
                                containerWithDevices.setVisibility(View.GONE);
                            } else {
                                emptyContainer.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
            TransitionManager.beginDelayedTransition(container, transition);
            // INVISIBLE keeps the outgoing view's space during the fade, so the fade does not
            // shift the layout. The later GONE step reclaims that space with its own transition.
            containerWithDevices.setVisibility(emptyState ? View.INVISIBLE : View.VISIBLE);
            emptyContainer.setVisibility(emptyState ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
