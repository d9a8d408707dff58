/*
 * Host-supplied loading indicator callback; Parcelable so it survives saveCallbacks and
 * restoreCallbacks.
 */
package com.bratelor.strongman.callback;

import android.app.Activity;
import android.os.Parcelable;

public interface StrongmanProgressInterface extends Parcelable {
    void showLoading(Activity context, String message);
    void hideLoading(Activity context);
}
