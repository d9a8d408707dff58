/*
 * Every constructor calls initView. initView inflates medium_card into the card, finds the child
 * views and wires three click paths, all of which report the regularCta field to cardListener: a
 * tap on the card goes to onCardSelected, the main button goes to onMainAction, and any overflow
 * menu item goes to canDismiss. bind fills the views and sets regularCta, so clicks before bind
 * report null. The listener is read only when a click happens, so setCardListener can be called
 * before or after bind.
 */
package com.bratelor.android.widgets;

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

import com.bratelor.android.R;
import com.bratelor.android.adapters.CallToActionAdapter$CardDismissalListener;
import com.bratelor.android.fragments.recommender.RegularCta;
import com.squareup.picasso.Picasso;

import javax.annotation.Nonnull;

import fenrero.models.recommendation.CallToAction;

/**
 * Shop and education recommendation card: image, title and description, a main action button and
 * an overflow menu that asks to dismiss the card. A tap on the card itself selects it.
 */
public class MediumCardView extends CardView {
    /**
     * Looked up once in initView from the inflated medium_card layout. Package-visible.
     */
    ImageView topImage;
    TextView cardTitle;
    TextView cardDescription;
    Button mainButton;
    ImageButton menuDots;

    /**
     * Built once per card and anchored to menuDots, so the menu opens beside the dots button.
     */
    private PopupMenu popupMenu;
    RegularCta regularCta;
    MediumCardListener cardListener;

    public MediumCardView(Context context) {
        super(context);
        initView();
    }

    public MediumCardView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView();
    }

    public MediumCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.medium_card, this);
        topImage = (ImageView) view.findViewById(R.id.medium_card_image);
        cardTitle = (TextView) view.findViewById(R.id.medium_card_title);
        cardDescription = (TextView) view.findViewById(R.id.medium_card_description);
        mainButton = (Button) view.findViewById(R.id.medium_card_main_btn);
        menuDots = (ImageButton) view.findViewById(R.id.medium_card_dots);
        setCardElevation(getResources().getDimension(R.dimen.card_elevation));
        setUseCompatPadding(true);

        // cardListener and regularCta are read at click time, not captured here, so later calls to
        // bind and setCardListener take effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListener != null) {
                    cardListener.onCardSelected(regularCta);
                }
            }
        });
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListener != null) {
                    cardListener.onMainAction(regularCta);
                }
            }
        });
        menuDots.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupMenu is assigned further down in initView. A click can only arrive after
                // initView returns, so by then the field is set.
                popupMenu.show();
            }
        });

        popupMenu = new PopupMenu(menuDots.getContext(), menuDots);
        popupMenu.getMenuInflater().inflate(R.menu.card_view_menu, popupMenu.getMenu());
        // The return value tells PopupMenu whether the click was handled. Every item in
        // card_view_menu leads to canDismiss, and without a listener the click is reported as not
        // handled.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return cardListener != null && cardListener.canDismiss(regularCta);
            }
        });
    }

    public void bind(@Nonnull RegularCta regularCta, @Nonnull Picasso picasso) {
        this.regularCta = regularCta;

        // The call to action must be present: get is called without a presence check.
        CallToAction callToAction = regularCta.getCallToAction().get();
        cardTitle.setText(callToAction.getTitle());

        // An absent short description passes null, which leaves the description empty.
        cardDescription.setText(callToAction.getShortDescription().orNull());

        // With a thumbnail, the app icon shows while it loads and the alert icon replaces it if
        // loading fails. Without one, the alert icon is loaded directly.
        if (callToAction.getLearnMoreThumbnailUrl().isPresent()) {
            picasso
                    .load(callToAction.getLearnMoreThumbnailUrl().orNull())
                    .placeholder(R.drawable.bratelor_colorful_icon)
                    .error(R.drawable.alert_icon)
                    .into(topImage);
        } else {
            picasso
                    .load(R.drawable.alert_icon)
                    .into(topImage);
        }
    }

    public void setCardListener(MediumCardListener cardListener) {
        this.cardListener = cardListener;
    }

    /**
     * canDismiss comes from the extended dismissal listener, so one listener answers all three
     * click paths.
     */
    public interface MediumCardListener extends CallToActionAdapter$CardDismissalListener {
        void onCardSelected(RegularCta card);
        void onMainAction(RegularCta card);
    }
}
