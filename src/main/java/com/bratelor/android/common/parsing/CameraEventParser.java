/*
 * Turns camera events into media URLs and cookie data. getImageUrl uses the data map's imagePath
 * for IMAGE events and otherwise parses the event value as bucket:path into an api/s3 path; both
 * are resolved against a base URI read once from the Endpoint. getVideoUrl and getVideoCookie read
 * the videoURL and cookie entries. Missing data gives an empty string or an absent Optional
 * instead of null.
 */
package com.bratelor.android.common.parsing;

import android.net.Uri;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.Endpoint;
import fenrero.models.event.Event;
import fenrero.models.event.data.VideoCookieInfo;

import timber.log.Timber;

@Singleton
public final class CameraEventParser {

    private final Uri baseUri;
    private final Gson gson;

    @Inject CameraEventParser(Endpoint endpoint,
                              Gson gson) {
        // Parsed once at construction, so a later change to the endpoint's URL doesn't reach this
        // instance.
        baseUri = Uri.parse(endpoint.getElderBaseUrl());
        this.gson = gson;
    }

    public String getImageUrl(Event event) {
        Preconditions.checkNotNull(event, "Event may not be null");

        String imageUrl = "";

        final Map<String, Object> eventDataMap = event.getDataMap();
        final Object eventContent = eventDataMap.get("imagePath");
        // An IMAGE event without imagePath, or an event of any other type, falls back to the value
        // string.
        final boolean realEvent = event.getEventType() == Event.EventType.IMAGE && eventContent != null;

        if (realEvent) {
            imageUrl = buildImageUrl((String) eventContent);
        } else {
            final String eventValue = event.getValue();

            if (eventValue != null) {
                // Only the first two parts are used, and split drops trailing empty strings. "cam
                // : a/b.jpg" trims to base/api/s3/cam/a/b.jpg, "a:b:c" ignores c, and "cam:"
                // yields a single part and an empty URL.
                final String[] eventComponents = eventValue.split(":");

                if (eventComponents.length >= 2) {
                    imageUrl = buildS3ImageUrl(eventComponents);
                } else {
                    Timber.d("Unknown image event %s", event);
                }
            } else {
                Timber.e("parseImageUrl, event's value should not be null");
            }
        }

        return imageUrl;
    }

    public String getVideoUrl(Event event) {
        Preconditions.checkNotNull(event, "Event may not be null.");

        final Map<String, Object> eventDataMap = event.getDataMap();
        final Object eventContent = eventDataMap.get("videoURL");

        return eventContent != null ? (String) eventContent : "";
    }

    public Optional<VideoCookieInfo> getVideoCookie(Event event) {
        Preconditions.checkNotNull(event, "Event may not be null.");

        final Map<String, Object> eventDataMap = event.getDataMap();
        final Object eventContent = eventDataMap.get("cookie");

        // A cookie entry that Gson parses to null also gives absent.
        return eventContent != null ? Optional.fromNullable(gson.fromJson(eventContent.toString(), VideoCookieInfo.class))
                                    : Optional.<VideoCookieInfo>absent();
    }

    private String buildImageUrl(String eventContent) {
        // A value starting with http, including https, is returned unchanged; a relative path such
        // as images/1.jpg is appended to the base as is, with no further encoding.
        if (!eventContent.startsWith("http")) {
            Uri uri = baseUri.buildUpon().appendEncodedPath(eventContent).build();
            return uri.toString();
        } else {
            return eventContent;
        }
    }

    private String buildS3ImageUrl(String[] eventContent) {
        final String bucket = eventContent[0];
        final String filePath = eventContent[1];

        Uri uri = baseUri
                .buildUpon()
                .appendEncodedPath("api/s3/")
                .appendEncodedPath(bucket.trim())
                .appendEncodedPath(filePath.trim())
                .build();

        return uri.toString();
    }
}
