/*
 * A vertical block that shows an Element's optional title and lays out its button options two to a
 * row, passing each click to an ElementViewListener along with the option's action. It holds no
 * value or state of its own: the ElementView methods and setTitle do nothing or return null.
 * setElement drives everything and rebuilds the buttons each time it is called. The listener can
 * be set before or after setElement, because each click reads the field at the moment it happens.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.pages.PageStyle;

import fenrero.models.smartapp.ButtonOption;

public class ButtonsElementView extends LinearLayout implements ElementView {

  @BindView(R.id.title) TextView titleView;
  @BindView(R.id.button_container)     LinearLayout buttonContainer;

  private Element element;
  private ElementViewListener listener;

  public ButtonsElementView(Context context) {
    this(context, null);
  }

  public ButtonsElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ButtonsElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    LayoutInflater.from(context).inflate(2130903392, this, true);
    ButterKnife.bind(this);

    setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public Object getValue() {
    return null;
  }

  @Override
  public void setValue(Object value) {

  }

  public void setTitle(String title) {

  }

  public void setDescription(String description) {

  }

  @Override
  public void setState(State state) {

  }

  @Override
  public String getElementName() {
    return null;
  }

  public void setButtonsListener(ElementViewListener listener) {
    this.listener = listener;
  }

  public void setElement(Element element) {
    this.element = element;
    addButtons();
  }

  public void applyStyle(PageStyle style) {
    // Only the HELLO_HOME style changes anything, by recoloring the title; any other style, or
    // null, keeps the layout's color.
    if (style != null && style == PageStyle.HELLO_HOME) {
      titleView.setTextColor(ContextCompat.getColor(getContext(), 2131689845));
    }
  }

  private void addButtons() {
    Optional<String> title = element.getTitle(getContext());
    // An absent title clears the text and hides the view so it takes no space.
    titleView.setText(title.orNull());
    titleView.setVisibility(title.isPresent() ? View.VISIBLE : View.GONE);

    // Removes the old rows so that repeated setElement calls do not pile up buttons.
    buttonContainer.removeAllViews();
    LinearLayout row = null;
    for (final ButtonOption option : element.getButtons()) {
      if (row == null) {
        row = new LinearLayout(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.setOrientation(LinearLayout.HORIZONTAL);
        buttonContainer.addView(row);
      }

      // The button is inflated with the row as parent but not attached, so the row's layout params
      // apply; addView below attaches it.
      Button button = (Button) LayoutInflater.from(getContext()).inflate(2130903097, row, false);
      // Options that require a background color get one fixed background resource, and all others
      // get another.
      button.setBackgroundResource(option.backgroundColorIsRequired() ? 2130837616 : 2130837606);
      button.setText(option.getLabel());
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // Passes this view, the element held when the click happens and the option's action.
            // With no listener set, the click is ignored.
            listener.onElementEvent(ButtonsElementView.this, element, option.getAction());
          }
        }
      });
      row.addView(button);

      // For example, five options give rows of 2, 2 and 1. A new row is created only when a button
      // needs one, so no empty row is left at the end.
      if (row.getChildCount() >= 2) {
        row = null; // Create new row on next iteration
      }
    }
  }
}
