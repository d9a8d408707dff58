/*
 * Declares the view calls for a system-test call-to-action card; besides the visibility, text and
 * image setters, it adds showButton and a combined title-and-message setter.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface SystemTestCallToActionPresentation extends StringAwarePresentation {

    void hide();

    void setVisible(boolean visible);

    void showButton();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setButtonText(String string);

    void setImageUrl(String imageUrl);

    void setTitleAndMessage(String title, String message);
}
