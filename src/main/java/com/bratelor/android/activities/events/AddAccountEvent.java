package com.bratelor.android.activities.events;

import fenrero.models.oauth.Authorization;

/**
 * Posted when a sign-in has produced an authorization, so that the account is added to the
 * system's account manager.
 */
public final class AddAccountEvent {
  private final String accountName;
  private final String accountType;
  private final Authorization authorization;

  public AddAccountEvent(String accountName, String accountType, Authorization authorization) {
    this.accountName = accountName;
    this.accountType = accountType;
    this.authorization = authorization;
  }

  public String getAccountName() {
    return accountName;
  }

  /**
   * May be null, when the sign-in names no type of its own.
   */
  public String getAccountType() {
    return accountType;
  }

  public Authorization getAuthorization() {
    return authorization;
  }
}
