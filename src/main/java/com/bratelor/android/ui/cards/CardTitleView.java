/*
 * Shows a card's name in a text view, or hides the view when the card has no name.
 */
package com.bratelor.android.ui.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.base.Optional;

public final class CardTitleView extends TextView {

    public CardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * An absent name sets the view to GONE; a present name only sets the text and leaves
     * visibility unchanged.
     */
    void bindTo(final Optional<String> name) {
        if (name.isPresent()) {
            setText(name.get());
        } else {
            setVisibility(GONE);
        }
    }

}
