/*
 * Keeps the dashboard scrim in step with the fragment's view state, and makes transitions animate
 * whenever the spinner is showing.
 */
package com.bratelor.android.dashboard.helper;

import android.support.v4.app.Fragment;

import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.provider.DashboardScrimProvider;

/**
 * A {@link com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate} that shows or hides the scrim of the
 * {@link com.bratelor.android.main.provider.DashboardScrimProvider} according to the displayed view state.
 */
public class DashboardDataAwareDelegate extends DataAwareFragmentDelegate {

    private final DashboardScrimProvider scrimProvider;

    public DashboardDataAwareDelegate(Fragment fragment, DashboardScrimProvider scrimProvider) {
        super(fragment);
        this.scrimProvider = scrimProvider;
    }

    @Override
    protected boolean shouldAnimateTransition(DataAwareDelegate.ViewState newState) {
        // A transition animates while the spinner is visible, whatever the superclass decides.
        return isSpinnerVisible() || super.shouldAnimateTransition(newState);
    }

    @Override
    public void showState(DataAwareDelegate.ViewState state) {
        // The base state is shown first. The scrim is then hidden for CONTENT and shown for
        // SPINNER, NO_NETWORK and ERROR, while any other state leaves it as it was.
        super.showState(state);
        switch (state) {
            case CONTENT:
                scrimProvider.setScrimVisible(false);
                break;

            case SPINNER:
                scrimProvider.setScrimVisible(true);
                break;

            case NO_NETWORK:
            case ERROR:
                scrimProvider.setScrimVisible(true);
                break;
        }
    }
}
