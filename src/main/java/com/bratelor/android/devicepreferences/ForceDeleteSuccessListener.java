package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;

import com.bratelor.android.main.PrimaryActivity;
import com.bratelor.android.main.PrimaryActivity.PrimaryNavigationIntent;

/**
 * After a force delete, OK starts the primary activity as a new task on the things view. Other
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
                PrimaryActivity.startNewTask(observer.fragment.getActivity(), PrimaryNavigationIntent.THINGS);
                break;
        }
    }
}
