/*
 * Runs the screen shown when an account already exists, using two flags to coordinate activity
 * results with the resume that follows them. A successful result for request code 2 marks a login
 * as in progress and opens the account details with the returned access token and the OAuth client
 * credentials. A result for request code 3 ends that login and, when successful, marks the screen
 * to close. onResume then closes once, shows the sign-in button, or does nothing while a login is
 * still in progress.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class MigrationSamsungAccountAlreadyExistPresenter extends BaseFragmentPresenter<MigrationSamsungAccountAlreadyExistPresentation> {
    private final SamsungAccountAlreadyExistArguments arguments;
    private final OauthCredential credential;
    /**
     * While true, onResume leaves the screen as it is; only a request-code-3 result clears it.
     */
    boolean loginInProgress;
    boolean pendingFinish;

    @Inject
    public MigrationSamsungAccountAlreadyExistPresenter(
            MigrationSamsungAccountAlreadyExistPresentation presentation,
            SamsungAccountAlreadyExistArguments arguments,
            OauthCredential credential) {
        super(presentation);
        this.arguments = arguments;
        this.credential = credential;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    loginInProgress = true;
                    // data is read only on RESULT_OK; a cancelled code-2 result leaves
                    // loginInProgress unchanged.
                    getPresentation().showAccountDetails(data.getStringExtra("access_token"), credential.getClientId(), credential.getClientSecret());
                }
                break;
            case 3:
                loginInProgress = false;
                if (resultCode == Activity.RESULT_OK) {
                    pendingFinish = true;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loginInProgress) {
            // Example: a code-3 RESULT_OK sets loginInProgress false and pendingFinish true, so
            // the next resume clears pendingFinish and closes without showing the sign-in button.
            if (pendingFinish) {
                pendingFinish = false;
                getPresentation().close();
                return;
            }
            getPresentation().showSignInButton();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Uses the login id from the arguments, or an empty string when it is absent.
        getPresentation().showMessage(arguments.getLoginId().or(""));
    }

    public void onSkipClick() {
    }

    public void onCreateAccountClick() {
        getPresentation().hideProgress();
    }

    public boolean handleBack() {
        getPresentation().navigateNext();
        return true;
    }

    public void startSamsungSignIn() {
        getPresentation().showErrorMessage(R.string.account_samsung_account_already_exist_error_message);
        // After showing the error message, passes a null access token, unlike the code-2 result
        // path.
        getPresentation().showAccountDetails(null, credential.getClientId(), credential.getClientSecret());
    }
}
