/*
 * Routes the migration info screen's input to its presentation. The toolbar home item closes the
 * screen, other menu items fall through to the base presenter, and each button click maps to one
 * presentation call.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.view.MenuItem;

import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import javax.inject.Inject;

public class MigrationInfoPresenter extends BaseFragmentPresenter<MigrationInfoPresentation> {

    @Inject
    public MigrationInfoPresenter(MigrationInfoPresentation presentation) {
        super(presentation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getPresentation().close();
                // Returning true marks the home item as handled, so the base class does not
                // process it too.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onContinueClick() {
        getPresentation().showInfo();
    }

    public void onHelpClick() {
        getPresentation().onNext();
    }

    public void onDetailsClick() {
        getPresentation().showContent();
    }
}
