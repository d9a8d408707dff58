/*
 * Operations the settings view exposes on top of the authentication and string-lookup contracts it
 * extends. These cover showing alerts, messages, errors, the account, a loading state and
 * confirmation dialogs, and opening the profile editing, sign-out, policy, license, support,
 * feedback, about, help and location views. It also sets the title and email, builds a support Uri
 * from HTML, opens URLs, shows a phone number and starts a migration.
 */
package com.bratelor.android.myaccount.fragment.presentation;

import android.net.Uri;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import fenrero.RetrofitError;
import fenrero.models.account.Account;

public interface SettingsPresentation extends AuthenticationPresentation, StringAwarePresentation {

    void showAlert(String title, String text, String button);

    void showMessage(String message, Object... objects);

    void showError(RetrofitError error, String message);

    void showAccount(Account account);

    void showLoading(boolean show);

    void showEditProfile();

    void showSignOut();

    void showPrivacyPolicy();

    void showTermsOfService();

    void showLicenses();

    void showContactSupport();

    void showFeedback();

    void showAbout();

    void showHelp();

    void showMessageRes(int stringRes);

    void showLocation(GenericLocationArguments arguments);

    void showConfirmDialog(String title, String message);

    void setTitle(String title);

    void setEmail(String email);

    Uri buildSupportUri(String html);

    void openUrl(String url);

    void showPhoneNumber(String phoneNumber);

    void startMigration();
}
