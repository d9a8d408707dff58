/*
 * Feeds a RecyclerView that shows an editable room: a header row for the room's name and image,
 * one draggable row per device tile, and a footer with add and delete buttons. The owner
 * configures it through the setters, then setDeviceTiles fills one list whose first and last
 * entries are null placeholders for the header and footer, and every position calculation relies
 * on that layout. Device rows report checkbox changes through updateSelection, which keeps at most
 * one selected member id and refreshes the affected rows. When the drag library moves a row,
 * onMoveItem reorders the list and publishes the device tiles in their new order.
 */
package com.bratelor.android.rooms.edit;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

import fenrero.Endpoint;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Tile;

import timber.log.Timber;

public class EditRoomDraggableAdapter extends RecyclerView.Adapter implements DraggableItemAdapter {

    /**
     * Maps each row kind to the view type id returned by getItemViewType, and back again in
     * onCreateViewHolder.
     */
    private enum ItemType {

        HEADER(0),
        DEVICE(1),
        FOOTER(2);

        final int itemId;

        ItemType(int itemId) {
            this.itemId = itemId;
        }

        /**
         * Linear scan over the three values; any other id throws.
         */
        static ItemType fromItemTypeId(int typeId) {
            for (ItemType type : values()) {
                if (type.itemId == typeId) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown itemType id of " + typeId);
        }
    }

    private final LayoutInflater inflater;
    /**
     * Holds the most recently created header view, or null until a header row is created while a
     * room is set.
     */
    private EditRoomListHeader header;
    private Picasso picasso;
    private final Endpoint endpoint;

    private RoomTile room;
    /**
     * Index 0 and the last index hold null for the header and footer; until setDeviceTiles runs
     * the list is empty and no rows are shown at all.
     */
    private List<DeviceTile> deviceTiles = new ArrayList<>();
    private final DisplayableTileConverter tileConverter;
    private SubscriptionManager subscriptions;

    /**
     * Remembers an image set before the header exists, so onCreateViewHolder can apply it later.
     */
    private boolean hasRoomImage = false;
    private String roomImageUrl;
    private String roomName;

    /**
     * Member id of the selected device, or null when none is selected.
     */
    private String selectedMemberId;

    /**
     * Callbacks default to no-op actions, so they can be invoked before an owner sets them.
     */
    private Action1<String> onDeviceSelected = Actions.empty();
    private Action1<List<Tile>> onItemsReordered = Actions.empty();
    private Action1<DeviceTile> onItemClick = Actions.empty();
    private Action0 onAddAction = Actions.empty();
    private Action0 onImageSelect = Actions.empty();
    private Action0 onDeleteAction = Actions.empty();

    @Inject
    EditRoomDraggableAdapter(final Activity activity,
                             final Picasso picasso,
                             final Endpoint endpoint,
                             final DisplayableTileConverter tileConverter,
                             final SubscriptionManager subscriptions) {

        this.inflater = LayoutInflater.from(activity);
        this.picasso = picasso;
        this.endpoint = endpoint;
        this.tileConverter = tileConverter;
        this.subscriptions = subscriptions;
        // Stable ids let RecyclerView track each row by getItemId while rows are moved.
        setHasStableIds(true);
    }

    /**
     * Updates a header that already exists at once, and otherwise stores the value for when the
     * header is created.
     */
    final void setRoomImage(String room) {
        roomImageUrl = room;
        hasRoomImage = true;
        if (header != null) {
            header.setRoomImage(room);
        }
    }


    final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    final void setRoom(RoomTile roomTile) {
        room = roomTile;
    }

    final RoomTile getRoom() {
        return room;
    }

    /**
     * Selects a device by member id with the same row refresh and callback as ticking its
     * checkbox.
     */
    public void selectDevice(String memberId) {
        updateSelection(memberId, true);
    }

    /**
     * Example: three tiles give a list of five entries, with devices at positions 1 to 3 and the
     * footer at 4. A null argument fails here, before the old content is cleared.
     */
    final void setDeviceTiles(List<DeviceTile> deviceTiles) {
        Preconditions.checkNotNull(deviceTiles, "Device tiles may not be null.");
        this.deviceTiles.clear();
        this.deviceTiles.add(null); // header
        this.deviceTiles.addAll(deviceTiles);
        this.deviceTiles.add(null); // footer
        notifyDataSetChanged();
    }

    final void setOnDeviceSelectedAction(Action1<String> onDeviceSelected) {
        this.onDeviceSelected = onDeviceSelected;
    }

    /**
     * The footer receives the add and delete actions only when its view is created, so these
     * setters reach only footers created after the call.
     */
    final void setAddAction(Action0 addAction) {
        this.onAddAction = addAction;
    }

    final void setOnItemsReorderedAction(Action1<List<Tile>> onItemsReordered) {
        // Rejects null because onMoveItem subscribes this action directly without a null check.
        this.onItemsReordered = Preconditions.checkNotNull(onItemsReordered, "On items reordered may not be null.");
    }

