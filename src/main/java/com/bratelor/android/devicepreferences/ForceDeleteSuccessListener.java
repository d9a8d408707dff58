package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;

import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.activity.PrimaryActivity.PrimaryNavigationIntent;

/**
 * After a force delete, OK starts the primary activity, clearing those above it, on the things view. Other
 * buttons do nothing.
 */
class ForceDeleteSuccessListener implements DialogInterface.OnClickListener {
    final ForceDeleteObserver observer;

    ForceDeleteSuccessListener(final ForceDeleteObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                PrimaryActivity.startWithIntent(observer.fragment.getActivity(), PrimaryNavigationIntent.THINGS);
                break;
        }
    }
}
