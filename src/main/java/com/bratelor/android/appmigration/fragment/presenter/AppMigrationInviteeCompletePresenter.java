/*
 * Fills the invitee completion screen from the location's cached migration status and forwards its
 * buttons to the presentation. On view creation it shows the status, then picks a message and
 * image: one pair for DONE and another for every other status. Both messages are formatted with
 * the location name.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationInviteeCompletePresenter extends BaseFragmentPresenter<AppMigrationInviteeCompletePresentation> {
    private final AppMigrationManager manager;
    private final AppMigrationArguments arguments;

    @Inject
    public AppMigrationInviteeCompletePresenter(AppMigrationInviteeCompletePresentation presentation, AppMigrationManager manager, AppMigrationArguments arguments) {
        super(presentation);

        this.manager = manager;
        this.arguments = arguments;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        loadStatus();
    }

    void loadStatus() {
        // status is dereferenced below without a null check, so a status must already be cached
        // for this location.
        final AppMigrationStatus status = manager.getCachedStatus(arguments.getLocationId());
        getPresentation().showStatus(status);

        String msg;
        int image;

        // Only DONE selects the first message and image; any other status, in progress or failed
        // alike, gets the second pair.
        if(status.getStatus() == AppMigrationStatus.Status.DONE) {
            msg = getPresentation().getString(2131296623, arguments.getLocationName());
            image = 2131296645;
        } else {
            msg = getPresentation().getString(2131296627, arguments.getLocationName());
            image = 2131296646;
        }

        getPresentation().setMessage(msg);
        getPresentation().setImage(image);
    }

    public void onContinueClicked() {
        getPresentation().openFaq();
    }

    public void onShareClicked() {
        getPresentation().navigateToNewApp(arguments);
    }


    public void onSupportClicked() {
        getPresentation().openSupportLink(arguments.getLocationId());
    }

    /**
     * Returning true marks back as handled after the presentation closes the screen.
     */
    public boolean onBackPressed() {
        getPresentation().close();
        return true;
    }

    public void onCloseClicked() {
        getPresentation().close();
    }

}
