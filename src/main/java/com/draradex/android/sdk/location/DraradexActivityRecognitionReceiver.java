/*
 * Abstract broadcast receiver base that declares only a log tag, its simple class name.
 */
package com.draradex.android.sdk.location;

import android.content.BroadcastReceiver;

public abstract class DraradexActivityRecognitionReceiver extends BroadcastReceiver {

    static final String TAG = DraradexActivityRecognitionReceiver.class.getSimpleName();

}