    final void setOnItemClickAction(Action1<DeviceTile> onItemClick) {
        this.onItemClick = onItemClick;
    }

    final void setImageSelectionAction(Action0 onImageSelect) {
        // Rejects null because the header receives this action as it is when the header is
        // created.
        this.onImageSelect = Preconditions.checkNotNull(onImageSelect, "Image selection action may not be null.");
    }

    final void setDeleteAction(Action0 action) {
        onDeleteAction = Preconditions.checkNotNull(action, "Delete action may not be null.");
    }

    /**
     * Reads the name from the header view, so the result is null while no header exists.
     */
    final String getHeaderName() {
        return header == null ? null : header.getName();
    }

    @Override
    public final EditRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemType itemType = ItemType.fromItemTypeId(viewType);
        View itemView;
        switch (itemType) {
            case HEADER:
                itemView = inflater.inflate(R.layout.cell_edit_room_header, parent, false);
                // Without a room, the header view is inflated but neither bound nor stored, so
                // hasHeader stays false and getHeaderName returns null.
                if (room == null) {
                    Timber.e("Cannot bind EditRoomListHeader without RoomTile");
                    break;
                }

                header = (EditRoomListHeader) itemView;
                // The image selection action is captured here, so it must be set before the header
                // is created.
                header.bindRoom(endpoint, room, picasso, onImageSelect);

                if (hasRoomImage) {
                    header.setRoomImage(roomImageUrl);
                }
                // A null or empty stored name leaves whatever bindRoom put into the header.
                if (!TextUtils.isEmpty(roomName)) {
                    header.setRoomName(roomName);
                }
                break;
            case DEVICE:
                itemView = inflater.inflate(R.layout.cell_room_device_item, parent, false);
                break;
            case FOOTER:
                itemView = inflater.inflate(R.layout.view_edit_room_footer, parent, false);
                EditRoomListFooter footer = (EditRoomListFooter) itemView;
                footer.setClickActions(onAddAction, onDeleteAction);
                break;
            default:
                throw new IllegalArgumentException("Unknown item type");
        }
        return new EditRoomViewHolder(itemView, itemType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EditRoomViewHolder) holder, position);
    }

    public final void bindItem(EditRoomViewHolder holder, int position) {
        switch (holder.itemType) {
            case HEADER:
                break;
            case DEVICE:
                // Only device rows hold an EditRoomDeviceListItem; deviceItem is null for the
                // header and footer, which never reach this branch.
                final EditRoomDeviceListItem item = holder.deviceItem;
                final DeviceTile deviceTile = getDeviceTile(position);

                // The converter may return a display variant of the tile; when it returns absent,
                // the original tile is shown. The cast requires any converted tile to be a
                // DeviceTile.
                final DeviceTile tile = (DeviceTile) tileConverter.convert(deviceTile).or(deviceTile);

                final Action1<Boolean> checkAction = new Action1<Boolean>() {
                    @Override
                    public void call(Boolean checked) {
                        // Selection uses the original tile's member id, not the converted one's,
                        // and a tile without an id passes null.
                        updateSelection(deviceTile.getMemberId().orNull(), checked);
                    }
                };
                final Action0 removeAction = new Action0() {
                    @Override
                    public void call() {
                        // The remove button reports the original tile through the item click
                        // action.
                        if (onItemClick != null) {
                            onItemClick.call(deviceTile);
                        }
                    }
                };
                // With no selection the comparison is against null and is false, so every row
                // shows unchecked.
                item.bindTile(tile, deviceTile.getMemberId().or("").equals(selectedMemberId), checkAction, removeAction);
                break;
            case FOOTER:
                break;
            default:
                throw new IllegalStateException("Unknown item type.");
        }

    }

    /**
     * Returns the first non-placeholder tile whose member id equals the given one; a null or empty
     * id, or no match, gives absent.
     */
    private Optional<DeviceTile> findDeviceTile(String memberId) {
        if (!TextUtils.isEmpty(memberId)) {
            for (final DeviceTile tile : deviceTiles) {
                if (tile == null) {
                    // skip the header and footer placeholders
                    continue;
                }
                if ((tile.getMemberId().or("").equals(memberId))) {
                    return Optional.of(tile);
                }
            }
        }
        return Optional.absent();
    }

    /**
     * Example: with "a" selected, ticking "b" stores "b" and refreshes rows a and b, so a redraws
     * unchecked. Unticking "b" then stores null and refreshes row b twice, once as the old
     * selection and once as the new one.
     */
    private void updateSelection(final String newSelectedMemberId, final boolean isSelected) {
        final String oldSelectedMemberId = selectedMemberId;
        this.selectedMemberId = isSelected ? newSelectedMemberId : null;
        final DeviceTile oldSelectedTile = findDeviceTile(oldSelectedMemberId).orNull();
        if (oldSelectedTile != null) {
            // indexOf matches by equals, so among equal tiles only the first position is
            // refreshed.
            notifyItemChanged(deviceTiles.indexOf(oldSelectedTile));
        }
        final DeviceTile newSelectedTile = findDeviceTile(newSelectedMemberId).orNull();
        if (newSelectedTile != null) {
            notifyItemChanged(deviceTiles.indexOf(newSelectedTile));
        }
        // This guard is needed because setOnDeviceSelectedAction accepts null; the callback
        // receives null after an untick.
        if (onDeviceSelected != null) {
            onDeviceSelected.call(selectedMemberId);
        }
    }

    @Override
    public final int getItemCount() {
        return deviceTiles.size();
    }

    @Override
    public final long getItemId(int position) {
        // The header gets 0, the footer -1 and each device its tile's hashCode, so two equal tiles
        // share an id.
        return (position == 0) ? 0 : isFooterPosition(position) ? -1 : getDeviceTile(position).hashCode();
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return canStartDragAt((EditRoomViewHolder) holder, position, x, y);
    }

    /**
     * A drag begins only when the touch coordinates passed by the library fall inside this row's
     * drag handle.
     */
    public final boolean canStartDragAt(EditRoomViewHolder holder, final int position, final int x, final int y) {
        // The header and footer never start a drag.
        if (position == 0 || isFooterPosition(position)) {
            // Returning here also keeps the null deviceItem of these holders from being
            // dereferenced.
            return false;
        }
        final EditRoomDeviceListItem item = holder.deviceItem;
        return hitTestDragHandle(item.getDragHandle(), x, y);
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return getDraggableRange((EditRoomViewHolder) holder, position);
    }

    /**
     * Example: five entries give the range 1 to 3, which keeps device rows from crossing the
     * header or footer. The holder and position are not used.
     */
    public final ItemDraggableRange getDraggableRange(EditRoomViewHolder holder, final int position) {
        // the header and footer cannot be dragged
        return new ItemDraggableRange(1, getItemCount() - 2);
    }

    @Override
    public final void onMoveItem(final int oldPosition, final int newPosition) {
        // A move to the same position changes nothing, so no reorder is published.
        if (oldPosition != newPosition) {
            // Removing and then inserting shifts the rows in between by one: moving 1 to 3 in [h,
            // A, B, C, f] yields [h, B, C, A, f].
            final DeviceTile deviceTile = deviceTiles.remove(oldPosition);
            deviceTiles.add(newPosition, deviceTile);

            // The sublist drops the header and footer placeholders, and toTile only widens each
            // device tile to Tile for the reorder callback.
            final Subscription subscription = Observable
                    .from(deviceTiles.subList(1, deviceTiles.size() - 1))
                    .map(toTile)
                    .toList()
                    .subscribe(onItemsReordered);
            subscriptions.add(subscription);
            // The list is already updated before this notification, so positions match when
            // RecyclerView reacts.
            notifyItemMoved(oldPosition, newPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same position rules as getItemId: 0 is the header, the last index is the
        // footer, and anything else is a device.
        return (position == 0) ? ItemType.HEADER.itemId : isFooterPosition(position) ? ItemType.FOOTER.itemId : ItemType.DEVICE.itemId;
    }

    private DeviceTile getDeviceTile(int position) {
        return deviceTiles.get(position);
    }

    private boolean isFooterPosition(final int position) {
        // On an empty list this compares against -1, so no real position counts as the footer.
        return position == deviceTiles.size() - 1;
    }

    private boolean hitTestDragHandle(final View view, final int x, final int y) {
        // Adding 0.5 before the int cast rounds a positive translation to the nearest pixel, e.g.
        // 2.6 becomes 3.
        final int offset_x = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        final int offset_y = (int) (ViewCompat.getTranslationY(view) + 0.5f);

        final int view_offset_y = view.getTop() + offset_y;
        final int view_offset_x = view.getLeft() + offset_x;
        final int view_right = offset_x + view.getRight();
        final int view_bottom = offset_y + view.getBottom();

        // The bounds are inclusive on every side. Example: left 10, right 50 and translation 2.6
        // accept x from 13 to 53.
        return x >= view_offset_x && x <= view_right && y >= view_offset_y && y <= view_bottom;
    }

    public boolean hasHeader() {
        return header != null;
    }

    /**
     * deviceItem is set only when the inflated view is an EditRoomDeviceListItem, so it is null
     * for header and footer holders.
     */
    static final class EditRoomViewHolder extends AbstractDraggableItemViewHolder {
        final EditRoomDeviceListItem deviceItem;
        final ItemType itemType;

        public EditRoomViewHolder(final View itemView, final ItemType itemType) {
            super(itemView);
            if (itemView instanceof EditRoomDeviceListItem) {
                deviceItem = (EditRoomDeviceListItem) itemView;
            } else {
                deviceItem = null;
            }

            this.itemType = itemType;
        }
    }

    /**
     * Identity mapping that upcasts each DeviceTile to Tile for the reordered list.
     */
    private final Func1<DeviceTile, Tile> toTile = new Func1<DeviceTile, Tile>() {
        @Override
        public Tile call(DeviceTile deviceTile) {
            return deviceTile;
        }
    };
}
