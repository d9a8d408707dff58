/*
 * Host-supplied receiver of a session's result payload; Parcelable for Bundle storage.
 */
package com.bratelor.strongman.callback;

import android.app.Activity;
import android.os.Parcelable;

public interface StrongmanWebViewInterface extends Parcelable {
    void onResult(Activity context, String payload);
}
