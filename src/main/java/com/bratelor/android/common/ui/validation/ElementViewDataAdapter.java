/*
 * Lets the Saripaar validation library read a TextInputElementView's current text as the String to
 * validate.
 */
package com.bratelor.android.common.ui.validation;

import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;
import com.bratelor.android.pages.view.TextInputElementView;

public final class ElementViewDataAdapter implements ViewDataAdapter<TextInputElementView, String> {
    @Override public String getData(TextInputElementView view) {
        return view.getText();
    }
}
