/*
 * View contract through which LaunchSmartSetupPresenter shows the loaded node list and ends the
 * loading state.
 */
package com.bratelor.android.plus.fragment.presentation;

import java.util.List;

import fenrero.models.plus.PlusNode;

public interface LaunchSmartSetupPresentation {
    void showPlusNodes(List<PlusNode> plusNodeList);

    void hideLoading();
}
