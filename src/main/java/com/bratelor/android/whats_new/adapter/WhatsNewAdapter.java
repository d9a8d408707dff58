/*
 * Pages through a set of what's-new pages in a loop. The constructor builds two views per page,
 * choosing the view class from the page type, and `getCount` reports a very large count so the
 * pager can keep scrolling. `instantiateItem` maps any pager position onto that doubled list by
 * modulo and reuses the same view objects each time. `destroyItem` leaves the views in the list.
 */
package com.bratelor.android.whats_new.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.whats_new.model.WhatsNewPage;
import com.bratelor.android.whats_new.view.WhatsNewPageView;
import com.bratelor.android.whats_new.view.WhatsNewPageWithLinkView;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewAdapter extends PagerAdapter {
    private int pageCount;

    private List<View> views = new ArrayList<>();

    public WhatsNewAdapter(List<WhatsNewPage> items, Context context, WhatsNewPageView.WhatsNewPageListener listener) {
        pageCount = items.size();
        // Builds two views per page. For example, 3 pages give 6 views, and view i shows page i %
        // 3.
        for (int i = 0; i < pageCount * 2; i++) {
            WhatsNewPage page = items.get(i % pageCount);
            WhatsNewPageView pageView;
            switch (page.getPageType()) {
                case WhatsNewPage.TYPE_PLAIN:
                    pageView = new WhatsNewPageView(context);
                    break;
                case WhatsNewPage.TYPE_FRAGMENT_LINK:
                case WhatsNewPage.TYPE_INTENT_LINK:
                    pageView = new WhatsNewPageWithLinkView(context);
                    break;
                default:
                    // Any page type other than the three handled here makes construction fail.
                    throw new IllegalStateException("All PageTypes must be defined");
            }
            pageView.setWhatsNewPage(page, listener);
            views.add(pageView);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The pager's page objects are the views themselves, as returned by `instantiateItem`.
        return view == o;
    }

    /**
     * With 3 pages the count is 600,000. A single page gives a count of 1, so there is nothing to
     * scroll to.
     */
    @Override
    public int getCount() {
        // Large count so the user can scroll in either direction without reaching the end of the set
        return pageCount != 1 ? pageCount * 100_000 * 2 : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 pages, position 7 takes view 7 % 6 = 1, which shows page 1.
        View view = views.get(position % (pageCount * 2));
        // A reused view may still be attached, so it is removed from the container before being
        // added again.
        if (view.getParent() != null) {
            container.removeView(view);
        }
        container.addView(view);

        return view;
    }

    /**
     * Views are kept in the list for reuse by `instantiateItem` rather than being discarded here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
