/*
 * Contract for a view that renders one dashboard card: populate fills it from the card, its
 * solution and message handlers, and clear releases what populate set up.
 */
package com.bratelor.android.common.ui.cards;

import com.bratelor.android.html.ExecutionMessageHandler;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

/**
 * A view that displays a dashboard card.
 */
public interface CardView {
    void populate(String solutionId,
                  InstalledSolution installedSolution,
                  Card card,
                  ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler,
                  ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler);
    void clear();
}
