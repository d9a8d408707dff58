/*
 * Tile view that shows a video thumbnail and starts a video activity for the tile's URL when
 * tapped. The constructor injects Picasso, inflates its own layout and sets the click handler.
 * bindTo stores the concrete tile and loads its thumbnail into the image view through a height
 * transformation.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.video.VideoActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

import fenrero.models.tiles.SmartAppVideoTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class SmartAppVideoTileView extends FrameLayout implements TileView {
    /**
     * Passed to HeightTransformation, which is built once and reused for every thumbnail load.
     */
    private static final int VIDEO_IMAGE_SCALED_HEIGHT = 480;

    @Inject Picasso picasso;

    private ImageView imageView;
    private SmartAppVideoTile tile;
    private Transformation scaleTransformation;

    public SmartAppVideoTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the parent, so the image view can be found right after.
        inflater.inflate(R.layout.tileview_smartapp_video, this);
        imageView = (ImageView) findViewById(R.id.tileview_smartapp_video_imageview);

        scaleTransformation = new HeightTransformation(VIDEO_IMAGE_SCALED_HEIGHT);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tile stored by the most recent bindTo.
                String videoUrl = tile.getVideoUrl();
                Intent videoIntent = VideoActivity.intentForNewActivity(getContext(), videoUrl);
                // Needed because getContext() may not be an Activity, and a non-Activity context
                // can only start an activity into a new task.
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(videoIntent);
            }
        });
    }

    @Override
    public void bindTo(Tile tile) {
        // TileType.get returns the concrete model, and the cast requires it to be a
        // SmartAppVideoTile.
        this.tile = (SmartAppVideoTile) TileType.get(tile);

        picasso.load(this.tile.getThumbnailUrl())
                .transform(scaleTransformation)
                .into(imageView);
    }
}
