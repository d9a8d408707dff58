/*
 * Page action that shows a confirmation dialog whose title, message and two button labels are
 * string resource ids chosen by the caller, so one class serves both the join and the leave
 * prompts. Confirming opens an in-progress dialog for the stored hub, and cancelling does nothing
 * further. Both dialogs are shown through the activity's support fragment manager under fixed
 * tags.
 */
package com.bratelor.android.hub.action;

import android.content.DialogInterface;

import com.google.common.base.Preconditions;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.hub.dialog.JoinLeaveInProgressDialogFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

final class JoinLeaveExistingNetworkAction extends PageAction {
    private static final long serialVersionUID = -2493866225297614011L;
    private final Hub hub;
    /**
     * These four ints are R.string resource ids handed to the dialog builder, not literal text.
     */
    private final int titleRes;
    private final int messageRes;
    private final int positiveButtonRes;
    private final int negativeButtonRes;

    JoinLeaveExistingNetworkAction(Hub hub, int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes) {
        this.hub = Preconditions.checkNotNull(hub, "Hub may not be null.");
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveButtonRes = positiveButtonRes;
        this.negativeButtonRes = negativeButtonRes;
    }

    /**
     * activity is final because the anonymous listener captures it to reach the fragment manager
     * when the positive button is pressed later.
     */
    @Override protected void action(Element element, final PageBuilderActivity activity) {
        new MaterialDialogFragment.Builder()
                .setMessageRes(messageRes)
                .setTitleRes(titleRes)
                .setPositiveButtonRes(positiveButtonRes)
                .setNegativeButtonRes(negativeButtonRes)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    // Confirming shows a second dialog built from the same hub and tagged
                    // join_leave_in_progress.
                    @Override public void onPositiveClick(DialogInterface dialog) {
                        JoinLeaveInProgressDialogFragment
                                .newInstance(hub)
                                .show(activity.getSupportFragmentManager(), "join_leave_in_progress");
                    }

                    @Override public void onNegativeClick(DialogInterface dialog) {
                        // Noop
                    }
                }).build().show(activity.getSupportFragmentManager(), "join_leave_fragment");
    }
}
