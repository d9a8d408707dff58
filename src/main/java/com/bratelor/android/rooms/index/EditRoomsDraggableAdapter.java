/*
 * Feeds the draggable room list. setRooms turns room tiles into unchecked items, and the
 * RecyclerView and drag-drop manager read and reorder that single list through the adapter
 * callbacks. getRoomTiles and getCheckedRoomTiles read the list back in its current order as
 * Observables that emit one list. A drag starts only when the touch lands inside a row's drag
 * handle, and each move changes the list in place, so the saved order matches the order on screen.
 */
package com.bratelor.android.rooms.index;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.Endpoint;
import fenrero.models.tiles.RoomTile;

class EditRoomsDraggableAdapter extends RecyclerView.Adapter<EditRoomsDraggableAdapter.EditRoomsViewHolder>
        implements DraggableItemAdapter<EditRoomsDraggableAdapter.EditRoomsViewHolder> {

    private final LayoutInflater inflater;
    private final Picasso picasso;
    private final Endpoint endpoint;

    /**
     * Empty until setRooms runs. It is then replaced as a whole on each load and changed in place
     * by onMoveItem.
     */
    private List<EditRoomsAdapterItem> items = Collections.emptyList();

    @Inject
    EditRoomsDraggableAdapter(Activity activity, Picasso picasso, Endpoint endpoint) {
        this.inflater = LayoutInflater.from(activity);
        this.picasso = picasso;
        this.endpoint = endpoint;

        // Stable ids come from getItemId and let the RecyclerView follow the same row as it moves
        // during a drag.
        setHasStableIds(true);
    }

    final void setRooms(List<RoomTile> roomTiles) {
        Preconditions.checkNotNull(roomTiles, "Rooms may not be null.");
        // toBlocking().single() runs the mapping synchronously, so items is already replaced when
        // notifyDataSetChanged fires. Every new item starts unchecked, so any earlier checks are
        // lost on reload. An empty input gives an empty list.
        items = Observable.from(roomTiles).map(new Func1<RoomTile, EditRoomsAdapterItem>() {
            @Override
            public EditRoomsAdapterItem call(RoomTile roomTile) {
                return toItem(roomTile);
            }

            public EditRoomsAdapterItem toItem(RoomTile tile) {
                return new EditRoomsAdapterItem(tile);
            }
        }).toList().toBlocking().single();
        notifyDataSetChanged();
    }

    /**
     * Emits exactly one list, in the items' current order at the time the Observable is iterated,
     * and then completes.
     */
    final Observable<List<RoomTile>> getRoomTiles() {
        return Observable.from(items).map(new Func1<EditRoomsAdapterItem, RoomTile>() {
            @Override
            public RoomTile call(EditRoomsAdapterItem editRoomsAdapterItem) {
                return toTile(editRoomsAdapterItem);
            }

            public RoomTile toTile(EditRoomsAdapterItem item) {
                return item.getTile();
            }
        }).toList();
    }

    /**
     * Works like getRoomTiles but keeps only checked items, so it emits an empty list when nothing
     * is checked.
     */
    final Observable<List<RoomTile>> getCheckedRoomTiles() {
        return Observable.from(items)
                .filter(new Func1<EditRoomsAdapterItem, Boolean>() {
                    @Override
                    public Boolean call(EditRoomsAdapterItem editRoomsAdapterItem) {
                        return isChecked(editRoomsAdapterItem);
                    }

                    public Boolean isChecked(EditRoomsAdapterItem item) {
                        return item.isChecked();
                    }
                })
                .map(new Func1<EditRoomsAdapterItem, RoomTile>() {
                    @Override
                    public RoomTile call(EditRoomsAdapterItem editRoomsAdapterItem) {
                        return toTile(editRoomsAdapterItem);
                    }

                    public RoomTile toTile(EditRoomsAdapterItem item) {
                        return item.getTile();
                    }
                }).toList();
    }

    @Override
    public EditRoomsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditRoomsDeviceListItem deviceListItem = (EditRoomsDeviceListItem) inflater.inflate(2130903448, parent, false);
        return new EditRoomsViewHolder(deviceListItem);
    }

    @Override
    public void onBindViewHolder(EditRoomsViewHolder viewHolder, int position) {
        EditRoomsAdapterItem item = getItem(position);
        viewHolder.listItem.bind(picasso, endpoint, item);
        // Applies the stored flag to a possibly recycled row. The item, not the checkbox, is the
        // source of truth for the checked state.
        viewHolder.listItem.setChecked(item.isChecked());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onCheckCanStartDrag(EditRoomsViewHolder editRoomsViewHolder, int position, int x, int y) {
        // A drag may start only when the touch falls inside the row's drag handle; touches
        // elsewhere on the row start nothing.
        return isInDragHandle(editRoomsViewHolder.listItem.getDragHandle(), x, y);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(EditRoomsViewHolder editRoomsViewHolder, int position) {
        // Null sets no range limit, so a row may be dropped at any position.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition lands the item exactly there. For
        // example, moving index 0 to 2 in [A,B,C,D] gives [B,C,D] and then [B,C,A,D].
        if (fromPosition != toPosition) {
            EditRoomsAdapterItem fromItem = items.remove(fromPosition);
            items.add(toPosition, fromItem);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id derives from the tile's hashCode only, so toggling the checked flag keeps it.
        return getItem(position).getTile().hashCode();
    }

    private EditRoomsAdapterItem getItem(int position) {
        return items.get(position);
    }

    private boolean isInDragHandle(View dragHandle, int x, int y) {
        // Adding 0.5 before the int cast rounds a positive translation to the nearest pixel. For
        // example, a translation of 3.6 becomes 4, which moves a left edge of 10 to 14.
        final int left = (int) (ViewCompat.getTranslationX(dragHandle) + 0.5f) + dragHandle.getLeft();
        final int right = (int) (ViewCompat.getTranslationX(dragHandle) + 0.5f) + dragHandle.getRight();
        final int top = (int) (ViewCompat.getTranslationY(dragHandle) + 0.5f) + dragHandle.getTop();
        final int bottom = (int) (ViewCompat.getTranslationY(dragHandle) + 0.5f) + dragHandle.getBottom();

        // All four bounds are inclusive and measured in the handle's parent coordinates, shifted
        // by the handle's translation.
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * Keeps the row view typed, so adapter callbacks reach bind, setChecked and the drag handle
     * without a cast.
     */
    static final class EditRoomsViewHolder extends AbstractDraggableItemViewHolder {

        final EditRoomsDeviceListItem listItem;

        public EditRoomsViewHolder(EditRoomsDeviceListItem listItem) {
            super(listItem);
            this.listItem = listItem;
        }
    }
}
