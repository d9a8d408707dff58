/*
 * Once layout has measured the hub code help screen, loads the hub image at the image container's
 * width and evens out the heights of the image and text columns. It then unregisters itself from
 * the hub image's view tree observer, so later layout passes do not load the image again.
 */
package com.bratelor.android.gse;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.squareup.picasso.RequestCreator;

class GettingStartedHubCodeHelpFragment$ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final GettingStartedHubCodeHelpFragment fragment;

  final Integer resourceId;

  GettingStartedHubCodeHelpFragment$ImageLayoutListener(GettingStartedHubCodeHelpFragment fragment, Integer resourceId) {
    this.fragment = fragment;
    this.resourceId = resourceId;
  }
  
  @Override
  public void onGlobalLayout() {
    // Load the image at the container's width, then stretch the text block to the image's height.
    RequestCreator requestCreator = this.fragment.picasso.load(this.resourceId.intValue()).resize(this.fragment.imageContainer.getMeasuredWidth(), 0);
    // A height of 0 in resize lets Picasso keep the aspect ratio. The same drawable is shown as
    // its own placeholder until the resized copy is ready.
    requestCreator.placeholder(this.resourceId.intValue());
    requestCreator.into(this.fragment.hubImage);
    // The text block is stretched only when the image column is at least as tall; a taller text
    // block keeps its height.
    if (this.fragment.imageContainer.getHeight() >= this.fragment.textContainer.getHeight()) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.fragment.textContainer.getLayoutParams();
      layoutParams.height = this.fragment.imageContainer.getMeasuredHeight();
      this.fragment.textContainer.setLayoutParams(layoutParams);
    } 
    // removeOnGlobalLayoutListener exists from API 16 on; older devices use the deprecated name
    // for the same removal.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      this.fragment.hubImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else {
      this.fragment.hubImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } 
  }
}
