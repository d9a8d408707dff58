/*
 * Handles OK on the success dialog that ZWaveRemovalObserver shows after the right device left,
 * moving the removal fragment to its removing state.
 */
package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;

class RemovalConfirmListener implements DialogInterface.OnClickListener {
    final ZWaveRemovalObserver owner;
    /**
     * The System.nanoTime value taken when the success dialog was built, passed on to
     * showRemoving.
     */
    final long time;

    RemovalConfirmListener(ZWaveRemovalObserver obs, long time) {
        this.owner = obs;
        this.time = time;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE :
                owner.fragment.showRemoving(time);
                break;
            default :
                // Any button other than OK throws IllegalStateException.
                throw new IllegalStateException();
        }
    }
}
