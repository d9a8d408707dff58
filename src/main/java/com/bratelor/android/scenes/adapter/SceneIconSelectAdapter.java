/*
 * Shows every SceneIcon as a tile in enum order and marks the selected one. Taps do not change the
 * selection themselves; they report the tapped icon to OnItemSelectListener. The selection changes
 * only through setSelectedIcon, which repaints just the old and new selected positions.
 */
package com.bratelor.android.scenes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.scenes.model.SceneIcon;
import com.bratelor.android.scenes.view.SceneIconView;

import java.util.Arrays;
import java.util.List;

public class SceneIconSelectAdapter extends RecyclerView.Adapter {

    private OnItemSelectListener listener;
    /**
     * A fixed list in enum declaration order, so each position maps to one SceneIcon.
     */
    private final List<SceneIcon> icons = Arrays.asList(SceneIcon.values());
    /**
     * Null until setSelectedIcon is first called, and in that state no tile shows as selected.
     */
    private SceneIcon selectedIcon;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createIconViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored because every row is an icon tile. The inflated root must be a
     * SceneIconView for the cast to hold.
     */
    public SimpleViewHolder<SceneIconView> createIconViewHolder(ViewGroup parent, @SuppressWarnings("unused") int viewType) {
        SceneIconView view = (SceneIconView) LayoutInflater.from(parent.getContext())
            .inflate(2130903533, parent, false);
        return new SimpleViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // This unchecked cast holds because onCreateViewHolder only ever creates
        // SimpleViewHolder<SceneIconView>.
        bindIconViewHolder((SimpleViewHolder<SceneIconView>) vh, i);
    }

    public void bindIconViewHolder(final SimpleViewHolder<SceneIconView> holder, int i) {
        SceneIconView view = holder.getView();
        final SceneIcon icon = getIcon(i);

        // Identity comparison is enough for enum constants.
        view.bindIcon(icon, icon == selectedIcon);

        // The icon is looked up from holder.getAdapterPosition() at click time, not from the i captured at bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelect(getIcon(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    private SceneIcon getIcon(int i) {
        return icons.get(i);
    }

    private int indexOfIcon(SceneIcon icon) {
        // Returns -1 for null.
        return icons.indexOf(icon);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIcon(SceneIcon selectedIcon) {
        // Both indexes are computed before the field changes. For example, moving the selection
        // from position 1 to 4 rebinds only positions 1 and 4, while choosing the already selected
        // icon notifies nothing.
        final int newSelectedPosition = indexOfIcon(selectedIcon);
        final int oldSelectedPosition = indexOfIcon(this.selectedIcon);

        this.selectedIcon = selectedIcon;

        if (oldSelectedPosition != newSelectedPosition) {
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(newSelectedPosition);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(SceneIcon icon);
    }
}
