/*
 * A single security button with an icon, a ring and a text label, inflated from adt_button_view
 * and bound in initView. Callers pick one of three display states and set image, ring color and
 * text through setters that forward to the bound child views, which every constructor prepares
 * before any setter can run.
 */
package com.bratelor.android.dashboard.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.widgets.RingView;

public class AdtHomeSecurityButtonView extends RelativeLayout {

  @BindView(R.id.textView) TextView textView;
  @BindView(R.id.icon) ImageView imageView;
  @BindView(R.id.ringView) RingView ringView;

  public AdtHomeSecurityButtonView(Context context) {
    super(context);
    initView();
  }

  public AdtHomeSecurityButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AdtHomeSecurityButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public AdtHomeSecurityButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    setBackgroundResource(R.drawable.list_background);
    inflate(getContext(), R.layout.adt_button_view, this);
    ButterKnife.bind(this);
  }

  /**
   * Disabled still shows the button, at 30% opacity; enabled restores full opacity. Both force
   * VISIBLE, so either one undoes setInvisibleState.
   */
  public void setDisabledState() {
    setEnabled(false);
    setAlpha(0.3f);
    setVisibility(VISIBLE);
  }

  public void setEnabledState() {
    setEnabled(true);
    setAlpha(1.0f);
    setVisibility(VISIBLE);
  }

  /**
   * Leaves alpha as it was; INVISIBLE keeps the button's space in the layout, unlike GONE.
   */
  public void setInvisibleState() {
    setEnabled(false);
    setVisibility(INVISIBLE);
  }

  public void setImage(@DrawableRes int resourceId) {
    imageView.setImageResource(resourceId);
  }

  /**
   * Takes a color resource id, not a color value; it is resolved against this view's context
   * before being set as the ring's inner color.
   */
  public void setRingBackgroundColor(@ColorRes int colorResId) {
    ringView.setInnerColor(
        ContextCompat.getColor(getContext(), colorResId)
    );
  }

  public void setText(String text) {
    textView.setText(text);
  }
}
