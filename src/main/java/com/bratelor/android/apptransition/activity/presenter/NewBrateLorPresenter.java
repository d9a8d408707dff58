/*
 * Turns back and up events into a confirm dialog and closes the screen only after the user
 * confirms. On a fresh creation it shows the start fragment for the location id read from the
 * arguments at construction.
 */
package com.bratelor.android.apptransition.activity.presenter;

import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseActivityPresenter;

import javax.inject.Inject;

public class NewBrateLorPresenter extends BaseActivityPresenter<NewBrateLorPresentation> {

    private final String locationId;

    @Inject
    public NewBrateLorPresenter(NewBrateLorPresentation view, GenericLocationArguments locationArguments) {
        super(view);

        // The id is read once and kept final, so it stays fixed for the presenter's life.
        locationId = locationArguments.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the state is being restored, and the fragment manager brings
        // back the earlier fragment. Showing the start fragment again would add a second copy.
        if (savedInstanceState == null) {
            getView().showStartFragment(locationId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar home is treated exactly like a back press: both open the dialog and report
            // the event as handled.
            case android.R.id.home:
                return handleBackNavigation();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This always returns true, so leaving the screen happens only through confirmExit.
     */
    public boolean handleBackNavigation() {
        getView().showConfirmDialog();
        return true;
    }

    public void confirmExit() {
        getView().closeScreen();
    }

    public void cancelExit() {
        // Nothing to do; the dialog just closes.
    }
}
