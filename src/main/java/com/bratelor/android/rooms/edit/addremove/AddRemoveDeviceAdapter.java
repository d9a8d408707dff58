/*
 * Shows one list with two sections: a header, the devices in the room as remove rows, a second
 * header, then the devices not in the room as add rows. Callers supply the room name, both device
 * lists and the add and remove actions through setters. They move devices between sections with
 * the add and remove methods, each of which refreshes the list. Every position calculation depends
 * on the current size of devicesInRoom.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action1;
import rx.functions.Actions;

import fenrero.models.device.Device;

@Singleton
final class AddRemoveDeviceAdapter extends BaseAdapter {
    /**
     * The two header rows sit at position 0 and right after the in-room devices.
     */
    private static final int HEADER_COUNT = 2;

    private final LayoutInflater inflater;
    private String roomName;

    /**
     * No-op defaults let rows be bound before the action setters are called.
     */
    private Action1<Device> removeDeviceAction = Actions.empty();
    private Action1<Device> addDeviceAction = Actions.empty();

    /**
     * The empty defaults reject add, so setDevicesInRoom and setDevicesNotInRoom must run before
     * the add and remove methods.
     */
    private List<Device> devicesInRoom = Collections.emptyList();
    private List<Device> devicesNotInRoom = Collections.emptyList();

    @Inject
    AddRemoveDeviceAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
    }

    void setRemoveDeviceFromRoomAction(Action1<Device> action) {
        removeDeviceAction = Preconditions.checkNotNull(action, "Remove device action may not be null.");
    }

    void setAddDeviceToRoomAction(Action1<Device> action) {
        addDeviceAction = Preconditions.checkNotNull(action, "Add device action may not be null.");
    }

    void setDevicesInRoom(List<Device> devicesInRoom) {
        // Copying into an ArrayList lets the later add and remove calls change it without touching
        // the caller's list.
        this.devicesInRoom = new ArrayList<>(Preconditions.checkNotNull(devicesInRoom));
        notifyDataSetChanged();
    }

    void setDevicesNotInRoom(List<Device> devicesNotInRoom) {
        this.devicesNotInRoom = new ArrayList<>(Preconditions.checkNotNull(devicesNotInRoom));
        notifyDataSetChanged();
    }

    void removeDeviceInRoom(Device device) {
        // Removal uses equals and drops only the first match. An absent device leaves the list
        // unchanged but still triggers a refresh.
        devicesInRoom.remove(device);
        notifyDataSetChanged();
    }

    void addDeviceInRoom(Device device) {
        devicesInRoom.add(device);
        notifyDataSetChanged();
    }

    void removeDeviceNotInRoom(Device device) {
        devicesNotInRoom.remove(device);
        notifyDataSetChanged();
    }

    void addDeviceNotInRoom(Device device) {
        devicesNotInRoom.add(device);
        notifyDataSetChanged();
    }

    void setRoomName(String roomName) {
        this.roomName = Preconditions.checkNotNull(roomName, "Room name may not be null.");
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 devices in the room and 3 not: 0 is a header, 1-2 are remove rows, 3 is a
        // header and 4-6 are add rows, for a count of 7. Position 7 or higher throws.
        int returnType;
        if (isHeader(position)) {
            returnType = ItemType.HEADER.id;
        } else if (position < devicesInRoom.size() + 1) {
            returnType = ItemType.ITEM_REMOVE.id;
        } else if  (position < devicesInRoom.size() + devicesNotInRoom.size() + HEADER_COUNT) {
            returnType = ItemType.ITEM_ADD.id;
        } else {
            throw new IllegalStateException("Unknown position");
        }
        return returnType;
    }

    @Override
    public int getCount() {
        return devicesInRoom.size() + devicesNotInRoom.size() + HEADER_COUNT;
    }

    @Override
    public Device getItem(int position) {
        Device device;
        if (isHeader(position)) {
            device = null;
        } else if (position < devicesInRoom.size() + 1) {
            device = devicesInRoom.get(position - 1);
        } else if  (position < devicesInRoom.size() + devicesNotInRoom.size() + HEADER_COUNT) {
            // Skips both headers and the in-room devices. In the example, position 4 gives index 4
            // - 2 - 2 = 0.
            device = devicesNotInRoom.get(position - HEADER_COUNT - devicesInRoom.size());
        } else {
            throw new IllegalStateException("Unknown position");
        }

        return device;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        View view = convertView;
        // getViewTypeCount is not overridden, so BaseAdapter reports one type and the list may
        // offer a recycled view of any row kind. The class check makes sure a mismatched view is
        // inflated anew.
        if (view == null
                || getItemViewType(position) == ItemType.HEADER.id && !(view instanceof AddRemoveHeader)
                || getItemViewType(position) == ItemType.ITEM_ADD.id && !(view instanceof AddListViewItem)
                || getItemViewType(position) == ItemType.ITEM_REMOVE.id && !(view instanceof RemoveDeviceItem)) {
            view = newView(inflater, position, container);
            if (view == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }

        // For header positions getItem returns null, so bindView receives a null item there.
        bindView(getItem(position), position, view);
        return view;
    }

    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        final int itemViewType = getItemViewType(position);
        final View returnView;
        if (ItemType.HEADER.id == itemViewType) {
            returnView = inflater.inflate(R.layout.view_room_add_remove_device_header, container, false);
        } else if (ItemType.ITEM_ADD.id == itemViewType) {
            returnView = inflater.inflate(R.layout.view_add_device_item, container, false);
        } else if (ItemType.ITEM_REMOVE.id == itemViewType) {
            returnView = inflater.inflate(R.layout.view_remove_device_item, container, false);
        } else {
            throw new IllegalStateException("Unknown position type.");
        }

        return returnView;
    }

    public void bindView(Device item, int position, View view) {
        ((AddRemoveListViewItem) view).reset();
        if (isFirstHeader(position)) {
            ((AddRemoveHeader) view).bindTo(String.format("Devices in %s", Preconditions.checkNotNull(roomName, "You must call setRoomName")));
        }

        if (isSecondHeader(position)) {
            ((AddRemoveHeader) view).bindTo(String.format("Device not in %s", Preconditions.checkNotNull(roomName, "You must call setRoomName")));
        }

        // The view's class, not the position, decides which action the row receives.
        if (view instanceof RemoveDeviceItem) {
            ((RemoveDeviceItem) view).bindTo(item, removeDeviceAction);
        }

        if (view instanceof AddListViewItem) {
            ((AddListViewItem) view).bindTo(item, addDeviceAction);
        }
    }

    private boolean isHeader(int position) {
        return isFirstHeader(position) || isSecondHeader(position);
    }

    private boolean isFirstHeader(int position) {
        return position == 0;
    }

    private boolean isSecondHeader(int position) {
        // The second header moves as devicesInRoom changes. With 2 devices in the room it is at
        // position 3.
        return position == devicesInRoom.size() + 1;
    }

    /**
     * These ids are what getItemViewType returns and what newView branches on.
     */
    enum ItemType {
        HEADER(0), ITEM_ADD(1), ITEM_REMOVE(2);

        final int id;

        ItemType(int id) {
            this.id = id;
        }
    }
}
