/*
 * A tappable element holding a time of day, stored as a DateTime on the current date. Tapping
 * opens a TimePickerDialogFragment preset to the held hour and minute. onTimeSet then stores the
 * picked time and displays it in 12- or 24-hour form according to the device setting. Callers
 * exchange the value as a string in the injected SimpleDateFormat, and an empty string means no
 * time. Dependencies are injected in the constructor through the activity component obtained from
 * BaseActivity.get.
 */
package com.bratelor.android.pages.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.fragments.dialogs.TimePickerDialogFragment;
import com.bratelor.android.pages.ElementViewListener;
import com.bratelor.android.util.Strings;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class TimeElementView extends SelectableElementView
    implements TimePickerDialog.OnTimeSetListener, View.OnClickListener, ElementView<String> {

  @Inject
  FragmentManager fragmentManager;

  @Inject
  SimpleDateFormat dateFormat;

  @Inject
  DateLocaleFormatter dateLocaleFormatter;

  /**
   * Only consulted by setNotConfigured; setRequired does not change the current state by itself.
   */
  private boolean required = false;
  private DateTime dateTime = null;
  private String elementName;

  /**
   * Notified on every clear, whether the clear comes from setValue, a parse failure or opening the
   * picker.
   */
  private ElementViewListener clearSettingListener;

  public TimeElementView(Context context) {
    this(context, null, 0);
  }

  public TimeElementView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimeElementView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  @Override
  public String getElementName() {
    return elementName;
  }

  @Override
  public String getValue() {
    return dateTime == null ? "" : dateFormat.format(dateTime.toDate());
  }

  @Override
  public void setValue(String timeAsString) {
    if (Strings.isNullOrEmpty((CharSequence) timeAsString)) {
      clearValue();
    } else {
      // With a ParsePosition, parse returns null on failure instead of throwing, and text after a
      // successfully parsed prefix is ignored.
      Date date = dateFormat.parse(timeAsString, new ParsePosition(0));
      if (date == null) {
        Timber.e("Time passed in with the wrong format");
        clearValue();
      } else {
        setValue(new DateTime(date));
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Don't open the picker once the activity has saved its instance state.
    if (getContext() instanceof BaseActivity) {
      boolean onSavedInstanceStateCalled = BaseActivity.get(getContext()).onSavedInstanceStateCalled();
      if (onSavedInstanceStateCalled) {
        return;
      }
    }

    // The picker is preset from the held time before clearValue wipes it. Dismissing the picker
    // without choosing therefore leaves the element empty and not configured.
    TimePickerDialogFragment timePicker = new TimePickerDialogFragment();
    timePicker.setOnTimeSetListener(this);

    if (dateTime != null) {
      timePicker.setHour(dateTime.getHourOfDay());
      timePicker.setMinute(dateTime.getMinuteOfHour());
    }
    clearValue();

    timePicker.show(fragmentManager, "time_element_view_time_picker");
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    // The date part is always today; picking 14:30 yields today at 14:30 with zero seconds.
    DateTime now = DateTime.now();
    dateTime = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), hourOfDay,
        minute);
    updateText();
  }

  /**
   * Resets the stored time and text, notifies the clear listener with this view, then sets
   * REQUIRED or UNFINISHED according to the required flag.
   */
  private void clearValue() {
    dateTime = null;
    setText("");
    if (clearSettingListener != null) {
      clearSettingListener.onElementViewBound(this);
    }
    setNotConfigured();
  }

  private void initialize(Context context) {
    // Injection must happen before any click or value call, because fragmentManager, dateFormat
    // and dateLocaleFormatter are used without null checks.
    BaseActivity.get(context).getActivityComponent().injectTimeElementView(this);
    setOnClickListener(this);
  }

  public void setClearSettingListener(ElementViewListener clearSettingListener) {
    this.clearSettingListener = clearSettingListener;
  }

  public void setConfigured() {
    setState(ElementView.State.COMPLETE);
  }

  public void setElementName(String elementName) {
    this.elementName = elementName;
  }

  public void setNotConfigured() {
    setState(required ? ElementView.State.REQUIRED : ElementView.State.UNFINISHED);
  }

  @Override
  public void setRequired(boolean required) {
    this.required = required;
  }

  public void setValue(DateTime dateTime) {
    if (dateTime == null) {
      clearValue();
    } else {
      this.dateTime = dateTime;
      updateText();
    }
  }

  /**
   * Callers must set dateTime first, since it is dereferenced without a check.
   */
  private void updateText() {
    setConfigured();

    Date date = dateTime.toDate();
    // 12-hour format string unless the device uses 24-hour time.
    int formatStringRes = 2131297764;
    if (DateFormat.is24HourFormat(getContext())) {
      formatStringRes = 2131297765;
    }
    String formatString = getContext().getString(formatStringRes);
    setText(dateLocaleFormatter.format(formatString, date));
  }
}
