/*
 * A plain card that holds only a header TextView. It uses the same card elevation and
 * compatibility padding as the other cards, and it has no listener or bind method.
 */
package com.bratelor.android.recommender.select.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class SmallCardView extends CardView {
  @BindView(2131886393) TextView header;

  public SmallCardView(Context context) {
    super(context);
    initView();
  }

  public SmallCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public SmallCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public void initView() {
    // With the card as root, inflate attaches the layout and returns the card, so the header is
    // found among its children.
    View v = inflate(getContext(), R.layout.view_card_small, this);
    ButterKnife.bind(this, v);
    setCardElevation(getResources().getDimension(R.dimen.card_elevation));
    // Compatibility padding makes CardView reserve room for its shadow on every platform version,
    // so the card's size stays the same across versions.
    setUseCompatPadding(true);
  }
}
