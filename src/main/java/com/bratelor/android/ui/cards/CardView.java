/*
 * Lets the card factory bind any card view to its card and installed solution.
 */
package com.bratelor.android.ui.cards;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

public interface CardView {
    void bindTo(InstalledSolution currentDashboardRoot, Card card);
}
