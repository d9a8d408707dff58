/*
 * A frame holding a single button, used as a string-valued element that carries no value. getValue
 * always returns an empty string, and setValue, setDescription and setState do nothing. The title
 * becomes the button label, and click listeners are attached to the inner button.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class DeleteElementView extends FrameLayout implements ElementView<String> {

  @BindView(R.id.button) Button button;

  public DeleteElementView(final Context context) {
    this(context, null);
  }

  public DeleteElementView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DeleteElementView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    // Passing this as root attaches the inflated layout to the frame, which has to happen before
    // ButterKnife can find the button.
    LayoutInflater.from(context).inflate(2130903420, this);
    ButterKnife.bind(this);
  }

  @Override
  public String getValue() {
    return "";
  }

  @Override
  public void setValue(final String value) {

  }

  @Override
  public void setOnClickListener(final View.OnClickListener listener) {
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClick(DeleteElementView.this);
      }
    });
  }

  public void setTitle(final String title) {
    // String.valueOf turns a null title into the text "null" rather than clearing the label.
    button.setText(String.valueOf(title));
  }

  public void setDescription(final String description) {

  }

  @Override
  public void setState(final State state) {

  }

  @Override
  public String getElementName() {
    return null;
  }
}
