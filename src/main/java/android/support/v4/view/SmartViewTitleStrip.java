package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lives in ViewPager's package so subclasses in other packages can reach ViewPager's package-level
 * listener setters through these forwarding methods.
 */
public abstract class SmartViewTitleStrip extends ViewGroup implements ViewPager.Decor {
    public SmartViewTitleStrip(Context context) {
        super(context);
    }

    public SmartViewTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartViewTitleStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Forwards to the ViewPager passed in; this strip holds no reference to it.
     */
    public void setInternalPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.setInternalPageChangeListener(onPageChangeListener);
    }

    public void setOnAdapterChangeListener(ViewPager viewPager, ViewPager.OnAdapterChangeListener listener) {
        viewPager.setOnAdapterChangeListener(listener);
    }

    public interface OnAdapterChangeListener extends ViewPager.OnAdapterChangeListener {}
}
