package com.bratelor.android.adapters;

import com.bratelor.android.fragments.recommender.RegularCta;

/**
 * Callback asking whether a given regular call-to-action card may be dismissed.
 */
public interface CallToActionAdapter$CardDismissalListener {
    boolean canDismiss(RegularCta cta);
}
