package com.bratelor.android.whats_new.model;

/**
 * One page of the What's New carousel: an image, a title and a body text, all resources. The
 * body may hold a token that is replaced by an inline image.
 */
public class WhatsNewPage {

    /**
     * Page types, as the carousel adapter picks the page view: a plain page, a page linking to a
     * screen, a page linking to an intent.
     */
    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_FRAGMENT_LINK = 1;
    public static final int TYPE_INTENT_LINK = 2;

    private final int imageResId;
    private final int title;
    private final int contentResId;
    private final int inlineImageTokenResId;
    private final int inlineImageResId;

    public WhatsNewPage(int imageResId, int title, int contentResId) {
        this(imageResId, title, contentResId, 0, 0);
    }

    public WhatsNewPage(int imageResId, int title, int contentResId, int inlineImageTokenResId,
            int inlineImageResId) {
        this.imageResId = imageResId;
        this.title = title;
        this.contentResId = contentResId;
        this.inlineImageTokenResId = inlineImageTokenResId;
        this.inlineImageResId = inlineImageResId;
    }

    public int getPageType() {
        return TYPE_PLAIN;
    }

    public int getImageResId() {
        return imageResId;
    }

    /**
     * A string resource id.
     */
    public int getTitle() {
        return title;
    }

    public int getContentResId() {
        return contentResId;
    }

    /**
     * 0 when the body has no inline image.
     */
    public int getInlineImageTokenResId() {
        return inlineImageTokenResId;
    }

    public int getInlineImageResId() {
        return inlineImageResId;
    }
}
