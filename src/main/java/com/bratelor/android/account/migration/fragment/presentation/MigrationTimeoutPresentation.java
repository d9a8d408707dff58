/*
 * Declares a timeout screen that shows a timeout dialog or a message, offers retry or closes, and
 * reports an installed package that may be absent.
 */
package com.bratelor.android.account.migration.fragment.presentation;

import android.content.pm.PackageInfo;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface MigrationTimeoutPresentation extends StringAwarePresentation {
    void showMessage(String unknownError);

    void close();

    void showRetry();

    Optional<PackageInfo> getInstalledPackage();

    void showTimeoutDialog();
}
