// Stand-in for com.applidium.headerlistview (not served here): a ListView of a SectionAdapter whose current
// section's header stays pinned at the top while its rows scroll.
package com.applidium.headerlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class HeaderListView extends FrameLayout {
    private final ListView listView;
    private final FrameLayout pinned;
    private SectionAdapter adapter;
    private AbsListView.OnScrollListener scrollListener;
    private int pinnedSection = -1;

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        pinned = new FrameLayout(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(pinned, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                pinHeader(firstVisibleItem);
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public void setAdapter(SectionAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        pinnedSection = -1;
        pinned.removeAllViews();
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    /** Shows the header of the first visible row's section, unless that header row itself is at the top. */
    private void pinHeader(int firstVisibleItem) {
        int section = adapter == null || adapter.getCount() == 0 ? -1 : adapter.sectionOf(firstVisibleItem);
        View top = listView.getChildAt(0);
        boolean headerAtTop = section >= 0 && !adapter.isEnabled(firstVisibleItem) && top != null && top.getTop() >= 0;
        if (section < 0 || !adapter.b(section) || headerAtTop) {
            pinned.setVisibility(GONE);
            return;
        }
        if (section != pinnedSection) {
            View convert = pinned.getChildCount() > 0 ? pinned.getChildAt(0) : null;
            View header = adapter.a(section, convert, pinned);
            if (header != convert) {
                pinned.removeAllViews();
                pinned.addView(header);
            }
            pinnedSection = section;
        }
        pinned.setVisibility(VISIBLE);
    }
}
