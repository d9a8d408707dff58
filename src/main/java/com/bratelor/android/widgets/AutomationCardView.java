/*
 * A card that shows one call-to-action as a title, a short description and a thumbnail, with add,
 * learn-more and menu controls. Construction inflates the layout, binds child views through
 * ButterKnife and builds the popup menu. bind fills the views and remembers the call-to-action
 * that later callbacks pass on. Button clicks are forwarded to the listener when one is set. The
 * menu handler calls the listener without a null check, so a listener must be set before any menu
 * item is chosen.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.fragments.recommender.RegularCta;
import com.squareup.picasso.Picasso;

import javax.annotation.Nonnull;

import fenrero.models.recommendation.CallToAction;

public class AutomationCardView extends CardView {
    /**
     * Package-private so the binder in this package can assign and clear the view fields.
     */
    ImageView leftImage;
    Button addAutomationButton;
    ImageButton menuDots;
    TextView cardTitle;
    TextView cardDescription;

    private PopupMenu popupMenu;
    /**
     * Null until bind is first called, in which case learnMore and the menu pass null to the
     * listener.
     */
    RegularCta regularCta;
    AutomationCardView$AutomationCardListener cardListener;

    public AutomationCardView(Context context) {
        super(context);
        initView();
    }

    public AutomationCardView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView();
    }

    public AutomationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView();
    }

    private void initView() {
        // inflate attaches the layout to this card and returns it as the binding source. Binding
        // must come first because menuDots is used just below.
        ButterKnife.bind(AutomationCardView.this, inflate(getContext(), R.layout.automation_card, this));
        setCardElevation(getResources().getDimension(R.dimen.card_elevation));
        setUseCompatPadding(true);

        // The menu is anchored to the dots button and built once, then reused by every openMenu
        // call.
        popupMenu = new PopupMenu(menuDots.getContext(), menuDots);
        popupMenu.getMenuInflater().inflate(R.menu.card_view_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any menu item asks the listener whether the current call-to-action may be
                // dismissed, and its answer is the handled flag. A missing listener throws here.
                return cardListener.canDismiss(regularCta);
            }
        });
    }

    public void bind(@Nonnull RegularCta regularCta, @Nonnull Picasso picasso) {
        this.regularCta = regularCta;

        // Guava's get throws IllegalStateException when the call-to-action is absent, so only
        // cards that have one may be bound.
        CallToAction callToAction = regularCta.getCallToAction().get();
        cardTitle.setText(callToAction.getTitle());

        // orNull passes null when there is no short description, and a TextView shows that as
        // empty.
        cardDescription.setText(callToAction.getShortDescription().orNull());

        // Shows a spinner while the thumbnail loads and falls back to the default icon if the load
        // fails.
        if (callToAction.getLearnMoreThumbnailUrl().isPresent()) {
            picasso
                    .load(callToAction.getLearnMoreThumbnailUrl().orNull())
                    .placeholder(R.drawable.tile_spinner)
                    .error(R.drawable.default_device_icon)
                    .into(leftImage);
        } else {
            // Without a URL, the default icon is loaded straight into the image view.
            picasso
                    .load(R.drawable.default_device_icon)
                    .into(leftImage);
        }
    }

    public void setCardListener(AutomationCardView$AutomationCardListener cardListener) {
        this.cardListener = cardListener;
    }

    public void addAutomation() {
        // Clicks before a listener is set are dropped.
        if (cardListener != null) {
            cardListener.onAddAutomation();
        }
    }

    public void learnMore() {
        if (cardListener != null) {
            cardListener.onLearnMore(regularCta);
        }
    }

    public void openMenu() {
        popupMenu.show();
    }
}
