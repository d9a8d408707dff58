/*
 * A single-line text view that scrolls overflowing text as a marquee, with colour and size taken
 * from XML attributes when given. bindModel only calls setText when the text differs from the last
 * bound value.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bratelor.android.R;

public class MultiMarqueeView extends AppCompatTextView {
  private String lastText;

  public static class ViewModel {
    public final String text;

    public ViewModel(String text) {
      this.text = text;
    }
  }

  public MultiMarqueeView(Context context) {
    super(context);
    configure(null, 0);
  }

  public MultiMarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configure(attrs, 0);
  }

  public MultiMarqueeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    configure(attrs, defStyle);
  }

  public void bindModel(ViewModel model) {
    // Calls equals on model.text, so that text must not be null. lastText starts null, so the
    // first non-null text is always set.
    if (!model.text.equals(lastText)) {
      lastText = model.text;
      setText(model.text);
    }
  }

  private void configure(AttributeSet attrs, int defStyle) {
    // Without attributes, the colour stays white and the size comes from a dimension resource.
    int colorId = Color.WHITE;
    float textSize = getResources().getDimension(2131427878);
    if (attrs != null) {
      final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MultiMarqueeView, defStyle, 0);
      // A missing colour attribute yields -1, which as an ARGB int is opaque white, so the default
      // matches the no-attributes case. A missing size falls back to the resource dimension.
      colorId = typedArray.getColor(0, -1);
      textSize = typedArray.getDimension(1, textSize);
      typedArray.recycle();
    }

    // The text appearance is applied first and then overridden by the explicit colour and pixel
    // size, so those two take precedence over the style.
    TextViewCompat.setTextAppearance(this, 2131493279);
    setTextColor(colorId);
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    setMaxLines(1);
    setEllipsize(TextUtils.TruncateAt.MARQUEE);
    // Integer.MAX_VALUE repeats give effectively unlimited scrolling. TextView marquees only run
    // while the view is focused or selected, hence the focusable settings below.
    setMarqueeRepeatLimit(Integer.MAX_VALUE);
    setHorizontallyScrolling(true);
    setFocusable(true);
    setFocusableInTouchMode(true);
  }
}
