/*
 * Callbacks an automation card sends to its host, plus the inherited dismissal check that the
 * card's popup menu consults.
 */
package com.bratelor.android.widgets;

import com.bratelor.android.adapters.CallToActionAdapter$CardDismissalListener;
import com.bratelor.android.fragments.recommender.RegularCta;

import javax.annotation.Nonnull;

public interface AutomationCardView$AutomationCardListener extends CallToActionAdapter$CardDismissalListener {
        /**
         * Receives the call-to-action most recently passed to the card's bind.
         */
        void onLearnMore(@Nonnull RegularCta card);
        void onAddAutomation();
    }
