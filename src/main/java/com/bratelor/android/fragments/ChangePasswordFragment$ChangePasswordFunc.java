/*
 * Turns the loaded user into a password-change request: it holds the three entered passwords and,
 * when called, passes them with the user's username to the fragment's fenreRo.changePassword,
 * whose Observable takes the user's place in the chain.
 */
package com.bratelor.android.fragments;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.user.User;

class ChangePasswordFragment$ChangePasswordFunc implements Func1<User, Observable<Void>> {
  final String confirm;

  final String oldPassword;

  final String password;

  final ChangePasswordFragment fragment;

  ChangePasswordFragment$ChangePasswordFunc(ChangePasswordFragment fragment, String oldPassword, String password, String confirm) {
    this.fragment = fragment;
    this.oldPassword = oldPassword;
    this.password = password;
    this.confirm = confirm;
  }

  @Override
  public Observable<Void> call(User user) {
    return this.fragment.fenreRo.changePassword(user.getUsername(), this.oldPassword, this.password, this.confirm);
  }
}
