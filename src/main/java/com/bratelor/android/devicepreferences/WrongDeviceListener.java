/*
 * Handles the dialog shown when the hub removed a different device. OK reopens the exclusion
 * dialog for the same device and label, which also subscribes a new hub-event listener, and other
 * buttons do nothing.
 */
package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;

class WrongDeviceListener implements DialogInterface.OnClickListener {
    final ZWaveRemovalObserver observer;

    WrongDeviceListener(final ZWaveRemovalObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        switch (button) {
            case DialogInterface.BUTTON_POSITIVE :
                observer.remover.showZWaveDialog(observer.fragment, observer.deviceLabel, observer.device);
                break;
            default:
                break;
        }
    }
}
