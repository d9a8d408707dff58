/*
 * Turns a dashboard card into a view by inflating the layout for the card's type and binding the
 * card into it. The result is typed as both a View and a CardView. One LayoutInflater, built from
 * the Application, serves every call.
 */
package com.bratelor.android.ui.cards;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

import timber.log.Timber;

@Singleton
public final class CardViewFactory {

    private final LayoutInflater inflater;

    @Inject
    public CardViewFactory(final Application app) {
        inflater = LayoutInflater.from(app);
    }

    @SuppressWarnings("unchecked")
    public <T extends View & CardView> T newCardView(final InstalledSolution installedSolution, final Card card, final ViewGroup container) {
        Preconditions.checkNotNull(card, "Card may not be null.");

        T returnValue = null;
        switch (card.getType()) {
            case TILE:
                // attachToRoot false keeps the new card out of the container so the caller decides
                // when to add it, while the container still supplies layout params.
                returnValue = (T) inflater.inflate(R.layout.view_card_tile, container, false);
                break;
            case HTML:
                returnValue = (T) inflater.inflate(R.layout.view_card_html, container, false);
                break;
            default:
                Timber.w("Unknown card type %s", card);
                return null;
        }
        ((CardView) returnValue).bindTo(installedSolution, card);

        return returnValue;
    }

}
