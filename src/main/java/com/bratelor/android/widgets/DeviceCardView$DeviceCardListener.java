/*
 * Callbacks a device card sends to its host, plus the inherited dismissal check used by the card's
 * popup menu.
 */
package com.bratelor.android.widgets;

import com.bratelor.android.adapters.CallToActionAdapter$CardDismissalListener;
import com.bratelor.android.fragments.recommender.RegularCta;

public interface DeviceCardView$DeviceCardListener extends CallToActionAdapter$CardDismissalListener {
        void onLearnMore(RegularCta card);
        /**
         * Like onLearnMore, it receives the call-to-action last bound to the card, which is null
         * if bind was never called.
         */
        void onJoinDevice(RegularCta card);
    }
