/*
 * A card header with a title, an optional chevron and logo, and a progress bar shown while the
 * card is highlighted. bindHeader applies a CardHeader and fades the visibility changes of the
 * chevron, logo and progress bar.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.model.main.internal.CardHeader;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

public class DashboardCardHeaderView extends RelativeLayout {

  @BindView(R.id.header_text) TextView headerTextView;
  @BindView(R.id.chevron) View chevron;
  @BindView(R.id.deviceLogo) ImageView logo;
  @BindView(R.id.dashboardCardProgressBar) View progressBar;


  public DashboardCardHeaderView(Context context) {
    super(context);
    initView();
  }

  public DashboardCardHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public DashboardCardHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public DashboardCardHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * Invalidates on every alpha change before deferring to the superclass, so the header is drawn
   * again at the new alpha.
   */
  @Override
  protected boolean onSetAlpha(int alpha) {
    invalidate();
    return super.onSetAlpha(alpha);
  }

  private void initView() {
    inflate(getContext(), R.layout.dashboard_card_header, this);
    ButterKnife.bind(this);
  }

  public void bindHeader(CardHeader header) {
    // 150 ms, passed to fade.setDuration below.
    final int fadeDurationInMilliseconds = 150;
    // Only the three views whose visibility changes are targets; the title text changes without
    // animation.
    final Transition fade = new Fade();
    fade.addTarget(chevron);
    fade.addTarget(logo);
    fade.addTarget(progressBar);
    fade.setDuration(fadeDurationInMilliseconds);
    // The bar is set INVISIBLE so its space is held while it fades; once the fade ends it becomes
    // GONE, and the check leaves it alone if a later bind made it VISIBLE again.
    fade.addListener(new SupportTransitionListenerAdapter() {
      @Override
      public void onTransitionEnd(Transition transition) {
        if (progressBar.getVisibility() == View.INVISIBLE) {
          progressBar.setVisibility(View.GONE);
        }
      }
    });
    // Must come before the changes below, so the transition records the start state and animates
    // to the end state.
    TransitionManager.beginDelayedTransition(this, fade);

    headerTextView.setText(header.getTitle());
    progressBar.setVisibility(header.isHighlighted() ? View.VISIBLE : View.INVISIBLE);

    // Background and chevron appear only for a dismissible header that is not highlighted; a
    // dismissible, highlighted header gets neither.
    if (header.isDismissible() && !header.isHighlighted()) {
      setBackgroundResource(R.drawable.list_background);
      chevron.setVisibility(View.VISIBLE);
    } else {
      setBackground(null);
      chevron.setVisibility(View.GONE);
    }

    Integer iconResId = header.getIconResId().orNull();
    // The logo hides while highlighted even when an icon exists; clearing the drawable when hiding
    // means no earlier icon is left behind.
    if (iconResId != null && !header.isHighlighted()) {
      logo.setImageDrawable(AppCompatResources.getDrawable(getContext(), iconResId));
      logo.setVisibility(VISIBLE);
    } else {
      logo.setImageDrawable(null);
      logo.setVisibility(GONE);
    }
  }
}
