/*
 * Tile view that shows a video thumbnail and opens the clip player when tapped. Its only
 * constructor, the XML-inflation one, does the whole setup in order: inject Picasso, inflate the
 * merge layout into this frame, cache the thumbnail view, and build one transformation that every
 * bind reuses. bindModel resolves the concrete video tile from the model and loads its thumbnail.
 * The click handler reads currentTile at tap time, so it plays the video of whichever tile was
 * bound last.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

import fenrero.models.tiles.SmartAppVideoTile;
import fenrero.models.tiles.TileType;

public final class SmartAppVideoTileView extends FrameLayout implements TileView {

    @Inject Picasso picasso;

    private SmartAppVideoTile currentTile;
    private ImageView thumbnailView;
    private Transformation transformation;

    public SmartAppVideoTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens before inflation, and unlike the other tiles it is not skipped in edit
        // mode.
        BaseActivity.get(context).getActivityComponent().injectSmartAppVideoTileView(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the layout is merged into this view, findViewById on this view finds the
        // thumbnail.
        inflater.inflate(R.layout.merge_smartapp_video_tile, this);
        thumbnailView = (ImageView) findViewById(R.id.thumbnail);
        transformation = new HeightTransformation(480);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipVideoDesc desc = new ClipVideoDesc();
                desc.setClipUrl(currentTile.getVideoUrl());
                ClipVideoActivity.navigateToWithClipDesc(getContext(), desc);
            }
        });
    }

    @Override
    public void bindModel(TileViewModel model) {
        // The model's tile is resolved through TileType.get and cast, so a non-video tile throws
        // ClassCastException.
        currentTile = (SmartAppVideoTile) TileType.get(model.tile);

        picasso.load(currentTile.getThumbnailUrl())
                .transform(transformation)
                .into(thumbnailView);
    }

}
