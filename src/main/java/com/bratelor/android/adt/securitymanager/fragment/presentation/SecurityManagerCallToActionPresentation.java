/*
 * Declares the view calls for a security-manager call-to-action card; unlike the other
 * call-to-action contracts here, it does not extend StringAwarePresentation.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

public interface SecurityManagerCallToActionPresentation {

    void hide();

    void setVisible(boolean visible);

    void showButton();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setButtonText(String string);

    void setImageUrl(String imageUrl);

    void setDescription(String description);

}
