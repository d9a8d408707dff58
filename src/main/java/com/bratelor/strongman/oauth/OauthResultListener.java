package com.bratelor.strongman.oauth;

import android.support.annotation.RestrictTo;

/**
 * Told by {@link OauthFragment} when its sign-in page is closed or has finished.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OauthResultListener {

    /**
     * The user closed the sign-in page before it finished.
     */
    void onCloseRequested();

    /**
     * The sign-in page finished.
     *
     * @param success whether the sign-in succeeded.
     */
    void onOauthFinished(boolean success);
}
