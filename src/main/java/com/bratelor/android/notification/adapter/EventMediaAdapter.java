/*
 * Fills an event row's media preview: bind parses video and image payloads from the event through
 * FenreRo, picks one binding, loads any thumbnail with Picasso and sets a click listener that
 * opens a video player or an image viewer. An event of type VIDEO that has video data takes
 * priority, then image data, which may describe images, a video or neither; anything else falls
 * back to an image URL from CameraEventParser. Visibility is only ever set to VISIBLE here, and
 * only when a thumbnail path exists.
 */
package com.bratelor.android.notification.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.google.common.base.Optional;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.image.UrlImagesActivity;
import com.bratelor.android.notification.view.EventMediaPreviewView;
import com.bratelor.android.picasso.HeightTransformation;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.event.data.ImageEventData;
import fenrero.models.event.data.VideoCookieInfo;
import fenrero.models.event.data.VideoEventData;

import timber.log.Timber;

@Singleton
public final class EventMediaAdapter {

  private final Context context;
  private final FenreRo fenreRo;
  private final Picasso picasso;
  private final CameraEventParser cameraEventParser;
  /**
   * One transformation object is shared by every thumbnail load.
   */
  private Transformation thumbnailTransformation = new HeightTransformation(240);

  @Inject
  public EventMediaAdapter(FenreRo fenreRo, Picasso picasso, CameraEventParser cameraEventParser, Context context) {
    this.fenreRo = fenreRo;
    this.picasso = picasso;
    this.cameraEventParser = cameraEventParser;
    this.context = context;
  }

  public void bind(EventMediaPreviewView previewView, Event event) {
    // Both payloads are parsed up front; for example, a VIDEO event whose video data parses uses
    // the video branch even if image data also parses.
    Optional<ImageEventData> imageData = fenreRo.parseEventData(ImageEventData.class, event);
    Optional<VideoEventData> videoData = fenreRo.parseEventData(VideoEventData.class, event);

    if (event.getEventType() == Event.EventType.VIDEO && videoData.isPresent()) {
      VideoEventData rawVideo = videoData.get();
      VideoCookieInfo cookieInfo = rawVideo.getCookieInfo().orNull();
      // No image path is passed, so no thumbnail loads and, since URLUtil.isValidUrl rejects null,
      // video mode is not set either; only the click listener is attached.
      bindVideo(previewView, null, rawVideo.getVideoUrl(), cookieInfo);
    } else if (imageData.isPresent()) {
      ImageEventData eventData = imageData.get();
      VideoCookieInfo cookieInfo = eventData.getCookieInfo().orNull();
      if (eventData.isImageEventData()) {
        bindImages(previewView, eventData.getIcon().orNull(), eventData.getImages());
      } else if (eventData.isVideoEventData()) {
        bindVideo(previewView, eventData.getImagePath().orNull(), eventData.getVideoUrl().orNull(), cookieInfo);
      } else {
        // Image data that describes neither images nor video is treated the same as an event with
        // no image data at all.
        bindCameraEvent(previewView, event);
      }
    } else {
      bindCameraEvent(previewView, event);
    }
  }

  private void bindCameraEvent(EventMediaPreviewView previewView, Event event) {
    String url = cameraEventParser.getImageUrl(event);
    // With an empty camera URL the preview is left untouched: no thumbnail, mode or click listener
    // is set.
    if (!TextUtils.isEmpty(url)) {
      List<String> images = new ArrayList<>();
      images.add(url);

      // The camera URL serves as both the thumbnail and the single image shown on click.
      bindImages(previewView, url, images);
    }
  }

  private void bindImages(EventMediaPreviewView previewView, String icon, List<String> images) {
    if (!TextUtils.isEmpty(icon)) {
      previewView.setVisibility(View.VISIBLE);
      picasso.load(icon)
          .transform(thumbnailTransformation)
          .into(previewView.getPreview());
    }

    // Image mode and the click listener are set even without an icon, so the preview stays
    // tappable.
    previewView.setImageMode();
    previewView.setOnClickListener(createImagesClickListener(images));
  }

  private void bindVideo(EventMediaPreviewView previewView, String imagePath, String videoUrl, VideoCookieInfo cookieInfo) {
    if (!TextUtils.isEmpty(imagePath)) {
      previewView.setVisibility(View.VISIBLE);
      picasso.load(imagePath)
          .transform(thumbnailTransformation)
          .into(previewView.getPreview());
    }

    // Video mode depends on the thumbnail path being a valid URL, not on the video URL; an empty
    // or malformed path leaves the mode as it was.
    if (URLUtil.isValidUrl(imagePath)) {
      previewView.setVideoMode();
    }

    previewView.setOnClickListener(createVideoClickListener(videoUrl, cookieInfo));
  }

  private View.OnClickListener createVideoClickListener(final String videoUrl, final VideoCookieInfo cookieInfo) {
    return new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A null video URL still gets a listener, but a tap only logs an error.
            if (videoUrl != null) {
              ClipVideoDesc desc = new ClipVideoDesc();
              desc.setClipUrl(videoUrl);
              desc.setCookieInfo(cookieInfo);

              ClipVideoActivity.navigateToWithClipDesc(context, desc);
            } else {
              Timber.e("Unable to navigate to media player.");
            }
          }
        };
  }

  private View.OnClickListener createImagesClickListener(List<String> images) {
    // Copied into an ArrayList when the listener is created, so later changes to the caller's list
    // do not reach the viewer.
    final ArrayList<String> imagesWrapper = new ArrayList<>(images);
    return new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent urlImageIntent = UrlImagesActivity.createIntent(context, imagesWrapper);
            // Android requires NEW_TASK when an activity is started from a Context that is not an
            // Activity, and the injected context may be one.
            urlImageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(urlImageIntent);
          }
        };
  }
}
