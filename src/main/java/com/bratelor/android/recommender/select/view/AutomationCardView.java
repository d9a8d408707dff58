/*
 * A card that shows one RegularCta as an image, a title and a short description, with an
 * add-automation button, a learn-more control and an overflow menu. Each constructor inflates the
 * layout into the card and binds the views before building the popup menu, because the menu is
 * anchored on menuDots. bind fills the views and remembers the cta. The click handlers and the
 * menu then report that cta to the listener given through setCardListener, and choosing any menu
 * item counts as dismissing the card.
 */
package com.bratelor.android.recommender.select.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

public class AutomationCardView extends CardView {
  @BindView(2131886380) ImageView leftImage;
  @BindView(2131886381) TextView cardTitle;
  @BindView(2131886383) TextView cardDescription;

  @BindView(2131886382) ImageButton menuDots;
  private PopupMenu popupMenu;
  @BindView(2131886385) Button addAutomationBtn;

  private AutomationCardListener listener;
  private RegularCta cta;

  public AutomationCardView(Context context) {
    super(context);
    initView();
  }

  public AutomationCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AutomationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // With this card passed as root, the layout is attached inside it and inflate returns the card
    // itself, so the bindings search the card's own children.
    View v = inflate(getContext(), R.layout.view_card_automation, this);
    ButterKnife.bind(this, v);
    setCardElevation(getResources().getDimension(R.dimen.card_elevation));
    setUseCompatPadding(true);

    // This reads menuDots, so it must run after ButterKnife.bind has filled that field.
    popupMenu = new PopupMenu(menuDots.getContext(), menuDots);
    popupMenu.getMenuInflater().inflate(R.menu.menu_card, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        // Every item in the menu goes to onCardDismissed, and its boolean result tells PopupMenu
        // whether the click was handled.
        return listener.onCardDismissed(cta);
      }
    });
  }

  /**
   * Requires the call to action to be present, because get() is called without a check. A missing
   * short description passes null and leaves the text empty. With a thumbnail URL, Picasso shows
   * the colorful icon while loading and the alert icon on failure; without one, it loads the alert
   * icon straight away.
   */
  public void bind(RegularCta regularCta, Picasso picasso) {
    cta = regularCta;
    CallToAction c = regularCta.getCallToAction().get();
    cardTitle.setText(c.getTitle());
    cardDescription.setText(c.getShortDescription().orNull());
    if (c.getLearnMoreThumbnailUrl().isPresent()) {
      picasso.load(c.getLearnMoreThumbnailUrl().orNull())
        .placeholder(R.drawable.bratelor_colorful_icon)
        .error(R.drawable.alert_icon)
        .into(leftImage);
    } else {
      picasso.load(R.drawable.alert_icon)
        .into(leftImage);
    }
  }

  public void setCardListener(AutomationCardListener listener) {
    this.listener = listener;
  }

  /**
   * Clicks before a listener is set are dropped.
   */
  @OnClick public void addAutomationClick() {
    if (listener != null) {
      listener.onAddAutomation();
    }
  }

  /**
   * Passes the cta from the last bind, which is still null if bind has not run.
   */
  @OnClick public void learnMoreClick() {
    if (listener != null) {
      listener.onLearnMore(cta);
    }
  }

  @OnClick public void openMenu() {
    popupMenu.show();
  }

  /**
   * Adds learn-more and add-automation callbacks to the inherited dismissal callback.
   * onAddAutomation, unlike onLearnMore, receives no cta.
   */
  public interface AutomationCardListener extends CallToActionAdapter.CardDismissalListener {
    void onLearnMore(RegularCta cta);
    void onAddAutomation();
  }
}
