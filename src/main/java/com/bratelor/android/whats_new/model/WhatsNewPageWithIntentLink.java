package com.bratelor.android.whats_new.model;

import android.content.Intent;

/**
 * A page whose link starts an intent, such as another app or a web page.
 */
public class WhatsNewPageWithIntentLink extends WhatsNewPageWithLink {

    private final Intent intent;

    public WhatsNewPageWithIntentLink(int imageResId, int title, int contentResId, int linkText,
            Intent intent) {
        super(imageResId, title, contentResId, linkText);
        this.intent = intent;
    }

    @Override
    public int getPageType() {
        return TYPE_INTENT_LINK;
    }

    public Intent getIntent() {
        return intent;
    }
}
