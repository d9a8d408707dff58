/*
 * A TabLayout that titles each tab from the attached ViewPager's adapter and gives selected and
 * unselected tab labels their own typeface and text appearance. It also chooses fixed or
 * scrollable mode once the tabs have been measured. setupWithViewPager stores the pager before the
 * superclass builds the tabs, because addTab reads page titles through that stored pager. It then
 * installs a listener that restyles every tab on each selection. onLayout retries the mode
 * decision until every tab has a width, and the tabModePending flag then stops further checks.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.util.DeviceMetricsUtil;

public class BrateLorTabLayout extends TabLayout {

    /**
     * Stays true until updateTabMode finds measured tabs, so onLayout repeats the check on every
     * layout pass until then.
     */
    private boolean tabModePending = true;

    /**
     * Assigned before the superclass setup runs, because that setup adds tabs and addTab reads
     * page titles through this field.
     */
    private ViewPager viewPager;

    private Typeface selectedTypeface;
    private Typeface unselectedTypeface;

    /**
     * Fallback text appearance for both states when the Tabs attributes at indexes 2 and 3 are
     * absent or the view is built from code.
     */
    private int selectedStyle = 2131493282;
    private int unselectedStyle = 2131493282;

    public BrateLorTabLayout(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public BrateLorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public BrateLorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Runs only when attributes are present, so a view built from code keeps null typefaces and
     * the default styles. Indexes 0 and 1 are font codes passed to Fonts.getTypeface, with -1 when
     * absent. Indexes 2 and 3 are text appearance resource ids that fall back to the current field
     * values.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            Resources.Theme theme = getContext().getTheme();
            int defStyleRef = 0;
            TypedArray attributes = theme.obtainStyledAttributes(
                    attrs, R.styleable.Tabs, defStyleAttr, defStyleRef);

            int fontSelected = attributes.getInt(0, -1);
            selectedTypeface = Fonts.getTypeface(getContext(), fontSelected);
            int fontUnselected = attributes.getInt(1, -1);
            unselectedTypeface = Fonts.getTypeface(getContext(), fontUnselected);
            selectedStyle = attributes.getResourceId(2, selectedStyle);
            unselectedStyle = attributes.getResourceId(3, unselectedStyle);
            // The TypedArray goes back to the framework once all four values are read and must not
            // be touched afterwards.
            attributes.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the children first, so the tab widths that updateTabMode needs
        // are set before it runs.
        super.onLayout(changed, left, top, right, bottom);
        if (tabModePending) {
            updateTabMode();
        }
    }

    @Override
    public void addTab(Tab tab, boolean updateIndicator) {
        // The superclass call comes first so the tab has a position, which is used to look up its
        // page title in the adapter.
        super.addTab(tab, updateIndicator);
        setTabText(tab, viewPager.getAdapter().getPageTitle(tab.getPosition()).toString());
        // Styling follows the text because it needs the custom TextView that setTabText installs.
        updateTabStyle(tab);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // This must come before the superclass call, which adds the tabs through addTab.
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            updateAllTabStyles();
            // The listener moves the pager like the standard one and then restyles all tabs, so
            // the old and new selections swap styles.
            setOnTabSelectedListener(new BrateLorOnTabSelectedListener(viewPager, this));
        }
    }

    /**
     * Example: three tabs whose widest is 200px need 600px. On a 540px screen the mode becomes
     * scrollable. On a 720px screen it becomes fixed with fill gravity, and the pending flag is
     * then cleared.
     */
    private void updateTabMode() {
        int screenWidth = DeviceMetricsUtil.getScreenWidth();
        int spaceNeeded = getMinSpaceNeededForFixedMode();

        // If child widths are zero then we do not have all the data, therefore we cannot make a decision, try again later
        if (spaceNeeded == 0) return;

        if (spaceNeeded > screenWidth) {
            setTabMode(MODE_SCROLLABLE);
        } else {
            setTabMode(MODE_FIXED);
            setTabGravity(GRAVITY_FILL);
        }
        tabModePending = false;
    }

    /**
     * Fixed mode gives every tab equal width, so the need is the widest tab times the tab count.
     * It returns 0 if any tab is still unmeasured, or if there are no tabs, and updateTabMode
     * treats 0 as not ready yet.
     */
    private int getMinSpaceNeededForFixedMode() {
        int tabCount = getTabCount();
        int spaceNeeded = 0;
        int child = 0;

        // The first child is taken as the strip whose children line up by index with the tabs.
        final LinearLayout slidingTabStrip = (LinearLayout) getChildAt(child);

        for (int index = 0; index < tabCount; index++) {
            final View tab = slidingTabStrip.getChildAt(index);
            int childWidth = tab.getWidth();
            if (childWidth == 0) {
                return 0;
            }

            spaceNeeded = childWidth > spaceNeeded ? childWidth : spaceNeeded;
        }

        return spaceNeeded * tabCount;
    }

    private void setTabText(Tab tab, String text) {
        // The tab gets a custom view inflated from a layout resource, and the cast below needs
        // that layout's root to be a TextView.
        tab.setCustomView(2130903555);
        View tabView = tab.getCustomView();
        TextView tabTextView = (TextView) tabView;
        tabTextView.setText(text);
    }

    /**
     * Update the style of all the tabs based on the current selected position
     */
    private void updateAllTabStyles() {
        int tabCount = getTabCount();
        for (int index = 0; index < tabCount; index++) {
            Tab tab = getTabAt(index);
            if (tab != null) {
                updateTabStyle(tab);
            }
        }
    }

    /**
     * Update the style of a tab based on if it's selected or unselected
     */
    private void updateTabStyle(Tab tab) {
        View tabView = tab.getCustomView();
        TextView tabTextView = (TextView) tabView;
        if (tabView != null) {
            boolean selected = tab.isSelected();
            // The appearance is applied before the typeface so the explicit typeface is set last
            // and is the one that stays.
            tabTextView.setTextAppearance(getContext(), selected ? selectedStyle : unselectedStyle);
            tabTextView.setTypeface(selected ? selectedTypeface : unselectedTypeface);
        }
    }

    //region setters
    public void setTypefaceSelected(int untitledCase) {
        this.selectedTypeface = Fonts.getTypeface(getContext(), untitledCase);
    }

    public void setTypefaceUnselected(int untitledCase) {
        this.unselectedTypeface = Fonts.getTypeface(getContext(), untitledCase);
    }

    public void setTypefaceSelected(Typeface untitledCase) {
        this.selectedTypeface = untitledCase;
    }

    public void setTypefaceUnselected(Typeface untitledCase) {
        this.unselectedTypeface = untitledCase;
    }

    public void setStyleSelected(int style) {
        this.selectedStyle = style;
    }

    public void setStyleUnselected(int style) {
        this.unselectedStyle = style;
    }
    //endregion

    /**
     * Tab listener that also refreshes the styles of all the tabs
     */
    private static class BrateLorOnTabSelectedListener extends ViewPagerOnTabSelectedListener {

        /**
         * Held so that each selection can call back into the layout's private restyling.
         */
        private BrateLorTabLayout tabLayout;

        public BrateLorOnTabSelectedListener(ViewPager viewPager, BrateLorTabLayout tabLayout) {
            super(viewPager);
            this.tabLayout = tabLayout;
        }

        @Override
        public void onTabSelected(Tab tab) {
            // Restyling covers every tab, not just the chosen one, so the tab that lost selection
            // returns to the unselected style.
            super.onTabSelected(tab);
            tabLayout.updateAllTabStyles();
        }
    }
}
