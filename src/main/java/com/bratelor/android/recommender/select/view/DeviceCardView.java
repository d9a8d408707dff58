/*
 * A card that presents one RegularCta with an image, a title, a description, join-device and
 * learn-more controls, and an overflow menu whose choice dismisses the card. Construction inflates
 * the layout into the card, binds the views, and then anchors the popup menu on the bound
 * menuDots, so that order is required. bind stores the cta and fills the views. Later clicks pass
 * that stored cta to the DeviceCardListener given through setCardListener.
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

public class DeviceCardView extends CardView {
  @BindView(2131886380) ImageView leftImage;
  @BindView(2131886381) TextView cardTitle;
  @BindView(2131886383) TextView cardDescription;

  @BindView(2131886382) ImageButton menuDots;
  private PopupMenu popupMenu;

  private DeviceCardView.DeviceCardListener listener;
  private RegularCta cta;

  public DeviceCardView(Context context) {
    super(context);
    initView();
  }

  public DeviceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public DeviceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // inflate attaches the layout to this card and returns the card, so bind searches the card's
    // children.
    View v = inflate(getContext(), R.layout.view_card_device, this);
    ButterKnife.bind(this, v);
    setCardElevation(getResources().getDimension(R.dimen.card_elevation));
    setUseCompatPadding(true);

    // Depends on menuDots, which ButterKnife.bind has just assigned.
    popupMenu = new PopupMenu(menuDots.getContext(), menuDots);
    popupMenu.getMenuInflater().inflate(R.menu.menu_card, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        // Whichever menu item is picked, the card reports a dismissal of the stored cta and
        // returns the listener's handled flag.
        return listener.onCardDismissed(cta);
      }
    });
  }

  /**
   * get() is called unchecked, so the call to action must be present. An absent short description
   * sets empty text. A thumbnail URL loads with the colorful icon as placeholder and the alert
   * icon as error image; with no URL, the alert icon is loaded directly.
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

  public void setCardListener(DeviceCardListener listener) {
    this.listener = listener;
  }

  /**
   * Ignored when no listener is set. The cta passed is null if bind has not run yet.
   */
  @OnClick public void joinDeviceClick() {
    if (listener != null) {
      listener.onJoinDevice(cta);
    }
  }

  @OnClick public void learnMoreClick() {
    if (listener != null) {
      listener.onLearnMore(cta);
    }
  }

  @OnClick public void openMenu() {
    popupMenu.show();
  }

  /**
   * Both added callbacks receive the cta that was bound to the card, alongside the inherited
   * dismissal callback.
   */
  public interface DeviceCardListener extends CallToActionAdapter.CardDismissalListener {
    void onLearnMore(RegularCta cta);
    void onJoinDevice(RegularCta cta);
  }
}
