// Stand-in for com.applidium.headerlistview (not served here): a list adapter made of sections, each with an
// optional header row above its rows.
package com.applidium.headerlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class SectionAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    /** The number of sections. */
    public abstract int a();

    /** The number of rows in section. */
    public abstract int a(int section);

    /** Whether section has a header row. */
    public abstract boolean b(int section);

    /** The header view of section. */
    public abstract View a(int section, View convertView, ViewGroup parent);

    /** The view of a row of section. */
    public abstract View a(int section, int row, View convertView, ViewGroup parent);

    /** The item of a row of section. */
    public abstract Object a(int section, int row);

    /** The section of a list position. */
    int sectionOf(int position) {
        int start = 0;
        for (int section = 0, sections = a(); section < sections; section++) {
            int end = start + (b(section) ? 1 : 0) + a(section);
            if (position < end) {
                return section;
            }
            start = end;
        }
        return -1;
    }

    /** The row within its section of a list position; -1 for a header. */
    private int rowOf(int position) {
        int start = 0;
        for (int section = 0, sections = a(); section < sections; section++) {
            int header = b(section) ? 1 : 0;
            int end = start + header + a(section);
            if (position < end) {
                return position - start - header;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0, sections = a(); section < sections; section++) {
            count += (b(section) ? 1 : 0) + a(section);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int row = rowOf(position);
        return row < 0 ? null : a(sectionOf(position), row);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rowOf(position) < 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return rowOf(position) >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = sectionOf(position);
        int row = rowOf(position);
        return row < 0 ? a(section, convertView, parent) : a(section, row, convertView, parent);
    }
}
