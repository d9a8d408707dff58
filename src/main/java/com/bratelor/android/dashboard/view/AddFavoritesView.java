/*
 * A vertical LinearLayout whose constructors all end in initView, so the view gets the list
 * background and the add_favorites layout whether it is built in code or inflated from XML.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bratelor.android.R;

public class AddFavoritesView extends LinearLayout {
  public AddFavoritesView(Context context) {
    super(context);
    initView();
  }

  public AddFavoritesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AddFavoritesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public AddFavoritesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * Runs after the super constructor; inflate with this as root attaches the layout's views as
   * direct children, so the vertical orientation set here stacks them.
   */
  private void initView() {
    setBackgroundResource(R.drawable.list_background);
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.add_favorites, this);
  }
}
