/*
 * A horizontal row holding a progress bar and a text view, used both as ProgressSnackbar's content
 * and as its enter and exit animator. Each constructor inflates the same child layout into the
 * view and binds the two fields, so the setters work right after construction. Entry fades alpha
 * from 0 to 1 and exit fades it from 1 to 0, using the delay and duration the bar supplies.
 */
package com.bratelor.android.common.ui.snackbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProgressSnackbarView extends LinearLayout implements BaseTransientBottomBar.ContentViewCallback {
  @BindView(2131887654) ProgressBar progressBar;
  @BindView(2131886118) TextView textView;

  public ProgressSnackbarView(Context context) {
    super(context);
    initView();
  }

  public ProgressSnackbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ProgressSnackbarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ProgressSnackbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    setOrientation(HORIZONTAL);
    // Inflation has to come before binding so that the bound children exist.
    LayoutInflater.from(getContext()).inflate(2130903524, this);
    ButterKnife.bind(this);
  }

  public void setText(int messageId) {
    textView.setText(messageId);
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public void setProgressVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the text takes up the freed space when progress is hidden.
    progressBar.setVisibility(visible ? VISIBLE : GONE);
  }

  @Override
  public void animateContentIn(int delay, int duration) {
    // Alpha is set first, so each fade starts from full transparency even if an earlier animation
    // was cut short.
    ViewCompat.setAlpha(this, 0.0f);
    ViewCompat.animate(this).alpha(1.0f).setDuration(duration).setStartDelay(delay).start();
  }

  @Override
  public void animateContentOut(int delay, int duration) {
    ViewCompat.setAlpha(this, 1.0f);
    ViewCompat.animate(this).alpha(0.0f).setDuration(duration).setStartDelay(delay).start();
  }
}
