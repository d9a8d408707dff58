/*
 * Drives the deprecation notice from one argument object. On each resume it sets cancelability
 * from isDismissable(), then picks title, message and button text by the call-to-action value.
 * That same value decides where the primary action goes, while the other clicks map one-to-one
 * onto presentation methods.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class AppMigrationDeprecationNoticePresenter extends BaseFragmentPresenter<AppMigrationDeprecationNoticePresentation> {

    private final AppMigrationDeprecationArguments arguments;

    @Inject
    public AppMigrationDeprecationNoticePresenter(AppMigrationDeprecationArguments arguments,
                                                  AppMigrationDeprecationNoticePresentation presentation) {
        super(presentation);
        this.arguments = arguments;
    }

    @Override
    public void onResume() {
        super.onResume();
        bindArguments();
        bindTexts();
    }

    void bindArguments() {
        getPresentation().setCancelable(arguments.isDismissable());
    }

    /**
     * Closing goes to migration, the same target as the action button for the two migration
     * call-to-actions.
     */
    public void onCloseClick() {
        getPresentation().navigateToMigration();
    }

    /**
     * ACCOUNT_MIGRATION falls through to APP_MIGRATION; with no default branch, any other value
     * makes the click do nothing.
     */
    public void onActionClick() {
        switch (arguments.getCta()) {
            case ACCOUNT_MIGRATION:
            case APP_MIGRATION:
                getPresentation().navigateToMigration();
                break;
            case LOGOUT:
                getPresentation().logout();
                break;
            case ACCOUNT_DEPRECATION:
                getPresentation().goToAccountDeprecation();
                break;
        }
    }

    public void onDismissClick() {
        getPresentation().dismiss();
    }

    public void onStoreClick() {
        getPresentation().openAppStore();
    }

    public void onLearnMoreClick() {
        getPresentation().openLearnMore();
    }

    public void onSupportClick() {
        getPresentation().openSupport();
    }

    /**
     * Only the two migration call-to-actions set primary button text, each from a different string
     * ID; LOGOUT and ACCOUNT_DEPRECATION leave the button text as it was. An unmatched value
     * reaches default and passes null title and message to the view.
     */
    void bindTexts() {
        String title, message;

        switch (arguments.getCta()) {
            case ACCOUNT_MIGRATION:
                title = getPresentation().getString(2131296696);
                message = getPresentation().getString(2131296697);
                getPresentation().setPrimaryButtonText(getPresentation().getString(2131296694));

                break;
            case APP_MIGRATION:
                title = getPresentation().getString(2131296696);
                message = getPresentation().getString(2131296697);
                getPresentation().setPrimaryButtonText(getPresentation().getString(2131296695));
                break;
            case LOGOUT:
                title = getPresentation().getString(2131296696);
                message = getPresentation().getString(2131297314);
                break;
            case ACCOUNT_DEPRECATION:
                title = getPresentation().getString(2131296586);
                message = getPresentation().getString(2131296607);
                break;
            default:
                title = null;
                message = null;
        }

        getPresentation().setTitle(title);
        getPresentation().setMessage(message);
    }

}
