/*
 * Fills the six injected fields of a DeviceTileViewStandard from providers held since
 * construction. create is a static factory that returns a new injector. injectMembers calls each
 * provider's get once per view and assigns the result directly to the field, so those fields must
 * stay non-private and the injector must stay in the same package. Whether views share an instance
 * comes from each provider's binding, not from this class.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class DeviceTileViewStandard_MembersInjector implements MembersInjector<DeviceTileViewStandard> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateColorValueCalculator> colorCalculatorProvider;
  private final Provider<DeviceTileManager> tileManagerProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;

  public DeviceTileViewStandard_MembersInjector(Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider, Provider<FenreRo> fenreRoProvider, Provider<StateColorValueCalculator> colorCalculatorProvider, Provider<DeviceTileManager> tileManagerProvider, Provider<StateTileStateManager> stateManagerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is kept as
    // is.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert colorCalculatorProvider != null;
    this.colorCalculatorProvider = colorCalculatorProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static MembersInjector<DeviceTileViewStandard> create(Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider, Provider<FenreRo> fenreRoProvider, Provider<StateColorValueCalculator> colorCalculatorProvider, Provider<DeviceTileManager> tileManagerProvider, Provider<StateTileStateManager> stateManagerProvider) {  
    return new DeviceTileViewStandard_MembersInjector(picassoProvider, endpointProvider, fenreRoProvider, colorCalculatorProvider, tileManagerProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(DeviceTileViewStandard instance) {  
    // A null view is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get per provider per injected view.
    instance.picasso = this.picassoProvider.get();
    instance.endpoint = this.endpointProvider.get();
    instance.fenreRo = this.fenreRoProvider.get();
    instance.colorCalculator = this.colorCalculatorProvider.get();
    instance.tileManager = this.tileManagerProvider.get();
    instance.stateManager = this.stateManagerProvider.get();
  }
}
