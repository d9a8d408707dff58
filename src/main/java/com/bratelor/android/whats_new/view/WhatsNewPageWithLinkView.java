/*
 * Shows a what's-new page that carries a link and sends taps on it to a WhatsNewPageListener.
 * setWhatsNewPage lets the base class fill the page, which hides the link. It then stores the
 * listener, sets the link text and makes the link visible again. The click handler reads the
 * stored listener at tap time, so a later call replaces it, and a null listener makes taps do
 * nothing.
 */
package com.bratelor.android.whats_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bratelor.android.whats_new.model.WhatsNewPageWithFragmentLink;
import com.bratelor.android.whats_new.model.WhatsNewPageWithIntentLink;
import com.bratelor.android.whats_new.model.WhatsNewPageWithLink;

public class WhatsNewPageWithLinkView extends WhatsNewPageView<WhatsNewPageWithLink> {

  private WhatsNewPageListener listener;

  public WhatsNewPageWithLinkView(Context context) {
    super(context);
  }

  public WhatsNewPageWithLinkView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WhatsNewPageWithLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setWhatsNewPage(final WhatsNewPageWithLink page, WhatsNewPageListener listener) {
    super.setWhatsNewPage(page, listener);
    this.listener = listener;
    link.setText(page.getLinkText());
    link.setVisibility(VISIBLE);
    link.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WhatsNewPageWithLinkView.this.listener != null) {
          // 1: fragment link, 2: intent link
          switch (page.getLinkType()) {
            case 1:
              WhatsNewPageWithFragmentLink pageWithFragmentLink = (WhatsNewPageWithFragmentLink) page;
              WhatsNewPageWithLinkView.this.listener.onFragmentLink(pageWithFragmentLink.getFragmentDetails());
              break;
            case 2:
              WhatsNewPageWithIntentLink pageWithIntentLink = (WhatsNewPageWithIntentLink) page;
              WhatsNewPageWithLinkView.this.listener.onIntentLink(pageWithIntentLink.getIntent());
              break;
          }
        }
      }
    });
  }
}
