package com.bratelor.android.pages.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.base.Joiner;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list of chosen strings as newline-separated text in the selectionsTextView inherited
 * from SelectableElementView, and keeps the list as its value. A null list hides the text and is
 * stored as an empty list, so getValue returns null only before the first setValue call.
 */
public class StringChoiceElementView extends SelectableElementView implements ElementView<List<String>> {

    private List<String> values;
    private String elementName;

    public StringChoiceElementView(Context context) {
        // Passes a zero default style attribute through the three-argument constructor.
        this(context, null, 0);
    }

    public StringChoiceElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StringChoiceElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public List<String> getValue() {
        return values;
    }

    @Override
    public void setValue(List<String> value) {
        if(value != null) {
            selectionsTextView.setVisibility(VISIBLE);
            // Puts each string on its own line, for example ["Red", "Blue"] gives "Red\nBlue",
            // while an empty list leaves the text view visible but blank.
            String selectedItems = Joiner.on('\n').join(value);
            selectionsTextView.setText(selectedItems);
        } else {
            selectionsTextView.setVisibility(GONE);
        }
        // Keeps the caller's list reference, so later changes to that list show in getValue but
        // not in the displayed text.
        values = value == null ? Collections.emptyList() : value;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }
}
