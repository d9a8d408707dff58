/*
 * Contract with two boolean queries about a dialog: whether it is showing and whether it was
 * dismissed.
 */
package com.bratelor.android.gse_v2.provider;

public interface AbortDialogVisibilityProvider {
    boolean isShowing();

    boolean isDismissed();
}
