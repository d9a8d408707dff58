package com.bratelor.android.strongman;

import dagger.internal.Factory;

/**
 * The enum gives one shared factory because StrongmanDelegate has no dependencies. Each get()
 * still returns a new delegate.
 */
public enum StrongmanDelegate_Factory implements Factory<StrongmanDelegate> {
  INSTANCE;

  /** {@inheritDoc}; this method will never return {@code null} */
  @Override
  public StrongmanDelegate get() {
    return new StrongmanDelegate();
  }

  public static Factory<StrongmanDelegate> create() {
    return INSTANCE;
  }
}
