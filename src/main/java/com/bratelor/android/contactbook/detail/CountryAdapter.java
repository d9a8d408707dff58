/*
 * Lists countries as clickable text rows in a RecyclerView. setCountries replaces the adapter's
 * own copy and rebinds every row, and the holder methods inflate and bind one TextView per
 * country. A tap reports the country at the row's current position to the listener set through
 * setCountrySelectListener.
 */
package com.bratelor.android.contactbook.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.contactbook.edit.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<SimpleViewHolder<TextView>> {

    /**
     * Adapter-owned list. setCountries copies into it, so later changes to the caller's list are
     * not shown until setCountries is called again.
     */
    private List<Country> countries = new ArrayList<>();
    private OnCountrySelectListener countrySelectListener;

    @Override
    public void onBindViewHolder(final SimpleViewHolder<TextView> holder, final int position) {
        bindCountry(holder, position);
    }

    @Override
    public SimpleViewHolder<TextView> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createCountryViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void bindCountry(final SimpleViewHolder<TextView> holder, final int position) {
        final TextView view = holder.getView();
        view.setText(countries.get(position).getCountry());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The position is read at click time rather than captured at bind time, because
                // rows can move after binding. NO_POSITION means the row has no adapter position
                // any more, and the click is dropped, as is any click while no listener is set.
                final int adapterPosition = holder.getAdapterPosition();
                if (countrySelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    countrySelectListener.onCountrySelected(countries.get(adapterPosition));
                }
            }
        });
    }

    public SimpleViewHolder<TextView> createCountryViewHolder(final ViewGroup parent, final int viewType) {
        // The row layout's root must be a TextView. attachToRoot is false because RecyclerView
        // attaches the view itself.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                                                 .inflate(R.layout.view_country_item, parent, false);
        return new SimpleViewHolder<>(view);
    }

    public void setCountries(final List<Country> countries) {
        this.countries.clear();
        this.countries.addAll(countries);
        // Signals a full data change, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setCountrySelectListener(OnCountrySelectListener countrySelectListener) {
        this.countrySelectListener = countrySelectListener;
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(final Country country);
    }
}
