/*
 * Preview area for an event's media: an image view with a video icon over it, both in one inflated
 * layout. reset clears any click listener, hides both views and puts a white color resource in the
 * image. setImageMode then shows only the image and setVideoMode shows both, so callers pick a
 * mode after reset and load the picture through getPreview.
 */
package com.bratelor.android.activityfeed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;

public class EventMediaPreviewView extends FrameLayout {

    private final ImageView videoIcon;
    private final ImageView preview;

    public EventMediaPreviewView(Context context) {
        this(context, null);
    }

    public EventMediaPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventMediaPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_event_media_preview, this);
        this.videoIcon = (ImageView) this.findViewById(R.id.view_event_media_preview_icon);
        this.preview = (ImageView) this.findViewById(R.id.view_event_media_preview_image);
    }

    public void reset() {
        setOnClickListener(null);
        videoIcon.setVisibility(GONE);
        preview.setVisibility(GONE);
        // This replaces any loaded picture, so a recycled preview shows no stale image once it is
        // visible again.
        preview.setImageResource(R.color.solid_white);
    }

    public void setVideoMode() {
        videoIcon.setVisibility(VISIBLE);
        preview.setVisibility(VISIBLE);
    }

    public void setImageMode() {
        videoIcon.setVisibility(GONE);
        preview.setVisibility(VISIBLE);
    }

    public final ImageView getPreview() {
        return preview;
    }
}
