/*
 * A list row for one room, with a checkbox, a drag handle, the room's name and its image. Views
 * are looked up once inflation finishes. bind then fills them from an EditRoomsAdapterItem and
 * wires the checkbox to write back into that item. The item, not the view, holds the checked state
 * across recycling.
 */
package com.bratelor.android.rooms.index;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.drawables.TextBitmapDrawable;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import fenrero.Endpoint;
import fenrero.models.tiles.RoomTile;

public class EditRoomsDeviceListItem extends RelativeLayout {

    @BindView(R.id.device_list_item_checkbox) CheckBox checkBox;
    @BindView(R.id.device_list_item_drag_handle) View dragHandle;
    @BindView(R.id.device_list_item_name) TextView roomName;
    @BindView(R.id.device_list_item_image) ImageView roomImage;

    public EditRoomsDeviceListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation has added the children, or the view lookups would
        // find nothing.
        ButterKnife.bind(this);
    }

    final void bind(Picasso picasso, Endpoint endpoint, final EditRoomsAdapterItem item) {
        RoomTile tile = item.getTile();
        // The label wins, and the plain name is the fallback when no label is present. The same
        // text also feeds the placeholder initials.
        final String name = tile.getLabel().or(tile.getName());
        String imageUrl = tile.getBackgroundImage().orNull();

        // With no background image a null path is loaded, so Picasso shows only the initials
        // placeholder.
        picasso.load(imageUrl != null ? endpoint.getRoomImagePath(imageUrl) : null)
                .placeholder(createInitialsDrawable(name))
                .into(roomImage);

        roomName.setText(name);

        // The listener is replaced on every bind, so a recycled row writes only into the item it
        // currently shows. Because a state change fires it, setChecked must come after bind.
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }

    final View getDragHandle() {
        return dragHandle;
    }

    final void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Builds the placeholder. Initials come from Strings.getInitials with 2 as its second
     * argument, and TextBitmapDrawable draws them over a bitmap decoded from resources, at a pixel
     * width and text color also read from resources.
     */
    private Drawable createInitialsDrawable(String roomName) {
        Resources resources = getResources();
        int width = resources.getDimensionPixelSize(2131428348);
        int textColor = ContextCompat.getColor(getContext(), 2131689845);
        String initials = Strings.getInitials(roomName, 2);
        Bitmap bitmap = BitmapFactory.decodeResource(resources, 2130837739);
        return new TextBitmapDrawable(resources, bitmap, initials, width, textColor);
    }
}
