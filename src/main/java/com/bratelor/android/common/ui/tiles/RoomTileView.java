/*
 * A room tile that shows the room's label and loads the room's picture into an icon view. Every
 * constructor injects the endpoint and the image loader, and onFinishInflate binds the child
 * views. bindModel needs both: it resolves the room tile from the model and builds an image URL
 * only when a background image is present. Until the image loads, a placeholder is shown: a
 * generic room bitmap overlaid with an abbreviation of the label.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.drawables.TextBitmapDrawable;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.TileType;

public final class RoomTileView extends RelativeLayout implements TileView {

    /*package*/ @BindView(R.id.room_tile_icon) ImageView icon;
    /*package*/ @BindView(R.id.room_tile_label) TextView label;

    /*package*/ @Inject Endpoint endpoint;
    /*package*/ @Inject Picasso picasso;

    public RoomTileView(final Context context) {
        super(context);
        injectDependencies();
    }

    public RoomTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public RoomTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoomTileView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructors because the child views exist only
        // once XML inflation has finished. A bindModel call before this point would find icon and
        // label still null.
        ButterKnife.bind(this);
    }

    @Override
    public void bindModel(final TileViewModel model) {
        final RoomTile tile = (RoomTile)TileType.get(model.tile);
        label.setText(tile.getLabel().orNull());
        final Optional<String> backgroundImage = tile.getBackgroundImage();
        // With no background image the URL stays null, and Picasso then shows only the
        // placeholder.
        final String imageUrl = backgroundImage.isPresent()
                ? endpoint.getRoomImagePath(backgroundImage.get())
                : null;

        final Resources resources = this.getResources();
        // A missing label becomes an empty string here, whereas the label text above is set to
        // null. The 2 is passed as the second argument to getAbbreviation.
        final String nameAbbr = Strings.getAbbreviation(tile.getLabel().or(""), 2);
        final int abbrTextSize = resources.getDimensionPixelSize(R.dimen.abbreviation_text_size_regular);
        final int placeHolderColor = ContextCompat.getColor(getContext(), R.color.grey_a100);
        // The bitmap is decoded from the resource again on every bind, so each call builds a new
        // placeholder.
        final Bitmap cardDrawable = BitmapFactory.decodeResource(resources, R.drawable.rooms_generic);
        final TextBitmapDrawable placeHolder =
                new TextBitmapDrawable(resources, cardDrawable, nameAbbr, abbrTextSize, placeHolderColor
                );

        picasso.load(imageUrl)
                .placeholder(placeHolder)
                .into(icon);
    }

    private void injectDependencies() {
        // In the layout editor there is no activity component to inject from, so injection is
        // skipped and endpoint and picasso stay null.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectRoomTileView(this);
        }
    }

    public ImageView getIcon() {
        return icon;
    }
}
