/*
 * A vertical, centred layout that shows either a message block (icon, title, description and
 * optional retry button) or a progress block (spinner and progress title), and switches between
 * them with a fade. init inflates the child layout, binds its views, then applies XML attributes
 * for the icon, texts, colours and retry visibility. setProgressShown is the ProgressHandler entry
 * point. It tracks whether a fade is running so that a new change can first settle the views in
 * their earlier state. Retry clicks go to an optional OnRetryClickListener.
 */
package com.bratelor.android.common.ui.empty_state;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

public class EmptyStateView extends LinearLayout implements ProgressHandler {

  @BindView(R.id.progress) ProgressBar progressBar;
  @BindView(R.id.progress_title) TextView progressTitle;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.description) TextView description;
  @BindView(R.id.icon) ImageView icon;
  @BindView(R.id.main_content) LinearLayout mainContent;
  @BindView(R.id.title_wrapper) View titleWrapper;
  @BindView(R.id.icon_wrapper) View iconWrapper;
  @BindView(R.id.retry_button) View retryButton;

  private OnRetryClickListener retryListener;
  /**
   * Records whether the retry button belongs in the message block at all; setProgressVisibility
   * only touches the button when this is true.
   */
  private boolean retryVisible;
  private boolean progressShown;
  /**
   * Set and cleared by the fade listener that setProgressShown attaches.
   */
  private boolean transitioning;

  public interface OnRetryClickListener {
    void onRetryClick();
  }

  public EmptyStateView(Context context) {
    super(context);
    init(null, 0, 0);
  }

  public EmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0, 0);
  }

  public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle, 0);
  }

  public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs, defStyleAttr, defStyleRes);
  }

  @OnClick(R.id.retry_button)
  void onRetryButtonClick() {
    // With no listener set, a click does nothing.
    if (retryListener != null) {
      retryListener.onRetryClick();
    }
  }

  protected LinearLayout getMainContentContainer() {
    return mainContent;
  }

  private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
    setFocusable(true);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);

    int padding = getResources().getDimensionPixelSize(2131428102);
    setPadding(padding, padding, padding, padding);

    inflate(getContext(), 2130903453, this);
    // Binding must follow inflation because the bound views live in the inflated layout, and the
    // attribute code below dereferences them.
    ButterKnife.bind(this);

    // Without attributes, as when built from code, the texts, icon and colours stay as the layout
    // sets them, and retryVisible stays false.
    if (attrs != null) {
      final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyStateView, defStyle, defStyleRes);

      int iconResId = a.getResourceId(2, 0);

      int descriptionColor = a.getColor(5, ContextCompat.getColor(
          getContext(), 2131689651));
      int titleColor = a.getColor(6, ContextCompat.getColor(
          getContext(), 2131689652));

      boolean retryButtonVisible = a.getBoolean(4, false);
      String description = a.getString(1);
      String progressTitle = a.getString(3);
      String title = a.getString(0);
      // Recycled once all values are read; the setters below only use the copied values.
      a.recycle();

      // An id of 0 means the attribute was absent, so the layout's icon is kept.
      if (iconResId != 0) {
        setIcon(iconResId);
      }

      this.title.setTextColor(titleColor);
      this.progressTitle.setTextColor(titleColor);
      this.description.setTextColor(descriptionColor);

      setDescription(description);
      setProgressTitle(progressTitle);
      setTitle(title);
      // Called even when the attribute is absent, so views inflated from XML hide the retry button
      // by default.
      setRetryVisible(retryButtonVisible);
    }
  }

  public void setDescription(String description) {
    this.description.setText(description);
  }

  public void setDescription(int descriptionResId) {
    this.description.setText(descriptionResId);
  }

  public void setIcon(int iconResId) {
    this.icon.setImageResource(iconResId);
  }

  public void setOnRetryClickListener(OnRetryClickListener listener) {
    retryListener = listener;
  }

  public void setProgressTitle(String title) {
    progressTitle.setText(title);
  }

  public void setProgressTitle(int resId) {
    progressTitle.setText(resId);
  }

  /**
   * Icon, title, description and retry button become INVISIBLE rather than GONE, which keeps their
   * space. The spinner and progress title use GONE.
   */
  private void setProgressVisibility(boolean spinnerVisible) {
    progressBar.setVisibility(spinnerVisible ? View.VISIBLE : View.GONE);
    progressTitle.setVisibility(spinnerVisible ? View.VISIBLE : View.GONE);
    icon.setVisibility(spinnerVisible ? View.INVISIBLE : View.VISIBLE);
    description.setVisibility(spinnerVisible ? View.INVISIBLE : View.VISIBLE);
    title.setVisibility(spinnerVisible ? View.INVISIBLE : View.VISIBLE);
    if (retryVisible) {
      retryButton.setVisibility(spinnerVisible ? View.INVISIBLE : View.VISIBLE);
      retryButton.setClickable(!spinnerVisible);
      retryButton.setEnabled(!spinnerVisible);
    }
  }

  public void setTitle(String title) {
    this.title.setText(title);
  }

  public void setTitle(int titleResId) {
    this.title.setText(titleResId);
  }

  @Override
  public void setProgressShown(boolean shown) {
    // A repeat of the current value is ignored; for example, two setProgressShown(true) calls in a
    // row start only one fade.
    if (shown != progressShown) {
      progressShown = shown;
      // If a transition is running, settle the views in the previous state first
      if (transitioning) {
        // Snaps the views to the earlier state without animation, so the new fade starts from a
        // settled layout.
        setProgressVisibility(!shown);
      }

      Fade transition = new Fade();
      // The overridden onTransitionStart sets transitioning and onTransitionEnd clears it.
      transition.addListener(new SupportTransitionListenerAdapter() {

        @Override
        public void onTransitionStart(Transition transition) {
          transitioning = true;
        }

        @Override
        public void onTransitionEnd(Transition transition) {
          transitioning = false;
        }
      });
      // This must come before setProgressVisibility so the fade captures the visibility changes
      // made on the next line.
      TransitionManager.beginDelayedTransition(this, transition);
      setProgressVisibility(shown);

    }
  }

  /**
   * Also records the flag that setProgressVisibility reads, so hiding the button here makes later
   * progress changes leave it GONE.
   */
  public void setRetryVisible(boolean visible) {
    retryVisible = visible;
    retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

}
