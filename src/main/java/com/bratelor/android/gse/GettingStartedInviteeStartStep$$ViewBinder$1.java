/*
 * Click listener for the invitee step's yes button: DebouncingOnClickListener filters rapid repeat
 * clicks, and doClick forwards the rest to the step's onYesClick.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GettingStartedInviteeStartStep$$ViewBinder$1 extends DebouncingOnClickListener {
    final GettingStartedInviteeStartStep$$ViewBinder binder;
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$$ViewBinder$1(GettingStartedInviteeStartStep$$ViewBinder _binder,GettingStartedInviteeStartStep _step) {
        this.binder = _binder;
        this.step = _step;
    }

    @Override
    public void doClick(View view) {
        this.step.onYesClick();
    }
}
