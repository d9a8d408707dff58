/*
 * Decides what the post-migration screen shows from two inputs: the status the manager holds for
 * the argument's location ID, and whether the argument's role is OWNER. updateView runs on every
 * resume, so returning to the screen refreshes the texts after the status changes. Click handlers
 * log an analytics event first, then navigate or close; their done or failed variant is chosen by
 * re-reading the status at click time, not from what updateView showed.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationCompletePresenter extends BaseFragmentPresenter<AppMigrationCompletePresentation> {

    /**
     * Carries the location ID and name used for the title, the role, and the object
     * navigateToNewApp receives.
     */
    private final AppMigrationArguments arguments;

    private final AppMigrationManager manager;

    @Inject
    public AppMigrationCompletePresenter(AppMigrationCompletePresentation presentation,
                                         AppMigrationArguments arguments,
                                         AppMigrationManager manager) {
        super(presentation);
        this.arguments = arguments;
        this.manager = manager;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * Every status other than DONE, including null, takes the failed branch. For an owner with
     * status DONE, the title set first is followed by setTitleAndMessage with another title string
     * and a message, and both button labels are set; a non-owner gets only a message and no
     * secondary button label.
     */
    void updateView() {
        boolean isDone = manager.getMigrationStatus(arguments.getLocationId()) == AppMigrationStatus.Status.DONE;

        // In both branches the title string takes the location name as its format argument.
        int titleId = isDone ? 2131296640 : 2131296643;
        String title = getPresentation().getString(titleId, arguments.getLocationName());

        getPresentation().setTitle(title);
        getPresentation().setImage(isDone ? 2130837810 : 2130837809);
        getPresentation().setPrimaryButtonText((isDone ? 2131296637 : 2131296662));

        if (isNotOwner()) {
            String subtitle = getPresentation().getString(isDone
                                            ? 2131296645
                                            : 2131296646);
            getPresentation().setMessage(subtitle);

        } else {
            if (isDone) {
                getPresentation().setTitleAndMessage(getPresentation().getString(2131296638),
                                       getPresentation().getString(2131296639));
            } else {
                getPresentation().setMessage(getPresentation().getString(2131296642));
            }

            getPresentation().setSecondaryButtonText((isDone ? 2131296641 : 2131296644));
        }
    }

    /**
     * Any role other than OWNER, including NONE or null, counts as not owner.
     */
    boolean isNotOwner() {
        return arguments.getRole() != Account.Role.OWNER;
    }

    public void onFaqClick() {
        getPresentation().trackEvent("App Migration", "appmig_landing_FAQ_link_action", "clicking FAQ link");
        getPresentation().openFaq();
    }

    public void onGetNewAppClick() {
        getPresentation().trackEvent("App Migration",
                       (isMigrationDone()
                        ? "appmig_landing_success_getthenew_action"
                        : "appmig_landing_failed_getthenew_action"),
                       (isMigrationDone()
                        ? "Tapping of get the new BrateLor after successful migration"
                        : "Tapping of get the new BrateLor after failed migration"));
        getPresentation().navigateToNewApp(arguments);
    }

    /**
     * Closes the screen itself and always returns true.
     */
    public boolean onBackPressed() {
        getPresentation().close();
        return true;
    }

    public void onLaterClick() {
        getPresentation().trackEvent("App Migration",
                       (isMigrationDone()
                        ? "appmig_landing_success_getitlater_action"
                        : "appmig_landing_failed_seeissues_action"),
                       (isMigrationDone()
                        ? "Tapping of get it later button after successful migration"
                        : "Tapping of get it later button after failed migration"));
        getPresentation().close();
    }

    public void onSupportClick() {
        getPresentation().trackEvent("App Migration", "appmig_landing_support_link_action", "clicking support link");
        getPresentation().openSupportLink(arguments.getLocationId());
    }

    /**
     * equals on the DONE constant gives the same result as the == check in updateView, and is
     * false for a null status.
     */
    boolean isMigrationDone() {
        return AppMigrationStatus.Status.DONE.equals(manager.getMigrationStatus(arguments.getLocationId()));
    }

}
