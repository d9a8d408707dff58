/*
 * Shows a device's presence as a tile. The tile has the device name, a ring icon coloured by
 * whether the state is named "present", a small label icon, and a line with the time of the
 * current state. After inflation binds the child views, the base bindModel calls bindState, which
 * fills every view from the State and the stored CurrentState. Each constructor injects the
 * services except in the layout editor. Label icon sizing waits for a one-shot pre-draw listener,
 * so the main icon's measured size is known by then.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION_CODES;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.content.res.AppCompatResources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.widgets.RingView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.models.tiles.State;

public class DeviceTileViewPresence extends DeviceTileViewBase {
  @BindView(R.id.device_presence_name) TextView deviceName;
  @BindView(R.id.device_presence_description) TextView stateText;
  @BindView(R.id.device_presence_icon) RingView icon;
  @BindView(R.id.device_presence_label_icon) RingView labelIcon;
  @Inject Picasso picasso;
  @Inject StateColorValueCalculator colorCalculator;
  @Inject StateTileStateManager stateManager;
  @Inject DateLocaleFormatter dateFormatter;

  public DeviceTileViewPresence(Context context) {
    super(context);
    inject();
  }

  public DeviceTileViewPresence(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public DeviceTileViewPresence(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public DeviceTileViewPresence(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Child views must be bound before layoutLabelIcon or any bind touches them.
    ButterKnife.bind(this);

    layoutLabelIcon();
  }

  @Override
  protected void bindState(State state) {
    // Uses the tile's label when it has one, otherwise its name.
    deviceName.setText(getDeviceTile().getLabel().or(getDeviceTile().getName()));

    // Worked out once and reused for the ring colour, the label icon and, through setStateText,
    // the text.
    boolean present = isPresent(state);

    setStateText(state);
    updateIcon(state);
    updateLabelIcon(present);
    icon.setRingColor(resolveRingColor(present));
    icon.setInnerColor(resolveInnerColor(state));

    // Runs again after each bind, so the label icon is resized against the main icon every time.
    layoutLabelIcon();
  }

  private int resolveRingColor(boolean present) {
    // One of two colour resources, chosen only by presence.
    return ContextCompat.getColor(getContext(), present ? 2131689513 : 2131689606);
  }

  private int resolveInnerColor(State state) {
    return colorCalculator.calculateColor(getCurrentState(), state);
  }

  /**
   * Picks one of four drawables, from presence and from whether the ring colour is dark. The label
   * icon's inner colour is that same ring colour, so the glyph is chosen against the background it
   * sits on.
   */
  private int resolveLabelIconRes(boolean present) {
    boolean isDarkColor = isDarkColor(resolveRingColor(present));

    return present
            ? (isDarkColor ? 2130837930 : 2130837929)
            : (isDarkColor ? 2130837821 : 2130837820);
  }

  private void inject() {
    // In the layout editor no activity component is available, so the injected fields stay unset
    // there.
    if (!isInEditMode()) {
      BaseActivity.get(getContext()).getActivityComponent().injectDeviceTileViewPresence(this);
    }
  }

  /**
   * ColorUtils luminance runs from 0 for black to 1 for white. Anything under 0.75 counts as dark:
   * white (1.0) is light, while mid grey 0x808080 (about 0.22) is dark.
   */
  private boolean isDarkColor(int rgb) {
    double l = ColorUtils.calculateLuminance(rgb);

    return Double.compare(l, 0.75) < 0;
  }

  private boolean isPresent(State state) {
    // Exact, case-sensitive match on the state's name.
    return state.getName().equals("present");
  }

  private void updateIcon(State state) {
    // The placeholder variant is chosen against the inner colour the icon is drawn on.
    boolean darkColor = isDarkColor(resolveInnerColor(state));

    Optional<String> iconUrl = stateManager.getIconUrl(state);
    Drawable placeholderDrawable = AppCompatResources.getDrawable(getContext(),
            darkColor ? 2130837819 : 2130837818);

    // With no icon URL, orNull passes null; Picasso then makes no request and shows the
    // placeholder.
    picasso.load(iconUrl.orNull())
            .placeholder(placeholderDrawable)
            .transform(new TransparencyCropTransformation())
            .into(icon);
  }

  private void updateLabelIcon(boolean present) {
    labelIcon.setInnerColor(resolveRingColor(present));
    labelIcon.setImageResource(resolveLabelIconRes(present));
  }

  /**
   * Builds a line of the time plus an optional day. The time pattern follows the device's
   * 12/24-hour setting, and the day part is added only when the timestamp is not today.
   */
  private void setStateText(State state) {
    String timeFormat = getResources().getString(
            DateFormat.is24HourFormat(getContext()) ? 2131297765 : 2131297764);
    String dateFormat = getResources().getString(2131297006);
    // The value goes to DateTime(long) and DateUtils.isToday, which both take milliseconds since
    // the epoch.
    long unixTime = getCurrentState().getUnixTime();
    DateTime dateTime = new DateTime(unixTime);
    String time = dateFormatter.format(timeFormat, dateTime.toDate());
    String day = dateFormatter.format(dateFormat, dateTime.toDate());

    String text;
    if (DateUtils.isToday(unixTime)) {
      // For today the day part is empty, so only the time shows.
      text = "";
    } else {
      text = getResources().getString(2131297560, day);
    }

    // Both strings take the time and the day part as format arguments; presence decides which
    // template is used.
    stateText.setText(isPresent(state)
            ? getResources().getString(2131296808, time, text)
            : getResources().getString(2131297021, time, text));
  }

  private void layoutLabelIcon() {
    labelIcon.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // The listener removes itself so the resize runs once per layoutLabelIcon call; removing
        // from an observer that is no longer alive would throw.
        if (getViewTreeObserver().isAlive()) {
          getViewTreeObserver().removeOnPreDrawListener(this);
        }

        labelIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // getFraction with base 1 returns the plain fraction. For example, with a 200px icon, a
        // size fraction of 0.3 gives a 60px label icon and a padding fraction of 0.05 gives 10px
        // of padding.
        float labelIconSize = getResources().getFraction(2131820546, 1, 1);
        int labelIconPadding = (int) (getResources().getFraction(2131820545, 1, 1) * icon.getHeight());

        labelIcon.getLayoutParams().height = (int) (icon.getHeight() * labelIconSize);
        labelIcon.getLayoutParams().width = (int) (icon.getWidth() * labelIconSize);
        labelIcon.setPadding(labelIconPadding, labelIconPadding, labelIconPadding, labelIconPadding);

        // The layout params were changed in place, so a new layout pass must be requested.
        requestLayout();

        // Returning false cancels this frame's draw, so the next frame draws with the new sizes.
        return false;
      }
    });
  }
}
