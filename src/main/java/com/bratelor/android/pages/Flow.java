/*
 * Describes a serializable page flow: its id, title, whether it is configurable and whether its
 * installation is complete, and how to log analytics for a page view.
 */
package com.bratelor.android.pages;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public interface Flow extends Serializable {
  /**
   * A shared constant string that implementations and callers can use with the meaning "all".
   */
  String POP_ALL = "all";

  String getFlowIdentifier();

  boolean isCompleteInstallation(Context context);

  String getTitle();

  boolean isConfigurable();

  void logAnalyitcsScreenView(Activity activity, Page page, User user);
}
