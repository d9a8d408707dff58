/*
 * Dagger members injector that fills a MessagesFragment's injected fields from eleven providers.
 * Four of them serve base-fragment fields through BaseFragment_MembersInjector. The other seven
 * each set one of the fragment's own fields with one get() per injectMembers call.
 * MessagesFragment.onCreate builds its adapter from several of these fields, so injectMembers has
 * to complete before onCreate reaches that line.
 */
package com.bratelor.android.notification.fragment;

import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.notification.fragment.presenter.MessagesPresenter;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<ElementViewFactory> elementViewFactoryProvider;

  private final Provider<MessagesPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<DateLocaleFormatter> dateLocaleFormatterProvider;

  /**
   * The parameter order must match create and its callers. The asserts catch a null provider only
   * when Java assertions are enabled. Otherwise the null is stored, and for the fragment's own
   * fields it fails at get() in injectMembers.
   */
  public MessagesFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<MessagesPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<DateLocaleFormatter> dateLocaleFormatterProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;  
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;  
    assert elementViewFactoryProvider != null;
    this.elementViewFactoryProvider = elementViewFactoryProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert dateLocaleFormatterProvider != null;
    this.dateLocaleFormatterProvider = dateLocaleFormatterProvider;
  }

  /**
   * Static factory that takes the same eleven parameters in the same order and just wraps the
   * constructor.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ElementViewFactory> elementViewFactoryProvider,
      Provider<MessagesPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<DateLocaleFormatter> dateLocaleFormatterProvider) {  
      return new MessagesFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, endpointProvider, elementViewFactoryProvider, presenterProvider, picassoProvider, fenreRoProvider, dateLocaleFormatterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A null instance is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, this.featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, this.busProvider);  
    // None of these seven assignments reads another field, so their order among themselves does
    // not matter. All of them are set before the method returns.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();  
    instance.endpoint = endpointProvider.get();  
    instance.elementViewFactory = elementViewFactoryProvider.get();  
    instance.presenter = presenterProvider.get();  
    instance.picasso = picassoProvider.get();  
    instance.fenreRo = fenreRoProvider.get();  
    instance.dateLocaleFormatter = dateLocaleFormatterProvider.get();
  }
}
