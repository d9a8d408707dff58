/*
 * Lists EditSceneItem rows, inflating one layout per item type and failing on any type it does not
 * map. Rows for which EditSceneDataBinderHelper returns a DataBinder are bound through it, and
 * device and header rows are then filled directly. The helper reads rows back through getItem and
 * indexOfItem, so every replacement of the list updates items first and then hands the old and new
 * lists to the helper's update. Taps report the item together with its binder, which may be null,
 * to OnItemClickListener. saveState and restoreState pass the Bundle on to the helper.
 */
package com.bratelor.android.scenes.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.scenes.model.edit_scene_item.DeviceItem;
import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;
import com.bratelor.android.scenes.model.edit_scene_item.HeaderItem;
import com.bratelor.android.scenes.view.DeviceSettingsView;
import com.bratelor.android.scenes.view.SceneHeaderView;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditSceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EditSceneItem> items = new ArrayList<>();
    /**
     * Created in the constructor with this adapter, so the helper and the adapter refer to each
     * other. It supplies per-item binders and handles their saved state.
     */
    private EditSceneDataBinderHelper dataBinderHelper;
    /**
     * Null until setOnItemClickListener is called; clicks are dropped meanwhile.
     */
    private OnItemClickListener listener;

    @Inject
    public EditSceneAdapter(Activity activity) {
        dataBinderHelper = new EditSceneDataBinderHelper(activity, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is both the view type and the key for the layout in onCreateViewHolder.
        return getItem(position).getType();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, int i) {
        final EditSceneItem item = getItem(i);
        // An absent binder becomes null, and the click callback below passes that null on as is.
        final DataBinder dataBinder = dataBinderHelper.getBinder(item).orNull();

        // item and dataBinder are captured at bind time. Clicks are ignored without a listener or
        // when vh.getAdapterPosition() is RecyclerView.NO_POSITION.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(item, dataBinder);
                }
            }
        });

        if (dataBinder != null) {
            // The binder fills the view first, and the switch below then binds device and header
            // rows.
            dataBinder.bind(vh.itemView);
        }

        // Types other than device and header rely on their binder, if they have one, for their
        // content.
        switch (item.getType()) {
            case EditSceneItem.TYPE_DEVICE:
                bindDeviceItem(item, vh);
                break;
            case EditSceneItem.TYPE_HEADER:
                bindHeaderItem(item, vh);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResource;
        switch (viewType) {
            case EditSceneItem.TYPE_DEVICE:
                layoutResource = 2130903450;
                break;
            case EditSceneItem.TYPE_ADD_DEVICE:
                layoutResource = 2130903449;
                break;
            case EditSceneItem.TYPE_HEADER:
                layoutResource = 2130903531;
                break;
            case EditSceneItem.TYPE_DELETE_SCENE:
                layoutResource = 2130903421;
                break;
            case EditSceneItem.TYPE_SCENE_INFO:
                layoutResource = 2130903452;
                break;
            case EditSceneItem.TYPE_TEST_SCENE:
                layoutResource = 2130903558;
                break;
            default:
                // An item type without a layout fails here rather than at bind time.
                throw new IllegalStateException("Must handle all ItemTypes");
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The bind methods cast itemView to the view class for the type, so each layout's root
        // must be that class.
        return new SimpleViewHolder<>(inflater.inflate(layoutResource, parent, false));
    }

    public void saveState(Bundle outState) {
        dataBinderHelper.saveState(outState);
    }

    public void restoreState(Bundle savedInstanceState) {
        dataBinderHelper.restoreState(savedInstanceState);
    }

    private void bindDeviceItem(final EditSceneItem item, final RecyclerView.ViewHolder vh) {
        DeviceItem deviceItem = (DeviceItem) item;
        DeviceSettingsView view = (DeviceSettingsView) vh.itemView;
        view.setDeviceConfiguration(deviceItem.getDeviceConfiguration());
    }

    private void bindHeaderItem(final EditSceneItem item, final RecyclerView.ViewHolder vh) {
        SceneHeaderView view = (SceneHeaderView) vh.itemView;
        HeaderItem headerItem = (HeaderItem) item;
        // This runs after onBindViewHolder set a click listener, which also made the view
        // clickable. Turning clickable off afterwards keeps header taps from reaching the
        // listener.
        view.setClickable(false);
        view.setTitle(headerItem.getTitle());
        // An absent subtitle is passed as null.
        view.setSubtitle(headerItem.getSubtitle().orNull());
    }

    public void clearItems() {
        // Goes through setItems so that the helper also sees every old row removed.
        setItems(new ArrayList<EditSceneItem>());
    }

    public EditSceneItem getItem(int i) {
        return items.get(i);
    }

    /**
     * Exposes the helper's lookup so callers can reach a row's binder outside a click.
     */
    public Optional<? extends DataBinder<?>> getDataBinder(EditSceneItem item) {
        return dataBinderHelper.getBinder(item);
    }

    public int indexOfItem(EditSceneItem item) {
        // Matches by equals; returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<EditSceneItem> model) {
        // The old rows are copied before clearing, because items is cleared in place and the
        // helper needs the previous contents to compare.
        List<EditSceneItem> oldItems = new ArrayList<>(items);
        items.clear();
        items.addAll(model);
        // This method makes no notify call itself; both lists go to dataBinderHelper.update.
        dataBinderHelper.update(oldItems, model);
    }

    /**
     * Both lists are copied so the callback works on fixed snapshots even if the caller later
     * changes editSceneItems. Rows match by getId(), which must not be null on old items.
     */
    public void setItemsWithDiff(List<EditSceneItem> editSceneItems) {

        final List<EditSceneItem> oldList = new ArrayList<>(items);
        final List<EditSceneItem> newList = new ArrayList<>(editSceneItems);

        items.clear();
        // items is refilled before update because the helper's getItem and getPosition read this
        // adapter, so they must see the new rows.
        items.addAll(editSceneItems);

        dataBinderHelper.update(oldList, newList, new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows with equal ids but unequal items are reported as changed.
                return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * dataBinder is null for rows that have no binder.
         */
        void onItemClick(EditSceneItem model, DataBinder<?> dataBinder);

    }
}
