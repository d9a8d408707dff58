/*
 * Supplies the alert, progress and web-result callbacks by forwarding each call to app screens:
 * errors and successes go to SmartAlertOverlayActivity, loading start and stop go to
 * FullscreenProgressOverlayActivity, and a result URL opens EmbeddedWebViewPageFragment inside
 * FragmentWrapperActivity. Each UI method starts its screen from the Activity the caller passes
 * in. The class has no fields, so its Parcelable support writes nothing and rebuilds a fresh
 * instance, which lets it travel through an Intent or Bundle.
 */
package com.bratelor.android.strongman;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.FullscreenProgressOverlayActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.strongman.callback.StrongmanAlertInterface;
import com.bratelor.strongman.callback.StrongmanProgressInterface;
import com.bratelor.strongman.callback.StrongmanWebViewInterface;

import javax.inject.Inject;

public class StrongmanDelegate implements Parcelable, StrongmanAlertInterface, StrongmanProgressInterface, StrongmanWebViewInterface {

    @Inject
    StrongmanDelegate() {

    }

    @Override
    public void showError(Activity activity, String message) {
        SmartAlertOverlayActivity.show(activity, message, SmartAlert.NotificationType.ERROR);
    }

    @Override
    public void showSuccess(Activity activity, String message) {
        // Unlike showError, no notification type is passed, so the two-argument overload decides
        // the style.
        SmartAlertOverlayActivity.show(activity, message);
    }

    @Override
    public void hideLoading(Activity activity) {
        FullscreenProgressOverlayActivity.hide(activity);
    }

    @Override
    public void showLoading(Activity activity, String message) {
        FullscreenProgressOverlayActivity.startWithMessage(activity, message);
    }

    @Override
    public void onResult(Activity activity, String url) {
        // The URL is passed as both arguments of createArguments, and the page opens as a slide-up
        // modal.
        Intent intent = FragmentWrapperActivity.createIntent(
                activity,
                EmbeddedWebViewPageFragment.class,
                EmbeddedWebViewPageFragment.createArguments(url, url),
                AncillaryActivity.Transition.SLIDE_UP_MODAL
        );
        activity.startActivity(intent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because there is no state, and CREATOR reads nothing back to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<StrongmanDelegate> CREATOR = new Parcelable.Creator<StrongmanDelegate>() {
        public StrongmanDelegate createFromParcel(Parcel source) {
            return new StrongmanDelegate();
        }

        public StrongmanDelegate[] newArray(int size) {
            return new StrongmanDelegate[size];
        }
    };
}
