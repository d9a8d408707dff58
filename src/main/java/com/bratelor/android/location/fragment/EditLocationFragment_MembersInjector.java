/*
 * Dagger injector that fills an EditLocationFragment's @Inject fields from a fixed set of
 * providers. The constructor, or the equivalent create factory, stores seven providers;
 * injectMembers first hands the four base-fragment dependencies to BaseFragment_MembersInjector's
 * static helpers, then assigns presenter, inputMethodManager and picasso directly from their
 * providers. Nothing is cached between calls, so each injection asks the providers again.
 */
package com.bratelor.android.location.fragment;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.location.fragment.presenter.EditLocationPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class EditLocationFragment_MembersInjector
    implements MembersInjector<EditLocationFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EditLocationPresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<Picasso> picassoProvider;

  public EditLocationFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EditLocationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Picasso> picassoProvider
      ) {
    // Java assert statements run only with assertions enabled, so in a normal build a null
    // provider is accepted here and fails later, when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory that just forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<EditLocationFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EditLocationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Picasso> picassoProvider
      ) {
    return new EditLocationFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        inputMethodManagerProvider,
        picassoProvider
        );
  }

  @Override
  public void injectMembers(EditLocationFragment instance) {
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class dependencies are filled before this class's own three fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Whether get() returns a shared object or a new one depends on how the provider is bound, not
    // on this class.
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
