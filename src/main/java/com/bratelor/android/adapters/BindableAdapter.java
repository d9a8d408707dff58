/*
 * Splits row handling so subclasses supply getCount, getItem, newView and bindView. getView and
 * getDropDownView create a row only when the list passes no recycled view, and then always bind
 * the item at that position into it.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter split into making a row view (newView) and filling it with an item (bindView);
 * rows are recycled. Drop-down rows are made and filled the same way unless a subclass says
 * otherwise.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the context and handed to every newView and
        // newDropDownView call.
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an id names a row slot rather than a particular item
        // and changes when items move.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        // A recycled view skips newView and is only bound again, so bindView must set every field
        // it uses, or data from the previous item stays visible.
        if (view == null) {
            view = newView(inflater, position, container);
            if (view == null) {
                // A null row fails here, naming the method at fault, rather than later inside the
                // list widget.
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        bindView(getItem(position), position, view);
        return view;
    }

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);

    @Override
    public final View getDropDownView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = newDropDownView(inflater, position, container);
            if (view == null) {
                throw new IllegalStateException("newDropDownView result must not be null.");
            }
        }
        bindDropDownView(getItem(position), position, view);
        return view;
    }

    /**
     * By default drop-down rows are made like normal rows; overriding only this still binds them
     * through bindView via bindDropDownView.
     */
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return newView(inflater, position, container);
    }

    public void bindDropDownView(T item, int position, View view) {
        bindView(item, position, view);
    }
}
