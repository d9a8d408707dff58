/*
 * Shows a list of Country rows, each with a flag, a name and a radio button, and keeps at most one
 * of them selected. setRegions supplies the list and the initial pick. A tap on the row or on its
 * radio button moves the selection, redraws the old and new rows and notifies the listener. The
 * checked state is taken from selectedRegion on every bind, not from the radio buttons themselves.
 */
package com.bratelor.android.gse_v2.region;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;

import fenrero.models.country.Country;

public class RegionAdapter extends RecyclerView.Adapter {
    private List<Country> regions = new LinkedList<>();
    private OnRegionSelectedListener listener;
    private Country selectedRegion = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a RegionHolder, because onCreateViewHolder only builds those.
        RegionHolder country = (RegionHolder) holder;
        bindRegion(country, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // createRegionHolder does not use the int argument; all rows share one layout.
        return createRegionHolder(parent, position);
    }

    public RegionHolder createRegionHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(2130903527, parent, false);
        return new RegionHolder(itemView);
    }

    public void bindRegion(RegionHolder holder, int position) {
        final Country country = regions.get(position);
        String name = country.getName();

        holder.regionFlag.setImageResource(getFlagResource(country));
        holder.region.setText(name);
        // The comparison uses equals, so a Country that equals the stored pick shows as checked
        // even when it is a different instance.
        holder.radioButton.setChecked(country.equals(selectedRegion));

        // Listeners are reset on every bind because holders are recycled; the captured final
        // country ties each click to the row's current item.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRegion(country);
            }
        });
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRegion(country);
            }
        });
    }

    private int getFlagResource(Country country) {
        final int flagResource;
        // Codes that match no case fall through to the default, which uses the same drawable as
        // USA.
        switch (country.getCode()) {
            case "USA":
                flagResource = 2130837992;
                break;
            case "GBR":
                flagResource = 2130837988;
                break;
            case "CAN":
                flagResource = 2130837824;
                break;
            case "SGP":
                flagResource = 2130837958;
                break;
            case "IRL":
                flagResource = 2130837882;
                break;
            case "KOR":
                flagResource = 2130837883;
                break;
            default:
                flagResource = 2130837992;
        }
        return flagResource;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    private void selectRegion(Country region) {
        // The old index is read before selectedRegion is overwritten, so both the previously
        // checked row and the newly checked row get redrawn.
        int oldIndex = regions.indexOf(selectedRegion);
        selectedRegion = region;
        int index = regions.indexOf(selectedRegion);
        notifyItemChanged(oldIndex);
        notifyItemChanged(index);

        // The listener is optional; the visual selection changes either way.
        if (listener != null) {
            listener.onRegionSelected(region);
        }
    }

    public void setOnRegionSelectedListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRegionSelectedListener {
        void onRegionSelected(Country region);
    }

    public void setRegions(List<Country> organizations, Country selectedRegion) {
        // The caller's list is kept as given, not copied, and the whole list is redrawn.
        this.regions = organizations;
        this.selectedRegion = selectedRegion;
        notifyDataSetChanged();
    }

    public class RegionHolder extends RecyclerView.ViewHolder {
        @BindView(2131887656)
        View contentView;
        @BindView(2131887657)
        ImageView regionFlag;
        @BindView(2131887659)
        TextView region;
        @BindView(2131887658)
        RadioButton radioButton;

        public RegionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
