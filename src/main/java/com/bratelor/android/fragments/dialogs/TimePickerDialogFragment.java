/*
 * Shows the platform time picker and passes the chosen time to a listener. The picker starts at
 * the preset hour and minute, and any part left unset starts at the current time. The listener and
 * any presets are read in onCreateDialog(), so the setters must be called before the dialog is
 * created.
 */
package com.bratelor.android.fragments.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;

import org.joda.time.DateTime;

public class TimePickerDialogFragment extends DialogFragment {

    /**
     * -1 means unset. For example, setHour(-5) stores -1, so onCreateDialog() falls back to the
     * current hour.
     */
    private int hour = -1;
    private int minute = -1;
    private TimePickerDialog.OnTimeSetListener timeSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateTime now = DateTime.now();
        int hourOfDay = hour;
        int minuteOfHour = minute;
        if (hourOfDay == -1) {
            hourOfDay = now.getHourOfDay();
        }
        if (minuteOfHour == -1) {
            minuteOfHour = now.getMinuteOfHour();
        }

        // 24-hour mode follows the device setting, read through DateFormat.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(),
            timeSetListener,
            hourOfDay,
            minuteOfHour,
            DateFormat.is24HourFormat(getActivity()));
        dialog.setTitle("");

        return dialog;
    }

    public void setOnTimeSetListener(final TimePickerDialog.OnTimeSetListener timeSetListener) {
        this.timeSetListener = timeSetListener;
    }

    public void setHour(final int hour) {
        this.hour = Math.max(hour, -1);
    }

    public void setMinute(final int minute) {
        this.minute = Math.max(minute, -1);
    }
}
