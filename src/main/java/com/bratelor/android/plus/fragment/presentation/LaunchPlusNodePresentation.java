/*
 * View contract driven by LaunchPlusNodePresenter: it shows a loaded node, toggles loading,
 * reports errors and resolves string resources for the title.
 */
package com.bratelor.android.plus.fragment.presentation;

import fenrero.RetrofitError;
import fenrero.models.plus.PlusNode;

public interface LaunchPlusNodePresentation {
    void showPlusNode(PlusNode plusNode);

    void setLoading(boolean isLoading);

    void showError(RetrofitError error, String log);

    String getString(int resId);
}
