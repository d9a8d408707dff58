/*
 * Declares what a success screen shown without a hub needs: a done action, a formatted title,
 * screen logging and an active-hub query.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface HubActivationNoHubSuccessScreenPresentation extends StringAwarePresentation {
    void showDone();
    void showTitle(String formattedString);
    void logScreen(String screenName);
    boolean isHubActive();
}
