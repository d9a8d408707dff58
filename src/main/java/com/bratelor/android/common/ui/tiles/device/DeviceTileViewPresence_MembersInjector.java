/*
 * Fills the four injected fields of a DeviceTileViewPresence from providers held since
 * construction. create is a static factory that returns a new injector. injectMembers calls each
 * provider's get once per view and assigns the result straight to the field, so those fields must
 * stay non-private and the injector must stay in the same package. Whether the views share an
 * instance depends on how each provider is bound.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTileViewPresence_MembersInjector implements MembersInjector<DeviceTileViewPresence> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<StateColorValueCalculator> colorCalculatorProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<DateLocaleFormatter> dateFormatterProvider;

  public DeviceTileViewPresence_MembersInjector(Provider<Picasso> picassoProvider, Provider<StateColorValueCalculator> colorCalculatorProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<DateLocaleFormatter> dateFormatterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert colorCalculatorProvider != null;
    this.colorCalculatorProvider = colorCalculatorProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<DeviceTileViewPresence> create(Provider<Picasso> picassoProvider, Provider<StateColorValueCalculator> colorCalculatorProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<DateLocaleFormatter> dateFormatterProvider) {  
    return new DeviceTileViewPresence_MembersInjector(picassoProvider, colorCalculatorProvider, stateManagerProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(DeviceTileViewPresence instance) {  
    // A null view is rejected at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = this.picassoProvider.get();
    instance.colorCalculator = this.colorCalculatorProvider.get();
    instance.stateManager = this.stateManagerProvider.get();
    instance.dateFormatter = this.dateFormatterProvider.get();
  }
}
