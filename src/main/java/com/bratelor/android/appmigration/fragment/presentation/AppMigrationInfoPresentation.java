/*
 * Contract for a paged screen: the view can be told which PageType values to show, jump to one of
 * six fixed pages or step back and forth, toggle the continue button and set a header. It also
 * starts migration with AppMigrationArguments, opens URLs or the FAQ, or finishes.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import android.support.annotation.StringRes;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

public interface AppMigrationInfoPresentation extends StringAwarePresentation {

    void showPageTypes(List<AppMigrationManager.PageType> pageTypes);

    void showPageOne();

    void showPageTwo();

    void showPageThree();

    void showPageFour();

    void showPageFive();

    void showPageSix();

    void showPreviousPage();

    void showNextPage();

    void openFaq();

    void finishScreen();

    void setContinueEnabled(boolean enabled);

    void startMigration(AppMigrationArguments args);

    void trackEvent(String category, String action, String label);

    void openUrl(String url);

    void setHeaderText(@StringRes int resource);
}
