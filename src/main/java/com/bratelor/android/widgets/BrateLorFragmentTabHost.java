/*
 * A FragmentTabHost that centres its tabs with side padding, logs and drops IllegalStateException
 * on tab switches, and recreates the hosting Activity when attaching to the window throws.
 * clearAllTabs goes further than the superclass: it empties the superclass's private tab list by
 * reflection and removes the fragment of every tab added since the last clear. setup must run
 * before clearAllTabs, because removeTabFragments uses the FragmentManager that setup stores. The
 * tabTags list links addTab to clearAllTabs.
 */
package com.bratelor.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TabHost;

import com.bratelor.android.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BrateLorFragmentTabHost extends FragmentTabHost {

    /**
     * Stored only by setup, so it is null until setup has run, and removeTabFragments needs it.
     */
    private FragmentManager fragmentManager;

    /**
     * Tags in the order addTab received them, kept only until the next clearAllTabs.
     */
    private List<String> tabTags = new ArrayList<>();

    public BrateLorFragmentTabHost(Context context) {
        super(context);
    }

    public BrateLorFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager fragmentManager, int containerId) {
        super.setup(context, fragmentManager, containerId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
        } catch (IllegalStateException e) {
            Timber.e("IllegalStateException on onAttachedToWindow");
            // Only an Activity context can be recreated; in any other context the exception is
            // only logged.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).recreate();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener fires once, on the first layout pass, when the tab widget has a real width,
        // and then removes itself so later layouts don't call it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                centerTabs();
            }
        });
    }

    @Override
    public void onTabChanged(String tabId) {
        try {
            super.onTabChanged(tabId);
        } catch (IllegalStateException e) {
            Timber.e("IllegalStateException on onTabChanged");
        }
    }

    @Override
    public void addTab(final TabHost.TabSpec tabSpec, final Class<?> clss, final Bundle args) {
        super.addTab(tabSpec, clss, args);
        // Before the first layout the width is still 0 and this call does nothing; the global
        // layout listener covers that case.
        centerTabs();
        tabTags.add(tabSpec.getTag());
    }

    @Override
    public void clearAllTabs() {
        super.clearAllTabs();
        // Runs after super.clearAllTabs and before tabTags is cleared, because removeTabFragments
        // still reads the recorded tags.
        clearTabsField();
        removeTabFragments();
        tabTags.clear();
    }

    // Clears the superclass's private mTabs list through reflection and
    // throws if the field can't be found or accessed.
    private void clearTabsField() {
        // Looks only at fields declared by the direct superclass, so a further subclass would
        // search the wrong class.
        Field[] fields = getClass().getSuperclass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            if (field.getName().equals("mTabs")) {
                try {
                    List<?> list = (List<?>) field.get(this);
                    list.clear();
                    return;
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException("Could not properly access mTabs from FragmentTabHost. The clearAllTabs method" +
                            " will not function properly.");
                }
            }
        }
        // Reached only when no mTabs field was found.
        throw new IllegalStateException("Could find the mTabs field from FragmentTabHost. The clearAllTabs method" +
                " will not function properly. Check to see if it has been renamed in an update.");
    }

    /**
     * Every recorded tag goes through one transaction. Tags with no fragment are skipped. It runs
     * at once: the tabs added next must no longer find the removed fragments by their tags.
     */
    private void removeTabFragments() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        for (String tabTag : tabTags) {
            removeFragment(fragmentTransaction, tabTag);
        }

        // The commit also goes through after the state has been saved, and that state loss is
        // accepted.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    private void removeFragment(FragmentTransaction fragmentTransaction, String tabTag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tabTag);

        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
    }

    private void centerTabs() {
        int width = this.getTabWidget().getWidth();
        if (width != 0) { // skip until the tab widget has been measured
            // With a 1080px wide widget, a 120px icon width and 3 tabs, (1080 - 360) / 2 puts
            // 360px on each side; when the icons are wider than the widget, max clamps the gap to
            // 0.
            int sideGap = Math.max(0, (width - (getResources().getDimensionPixelSize(R.dimen.width_nav_bar_icon) * getTabWidget().getTabCount())) / 2);
            getTabWidget().setPadding(sideGap, 0, sideGap, 0);
        }
    }
}
