/*
 * Fills the fragment's injected fields from five providers. create and the constructor store the
 * providers, and injectMembers asks each one for a value and assigns it to the matching field.
 */
package com.bratelor.android.fragments.dialogs;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class DeviceRemoveDialogFragment_MembersInjector
  implements MembersInjector<DeviceRemoveDialogFragment>
{
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<StringPreference> localePreferenceProvider;

  public DeviceRemoveDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<StringPreference> localePreferenceProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and only fails later, inside injectMembers.
    assert (errorParserProvider != null);
    this.errorParserProvider = errorParserProvider;
    assert (refWatcherProvider != null);
    this.refWatcherProvider = refWatcherProvider;
    assert (fenreRoProvider != null);
    this.fenreRoProvider = fenreRoProvider;
    assert (localePreferenceProvider != null);
    this.localePreferenceProvider = localePreferenceProvider;
    assert (subscriptionManagerProvider != null);
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * This takes the providers in the same order as the constructor, which differs from the field
   * order, so callers must follow this parameter order.
   */
  public static MembersInjector<DeviceRemoveDialogFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<FenreRo> fenreRoProvider, Provider<StringPreference> localePreferenceProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    return new DeviceRemoveDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, fenreRoProvider, localePreferenceProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(DeviceRemoveDialogFragment fragment)
  {
    // The explicit check gives a clear message instead of failing on the first field assignment.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Injection must finish before onCreateView, because loadSupportInfo uses fenreRo,
    // localePreference and subscriptionManager.
    fragment.errorParser = this.errorParserProvider.get();
    fragment.refWatcher = this.refWatcherProvider.get();
    fragment.fenreRo = this.fenreRoProvider.get();
    fragment.localePreference = this.localePreferenceProvider.get();
    fragment.subscriptionManager = this.subscriptionManagerProvider.get();
  }
}
