/*
 * Shows one selectable hub as a RelativeLayout row with an icon, a title and a check box. Each of
 * the three constructors calls init, which sets the background, inflates the row layout into this
 * view and binds the three child fields. Because of that, the fields are set before any caller can
 * reach bindIcon. bindIcon then fills the row from a HubSelectionIcon and a checked flag.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;

public class HubSelectionItemView extends RelativeLayout {

  @BindView(2131887595)
  CheckBox checkBox;

  @BindView(2131887596)
  TextView hubTitle;

  @BindView(2131887594)
  ImageView imageView;

  public HubSelectionItemView(final Context context) {
    super(context);
    init();
  }

  public HubSelectionItemView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HubSelectionItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Takes the drawable and string resource ids from icon, so icon must not be null. The checked
   * state comes from the caller, not from the icon.
   */
  public void bindIcon(HubSelectionIcon icon, boolean isChecked) {
    imageView.setImageResource(icon.getDrawableRes());
    hubTitle.setText(icon.getStringRes());
    setChecked(isChecked);
  }

  private void init() {
    setBackgroundResource(2130837619);
    // Passing this as the root attaches the inflated children to this row, which is why
    // ButterKnife.bind(this) on the next line can find them; binding before inflating would find
    // nothing.
    inflate(getContext(), 2130903481, this);
    ButterKnife.bind(this);
  }

  private void setChecked(boolean isChecked) {
    checkBox.setChecked(isChecked);
  }
}
