/*
 * Picks which migration screen the activity shows. It combines the stored migration status for the
 * location with the account role, both taken from the injected arguments. The status is read from
 * the manager once, on a first creation only. The same arguments are then passed to one of the
 * view's show methods. Owners get a process, next-steps or info screen. Everyone else gets the
 * invitee completion screen only for INCOMPLETE or DONE.
 */
package com.bratelor.android.appmigration.activity.presenter;

import android.os.Bundle;

import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.mvp.BaseActivityPresenter;

import javax.inject.Inject;

import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;

public class AppMigrationPresenter extends BaseActivityPresenter<AppMigrationPresentation> {

    private final AppMigrationArguments arguments;
    private final AppMigrationManager manager;

    @Inject
    public AppMigrationPresenter(final AppMigrationPresentation appMigrationPresentation,
                                 final AppMigrationManager manager,
                                 final AppMigrationArguments arguments) {
        super(appMigrationPresentation);
        this.arguments = arguments;
        this.manager = manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing runs only when savedInstanceState is null, so a recreated activity does not
        // route a second time.
        if (savedInstanceState == null) {
            routeByStatus();
        }
    }

    void routeByStatus() {
        // The status lookup happens before the role check, so it runs for every role.
        final AppMigrationStatus.Status status = manager.getMigrationStatus(arguments.getLocationId());
        // For a non-owner, any status other than INCOMPLETE or DONE, IN_PROGRESS among them,
        // matches no case and shows nothing.
        if (arguments.getRole() != Account.Role.OWNER) {
            switch (status) {
                case INCOMPLETE:
                case DONE:
                    getView().showInviteeComplete(arguments);
                    break;
            }
        } else {
            switch (status) {
                case INCOMPLETE:
                case IN_PROGRESS:
                    getView().showProcess(arguments);
                    break;
                case DONE:
                    getView().showNextSteps(arguments);
                    break;
                // An owner with any status not listed above, for example one with no INCOMPLETE,
                // IN_PROGRESS or DONE value, gets the info screen.
                default:
                    getView().showInfo(arguments);
                    break;
            }
        }
    }
}
