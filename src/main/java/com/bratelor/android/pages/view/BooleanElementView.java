/*
 * A row that shows a title, an optional remote icon and a checkable button, and reports the
 * checked state as its Boolean value. The constructor inflates a fixed layout, binds its views and
 * hooks the button, so each check change first fires the row's own click listeners and then the
 * optional OnCheckedChangeListener. Values can arrive as booleans, as strings parsed with
 * Boolean.valueOf, from an option list or from an Element. State changes recolor only the header
 * divider, and setPicasso must be called before setIcon is given a non-empty URL.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.pages.ConfigListItem;
import com.bratelor.android.pages.Element;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import java.util.Collection;

public class BooleanElementView extends LinearLayout implements ElementView<Boolean> {

  public interface OnCheckedChangeListener {
    void onChecked(boolean isChecked);
  }

  @BindView(R.id.title)     TextView     titleView;
  @BindView(R.id.icon)      ImageView    iconView;
  @BindView(R.id.input_choice) CompoundButton inputChoice;
  @BindView(R.id.header_divider) View divider;

  private OnCheckedChangeListener changeListener;
  private Picasso picasso;
  private String elementName;

  public BooleanElementView(Context context) {
    this(context, null);
  }

  public BooleanElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BooleanElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(2130903344, this, true);
    ButterKnife.bind(this);
    setBackgroundColor(ContextCompat.getColor(getContext(), 2131689845));
    inputChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // callOnClick runs any OnClickListener set on this row, so click-based callers also learn
        // of the change. This includes changes made in code through setValue or setOptions, as
        // long as the checked state actually flips.
        callOnClick();
        if (changeListener != null) {
          changeListener.onChecked(isChecked);
        }
      }
    });
  }

  public void setText(String text) {
    inputChoice.setText(text);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public void setTitle(int resId) {
    titleView.setText(resId);
  }

  public void setDescription(String description) {
  }

  /**
   * Boolean.valueOf returns true only for "true" in any letter case, and any other text, including
   * null, gives false.
   */
  private boolean parseBoolean(String value) {
    return Boolean.valueOf(value);
  }

  /**
   * Null is treated like any text that is not "true" and unchecks the button. Unlike
   * setValue(Boolean), this overload also marks the divider COMPLETE.
   */
  public void setValue(String value) {
    if (value != null) {
      inputChoice.setChecked(parseBoolean(value));
    } else {
      inputChoice.setChecked(false);
    }
    setState(ElementView.State.COMPLETE);
  }

  /**
   * Only a single option decides the state, through its display name. For example, one item named
   * "True" checks the button, while zero, two or more options uncheck it. An empty list works, but
   * a null collection throws on size().
   */
  public void setOptions(Collection<? extends ConfigListItem> options) {
    if (options.size() == 1) {
      String value = options.iterator().next().getDisplayName();
      inputChoice.setChecked(parseBoolean(value));
    } else {
      inputChoice.setChecked(false);
    }
  }

  public TextView getCheckBoxView() {
    return inputChoice;
  }

  public void setListener(OnCheckedChangeListener listener) {
    changeListener = listener;
  }

  public void setIcon(String icon) {
    if (Strings.isNullOrEmpty((CharSequence) icon)) {
      iconView.setImageDrawable(null);
      iconView.setVisibility(View.GONE);
    } else {
      iconView.setVisibility(View.VISIBLE);
      // picasso is null until setPicasso is called, so this branch needs it set first. fit() sizes
      // the image to the ImageView's bounds.
      picasso.load(icon).fit().centerInside().into(iconView);
    }
  }

  public void setPicasso(Picasso picasso) {
    this.picasso = picasso;
  }

  @Override
  public Boolean getValue() {
    return inputChoice.isChecked();
  }

  @Override
  public void setValue( Boolean value ) {
    // The value must not be null, because it is unboxed for setChecked.
    inputChoice.setChecked(value);
  }

  @Override
  public String getElementName() {
    return elementName;
  }

  @Override
  public void setState( State state ) {
    // Each State holds a color resource id, which is resolved here against the current context.
    int color = state.getColor();
    divider.setBackgroundColor(ContextCompat.getColor(getContext(), color));
  }

  /**
   * Boolean.valueOf returns a Boolean, so this calls the Boolean overload of setValue and, unlike
   * setValue(String), leaves the divider state unchanged.
   */
  public void setValueWithElement(Element element) {
    setValue(Boolean.valueOf(element.getSingleSelectedValue()));
  }

  public void setElementName( String name ) {
    elementName = name;
  }
}
