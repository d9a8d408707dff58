/*
 * Shows a video element as an optional title above a preview image, with a play icon that opens
 * ClipVideoActivity for the element's video URL. setElement stores the element and refreshes the
 * title and image. The play handler reads that stored element, so setElement must run before the
 * icon can be tapped. The ElementView value, title, description and state methods do nothing here,
 * and getValue and getElementName return null. applyStyle changes only the title color, and only
 * for HELLO_HOME.
 */
package com.bratelor.android.pages.view;

import com.bratelor.android.R;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.bratelor.android.widgets.MultipleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoElementView extends RelativeLayout implements ElementView {
  @BindView(R.id.title)
  TextView titleView;

  @BindView(com.bratelor.android.R.id.multi_image)
  MultipleImageView multiImageView;

  @BindView(com.bratelor.android.R.id.play_icon)
  View playIcon;

  private Element element;

  public VideoElementView(Context context) {
    this(context, null, 0);
  }

  public VideoElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The layout is attached to this view before ButterKnife.bind, so the required ids can be
    // found.
    LayoutInflater.from(context).inflate(2130903594, this, true);
    ButterKnife.bind(this);

    // One dimension resource supplies equal padding on all four sides.
    int padding = getResources().getDimensionPixelSize(2131428330);
    setPadding(padding, padding, padding, padding);

    playIcon.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // An element without a video ignores taps on the play icon.
        if (element.getVideo().isPresent()) {
          ClipVideoDesc desc = new ClipVideoDesc();
          desc.setClipUrl(element.getVideo().get());
          ClipVideoActivity.navigateToWithClipDesc(getContext(), desc);
        }
      }
    });
  }

  public void setElement(Element element) {
    this.element = element;

    updateContent();
  }

  @Override
  public Object getValue() {
    return null;
  }

  @Override
  public void setValue(Object value) {
  }

  public void setTitle(String title) {
  }

  public void setDescription(String description) {
  }

  @Override
  public void setState(State state) {
  }

  @Override
  public String getElementName() {
    return null;
  }

  public void applyStyle(PageStyle style) {
    if (style != null && style == PageStyle.HELLO_HOME) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), 2131689845));
    }
  }

  private void updateContent() {
    Optional<String> title = element.getTitle(getContext());
    // An absent title clears the text and collapses the view with GONE, so it takes no space.
    titleView.setText(title.orNull());
    titleView.setVisibility(title.isPresent() ? View.VISIBLE : View.GONE);

    // Only a single image URL is passed; without an image, the multi-image view keeps whatever
    // URLs it already held.
    if (element.getImage().isPresent()) {
      List<String> urls = new ArrayList<>();
      urls.add(element.getImage().get());
      multiImageView.setUrls(urls);
    }
  }
}
