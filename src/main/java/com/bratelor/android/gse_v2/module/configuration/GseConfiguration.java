/*
 * Serializable contract for flow configurations, exposing which GseType each one describes.
 */
package com.bratelor.android.gse_v2.module.configuration;

import java.io.Serializable;

public interface GseConfiguration extends Serializable {

  enum GseType {
    FULL, HUB_CLAIM, INVITEE, SECOND_LOCATION
  }

  GseType getGseType();

}
