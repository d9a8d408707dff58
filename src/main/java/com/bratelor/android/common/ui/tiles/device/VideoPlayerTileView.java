/*
 * Shows a live-stream video tile as a FrameLayout holding one LiveStreamVideoView. onFinishInflate
 * binds that child through ButterKnife. bindModel then passes the ViewModel's stream description
 * to it and picks between two video-view calls depending on whether the stream URL is set.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.util.Strings;
import com.bratelor.android.video.LiveStreamVideoDesc;
import com.bratelor.android.video.LiveStreamVideoView;

import fenrero.models.tiles.VideoPlayerTile;

public class VideoPlayerTileView extends FrameLayout implements TileView {

    @BindView(2131887777)
    LiveStreamVideoView streamVideoView;

    /**
     * Unlike ThermostatTileView, no constructor requests injection, since the view depends only on
     * its bound child.
     */
    public VideoPlayerTileView(Context context) {
        super(context);
    }

    public VideoPlayerTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public VideoPlayerTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bindModel(TileViewModel viewModel) {
        // Only a VideoPlayerTileView.ViewModel is accepted; any other TileViewModel throws
        // ClassCastException. The description is set before the URL check, so it is in place
        // whichever branch runs.
        ViewModel model = (ViewModel) viewModel;
        streamVideoView.setStreamDesc(model.streamDesc);
        if (Strings.isNullOrEmpty(model.streamUrl)) {
            streamVideoView.stopPlayback();
        } else {
            streamVideoView.showErrorMessage(model.streamUrl);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Carries the description and URL that bindModel hands to the video view; the constructor
     * accepts null for either.
     */
    public static class ViewModel extends TileViewModel {
        public final LiveStreamVideoDesc streamDesc;
        public final String streamUrl;

        public ViewModel(
            VideoPlayerTile videoPlayerTile,
            LiveStreamVideoDesc streamDesc,
            String streamUrl) {
            super(videoPlayerTile);
            this.streamDesc = streamDesc;
            this.streamUrl = streamUrl;
        }
    }
}
