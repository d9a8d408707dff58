/*
 * Supplies PhoneProfileTransformer instances to Dagger. Each get call constructs a new transformer
 * and runs it through the members injector, which fills its injected email transformer field
 * before the transformer is returned.
 */
package com.bratelor.android.contactbook.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneProfileTransformer_Factory implements Factory<PhoneProfileTransformer> {
  private final MembersInjector<PhoneProfileTransformer> membersInjector;

  public PhoneProfileTransformer_Factory(MembersInjector<PhoneProfileTransformer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneProfileTransformer get() {
    return MembersInjectors.injectMembers(membersInjector, new PhoneProfileTransformer());
  }

  public static Factory<PhoneProfileTransformer> create(MembersInjector<PhoneProfileTransformer> membersInjector) {
    return new PhoneProfileTransformer_Factory(membersInjector);
  }
}
