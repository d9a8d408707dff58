/*
 * A stateless Dagger factory held as a single enum constant; each get() still returns a new
 * EmailProfileTransformer.
 */
package com.bratelor.android.contactbook.edit;

import dagger.internal.Factory;

public enum EmailProfileTransformer_Factory implements Factory<EmailProfileTransformer> {
  INSTANCE;

  @Override
  public EmailProfileTransformer get() {  
    return new EmailProfileTransformer();
  }

  public static Factory<EmailProfileTransformer> create() {  
    return INSTANCE;
  }
}
