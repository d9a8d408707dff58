/*
 * Shows a list of icon names as images in a RecyclerView and tracks which one is selected.
 * setIcons replaces the list and the selection. onBindViewHolder loads each image with Picasso
 * from baseUrl plus the icon name and dims unselected icons. A tap calls setSelectedIcon before
 * notifying the listener. Selection is matched by string equality on the icon name.
 */
package com.bratelor.android.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceIconAdapter extends RecyclerView.Adapter<SimpleViewHolder<ImageView>> {
    private final Picasso picasso;
    private final String baseUrl;
    private List<String> icons = new ArrayList<>();
    private String selectedIcon;
    private OnIconSelectListener listener;

    @Inject
    public DeviceIconAdapter(final Picasso picasso,
                             final String baseUrl) {
        this.picasso = Preconditions.checkNotNull(picasso);
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ImageView> holder, int i) {
        final String icon = icons.get(i);
        // appendPath adds the name as one encoded path segment, so a base ending in /icons with
        // icon fan.png gives .../icons/fan.png.
        final String uri = Uri.parse(baseUrl).buildUpon().appendPath(icons.get(i)).build().toString();
        final ImageView view = holder.getView();
        // Full opacity marks the selected icon; all others are drawn at half.
        view.setAlpha(icon.equals(selectedIcon) ? 1.0f : 0.5f);
        picasso.load(uri).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the listener hears of the tap.
                setSelectedIcon(icon);

                if (listener != null) {
                    listener.onIconSelected(icon);
                }
            }
        });
    }

    @Override
    public SimpleViewHolder<ImageView> onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new SimpleViewHolder<>((ImageView) inflater.inflate(R.layout.list_item_icon, viewGroup, false));
    }

    public void setIcons(final List<String> icons, final String selectedIcon) {
        // The given list is copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        this.icons.clear();
        this.icons.addAll(icons);
        this.selectedIcon = selectedIcon;
        notifyDataSetChanged();
    }

    public void setOnIconSelectListener(OnIconSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIcon(String icon) {
        // Only the old and new rows rebind: with the old icon at 2 and the new one at 5, this
        // notifies 2 and 5. A name not in the list gives -1 and is skipped; with duplicate names
        // only the first matching row is refreshed.
        final int previousSelected = icons.indexOf(selectedIcon);
        final int newSelected = icons.indexOf(icon);
        selectedIcon = icon;

        if (previousSelected != -1) {
            notifyItemChanged(previousSelected);
        }
        if (newSelected != -1) {
            notifyItemChanged(newSelected);
        }
    }

    public interface OnIconSelectListener {
        void onIconSelected(String iconSelected);
    }
}
