/*
 * Stateless configuration that only reports GseType.FULL; it has no fields besides the
 * serialization id.
 */
package com.bratelor.android.gse_v2.module.configuration;

public class FullGseConfiguration implements GseConfiguration {
  private static final long serialVersionUID = -4130843155569054708L;

  @Override public GseType getGseType() {
    return GseType.FULL;
  }
}
