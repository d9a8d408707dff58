/*
 * Feeds a RecyclerView a list of monitored regions: one summary text row, then the geographic
 * regions, then a fixed beacons header row, then the beacon regions. setRegions sorts an incoming
 * list into the two internal lists by region type, and setSummary stores the summary text; both
 * then call notifyDataSetChanged. The RecyclerView then asks getItemCount and getItemViewType,
 * which work out each row's type from the size of the geographic list. onBindViewHolder dispatches
 * on that type to a bind method, which maps the position back to a list index and formats the
 * row's text.
 */
package com.bratelor.android.myaccount.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.pages.view.BasicSelectableElementView;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.device.MonitoredRegion;

/**
 * View types: 0 = summary, 1 = beacons header, 2 = geographic region, 3 = beacon region.
 * Rows are laid out as summary, geographic regions, beacons header, beacon regions.
 */
public class MonitoredRegionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both lists are filled only by setRegions, and row positions are computed from their sizes,
     * so they must not change without a following notify call.
     */
    private List<MonitoredRegion> beaconRegions = new ArrayList<>();
    private List<MonitoredRegion> geographicRegions = new ArrayList<>();
    /**
     * Stays null until setSummary is called; bindSummary shows an empty string in its place.
     */
    private String summary;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                //noinspection unchecked
                return new SimpleViewHolder((TextView)inflater.inflate(R.layout.view_monitored_region_summary, parent, false));
            case 1:
                //noinspection unchecked
                return new SimpleViewHolder((TextView)inflater.inflate(R.layout.view_monitored_region_summary, parent, false));
            case 2:
                //noinspection unchecked
                return new SimpleViewHolder((BasicSelectableElementView)inflater.inflate(R.layout.view_basic_selectable_element, parent, false));
            case 3:
                //noinspection unchecked
                return new SimpleViewHolder((BasicSelectableElementView)inflater.inflate(R.layout.view_basic_selectable_element, parent, false));
            default:
                // Reached for any view type other than 0 to 3, and getItemViewType never returns
                // such a type.
                throw new IllegalStateException("All item types must create their own ViewHolder");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each case must match a type returned by getItemViewType, since the bind methods cast the
        // holder's view to the class that onCreateViewHolder inflated for that type.
        switch (getItemViewType(position)) {
            case 0:
                bindSummary(holder);
                break;
            case 1:
                bindPlaceholder(holder);
                break;
            case 2:
                bindGeographicRegion(holder, position);
                break;
            case 3:
                bindBeaconRegion(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 geographic and 3 beacon regions, position 0 is the summary, 1 and 2
        // are geographic, 3 is the header, and 4 to 6 are beacons.
        if (position == 0) {
            return 0;
        } else if (position < geographicRegions.size() + 1) {
            return 2;
        } else if (position == geographicRegions.size() + 1) {
            return 1;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted, so the count is at least 2 and the header appears
        // even with no beacon regions; the example above gives 1 + 1 + 2 + 3 = 7.
        int summaryOffset = 1;
        int placeholderOffset = 1;
        return summaryOffset + placeholderOffset + geographicRegions.size() + beaconRegions.size();
    }

    private void bindBeaconRegion(final RecyclerView.ViewHolder holder, final int position) {
        // Subtracts the summary row, the header row and the geographic rows; with 2 geographic
        // regions, position 4 gives index 0.
        final MonitoredRegion region = beaconRegions.get(position - 2 - geographicRegions.size());
        final BasicSelectableElementView view = (BasicSelectableElementView) holder.itemView;
        view.reset();

        final Context context = view.getContext();
        //noinspection WrongThread
        final String value = String.format("%s\n%s\n%s\n%s",
                context.getString(R.string.monitored_region_location_title,
                        region.getLocationName()),
                context.getString(R.string.monitored_region_region_beacon_uuid,
                        region.getBeaconUUID().or("")),
                context.getString(R.string.monitored_region_region_major,
                        region.getBeaconMajor().or("")),
                context.getString(R.string.monitored_region_region_minor,
                        region.getBeaconMinor().or("")));

        view.setTitle(region.getDeviceName());
        view.setValue(value);
    }

    private void bindPlaceholder(final RecyclerView.ViewHolder holder) {
        final TextView view = (TextView) holder.itemView;
        view.setText(R.string.monitored_region_beacons_title);
    }

    private void bindGeographicRegion(final RecyclerView.ViewHolder holder, final int position) {
        // Only the summary row comes before the geographic regions, so position 1 is index 0.
        final MonitoredRegion region = geographicRegions.get(position - 1);
        final BasicSelectableElementView view = (BasicSelectableElementView) holder.itemView;
        view.reset();

        final Context context = view.getContext();
        //noinspection WrongThread
        final String value = String.format("%s\n%s\n%s\n%s",
                context.getString(R.string.monitored_region_location_title,
                        region.getLocationName()),
                context.getString(R.string.latitude, region.getLatitude()),
                context.getString(R.string.longitude, region.getLongitude()),
                context.getString(R.string.radius, region.getRegionRadius()));

        view.setTitle(region.getDeviceName());
        view.setValue(value);
    }

    private void bindSummary(final RecyclerView.ViewHolder holder) {
        final TextView view = (TextView) holder.itemView;
        // Passes a line break and the summary as format arguments, with a null summary replaced by
        // an empty string.
        final String text = view.getResources().getString(R.string.monitored_region_summary, "\n",
                summary == null ? "": summary);
        view.setText(text);
    }

    public void setSummary(final String summary) {
        this.summary = summary;
        notifyDataSetChanged();
    }

    public void setRegions(final List<MonitoredRegion> beaconRegions) {
        // Clearing first makes each call replace the previous regions rather than add to them.
        this.beaconRegions.clear();
        this.geographicRegions.clear();

        for (final MonitoredRegion region : beaconRegions) {
            // Regions keep their input order within each type; a region of any type other than
            // BEACON or GEOGRAPHIC is not shown.
            switch (region.getRegionType()) {
                case BEACON:
                    this.beaconRegions.add(region);
                    break;
                case GEOGRAPHIC:
                    this.geographicRegions.add(region);
                    break;
            }
        }

        notifyDataSetChanged();
    }
}
