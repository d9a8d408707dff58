/*
 * A What's New page whose link opens a screen of the app. It keeps the screen's details beside the
 * link text and reports TYPE_FRAGMENT_LINK, which getLinkType also returns through the base class.
 */
package com.bratelor.android.whats_new.model;

import com.bratelor.android.activities.model.FragmentWrapperDetails;

/**
 * A page whose link opens a screen of the app.
 */
public class WhatsNewPageWithFragmentLink extends WhatsNewPageWithLink {

    private final FragmentWrapperDetails fragmentDetails;

    public WhatsNewPageWithFragmentLink(int imageResId, int title, int contentResId, int linkText,
            FragmentWrapperDetails fragmentDetails) {
        super(imageResId, title, contentResId, linkText);
        // Stored as given, with no null check.
        this.fragmentDetails = fragmentDetails;
    }

    @Override
    public int getPageType() {
        return TYPE_FRAGMENT_LINK;
    }

    public FragmentWrapperDetails getFragmentDetails() {
        return fragmentDetails;
    }
}
