/*
 * Builds a vertical, horizontally centred panel holding an image area, a message text and a
 * learn-more button; init inflates it from a layout and binds it into fields. Button clicks go to
 * an optional listener supplied by the owner. showMessage picks between a long and an extra-long
 * timeout text. Each time the panel becomes visible, it checks once before the next draw whether
 * the button got any height. If not, it shrinks the image area to share only the space left.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class ConnectedDevicesTimeoutView extends LinearLayout {

  public interface OnLearnMoreClickListener {
    void onLearnMoreClicked();
  }

  @BindView(R.id.image_wrapper) View imageWrapper;
  @BindView(R.id.learn_more_button) View learnMoreButton;
  @BindView(R.id.message) TextView messageView;

  /**
   * Null until setOnLearnMoreClickListener is called; clicks are ignored while it stays null.
   */
  private OnLearnMoreClickListener learnMoreListener;

  public ConnectedDevicesTimeoutView(Context context) {
    super(context);
    init();
  }

  public ConnectedDevicesTimeoutView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ConnectedDevicesTimeoutView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public ConnectedDevicesTimeoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Every constructor ends here; orientation and gravity are set on this LinearLayout before its
   * children are inflated into it.
   */
  private void init() {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);

    // Inflating with this as parent adds the layout's children straight into this view;
    // ButterKnife.bind must come after so the ids can be found.
    inflate(getContext(), R.layout.view_connected_devices_timeout, this);
    ButterKnife.bind(this);
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Reacts only to this view itself becoming visible, not to visibility changes of its
    // ancestors.
    if (changedView == this && visibility == VISIBLE) {
      getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // The listener removes itself on its first call, so the check runs once for each time
          // the panel is shown.
          getViewTreeObserver().removeOnPreDrawListener(this);
          if (learnMoreButton.getHeight() != 0) {
            return true; // Layout is fine, draw it
          }

          // No room was left for the learn more button: let the image wrapper
          // take only the remaining space and lay out again before drawing
          LayoutParams params = (LayoutParams) imageWrapper.getLayoutParams();
          // Height 0 with weight 1 lets the image take only the space left after its siblings are
          // measured, which frees room for the button on the next layout.
          params.height = 0;
          params.weight = 1;
          imageWrapper.requestLayout();
          return false; // Don't draw
        }
      });
    }
  }

  /**
   * Bound to the button by the view binder; forwards to the listener when one is set.
   */
  @OnClick(R.id.learn_more_button) void onLearnMoreClick() {
    if (learnMoreListener != null) {
      learnMoreListener.onLearnMoreClicked();
    }
  }

  public void setOnLearnMoreClickListener(OnLearnMoreClickListener listener) {
    this.learnMoreListener = listener;
  }

  public void showMessage(final boolean showExtendedDetail) {
    // true selects the extra-long text, false the long one; only the text changes, not visibility.
    messageView.setText(showExtendedDetail ? R.string.connected_device_extra_long_timeout_message : R.string.connected_device_long_timeout_message);
  }
}
