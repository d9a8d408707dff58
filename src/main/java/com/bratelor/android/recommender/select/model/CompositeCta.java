/*
 * One row in the recommendations list: either a titled header or a wrapped call to action.
 */
package com.bratelor.android.recommender.select.model;

import com.google.common.base.Optional;

import fenrero.models.recommendation.CallToAction;

public interface CompositeCta {

    int getViewType();

    Optional<CallToAction> getCallToAction();

    Optional<String> getTitle();
}
