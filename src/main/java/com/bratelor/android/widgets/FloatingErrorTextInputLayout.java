package com.bratelor.android.widgets;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A text input layout that takes room for its error line only while it shows an error: setting
 * an error turns the error line on, and clearing it turns the line off again.
 */
public class FloatingErrorTextInputLayout extends TextInputLayout {

    public FloatingErrorTextInputLayout(Context context) {
        super(context);
    }

    public FloatingErrorTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingErrorTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        final boolean hasError = !TextUtils.isEmpty(error);
        if (hasError) {
            setErrorEnabled(true);
        }
        super.setError(error);
        if (!hasError) {
            setErrorEnabled(false);
        }
    }
}
