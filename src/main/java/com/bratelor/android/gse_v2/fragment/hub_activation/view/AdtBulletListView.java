/*
 * Shows a three-line instruction table. The first two lines each get a bold fragment inside a text
 * template, and the third gets a colored, non-underlined tappable fragment. Construction inflates
 * the layout into this view, binds the line fields and only then fills the texts, because
 * bindTexts reads those fields. The tappable fragment is a LinkSpan kept in a field, and callers
 * attach a click handler to it later through setParingModeLinkClickListener.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.util.TextFormatter;

public class AdtBulletListView extends TableLayout {
    private LinkSpan linkSpan;
    @BindView(2131887382)
    TextView line1TextView;
    @BindView(2131887384)
    TextView line2TextView;
    @BindView(2131887386)
    TextView line3TextView;

    public AdtBulletListView(Context context) {
        super(context);
        initView();
    }

    public AdtBulletListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.adt_bullet_list_view, this);
        ButterKnife.bind(this);
        bindTexts();
    }

    private void bindTexts() {
        setFormattedText(line1TextView, R.string.adt_key_pad_page_step_1, R.string.adt_key_pad_page_step_1_bold);
        setFormattedText(line2TextView, R.string.adt_key_pad_page_step_2, R.string.adt_key_pad_page_step_2_bold);
        setLinkText(line3TextView, R.string.adt_key_pad_page_step_3, R.string.adt_key_pad_page_step_3_link_text);
    }

    private void setFormattedText(TextView textView, int textResId, int valueResId) {
        Resources resources = getResources();
        textView.setText(TextFormatter.formatWithSpans(resources.getString(textResId), new Object[]{resources.getString(valueResId), TextFormatter.boldStyle()}));
    }

    private void setLinkText(TextView textView, int textResId, int valueResId) {
        // Without LinkMovementMethod the TextView does not pass touches on to a ClickableSpan, so
        // the link would be drawn but would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int colorId = ContextCompat.getColor(getContext(), R.color.stc_blue);
        // The span is kept so a listener can be attached after construction. onClick reads the
        // listener at click time, so a later setListener still works on text that is already set.
        this.linkSpan = new LinkSpan(colorId);
        Resources resources = getResources();
        textView.setText(TextFormatter.applyStyleToFirst(resources.getString(textResId), resources.getString(valueResId), this.linkSpan));
    }

    /**
     * linkSpan is assigned during construction, so this works on any built instance. Passing null
     * makes taps do nothing.
     */
    public void setParingModeLinkClickListener(View.OnClickListener listener) {
        linkSpan.setListener(listener);
    }

    private static class LinkSpan extends ClickableSpan {
        private final int color;
        private OnClickListener listener;

        LinkSpan(int color) {
            this.color = color;
        }

        public void setListener(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null)
                this.listener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            // Runs after super so these two settings replace the default link underline and link
            // color.
            paint.setUnderlineText(false);
            paint.setColor(color);
        }
    }
}
