/*
 * EmptyStateView that adds a clickable text link after the other children of the parent's main
 * content container. It forwards the link's clicks to an optional OnLinkClickListener, and the
 * link text can come from XML or from the setters.
 */
package com.bratelor.android.common.ui.empty_state;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;

public class LinkEmptyStateView extends EmptyStateView {

  private TextView linkView;
  private OnLinkClickListener linkClickListener;

  public interface OnLinkClickListener {
    void onLinkClick();
  }

  public LinkEmptyStateView(Context context) {
    super(context);
    init(null, 0, 0);
  }

  public LinkEmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0, 0);
  }

  public LinkEmptyStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle, 0);
  }

  public LinkEmptyStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Runs after the parent constructor has inflated and bound its views, so getMainContentContainer
   * already returns the bound container.
   */
  private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Inflated with the container as parent for its layout params but not attached, then added
    // explicitly below, which places it after the existing children.
    linkView = (TextView) LayoutInflater.from(getContext()).inflate(2130903454, getMainContentContainer(), false);
    linkView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // With no listener set, a link click does nothing.
        if (linkClickListener != null) {
          linkClickListener.onLinkClick();
        }
      }
    });
    getMainContentContainer().addView(linkView);

    if (attrs != null) {
      final TypedArray a = getContext()
          .getTheme()
          .obtainStyledAttributes(attrs, R.styleable.LinkEmptyStateView, defStyleAttr, defStyleRes);

      String linkText = a.getString(0);
      a.recycle();

      // getString returns null when the attribute is absent, and that null is passed to
      // setLinkText as is.
      setLinkText(linkText);
    }
  }

  public void setLinkText(String text) {
    linkView.setText(text);
  }

  public void setLinkText(int textResId) {
    linkView.setText(textResId);
  }

  public void setOnLinkClickListener(OnLinkClickListener listener) {
    linkClickListener = listener;
  }

}
