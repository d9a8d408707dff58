/*
 * A card that shows one RegularCta with a top image, a title, a body text and a single main
 * button, plus an overflow menu whose choice dismisses the card. Each constructor inflates the
 * layout into the card and binds the views, and only then anchors the popup menu on menuDots. bind
 * stores the cta and fills the views. The main-button click and the menu both hand that cta to the
 * MediumCardListener given through setCardListener.
 */
package com.bratelor.android.recommender.select.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.recommender.select.adapter.CallToActionAdapter;
import com.bratelor.android.recommender.select.model.RegularCta;
import com.squareup.picasso.Picasso;

import fenrero.models.recommendation.CallToAction;

public class MediumCardView extends CardView {
  @BindView(2131886389) ImageView topImage;
  @BindView(2131886390) TextView title;
  @BindView(2131886391) TextView body;

  @BindView(2131886382) ImageButton menuDots;
  private PopupMenu popupMenu;

  private MediumCardListener listener;
  private RegularCta cta;

  public MediumCardView(Context context) {
    super(context);
    initView();
  }

  public MediumCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public MediumCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public void initView() {
    // inflate with this card as root attaches the layout and returns the card, so the bindings run
    // over its children.
    View v = inflate(getContext(), R.layout.view_card_medium, this);
    ButterKnife.bind(this, v);
    setCardElevation(getResources().getDimension(R.dimen.card_elevation));
    setUseCompatPadding(true);

    // Must follow ButterKnife.bind, since menuDots is the anchor.
    popupMenu = new PopupMenu(menuDots.getContext(), menuDots);
    popupMenu.getMenuInflater().inflate(R.menu.menu_card, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      // Any chosen item reports a dismissal of the stored cta, and the listener's result becomes
      // the menu's handled flag.
      @Override public boolean onMenuItemClick(MenuItem item) {
        return listener.onCardDismissed(cta);
      }
    });
  }

  /**
   * The call to action must be present, as get() is called unchecked. A null short description
   * leaves the body empty. A thumbnail URL loads with the colorful icon as placeholder and the
   * alert icon on error; without one, the alert icon is loaded.
   */
  public void bind(RegularCta regularCta, Picasso picasso) {
    cta = regularCta;
    CallToAction c = regularCta.getCallToAction().get();
    title.setText(c.getTitle());
    body.setText(c.getShortDescription().orNull());
    if (c.getLearnMoreThumbnailUrl().isPresent()) {
      picasso.load(c.getLearnMoreThumbnailUrl().orNull())
        .placeholder(R.drawable.bratelor_colorful_icon)
        .error(R.drawable.alert_icon)
        .into(topImage);
    } else {
      picasso.load(R.drawable.alert_icon)
        .into(topImage);
    }
  }

  public void setCardListener(MediumCardListener l) {
    listener = l;
  }

  /**
   * The listener is called without a null check, so setCardListener must be called before the main
   * button can be clicked.
   */
  @OnClick public void onMainButtonClick() {
    listener.onMainButton(cta);
  }

  @OnClick public void openMenu() {
    popupMenu.show();
  }

  /**
   * Adds one main-button callback that takes the bound cta.
   */
  public interface MediumCardListener extends CallToActionAdapter.CardDismissalListener {
    void onMainButton(RegularCta cta);
  }
}
