/*
 * Preview area for an event's media, with three states. When cleared, both images are hidden, the
 * click listener is removed and the image is reset to the white color resource. Image mode shows
 * only the preview, and video mode shows the preview together with the overlay. The mode setters
 * change visibility only, so the caller loads the picture through getPreview and sets its own
 * click listener.
 */
package com.bratelor.android.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratelor.android.R;

public class EventMediaPreviewView extends FrameLayout {

    private final ImageView previewImage;
    private final ImageView videoOverlay;

    public EventMediaPreviewView(Context context) {
        this(context, null);
    }

    public EventMediaPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventMediaPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_event_media_preview, this);
        videoOverlay = (ImageView) findViewById(R.id.event_media_preview__video_overlay);
        previewImage = (ImageView) findViewById(R.id.event_media_preview__media);
    }

    public void clear() {
        setOnClickListener(null);
        videoOverlay.setVisibility(GONE);
        previewImage.setVisibility(GONE);
        previewImage.setImageResource(R.color.white);
    }

    public void setVideoMode() {
        videoOverlay.setVisibility(VISIBLE);
        previewImage.setVisibility(VISIBLE);
    }

    public void setImageMode() {
        videoOverlay.setVisibility(GONE);
        previewImage.setVisibility(VISIBLE);
    }

    public final ImageView getPreview() {
        return previewImage;
    }
}
