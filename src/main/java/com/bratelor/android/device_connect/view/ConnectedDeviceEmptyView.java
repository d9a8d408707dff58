/*
 * Shows the empty state of the connected devices list: a text view with an info icon above it and
 * a formatted help sentence. In that sentence the connected-devices name is bold and colored, and
 * the help-icon string is drawn as an inline question-mark icon. All four constructors run
 * initView, which inflates the layout, binds helpText, then adds the top icon and builds the
 * styled text. The sentence comes from a format resource that takes the icon string and the name
 * string as its arguments.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ConnectedDeviceEmptyView extends FrameLayout {

  @BindView(R.id.device_connect_empty_help_text) TextView helpText;

  public ConnectedDeviceEmptyView(Context context) {
    super(context);
    initView();
  }

  public ConnectedDeviceEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ConnectedDeviceEmptyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  @TargetApi(21)
  public ConnectedDeviceEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    inflate(getContext(), R.layout.connected_devices_empty, this);
    ButterKnife.bind(this);
    // Both steps use helpText, so they must run after ButterKnife.bind.
    applyHelpIcon();
    setHelpText();
  }

  private void setHelpText() {
    Context context = getContext();
    Resources resources = getResources();
    Drawable helpIcon = AppCompatResources.getDrawable(context, R.drawable.icn_question_mark_24_dp);
    int helpIconSize = resources.getDimensionPixelSize(R.dimen.connected_devices_help_icon_size);
    // The span draws the drawable within the bounds set here, a square of the dimension's pixel
    // size.
    helpIcon.setBounds(0, 0, helpIconSize, helpIconSize);

    String connectedDevicesString = resources.getString(R.string.connected_devices_name);
    int colorValue = ContextCompat.getColor(getContext(), R.color.smart_blue);
    String helpIconString = resources.getString(R.string.connected_devices_help_icon);

    // The icon string fills the first format argument and the name string the second; the spans
    // below search the result for these exact substrings.
    String stringToFormat = context.getString(R.string.connected_device_help_info, helpIconString, connectedDevicesString);
    SpannableString spannableString = new SpannableString(stringToFormat);

    // Bold and color cover the same range, the first occurrence of the name string.
    applySpan(connectedDevicesString, spannableString, new StyleSpan(Typeface.BOLD));
    applySpan(connectedDevicesString, spannableString, new ForegroundColorSpan(colorValue));
    // The ImageSpan draws the icon in place of the characters of helpIconString, aligned to the
    // bottom of the line.
    applySpan(helpIconString, spannableString, new ImageSpan(helpIcon, DynamicDrawableSpan.ALIGN_BOTTOM));

    helpText.setText(spannableString);
  }

  /**
   * Spans only the first occurrence of the target. For example, in "ab XYZ", "XYZ" gives start 3
   * and end 6. If the target is not found, indexOf returns -1 and setSpan throws
   * IndexOutOfBoundsException.
   */
  private void applySpan(String textToApplySpanTo, SpannableString spannableString, Object span) {
    String fullText = spannableString.toString();
    int startIndex = fullText.indexOf(textToApplySpanTo);
    spannableString.setSpan(span, startIndex, startIndex + textToApplySpanTo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void applyHelpIcon() {
    Resources resources = getResources();
    Drawable infoIcon = AppCompatResources.getDrawable(getContext(), R.drawable.connected_devices_info_icon);
    int infoIconSize = resources.getDimensionPixelSize(R.dimen.connected_devices_empty_help_icon_size);
    infoIcon.setBounds(0, 0, infoIconSize, infoIconSize);
    // Puts the icon in the top slot above the text; setCompoundDrawables draws it at the bounds
    // set just before.
    helpText.setCompoundDrawables(null, infoIcon, null, null);
    helpText.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.connected_devices_drawable_padding));
  }


}
