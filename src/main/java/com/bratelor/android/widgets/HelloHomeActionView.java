/*
 * A text view showing the label of a Phrase. bindTo replaces the text on every call. Its one
 * constructor takes attributes, which is the form layout inflation uses.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import fenrero.models.location.Phrase;

/**
 * A row of HelloHomeActionAdapter: the phrase's label.
 */
public class HelloHomeActionView extends AppCompatTextView {

  public HelloHomeActionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindTo(Phrase phrase) {
    setText(phrase.getLabel());
  }
}
