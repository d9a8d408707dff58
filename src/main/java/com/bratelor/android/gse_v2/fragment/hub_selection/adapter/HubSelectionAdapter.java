/*
 * Feeds a grid of hub icons, followed by one footer entry, to a RecyclerView. The constructor
 * builds the item list once from the HubSelectionIcon values. The list drops SH_2018 below API 18
 * and drops NO_HUB when asked. Each item's view type picks the layout to inflate and the binding
 * to apply. Icon clicks and footer clicks go to an OnItemSelectListener. The highlight moves only
 * when setSelectedIcon is called, which redraws the old and new rows.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.adapter;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionFooter;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIconItem;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionItem;
import com.bratelor.android.gse_v2.fragment.hub_selection.view.HubSelectionItemView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HubSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the available icons in enum order with the footer appended last. getItem,
     * getItemViewType and HubSelectionItemSpanSizeLookup all index into this list by adapter
     * position.
     */
    private List<HubSelectionItem> items = new ArrayList<>();

    /**
     * Stays null until setSelectedIcon is first called, so no icon is highlighted at the start.
     */
    private HubSelectionIcon selectedIcon;
    /**
     * Read only at click time, so it can be set after binding; while it is null, clicks do
     * nothing.
     */
    private OnItemSelectListener listener;

    /**
     * Passing true leaves out NO_HUB. On API 18 or later with N icons, including NO_HUB, that
     * gives N-1 icon items plus the footer, N items in all.
     */
    public HubSelectionAdapter(boolean excludeNoHub) {
        items = excludeNoHub ? buildItemsWithoutNoHub() : buildAllItems();
        items.add(new HubSelectionFooter());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, because RecyclerView attaches the
        // view itself; the layout comes from the view type.
        return new SimpleViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HubSelectionItem item = getItem(position);

        // Chooses the binding by the holder's view type, not by the item's class: 0 binds an icon
        // and 1 binds the footer. Any other type is left unbound.
        switch (holder.getItemViewType()) {
            case 0:
                bindItem(item, holder);
                break;
            case 1:
                bindFooter(holder);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item supplies its own view type, so it must be a value getLayoutRes accepts, or
        // creating the view throws.
        return items.get(position).getViewType();
    }

    private void bindItem(HubSelectionItem item, final RecyclerView.ViewHolder holder) {
        // Both casts rely on type-0 rows inflating a HubSelectionItemView and holding a
        // HubSelectionIconItem.
        final HubSelectionItemView view = (HubSelectionItemView) holder.itemView;
        final HubSelectionIconItem itemModel = (HubSelectionIconItem) item;

        // Marks the row as selected if it equals an item wrapped around the current selectedIcon.
        // This is computed at bind time, so the mark changes only after this row is rebound.
        view.bindIcon(itemModel.getIcon(), itemModel.equals(new HubSelectionIconItem(selectedIcon)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Looks up the item through getAdapterPosition when the click happens, rather
                    // than capturing the bind position, so the reported icon matches the row's
                    // current place. Clicking does not change selectedIcon; the listener has to
                    // call setSelectedIcon to move the highlight.
                    final HubSelectionIcon selectedIcon = ((HubSelectionIconItem) getItem(holder.getAdapterPosition())).getIcon();
                    listener.onIconSelected(selectedIcon);
                }
            }
        });
    }

    private void bindFooter(RecyclerView.ViewHolder holder) {
        // The footer carries no data; its click only forwards onFooterClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFooterClick();
                }
            }
        });
    }

    private int getLayoutRes(int viewType) {
        // Maps the two view types to layouts. Any new view type must be added here, or
        // onCreateViewHolder fails with IllegalStateException.
        switch (viewType) {
            case 1:
                return 2130903480;
            case 0:
                return 2130903482;
            default:
                throw new IllegalStateException("All types must be given layouts");
        }
    }

    public HubSelectionItem getItem(int position) {
        return items.get(position);
    }

    private List<HubSelectionIcon> getAvailableIcons() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove below would throw UnsupportedOperationException on it.
        List<HubSelectionIcon> icons = new ArrayList<>(Arrays.asList(HubSelectionIcon.values()));
        // Below API 18 (JELLY_BEAN_MR2), SH_2018 is never offered, whichever builder runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            icons.remove(HubSelectionIcon.SH_2018);
        }

        return icons;
    }

    // Excludes the no hub option.
    private List<HubSelectionItem> buildItemsWithoutNoHub() {
        final List<HubSelectionItem> items = new ArrayList<>();

        for (final HubSelectionIcon icon : getAvailableIcons()) {
            // NO_HUB is the only icon filtered out here; the rest keep enum order.
            if (icon != HubSelectionIcon.NO_HUB) {
                items.add(new HubSelectionIconItem(icon));
            }
        }

        return items;
    }

    // Includes the no hub option.
    private List<HubSelectionItem> buildAllItems() {
        final List<HubSelectionItem> items = new ArrayList<>();

        for (final HubSelectionIcon icon : getAvailableIcons()) {
            items.add(new HubSelectionIconItem(icon));
        }

        return items;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIcon(HubSelectionIcon selectedIcon) {
        // Enum identity check: choosing the current icon again causes no redraw.
        if (this.selectedIcon != selectedIcon) {
            final int newSelectedPosition = items.indexOf(new HubSelectionIconItem(selectedIcon));
            // Found before the field is overwritten, because it is looked up from the old
            // selectedIcon.
            final int oldSelectedPosition = items.indexOf(new HubSelectionIconItem(this.selectedIcon));

            this.selectedIcon = selectedIcon;
            // Both rows are redrawn, so the old one loses its highlight and the new one gains it.
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(newSelectedPosition);
        }
    }

    /**
     * Receives icon picks and footer clicks from the rows this adapter binds.
     */
    public interface OnItemSelectListener {
        void onIconSelected(HubSelectionIcon icon);

        void onFooterClick();
    }
}
