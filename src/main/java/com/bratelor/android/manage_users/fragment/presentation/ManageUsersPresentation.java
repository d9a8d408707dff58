/*
 * View contract the presenter drives: toggling progress, showing the role list or one role,
 * removing a deleted role, reporting an error with a fixed label and a user message, opening the
 * invite screen, and looking up resource strings, optionally formatted with arguments.
 */
package com.bratelor.android.manage_users.fragment.presentation;

import com.bratelor.android.main.model.GenericLocationArguments;

import java.util.List;

import fenrero.models.account.AccountRole;

public interface ManageUsersPresentation {
    void showProgress(boolean show);
    void showRole(AccountRole accountRole);
    void showError(Throwable throwable, String deleteFailedError, String message);
    void showAccountRoles(List<AccountRole> roles);
    void removeAccountRole(AccountRole accountRole);
    String getString(int resId);
    void navigateToAddUser(GenericLocationArguments genericLocationArguments);
    String getString(int resId, Object... values);
}
