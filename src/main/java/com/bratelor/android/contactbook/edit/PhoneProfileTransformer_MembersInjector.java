/*
 * Fills the injected field of an existing PhoneProfileTransformer. Each injectMembers call takes
 * an EmailProfileTransformer from the provider and assigns it to the emailTransformer field. A
 * null target is rejected with NullPointerException. Whether the same email transformer comes back
 * each time depends on the provider.
 */
package com.bratelor.android.contactbook.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneProfileTransformer_MembersInjector implements MembersInjector<PhoneProfileTransformer> {
  private final Provider<EmailProfileTransformer> emailTransformerProvider;

  public PhoneProfileTransformer_MembersInjector(Provider<EmailProfileTransformer> emailTransformerProvider) {
    assert emailTransformerProvider != null;
    this.emailTransformerProvider = emailTransformerProvider;
  }

  @Override
  public void injectMembers(PhoneProfileTransformer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.emailTransformer = emailTransformerProvider.get();
  }

  public static MembersInjector<PhoneProfileTransformer> create(Provider<EmailProfileTransformer> emailTransformerProvider) {
    return new PhoneProfileTransformer_MembersInjector(emailTransformerProvider);
  }
}
