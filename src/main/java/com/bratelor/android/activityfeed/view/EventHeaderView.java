/*
 * Shows one date label for a group of feed events. It reads "today" or "yesterday" from string
 * resources when the date falls within those calendar days in the default time zone, and otherwise
 * shows a long date built from a pattern resource through an injected locale-aware formatter. The
 * other two constructors chain to the three-argument one, which inflates the layout, so the text
 * view exists before setDate runs. The formatter is injected only inside formatDate, so the field
 * stays null until a date other than today or yesterday has been shown.
 */
package com.bratelor.android.activityfeed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.common.i18n.DateLocaleFormatter;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;

public class EventHeaderView extends FrameLayout {

    @Inject
    DateLocaleFormatter dateFormatter;

    private final TextView dateText;
    private final Context context;

    public EventHeaderView(Context context) {
        this(context, null);
    }

    public EventHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_event_header, this);
        this.dateText = (TextView) this.findViewById(R.id.view_event_header_date);
    }

    /**
     * A null date clears the label. Today is checked before yesterday, and any other date,
     * including a future one, gets the long format.
     */
    public void setDate(DateTime eventDate) {
        if (null == eventDate) {
            dateText.setText(null);
        } else if (isToday(eventDate)) {
            dateText.setText(R.string.today);
        } else if (isYesterday(eventDate)) {
            dateText.setText(R.string.yesterday);
        } else {
            formatDate(eventDate);
        }
    }

    private void formatDate(DateTime eventDate) {
        String pattern = getResources().getString(R.string.long_date_format);
        Date date = eventDate.toDate();
        // Injection runs on every call, just before the formatter's only use in this class.
        BrateLorApplication.from(context).getComponent().inject(this);
        dateText.setText(dateFormatter.format(pattern, date));
    }

    /**
     * The Interval runs from midnight today for a one-day period, with the start inclusive and the
     * end exclusive. So 23:59 today matches and 00:00 tomorrow does not. Adding the Days.ONE
     * period rather than 24 hours keeps a 23- or 25-hour daylight-saving day whole.
     */
    private boolean isToday(DateTime eventDate) {
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        return new Interval(today, Days.ONE).contains(eventDate);
    }

    private boolean isYesterday(DateTime eventDate) {
        // The day is subtracted before taking the start of day, so at 00:30 on the 5th the window
        // covers all of the 4th.
        DateTime yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay();
        return new Interval(yesterday, Days.ONE).contains(eventDate);
    }
}
