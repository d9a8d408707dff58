/*
 * A draggable list row whose icon and background follow a two-flag ViewModel. initView inflates
 * add_solution_modules into this RelativeLayout and binds dragIcon, which applyViewModel and
 * getDragIconView both rely on. Callers push state through applyViewModel and use getDragIconView
 * to reach the icon.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class AddSolutionModulesView extends RelativeLayout {

  @BindView(R.id.dragIcon) ImageView dragIcon;

  public AddSolutionModulesView(Context context) {
    super(context);
    initView();
  }

  public AddSolutionModulesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AddSolutionModulesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public AddSolutionModulesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * A locked row is neither clickable nor enabled and shows a lock icon instead of the drag
   * handle; for example ViewModel(true, false) gives a disabled row with a lock icon on the list
   * background.
   */
  public void applyViewModel(ViewModel model) {
    final boolean isLocked = model.locked;
    setClickable(!isLocked);
    setEnabled(!isLocked);

    dragIcon.setImageResource(isLocked ? R.drawable.icon_lock : R.drawable.icon_drag_handle);
    // Highlighting swaps in the flat dragging_gray color; the else branch restores the list
    // background drawable, so setting highlighted back to false undoes it.
    if (model.highlighted) {
      setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dragging_gray));
    } else {
      setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.list_background));
    }
  }

  public View getDragIconView() {
    return dragIcon;
  }

  private void initView() {
    setBackgroundResource(R.drawable.list_background);
    inflate(getContext(), R.layout.add_solution_modules, this);
    ButterKnife.bind(this);
  }

  /**
   * Immutable pair of independent flags, so a row can be both locked and highlighted.
   */
  public static class ViewModel {
    public final boolean locked;
    public final boolean highlighted;

    public ViewModel(boolean locked, boolean highlighted) {
      this.locked = locked;
      this.highlighted = highlighted;
    }
  }
}
