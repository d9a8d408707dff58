package com.bratelor.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A spinner adapter over all the constants of an enum, in declaration order, each shown by its
 * toString().
 */
public class EnumAdapter<E extends Enum<E>> extends BindableAdapter<E> {

    private final E[] values;

    public EnumAdapter(Context context, Class<E> enumType) {
        super(context);
        this.values = enumType.getEnumConstants();
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public E getItem(int position) {
        return values[position];
    }

    /**
     * The constant at the position, or null when the position is out of range.
     */
    public E getEnumValue(int position) {
        return position >= 0 && position < values.length ? values[position] : null;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false);
    }

    @Override
    public void bindView(E item, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.toString());
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }
}
