/*
 * Configuration for the INVITEE type that holds the shared location ids; InviteeFlowConductor
 * passes this same list, stored and returned by reference, into the invitee arguments.
 */
package com.bratelor.android.gse_v2.module.configuration;

import java.util.List;

public class InviteeGseConfiguration implements GseConfiguration {
  private static final long serialVersionUID = -5351655969515658712L;

  private List<String> sharedLocationIds;

  public InviteeGseConfiguration(List<String> sharedLocationIds){
    this.sharedLocationIds = sharedLocationIds;
  }

  @Override public GseType getGseType() {
    return GseType.INVITEE;
  }

  public List<String> getSharedLocationIds() {
    return sharedLocationIds;
  }
}
