/*
 * Compound vertical layout that shows a coaching tip's title and body. Every constructor funnels
 * into init, which inflates the layout into this view, binds titleView and bodyView, and then
 * fills them from XML attributes if there are any; setCoachingTip later overwrites both from a
 * CoachingTip model.
 */
package com.bratelor.android.coaching_tips.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.coaching_tips.model.CoachingTip;
import com.bratelor.android.util.TextFormatter;
import com.bratelor.android.widgets.Fonts;

public class CoachingTipView extends LinearLayout {
    @BindView(R.id.coaching_tip_title)
    TextView titleView;
    @BindView(R.id.coaching_tip_body)
    TextView bodyView;

    public CoachingTipView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public CoachingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public CoachingTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CoachingTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // Inflating with this as the root attaches the children before ButterKnife.bind runs;
        // binding first would find no views to bind.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_coaching_tip, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        // The one-argument constructor passes null attrs, so views created in code skip attribute
        // reading entirely.
        if (attrs != null) {
            // Load attributes: index 0 is the title, index 1 the body
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CoachingTipView, defStyle, defStyleRes);
            setTitleText(typedArray.getString(0));
            setBodyText(typedArray.getString(1));
            // Recycled only after both reads; the array must not be touched afterwards.
            typedArray.recycle();
        }
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setBodyText(CharSequence text) {
        bodyView.setText(text);
    }

    public void setCoachingTip(CoachingTip coachingTip) {
        setTitleText(coachingTip.getTitleText());
        // Only the body goes through TextFormatter, together with the model's bold fragment and
        // the bold typeface; the title is set as plain text. A null bodyBoldText is passed to
        // typefaceText unchanged.
        setBodyText(TextFormatter.typefaceText(coachingTip.getBodyText(), coachingTip.getBodyBoldText(), Fonts.boldTypeface(getContext())));
    }
}
