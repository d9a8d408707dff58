/*
 * A text view whose links draw without an underline. Each constructor installs one shared
 * Spannable.Factory, so whenever the TextView builds spannable text it gets a
 * NoUnderlineSpannableString. That string's setSpan swaps each URLSpan for a NoUnderlineSpan with
 * the same URL, which turns underlining off after the normal link styling is applied.
 */
package com.bratelor.android.appmigration.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;

public class NoUnderlineUrlTextView extends AppCompatTextView {

    public NoUnderlineUrlTextView(Context context) {
        super(context);
        initSpannableFactory();
    }

    public NoUnderlineUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpannableFactory();
    }

    public NoUnderlineUrlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpannableFactory();
    }

    private void initSpannableFactory() {
        setSpannableFactory(Factory.INSTANCE);
    }

    private static class Factory extends Spannable.Factory {
        /**
         * Holds no state, so a single instance is shared by every view of this type.
         */
        private static final Factory INSTANCE = new Factory();

        @Override
        public Spannable newSpannable(CharSequence charSequence) {
            return new NoUnderlineSpannableString(charSequence);
        }
    }

    private static class NoUnderlineSpannableString extends SpannableString {

        NoUnderlineSpannableString(CharSequence source) {
            super(source);
        }

        // URL spans are swapped for ones that draw without an underline
        @Override
        public void setSpan(Object what, int start, int end, int flags) {
            // Spans of any other type are stored unchanged.
            Object changedWhat = what instanceof URLSpan ? new NoUnderlineSpan((URLSpan) what) : what;
            super.setSpan(changedWhat, start, end, flags);
        }
    }

    private static class NoUnderlineSpan extends URLSpan {

        NoUnderlineSpan(URLSpan urlSpan) {
            super(urlSpan.getURL());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // URLSpan's drawing sets the link color and an underline, so turning the underline off
            // afterwards keeps the color and drops only the line; in the reverse order the
            // underline would come back.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
