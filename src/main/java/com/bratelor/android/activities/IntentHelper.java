/*
 * Builds the intent that opens ResetPasswordV2Activity with a password-reset token.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;

import com.bratelor.android.account.bratelor.ResetPasswordV2Activity;

/**
 * Intended to help create {@link Intent} object for {@link UriToIntentMapper}
 */
public class IntentHelper {
    public static String RESET_PASSWORD_EXTRA = "EXTRA_RESET_PW_PARAM";

    /**
     * The token goes under RESET_PASSWORD_EXTRA, even when it is null. CLEAR_TOP closes any
     * activities stacked above an existing one of that class in the task.
     */
    public Intent createResetPasswordIntent(Context context, String token) {
        Intent intent = new Intent(context, ResetPasswordV2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(RESET_PASSWORD_EXTRA, token);
        return intent;
    }
}
