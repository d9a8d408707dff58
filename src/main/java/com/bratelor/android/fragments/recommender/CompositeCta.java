/*
 * Read-only view of a call-to-action entry: its list position, an optional CallToAction and
 * optional text.
 */
package com.bratelor.android.fragments.recommender;

import com.google.common.base.Optional;

import fenrero.models.recommendation.CallToAction;

public interface CompositeCta {
    int getPosition();
    Optional<CallToAction> getCallToAction();
    Optional<String> getText();
}
