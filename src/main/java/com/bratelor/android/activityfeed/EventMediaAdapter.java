/*
 * Fills an event row's media preview and sets its click behavior. bindEventMedia parses the event
 * with FenreRo as both image and video data, then picks one route: video data on a VIDEO event,
 * otherwise image data, otherwise an image URL from CameraEventParser. Thumbnails load through
 * Picasso with one shared transformation, and each preview gets a click listener that opens the
 * images or the video; those listeners read the package-private context field.
 */
package com.bratelor.android.activityfeed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.google.common.base.Optional;
import com.bratelor.android.activityfeed.view.EventMediaPreviewView;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.picasso.HeightTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.ImageEventData;
import fenrero.models.event.data.VideoCookieInfo;
import fenrero.models.event.data.VideoEventData;

@Singleton
public final class EventMediaAdapter {

    private final FenreRo fenreRo;
    private final Picasso picasso;
    private final CameraEventParser cameraEventParser;

    final Context context;

    /**
     * One instance is reused for every thumbnail load.
     */
    private Transformation thumbnailTransformation = new HeightTransformation(240);

    @Inject
    public EventMediaAdapter(FenreRo fenreRo, Picasso picasso,
                             CameraEventParser cameraEventParser, Context context) {
        this.fenreRo = fenreRo;
        this.picasso = picasso;
        this.cameraEventParser = cameraEventParser;
        this.context = context;
    }

    public void bindEventMedia(EventMediaPreviewView previewView, Event event) {
        Optional<ImageEventData> parsedImage = fenreRo.parseEventData(ImageEventData.class,
                event);
        Optional<VideoEventData> parsedVideo = fenreRo.parseEventData(VideoEventData.class,
                event);
        if (event.getEventType() == Event.EventType.VIDEO &&
                parsedVideo.isPresent()) {
            VideoEventData data = parsedVideo.get();
            VideoCookieInfo cookieInfo = data.getCookieInfo().orNull();
            // No preview URL is passed on this route, so bindVideo loads no thumbnail and does not
            // switch to video mode, because URLUtil.isValidUrl returns false for null.
            bindVideo(previewView, null, data.getVideoUrl(), cookieInfo);

        } else if (parsedImage.isPresent()) {
            ImageEventData eventData = parsedImage.get();
            VideoCookieInfo cookieInfo = eventData.getCookieInfo().orNull();

            // If the image data is neither image nor video data, the preview is left unbound.
            if (eventData.isImageEventData()) {
                bindImages(previewView, eventData.getIcon(), eventData.getImages());
            } else if (eventData.isVideoEventData()) {
                bindVideo(previewView, eventData.getVideoImagePath(), eventData.getVideoUrl(),
                        cookieInfo);
            }
        } else {
            // Fall back to the image URL parsed from a camera event.
            final String url = cameraEventParser.getImageUrl(event);
            // TextUtils.isEmpty also covers null, so an event with no camera image URL leaves the
            // preview untouched.
            if (!TextUtils.isEmpty(url)) {
                List<String> urls = new LinkedList<>();
                urls.add(url);
                // The one URL serves as both the thumbnail and the only full-size image.
                bindImages(previewView, url, urls);
            }

        }
    }

    private void bindImages(EventMediaPreviewView previewView, String previewUrl, List<String>
            imageUrls) {
        if (!TextUtils.isEmpty(previewUrl)) {
            // Visibility is only ever set to VISIBLE here; with an empty preview URL it stays as
            // the view already had it.
            previewView.setVisibility(View.VISIBLE);
            picasso.load(previewUrl)
                    .transform(thumbnailTransformation)
                    .into(previewView.getPreview());
        }
        // Image mode and the click listener are set even when no thumbnail was loaded.
        previewView.setImageMode();
        previewView.setOnClickListener(createImagesClickListener(imageUrls));
    }

    private void bindVideo(EventMediaPreviewView previewView, String previewUrl, String videoUrl,
                           VideoCookieInfo cookieInfo) {
        if (!TextUtils.isEmpty(previewUrl)) {
            previewView.setVisibility(View.VISIBLE);
            picasso.load(previewUrl)
                    .transform(thumbnailTransformation)
                    .into(previewView.getPreview());
        }
        // A non-empty string that isValidUrl rejects still goes to Picasso above but leaves the
        // mode unchanged.
        if (URLUtil.isValidUrl(previewUrl)) {
            previewView.setVideoMode();
        }
        previewView.setOnClickListener(createVideoClickListener(videoUrl, cookieInfo));
    }

    private View.OnClickListener createVideoClickListener(final String videoUrl,
                                                          final VideoCookieInfo cookie) {
        return new EventMediaAdapter$VideoClickListener(this, videoUrl, cookie);
    }

    private View.OnClickListener createImagesClickListener(List<String> imageUrls) {
        // Copied into a new ArrayList, the type the listener stores, so later changes to imageUrls
        // do not reach it.
        final ArrayList<String> uris =  new ArrayList<>(imageUrls);
        return new EventMediaAdapter$ImagesClickListener(this, uris);
    }
}
