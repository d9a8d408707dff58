/*
 * A text input element for phone numbers. The shorter constructors chain to the three-argument
 * one, which switches the input type to phone after the parent is built.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PhoneInputElementView extends TextInputElementView {

    public PhoneInputElementView(Context context) {
        this(context, null);
    }

    public PhoneInputElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneInputElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
    }
}
