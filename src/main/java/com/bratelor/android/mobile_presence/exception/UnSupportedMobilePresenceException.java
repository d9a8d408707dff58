/*
 * Unchecked unsupported-operation error that gives callers a string resource id for a localized
 * message.
 */
package com.bratelor.android.mobile_presence.exception;

import android.support.annotation.StringRes;

import com.bratelor.android.R;

public class UnSupportedMobilePresenceException extends UnsupportedOperationException {

    public @StringRes int getDisplayableErrorMessage() {
        return R.string.unsupported_mobile_prenence_error;
    }
}
