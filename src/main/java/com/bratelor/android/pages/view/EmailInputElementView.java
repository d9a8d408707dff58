/*
 * A text input element view whose input type is fixed to email-address text at construction. The
 * one- and two-argument constructors chain to the three-argument one with null attributes and a
 * default style of 0.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class EmailInputElementView extends TextInputElementView {

	public EmailInputElementView(Context context) {
		this(context, null);
	}

	public EmailInputElementView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmailInputElementView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
	}

}
