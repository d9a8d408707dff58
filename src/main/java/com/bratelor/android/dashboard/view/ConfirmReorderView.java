/*
 * A bar with instruction text and a reorder button; a tap on the button calls the registered
 * OnConfirmReorderClickListener. The text is set by string resource id, and the listener can be
 * replaced at any time.
 */
package com.bratelor.android.dashboard.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

public class ConfirmReorderView extends RelativeLayout {

  @BindView(R.id.instructions) TextView instructions;

  private OnConfirmReorderClickListener reorderClickListener;

  public ConfirmReorderView(Context context) {
    super(context);
    initView();
  }

  public ConfirmReorderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ConfirmReorderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @OnClick(R.id.reorder_button)
  void onConfirmReorderButtonClick() {
    // A tap before any listener is set, or after null was set, does nothing.
    if (reorderClickListener != null) {
      reorderClickListener.onConfirmReorder();
    }
  }

  private void initView() {
    inflate(getContext(), R.layout.confirm_reorder, this);
    ButterKnife.bind(this);
    // Adds right padding only, equal to container_margin_default in pixels.
    setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.container_margin_default), 0);
    ButterKnife.bind(this);
  }

  public void setInstructions(@StringRes int resId) {
    instructions.setText(resId);
  }

  /**
   * Only one listener is held; a new one replaces the previous one.
   */
  public void setOnConfirmReorderClickListener(OnConfirmReorderClickListener reorderClickListener) {
    this.reorderClickListener = reorderClickListener;
  }

  public interface OnConfirmReorderClickListener {
    void onConfirmReorder();
  }
}
