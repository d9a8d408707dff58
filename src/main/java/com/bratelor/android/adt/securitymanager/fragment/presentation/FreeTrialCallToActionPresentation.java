/*
 * Declares the view calls for a free-trial call-to-action: setters for visibility, title,
 * subtitle, button text, image URL, description and price, with string lookup inherited from
 * StringAwarePresentation.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface FreeTrialCallToActionPresentation extends StringAwarePresentation {

    void hide();

    void setVisible(boolean visible);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setTitleAndSubtitle(String title, String subtitle);

    void setButtonText(String string);

    void setImageUrl(String imageUrl);

    void setDescription(String description);

    void setPrice(String price);
}
