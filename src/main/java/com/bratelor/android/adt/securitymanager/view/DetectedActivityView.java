/*
 * A horizontal row showing one alarm event: a badge icon, a name from a string resource and the
 * event's time. init inflates and binds the children. bindEvent fills them and can be called again
 * to reuse the row for another event.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.adt.securitymanager.model.AlarmEvent;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DetectedActivityView extends LinearLayout {

    @BindView(2131887450) AlarmBadgeView alarmBadgeView;
    @BindView(2131887451) TextView alarmName;
    @BindView(2131887452) TextView alarmTime;

    /**
     * Joda-Time formatters are immutable, so one static instance serves every row. The pattern
     * gives a 12-hour clock with minutes and an AM/PM marker; for example, 14:05 formats as 2:05
     * PM.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h:mm a");

    public DetectedActivityView(Context context) {
        super(context);
        init();
    }

    public DetectedActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetectedActivityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DetectedActivityView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        View.inflate(getContext(), 2130903422, this);
        // Set in code, so this view lays out horizontally whatever the inflated layout declares.
        setOrientation(LinearLayout.HORIZONTAL);
        ButterKnife.bind(this);
    }

    /**
     * The event's time is dereferenced here, so it must be non-null. Only the badge's image
     * changes; it keeps the background chosen when it was inflated.
     */
    public void bindEvent(AlarmEvent alarmEvent) {
        alarmBadgeView.setImageResource(alarmEvent.getIconRes());
        alarmName.setText(alarmEvent.getTextRes());
        alarmTime.setText(alarmEvent.getTime().toString(timeFormatter));
    }
}
