/*
 * Displays one event row: link text, description, a formatted time, a small device tile and a
 * media preview. bind fills only the three text fields. The tile and the preview are reached
 * through their getters and set up by the caller, and showHighlight changes the background. clear
 * puts every part back to a blank state with a white background, undoing bind, showHighlight and
 * any tile or preview setup.
 */
package com.bratelor.android.notification.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.ui.tiles.MicroDeviceTileView;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

public class EventItemView extends FrameLayout {

    private final MicroDeviceTileView deviceTile;
    private final TextView linkTextView;
    private final TextView dateView;
    private final TextView descriptionView;
    private final EventMediaPreviewView mediaPreview;
    private final Context context;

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

        linkTextView = (TextView) findViewById(R.id.list_item_event__link_text);
        dateView = (TextView) findViewById(R.id.list_item_event__date_time);
        descriptionView = (TextView) findViewById(R.id.list_item_event__description_text);
        mediaPreview = (EventMediaPreviewView) findViewById(R.id.list_item_event__preview_image);
        deviceTile = (MicroDeviceTileView) findViewById(R.id.list_item_event__tile);
    }

    /**
     * bind leaves the tile, the preview and the background as they were, so state from an earlier
     * event stays unless clear is called first.
     */
    public void bind(Event event, DateLocaleFormatter formatter) {
        linkTextView.setText(event.getLinkText());
        descriptionView.setText(event.getDescription());
        setDateText(event.getDate(), formatter);
    }

    public void clear() {
        deviceTile.reset();
        mediaPreview.clear();
        // The preview's own clear hides its two images but not the preview view itself, so the
        // whole preview is hidden here as well.
        mediaPreview.setVisibility(GONE);
        descriptionView.setText("");
        linkTextView.setText("");
        dateView.setText("");
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    public void showHighlight() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gray_highlight));
    }

    public final MicroDeviceTileView getDeviceTile() {
        return deviceTile;
    }

    public final EventMediaPreviewView getMediaPreview() {
        return mediaPreview;
    }

    /**
     * A null date gives an empty string, the same as clear. Otherwise the pattern follows the
     * device's 12- or 24-hour setting, as DateFormat.is24HourFormat reports it. The pattern and
     * the java.util.Date are then passed to the formatter.
     */
    private void setDateText(DateTime dateTime, DateLocaleFormatter formatter) {
        if (dateTime == null) {
            dateView.setText("");
        } else {
            final int stringFormatRes = DateFormat.is24HourFormat(context)
                ? R.string.timeline_24_hour_time_format
                : R.string.timeline_12_hour_time_format;
            String stringFormat = getResources().getString(stringFormatRes);
            String date = formatter.format(stringFormat, dateTime.toDate());
            dateView.setText(date);
        }
    }
}
