/*
 * View contract for the new-user step. It adds cancel, completion, next-step and already-exists
 * callbacks to the message and authentication calls inherited from SignInPresentation.
 */
package com.bratelor.android.account.fragment.presentation;

import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

public interface NewUserPresentation extends SignInPresentation {
  void onCancel();

  void onComplete();

  void onNextStep();

  void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments);
}
