/*
 * A wallpaper tile that keeps the shape of the wallpaper thumbnails: initView derives a
 * width-to-height ratio from two dimension resources, and onMeasure forces the size through an
 * AspectRatioDelegate built from it. initView also inflates custom_wallpaper_selector, sets a
 * color background and adds a ripple foreground for touch feedback.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.AspectRatioDelegate;

public class CustomWallpaperSelectorView extends FrameLayout {

  private AspectRatioDelegate aspectRatioDelegate;

  public CustomWallpaperSelectorView(Context context) {
    super(context);
    initView();
  }

  public CustomWallpaperSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomWallpaperSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public CustomWallpaperSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The delegate turns the parent's specs into a size that keeps the ratio; both sides are then
    // passed as EXACTLY, so the frame and its children are measured at exactly that size rather
    // than at the parent's offer.
    aspectRatioDelegate.measure(widthMeasureSpec, heightMeasureSpec);
    final int width = aspectRatioDelegate.getMeasuredWidth();
    final int height = aspectRatioDelegate.getMeasuredHeight();
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  private void initView() {
    inflate(getContext(), R.layout.custom_wallpaper_selector, this);
    setBackgroundResource(R.color.color_light_alpha_35);
    setForeground(AppCompatResources.getDrawable(getContext(), R.drawable.list_background_ripple_rect));

    final float width = getResources().getDimension(R.dimen.wallpaper_thumbnail_width);
    final float height = getResources().getDimension(R.dimen.wallpaper_thumbnail_height);
    // Float division, so for example 160 by 90 gives about 1.78, and a zero height gives Infinity
    // instead of throwing.
    final float ratio = width / height; //width divided by height
    aspectRatioDelegate = new AspectRatioDelegate(ratio);
  }
}
