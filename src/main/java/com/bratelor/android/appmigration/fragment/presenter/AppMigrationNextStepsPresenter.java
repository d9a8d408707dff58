/*
 * Maps each next-steps button to one presentation call. Close shows success, help closes, next
 * opens the FAQ, and the FAQ button opens a URL taken from a string resource.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

/**
 * Routes the next-steps screen's buttons to presentation calls. The FAQ link opens the migration's
 * FAQ page, the one the process screen's FAQ opens.
 */
public class AppMigrationNextStepsPresenter extends BaseFragmentPresenter<AppMigrationNextStepsPresentation> {
    private final AppMigrationArguments arguments;

    @Inject
    public AppMigrationNextStepsPresenter(AppMigrationNextStepsPresentation presentation, AppMigrationArguments arguments) {
        super(presentation);

        this.arguments = arguments;
    }

    public void onCloseClicked() {
        getPresentation().showSuccess();
    }

    public void onHelpClicked() {
        getPresentation().close();
    }

    public void onNextClicked() {
        getPresentation().openFaq();
    }

    public void onFaqClicked() {
        // The link is a URL read from a string resource and passed to openUrl, not the
        // presentation's openFaq.
        getPresentation().openUrl(getPresentation().getString(2131296731));
    }

    /**
     * Returning true tells the host the back press was handled after the completion screen is
     * shown.
     */
    public boolean onBackPressed() {
        getPresentation().showCompletion();
        return true;
    }

    public void onGotItClicked() {
        // The tracking event is sent before going back, so it is recorded even if leaving the
        // screen tears it down.
        getPresentation().trackEvent("App Migration", "appmig_landing_nextsteps_gotit_action", "'Track the tap on the 'Got it' button");
        getPresentation().goBack();
    }
}
