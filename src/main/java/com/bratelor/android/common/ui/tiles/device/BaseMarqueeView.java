/*
 * Cycles a text switcher through labels on a timer. Construction reads the color, size and
 * interval from the optional XML attributes, falling back to white, a dimension resource and 3000
 * ms, and installs a factory whose TextViews share that styling. subscribe starts a repeating
 * timer held by the given SubscriptionManager, and on each tick subclasses advance to the next
 * label.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bratelor.android.R;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * A {@link android.widget.ViewSwitcher} that marquees through its labels, advancing every interval
 * after {@link #subscribe(SubscriptionManager)} is called.
 */
public abstract class BaseMarqueeView extends TextSwitcher {

    /**
     * The attribute at index 2 can override this value, and it must be set before subscribe, which
     * fixes the period.
     */
    private int intervalMillis = 3000;

    public BaseMarqueeView(final Context context) {
        super(context);
        applyAttributes(null);
    }

    public BaseMarqueeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private void applyAttributes(final AttributeSet attrs) {
        final int textColor;
        final float textSize;

        final Resources resources = getResources();
        // Default size in pixels, kept when attrs is null or the attribute is absent.
        float size = resources.getDimension(R.dimen.multi_marquee_view_label_font_size);
        int color = Color.WHITE;
        if (attrs != null) {
            //Grab raw XML attributes for this class.  Resource values provided in XML are gathered from theme.
            final TypedArray attributes = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.MultiMarqueeView, 0, 0);
            //Here, the values are retrieved from the array above.
            color = attributes.getColor(0, Color.WHITE);
            size = attributes.getDimension(1, size);
            intervalMillis =
                    attributes.getInteger(2, intervalMillis);
            // Recycled only after all three values are read; the TypedArray must not be used after
            // this.
            attributes.recycle();
        }

        // Copied into final locals so that the anonymous factory below can capture them.
        textColor = color;
        textSize = size;

        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                final TextView label = new TextView(getContext());
                label.setTextAppearance(getContext(), R.style.TileCrawler);
                label.setTextColor(textColor);
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                label.setGravity(Gravity.CENTER_HORIZONTAL);
                label.setMaxLines(1);
                label.setEllipsize(TextUtils.TruncateAt.END);
                return label;
            }
        });
    }

    protected void subscribe(SubscriptionManager subscriptionManager) {

        // With an initial delay of 0, advance runs at once and then every intervalMillis, which is
        // at 0, 3000 and 6000 ms with the default.
        subscriptionManager.add(Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS)
                .compose(CommonSchedulers.ioTransform())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long interval) {
                        advance();
                    }
                })
                .subscribe());
    }

    /**
     * Called on each timer tick so that a subclass can show its next label.
     */
    protected abstract void advance();
}
