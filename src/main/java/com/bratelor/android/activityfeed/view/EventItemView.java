/*
 * Shows one activity-feed event row: link text, description and a time of day, plus a media
 * preview and a small device tile that callers reach through the getters. bindEvent sets only the
 * text fields and the time. reset returns every child to an empty state, hides the media preview
 * and sets a white background, so a recycled row can be bound again without stale content. The
 * time pattern follows the device's 12- or 24-hour setting. The formatter is injected from the
 * application component each time a non-null time is formatted, just before it is used.
 */
package com.bratelor.android.activityfeed.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.ui.tiles.MicroDeviceTileView;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

public class EventItemView extends FrameLayout {

    @Inject
    DateLocaleFormatter dateFormatter;

    private final Context context;
    private final TextView linkTextView;
    private final TextView timeView;
    private final TextView descriptionView;
    private final EventMediaPreviewView mediaPreview;
    private final MicroDeviceTileView deviceTile;

    public EventItemView(Context context) {
        this(context, null);
    }

    public EventItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_event_item, this);
        this.linkTextView = (TextView) this.findViewById(R.id.view_event_item_link_text);
        this.timeView = (TextView) this.findViewById(R.id.view_event_item_time);
        this.descriptionView = (TextView) this.findViewById(R.id.view_event_item_description);
        this.mediaPreview = (EventMediaPreviewView) this.findViewById(R.id.view_event_item_media_preview);
        this.deviceTile = (MicroDeviceTileView) this.findViewById(R.id.view_event_item_micro_tile);
    }

    /**
     * This does not touch the media preview, device tile or background; they keep whatever an
     * earlier bind or reset left.
     */
    public void bindEvent(Event event) {
        linkTextView.setText(event.getLinkText());
        descriptionView.setText(event.getDescription());
        setTime(event.getDate());
    }

    /**
     * The background goes to solid_white here, while setDefaultBackground uses st_real_white;
     * these are two separate color resources.
     */
    public void reset() {
        deviceTile.reset();
        mediaPreview.reset();
        mediaPreview.setVisibility(View.GONE);
        descriptionView.setText("");
        linkTextView.setText("");
        timeView.setText("");
        setBackgroundColor(getResources().getColor(R.color.solid_white));
    }

    public void setDefaultBackground() {
        setBackgroundColor(getResources().getColor(R.color.st_real_white));
    }

    public final EventMediaPreviewView getMediaPreview() {
        return mediaPreview;
    }

    public final MicroDeviceTileView getDeviceTile() {
        return deviceTile;
    }

    /**
     * A null date blanks the time. Otherwise the pattern is short_time_format when the device uses
     * 24-hour time and am_pm_time_format when it does not.
     */
    private void setTime(DateTime eventDate) {
        if (null == eventDate) {
            timeView.setText("");
        } else {
            int pattern = DateFormat.is24HourFormat(context) ? R.string.short_time_format : R.string.am_pm_time_format;
            String patternString = getResources().getString(pattern);
            // Injection runs on every non-null call, before the formatter's only use in this
            // class.
            BrateLorApplication.from(context).getComponent().inject(this);
            timeView.setText(dateFormatter.format(patternString, eventDate.toDate()));
        }
    }
}
