/*
 * A vertical LinearLayout that shows one what's-new page: a picture, a title, body text and a link
 * row. Every constructor runs initView, which inflates the page layout into this view and binds
 * the four fields before anything else uses them. setWhatsNewPage then fills those fields from a
 * WhatsNewPage and always hides the link, leaving subclasses to reveal it.
 */
package com.bratelor.android.whats_new.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.model.FragmentWrapperDetails;
import com.bratelor.android.util.TextFormatter;
import com.bratelor.android.whats_new.model.WhatsNewPage;

public class WhatsNewPageView<T extends WhatsNewPage> extends LinearLayout {

  @BindView(R.id.image) ImageView image;
  @BindView(R.id.content) TextView content;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.link) TextView link;

  public WhatsNewPageView(Context context) {
    super(context);
    initView();
  }

  public WhatsNewPageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public WhatsNewPageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * The layout is inflated with this view as its root so that the binding call after it can find
   * the ids. The same keyline dimension pads all four sides.
   */
  private void initView() {
    inflate(getContext(), R.layout.whats_new_page, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    int paddingPx = getResources().getDimensionPixelSize(R.dimen.ds_keyline_2);
    setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
  }

  public void setWhatsNewPage(final T whatsNewPage, final WhatsNewPageListener listener) {
    image.setImageResource(whatsNewPage.getImageResId());
    title.setText(whatsNewPage.getTitle());
    final CharSequence contentTemp = getResources().getText(whatsNewPage.getContentResId());

    final CharSequence contentWithImg;
    // Resource id 0 means no resource, so the inline image is only used when both the token string
    // and the drawable are given. The token text and drawable go to TextFormatter.insertImageSpan,
    // and its result is shown. Otherwise the plain text is used.
    if (whatsNewPage.getInlineImageTokenResId() != 0 && whatsNewPage.getInlineImageResId() != 0)
    {
      contentWithImg = TextFormatter.insertImageSpan(
              contentTemp,
              getResources().getString(whatsNewPage.getInlineImageTokenResId()),
              AppCompatResources.getDrawable(this.getContext(),
                      whatsNewPage.getInlineImageResId()));
      content.setText(contentWithImg);
    }
    else{
      content.setText(contentTemp);
    }

    // INVISIBLE, unlike GONE, keeps the link's space in the layout.
    link.setVisibility(INVISIBLE);
  }

  public interface WhatsNewPageListener {
    void onFragmentLink(FragmentWrapperDetails fragmentDetails);
    void onIntentLink(Intent intent);
  }
}
