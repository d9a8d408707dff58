/*
 * A pager adapter that fakes an endless carousel over a fixed set of info pages. One page view is
 * built up front for each page type, and getCount reports pageCount times 100000. Each position
 * maps onto the stored views by position % pageCount: with 3 types, position 7 shows view 1.
 * Because views are reused instead of created per position, instantiateItem detaches a view before
 * adding it, and destroyItem leaves views in place.
 */
package com.bratelor.android.appmigration.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.view.AppMigrationInfoPageView;

import java.util.ArrayList;
import java.util.List;

public class AppMigrationInfoAdapter extends PagerAdapter {

    private static final int INFINITE_LOOP_FACTOR = 100000;
    private final List<View> pageViews = new ArrayList<>();
    private final int pageCount;

    public AppMigrationInfoAdapter(final Context context,
                                   final List<AppMigrationManager.PageType> pageTypes,
                                   final AppMigrationInfoPageView.AppMigrationInfoPageListener listener) {
        // An empty pageTypes list gives a pageCount of 0, and getCount then returns 0.
        pageCount = pageTypes.size();

        for (final AppMigrationManager.PageType pageType : pageTypes) {
            // Every view is created here, in pageTypes order, and kept for the adapter's lifetime.
            final AppMigrationInfoPageView infoPage = new AppMigrationInfoPageView(context);
            infoPage.setAppMigrationInfoPage(pageType, listener);
            pageViews.add(infoPage);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo folds any position back into 0 to pageCount - 1; for example, with 3 pages,
        // 100001 % 3 = 2.
        View v = pageViews.get(position % pageCount);
        // Just in case it's still attached to something
        if (v.getParent() != null) {
            container.removeView(v);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Do nothing
    }

    @Override
    public int getCount() {
        // The product stays within int range only while pageCount is at most 21474.
        return pageCount * INFINITE_LOOP_FACTOR;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the view itself as the key, so identity comparison is enough.
        return view == object;
    }
}
