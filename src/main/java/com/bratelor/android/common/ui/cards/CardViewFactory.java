/*
 * Inflates the layout that matches a card's type and populates the result through the CardView
 * contract. The inflater is built once from the injected activity, so every card view uses that
 * activity's context and theme.
 */
package com.bratelor.android.common.ui.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.html.ExecutionMessageHandler;

import javax.inject.Inject;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

import timber.log.Timber;

public final class CardViewFactory {

    private final LayoutInflater layoutInflater;

    @Inject
    public CardViewFactory(Activity activity) {
        this.layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * The unchecked cast assumes each inflated layout's root is a View that also implements
     * CardView; a mismatch with the caller's T shows up only as a ClassCastException at the call
     * site.
     */
    @SuppressWarnings("unchecked")
    public <T extends View & CardView> T createCardView(String solutionId,
                                                        InstalledSolution installedSolution,
                                                        Card card,
                                                        ViewGroup parent,
                                                        ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler,
                                                        ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {
        Preconditions.checkNotNull(card, "Card may not be null.");

        // Stays null for any type other than TILE or HTML, so after logging, the method returns
        // null for unknown cards and callers must handle that.
        View resultView = null;

        switch (card.getType()) {
            case TILE:
                // With attachToRoot false, parent only supplies layout params and the caller adds
                // the view.
                resultView = layoutInflater.inflate(R.layout.view_tile_card, parent, false);
                break;
            case HTML:
                resultView = layoutInflater.inflate(R.layout.view_html_card, parent, false);
            break;
            default:
                Timber.d("Unknown card type %s", card);
                break;
        }

        if (null != resultView) {
            ((CardView) resultView).populate(solutionId, installedSolution, card, mediaDownloadHandler, appMigrationErrorClickHandler);
        }
        return (T) resultView;
    }
}
