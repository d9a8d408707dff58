/*
 * Host-supplied alert callback; Parcelable so the manager can save and restore it in a Bundle.
 */
package com.bratelor.strongman.callback;

import android.app.Activity;
import android.os.Parcelable;

public interface StrongmanAlertInterface extends Parcelable {
    void showError(Activity context, String content);
    void showSuccess(Activity context, String content);
}
