/*
 * A string-valued selectable row with no styling of its own. The one- and two-argument
 * constructors chain down to the three-argument one with null attributes and a zero default style.
 * Its value is the selections text, and reset blanks both the title and the value so a row can be
 * reused.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bratelor.android.util.Strings;

public class BasicSelectableElementView extends SelectableElementView implements ElementView<String> {

  public BasicSelectableElementView(Context context) {
    this(context, null);
  }

  public BasicSelectableElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BasicSelectableElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public String getValue() {
    // Returns the selections text through Strings.orDefault with an empty fallback, so a row just
    // after reset reports an empty string.
    return Strings.orDefault(getSelectionsTextView().getText().toString(), "");
  }

  @Override
  public void setValue(String value) {
    setText(value);
  }

  /**
   * Colors only the selections text and leaves the title as it is.
   */
  public void setValueTextColor(int color) {
    getSelectionsTextView().setTextColor(color);
  }

  @Override
  public String getElementName() {
    return null;
  }

  /**
   * Clears the title and value, so a recycled row shows nothing of what it was last bound to.
   */
  public void reset() {
    setTitle("");
    setValue("");
  }
}
