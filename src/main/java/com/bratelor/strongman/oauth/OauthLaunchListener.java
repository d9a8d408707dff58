package com.bratelor.strongman.oauth;

import android.support.annotation.RestrictTo;

/**
 * Told by the page's bridge when the web app asks to sign in to another service.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OauthLaunchListener {

    /**
     * Open the sign-in page at the given URL.
     *
     * @param url the sign-in page to show.
     */
    void launchOauth(String url);
}
