/*
 * Presenter that, once its view is created, asks the current module screen provider for a screen
 * and tells the view to show its no-module state when none is present.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presenter;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class HubSelectionModulePresenter extends BaseFragmentPresenter<HubSelectionModulePresentation> {

  private final CurrentModuleScreenProvider moduleScreenProvider;

  @Inject public HubSelectionModulePresenter(HubSelectionModulePresentation view,
      CurrentModuleScreenProvider moduleScreenProvider) {
    super(view);
    this.moduleScreenProvider = moduleScreenProvider;
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();
    // The check runs on every view creation, so a recreated view is told again.
    if (!moduleScreenProvider.getCurrentModuleScreen().isPresent()) {
      getView().showNoModule();
    }
  }
}
