/*
 * Exposes a selectable element's text as its String value. The value is read from the selections
 * text view, written through setText, and read back as an empty string rather than null where
 * Strings.valueOrDefault supplies one. The view reports no element name.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bratelor.android.util.Strings;

public class SelectableTextElementView extends SelectableElementView implements ElementView<String> {

    public SelectableTextElementView(Context context) {
        super(context);
    }

    public SelectableTextElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTextElementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getValue() {
        return Strings.valueOrDefault(getSelectionsTextView().getText().toString(), "");
    }

    @Override
    public void setValue(String value) {
        setText(value);
    }

    public void setValueTextColor(int color){
        getSelectionsTextView().setTextColor(color);
    }

    @Override
    public String getElementName() {
        // This view returns no element name.
        return null;
    }
}
