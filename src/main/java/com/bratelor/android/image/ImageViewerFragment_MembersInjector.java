/*
 * Fills the injected fields of an ImageViewerFragment from one javax.inject Provider per
 * dependency. The four fields that BaseFragment declares are set through
 * BaseFragment_MembersInjector, and then the fragment's own fenreRo, endpoint and picasso fields
 * are assigned directly. Each injectMembers call asks every provider again, so whether the objects
 * are shared depends on how those providers are bound.
 */
package com.bratelor.android.image;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Holds the seven providers from construction onward; they are never replaced.
 */
public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<Picasso> picassoProvider;

  public ImageViewerFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails when injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * A static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<ImageViewerFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {  
      return new ImageViewerFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, endpointProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {  
    // Fails fast with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first, through the helpers of the superclass injector, before the
    // fields of this class.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Assigned directly, which is why these fields are package-visible in ImageViewerFragment.
    instance.fenreRo = fenreRoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
