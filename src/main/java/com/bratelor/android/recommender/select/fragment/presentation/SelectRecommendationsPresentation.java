/*
 * Contract the recommendations presenter drives its screen through: it pushes cards, loading,
 * progress, empty and error states, and reads back the current card list and resource strings.
 */
package com.bratelor.android.recommender.select.fragment.presentation;

import com.bratelor.android.recommender.select.model.CompositeCta;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public interface SelectRecommendationsPresentation {
    void showToast(int stringResId);

    void showCtaForHub(Hub hub, CallToAction cta);

    void showCallToAction(CallToAction callToAction);

    /**
     * Read back by the presenter to find a dismissed card's index and to count the cards that
     * remain.
     */
    List<CompositeCta> getCtas();

    void showCtas(List<CompositeCta> ctaList);

    void showEmptyState();

    void showProgress();

    void setLoading(boolean loading);

    void showError(RetrofitError error, String errorTag, int stringResId);

    void showErrorMessage(RetrofitError error, String errorTag);

    void removeCta(int index);

    void hideProgress();

    String getString(int stringResId);
}
