/*
 * Shows a date heading above events. A null date blanks the text, a date within the current day
 * shows the today string, and one within the previous day shows the yesterday string. Any other
 * date, past or future, is formatted with the event_header_date pattern. Callers supply the
 * formatter on every setDate call, and the layout is inflated once in the constructor.
 */
package com.bratelor.android.notification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.common.i18n.DateLocaleFormatter;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;

public class EventHeaderView extends FrameLayout {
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
        dateText = (TextView) findViewById(R.id.list_item_event_header__date_text);
    }

    public void setDate(DateTime date, DateLocaleFormatter formatter) {
        if (date == null) {
            dateText.setText(null);
        } else if (isToday(date)) {
            dateText.setText(R.string.date_today);
        } else if (isYesterday(date)) {
            dateText.setText(R.string.date_yesterday);
        } else {
            formatDate(date, formatter);
        }
    }

    private void formatDate(DateTime date, DateLocaleFormatter formatter) {
        String stringFormat = getResources().getString(R.string.event_header_date);
        Date jDate = date.toDate();
        dateText.setText(formatter.format(stringFormat, jDate));
    }

    private boolean isToday(DateTime date) {
        // The day runs from local midnight to the next midnight, and Interval.contains includes
        // the start but excludes the end. At 14:00 on a Tuesday, a date at Tuesday 00:00 counts as
        // today. Wednesday 00:00 does not, and it also misses the yesterday range, so it is
        // formatted.
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        Interval interval = new Interval(today, Days.ONE);
        return interval.contains(date);
    }

    private boolean isYesterday(DateTime date) {
        DateTime yesterday = DateTime.now().minusDays(1).withTimeAtStartOfDay();
        Interval interval = new Interval(yesterday, Days.ONE);
        return interval.contains(date);
    }
}
