/*
 * View contract: the presenter passes it the support email, location id and timestamp to send.
 */
package com.bratelor.android.util.support.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface FetchSupportPresentation extends StringAwarePresentation {
    void sendSupportEmail(String supportEmail, String locationId, String timestamp);
}
