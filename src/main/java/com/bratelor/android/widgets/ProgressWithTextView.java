/*
 * A vertical, centred layout that holds a progress bar and a text description taken from a layout
 * attribute or from setDescription. Every constructor funnels into init with whatever style
 * arguments it received. init injects, sets layout properties, inflates the child layout into this
 * view, binds the child fields and only then reads the description attribute. setDescription
 * writes to the bound text view, so it works only after that binding.
 */
package com.bratelor.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;

public class ProgressWithTextView extends LinearLayout {

  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.progress_text_view) TextView progressDescription;

  public ProgressWithTextView(Context context) {
    super(context);
    init(null, 0, 0);
  }

  public ProgressWithTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0, 0);
  }

  public ProgressWithTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ProgressWithTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs, defStyleAttr, defStyleRes);
  }

  private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
    // Injection through the activity component is skipped when isInEditMode reports the layout
    // editor.
    if (!isInEditMode()) {
      BaseActivity.get(getContext()).getActivityComponent().injectProgressWithTextView(this);
    }
    setGravity(Gravity.CENTER);
    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.spacer4));
    setOrientation(LinearLayout.VERTICAL);
    // Using this view as the root attaches the inflated children directly to it, which is where
    // the bind step then finds them by id.
    inflate(getContext(), R.layout.progress_bar_and_text, this);
    ButterKnife.bind(this);
    // Values come from the XML attributes first, then defStyle, then defStyleRes; with no
    // description set, getString returns null and the text view is given null.
    final TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressWithTextView, defStyle, defStyleRes);
    setDescription(attributes.getString(R.styleable.ProgressWithTextView_description));
    // The TypedArray is released as soon as the one value is read.
    attributes.recycle();
  }

  /**
   * Resolves the string resource and forwards it to the String overload.
   */
  public void setDescription(@StringRes int stringId) {
    setDescription(getResources().getString(stringId));
  }

  public void setDescription(String text) {
    progressDescription.setText(text);
  }

}
