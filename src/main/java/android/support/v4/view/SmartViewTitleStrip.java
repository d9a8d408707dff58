/*
 * A ViewGroup base class that ViewPager treats as a fixed decoration rather than a page. Its
 * helpers let subclasses attach page-change and adapter-change listeners to a given ViewPager.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The DecorView annotation makes ViewPager lay this view out over its pages and keep it out of the
 * paged content.
 */
@ViewPager.DecorView
public abstract class SmartViewTitleStrip extends ViewGroup {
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
     * Being in ViewPager's package lets this call reach setInternalPageChangeListener, which the
     * support library does not make public. It sets ViewPager's single internal listener rather
     * than adding one to a list.
     */
    public void setInternalPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.setInternalPageChangeListener(onPageChangeListener);
    }

    /**
     * Adds rather than replaces, so calling this twice with the same listener registers it twice.
     */
    public void setOnAdapterChangeListener(ViewPager viewPager, ViewPager.OnAdapterChangeListener listener) {
        viewPager.addOnAdapterChangeListener(listener);
    }

    public interface OnAdapterChangeListener extends ViewPager.OnAdapterChangeListener {}
}
