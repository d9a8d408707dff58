/*
 * Declares an error screen that shows error text, offers retry or closes, and reports an installed
 * package as an Optional that may be absent.
 */
package com.bratelor.android.account.migration.fragment.presentation;

import android.content.pm.PackageInfo;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface MigrationErrorPresentation extends StringAwarePresentation {
    void close();

    void showRetry();

    Optional<PackageInfo> getInstalledPackage();

    void showErrorText(String text);
}
