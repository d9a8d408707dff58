/*
 * Declares the view calls for an upgrade-monitoring call-to-action card: visibility, text, image
 * and description setters, plus setTitleAndMessage, which sets title and description together.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface UpgradeMonitoringServiceCallToActionPresentation extends StringAwarePresentation {

    void hide();

    void setVisible(boolean visible);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setButtonText(String string);

    void setImageUrl(String imageUrl);

    void setDescription(String description);

    void setTitleAndMessage(String title, String description);
}
