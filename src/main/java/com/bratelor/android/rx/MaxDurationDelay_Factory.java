/*
 * Stateless enum singleton factory; every get() still constructs a new MaxDurationDelay.
 */
package com.bratelor.android.rx;

import dagger.internal.Factory;

public enum MaxDurationDelay_Factory implements Factory<MaxDurationDelay> {
  INSTANCE;

  @Override public MaxDurationDelay get() {  
    return new MaxDurationDelay();
  }

  public static Factory<MaxDurationDelay> create() {  
    return INSTANCE;
  }
}
