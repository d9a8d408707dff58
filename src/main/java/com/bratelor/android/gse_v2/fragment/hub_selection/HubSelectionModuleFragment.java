/*
 * Hosts the hub-selection step. showNoModule shows HubSelectionFragment, the chosen hub type
 * arrives through SelectedHubTypeProvider, and getModuleData reports it as HubSelectionModuleData.
 * The injected presenter is registered in onCreate, and the start arguments and chosen icon
 * survive recreation through the saved-state helper.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import android.os.Bundle;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModuleModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionArguments;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter;
import com.bratelor.android.gse_v2.module.Module.ModuleType;
import com.bratelor.android.gse_v2.module.data.HubSelectionModuleData;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;

import icepick.State;

import javax.inject.Inject;

public class HubSelectionModuleFragment extends BaseModuleFragment implements HubSelectionModulePresentation, SelectedHubTypeProvider {

  public static final String CLASS_NAME = HubSelectionModuleFragment.class.getName();

  @Inject HubSelectionModulePresenter presenter;

  /**
   * Must be set through newInstance, because showNoModule dereferences it.
   */
  @State HubSelectionArguments hubSelectionArguments;
  /**
   * Null until setSelectedHubType runs, in which case getModuleData wraps null.
   */
  @State HubSelectionIcon hubSelectionIcon;

  public static HubSelectionModuleFragment newInstance(HubSelectionArguments hubSelectionArguments) {
    HubSelectionModuleFragment hubSelectionModuleFragment = new HubSelectionModuleFragment();
    hubSelectionModuleFragment.hubSelectionArguments = hubSelectionArguments;
    return hubSelectionModuleFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerPresenter(presenter);
  }

  @Override protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    // The fragment itself fills both HubSelectionModuleModule parameters.
    fragmentComponent
        .createHubSelectionModuleComponent(new HubSelectionModuleModule(this, this))
        .inject(this);
  }

  @Override
  public void showNoModule() {
    // The arguments' isEnabled value becomes the child's isPrimaryLocation flag, which the child's
    // adapter is built with.
    showScreen(new ModuleScreenInfo(HubSelectionFragment.newInstance(hubSelectionArguments.isEnabled()), HubSelectionFragment.CLASS_NAME));
  }

  @Override
  public ModuleData getModuleData() {
    // A new data object is made on each call from the icon stored at that moment.
    return new HubSelectionModuleData(hubSelectionIcon);
  }

  @Override
  public ModuleType getModuleType() {
    return ModuleType.HUB_SELECTION;
  }

  @Override
  public void setSelectedHubType(HubSelectionIcon hubSelectionIcon) {
    // HubSelectionFragment hands this fragment, as its SelectedHubTypeProvider, to
    // HubSelectionModule; the stored icon is read later by getModuleData.
    this.hubSelectionIcon = hubSelectionIcon;
  }
}
