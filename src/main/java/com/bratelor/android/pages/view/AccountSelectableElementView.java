/*
 * A string-valued selectable row that, whichever constructor is used, gives itself a fixed
 * background and sets a pixel text size and a text color on its selections text. Each constructor
 * passes straight to the matching SelectableElementView constructor and then calls
 * applyDefaultStyle, so the style is applied after the parent has done its own setup. The reported
 * value is the text in the selections view, and setValue writes through setText.
 */
package com.bratelor.android.pages.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bratelor.android.util.Strings;

public class AccountSelectableElementView extends SelectableElementView implements ElementView<String> {

  public AccountSelectableElementView(Context context) {
    super(context);
    applyDefaultStyle();
  }

  public AccountSelectableElementView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyDefaultStyle();
  }

  public AccountSelectableElementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyDefaultStyle();
  }

  /**
   * This constructor is only usable where the four-argument parent constructor exists, which the
   * TargetApi annotation marks.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public AccountSelectableElementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyDefaultStyle();
  }

  /**
   * getDimension returns the size already converted to pixels, which is why setTextSize below uses
   * the pixel unit.
   */
  private void applyDefaultStyle() {
    setBackgroundResource(2130837619);
    setTextSize(getSelectionsTextView(), getResources().getDimension(2131427896));
    setTextColor(getSelectionsTextView(), ContextCompat.getColor(getContext(), 2131689554));
  }

  @Override
  public String getValue() {
    // Reads back what setText put in the selections view, passed through Strings.orDefault with an
    // empty-string fallback.
    return Strings.orDefault(getSelectionsTextView().getText().toString(), "");
  }

  @Override
  public void setValue(String value) {
    setText(value);
  }

  @Override
  public String getElementName() {
    // No element name is kept, so this returns null every time.
    return null;
  }

  /**
   * Takes the size as raw pixels, so a value from getDimension is not scaled a second time.
   */
  public void setTextSize(TextView textView, float sizeInPixels) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPixels);
  }

  public void setTextColor(TextView textView, int color){
    textView.setTextColor(color);
  }
}
