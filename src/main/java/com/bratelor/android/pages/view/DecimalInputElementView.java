/*
 * A text input element that asks for a numeric keyboard allowing a decimal point. Everything else
 * comes from TextInputElementView, and the input type is set after the parent constructor has run.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class DecimalInputElementView extends TextInputElementView {

  public DecimalInputElementView(Context context) {
    this(context, null);
  }

  public DecimalInputElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DecimalInputElementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }
}
