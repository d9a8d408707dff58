/*
 * Presents the presenter-backed dialog fragment as a bottom sheet that opens fully expanded.
 */
package com.bratelor.android.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.bratelor.android.mvp.BasePresenterDialogFragment;

public class BasePresenterSheetDialogFragment extends BasePresenterDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The second argument is the theme resource for the sheet dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), 2131493408);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The fragment's view sits inside the sheet container, whose CoordinatorLayout
                // params hold the BottomSheetBehavior. Forcing STATE_EXPANDED on show opens the
                // sheet at full height. With no view yet, or no behavior on the container, the
                // sheet keeps its default state.
                if (getView() != null) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) getView().getParent()).getLayoutParams()).getBehavior();
                    if (behavior != null) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
        return dialog;
    }
}
