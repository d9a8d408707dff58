/*
 * Minimal view contract that shows a message given as an int resource value and starts
 * authentication for a login name, reporting back through an AuthenticationCallback.
 */
package com.bratelor.android.account.fragment.presentation;

import com.bratelor.android.account.AuthenticationCallback;

public interface SignInPresentation {
  void showMessageRes(int accountErrorMessage);

  void authenticate(AuthenticationCallback callback, String loginName);
}
