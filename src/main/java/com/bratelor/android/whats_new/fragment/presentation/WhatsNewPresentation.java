package com.bratelor.android.whats_new.fragment.presentation;

import android.content.Intent;

import com.bratelor.android.activities.model.FragmentWrapperDetails;

/**
 * View contract of the What's New carousel, which WhatsNewPresenter drives.
 */
public interface WhatsNewPresentation {

    void startAnimation();

    void pauseAnimation();

    void resetAnimation();

    void scrollBy(int x);

    void scrollTo(int x);

    void selectPage(int position);

    void launchIntent(Intent intent);

    void showFragment(FragmentWrapperDetails details);

    void showDoneButton();
}
