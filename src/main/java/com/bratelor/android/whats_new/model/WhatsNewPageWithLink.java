package com.bratelor.android.whats_new.model;

/**
 * A page with a link under its text; the subclass says where the link goes.
 */
public abstract class WhatsNewPageWithLink extends WhatsNewPage {

    private final int linkText;

    protected WhatsNewPageWithLink(int imageResId, int title, int contentResId, int linkText) {
        super(imageResId, title, contentResId);
        this.linkText = linkText;
    }

    /**
     * A string resource id.
     */
    public int getLinkText() {
        return linkText;
    }

    /**
     * The same value as the page type: TYPE_FRAGMENT_LINK or TYPE_INTENT_LINK.
     */
    public int getLinkType() {
        return getPageType();
    }
}
