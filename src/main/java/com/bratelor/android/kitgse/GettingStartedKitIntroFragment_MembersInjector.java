/*
 * Injects GettingStartedKitIntroFragment: the providers passed to create or the constructor are
 * stored, and injectMembers fills the base fragment fields through BaseFragment_MembersInjector,
 * then the fragment's own Picasso field.
 */
package com.bratelor.android.kitgse;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GettingStartedKitIntroFragment_MembersInjector implements MembersInjector<GettingStartedKitIntroFragment> {
  public static MembersInjector<GettingStartedKitIntroFragment> create(final Provider<ErrorParser> errorParser, final Provider<RefWatcher> refWatcher, final Provider<Bus> bus, final Provider<Picasso> picasso) {
    return new GettingStartedKitIntroFragment_MembersInjector(errorParser, refWatcher, bus, picasso);
  }
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<Picasso> picasso;

  /**
   * The null checks are assert statements and run only when assertions are enabled.
   */
  public GettingStartedKitIntroFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<Picasso> picasso) {  
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert picasso != null;
    this.picasso = picasso;
  }

  @Override
  public void injectMembers(GettingStartedKitIntroFragment instance) {
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Set after the base-class fields; populateViews later reads this field.
    instance.picasso = picasso.get();
  }
}
