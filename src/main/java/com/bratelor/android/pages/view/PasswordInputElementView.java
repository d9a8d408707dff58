/*
 * A text input element that masks its entry. Each constructor calls the matching parent
 * constructor and then init, which combines the text class with the password variation so typed
 * characters are hidden.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PasswordInputElementView extends TextInputElementView {

    public PasswordInputElementView(Context context) {
        super(context);
        init();
    }

    public PasswordInputElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordInputElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
