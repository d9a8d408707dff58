/*
 * A text input element limited to numbers. The shorter constructors chain to the three-argument
 * one, which sets the number input type after the parent is built, so every construction path gets
 * it.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class NumberInputElementView extends TextInputElementView {

    public NumberInputElementView(Context context) {
        this(context, null);
    }

    public NumberInputElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
