/*
 * One row of the room editing list, showing a device's name, a selection checkbox, a drag handle
 * and a remove button. Views are bound once inflation finishes. The adapter then calls bindTile,
 * which fills the views and stores the callbacks that the two click handlers forward to.
 */
package com.bratelor.android.rooms.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;

import rx.functions.Action0;
import rx.functions.Action1;

import fenrero.models.tiles.DeviceTile;

public class EditRoomDeviceListItem extends RelativeLayout {

    @BindView(R.id.tv_room_name)
    TextView deviceName;

    @BindView(R.id.drag_view)
    View dragHandle;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    private Action1<Boolean> checkAction;
    private Action0 removeAction;

    public EditRoomDeviceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so this is the earliest point the fields can be
        // set; before it they are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.checkbox)
    void onCheckBoxClick() {
        // The actions stay null until bindTile runs, so clicks on a row that was never bound do
        // nothing.
        if (checkAction != null) {
            // Android toggles the checkbox before delivering the click, so isChecked already
            // reports the new state.
            checkAction.call(checkBox.isChecked());
        }
    }

    @OnClick(R.id.ib_remove_device)
    void onRemoveDeviceClick() {
        if (removeAction != null) {
            removeAction.call();
        }
    }

    final void bindTile(
            final DeviceTile deviceTile,
            final boolean isSelected,
            final Action1<Boolean> checkAction,
            final Action0 removeAction) {

        // Shows the tile's label, or its name when the label is absent.
        deviceName.setText(deviceTile.getLabel().or(deviceTile.getName()));
        checkBox.setChecked(isSelected);
        // Replaces the callbacks left over from any tile this recycled row showed before.
        this.checkAction = checkAction;
        this.removeAction = removeAction;
    }

    final View getDragHandle() {
        return dragHandle;
    }
}
