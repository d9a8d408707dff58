/*
 * Shows the migration failure screen as the view half of a presenter pair. The three buttons and
 * the back press are forwarded to the injected presenter, which answers through the presentation
 * methods. Those methods use the injected IntentManager to compose an email or open an embedded
 * web page, finish the activity, or look up this app's own package info.
 */
package com.bratelor.android.account.migration.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.account.migration.fragment.di.module.MigrationErrorModule;
import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import timber.log.Timber;

public class MigrationErrorFragment extends BasePresenterFragment implements MigrationErrorPresentation {

    @Inject MigrationErrorPresenter presenter;
    @Inject IntentManager intentManager;

    public static MigrationErrorFragment newInstance() {
        return new MigrationErrorFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base class, so it is tied to this fragment's
        // lifecycle there.
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.DEFAULT);
        showToolbar(false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2130903238, container, false);
        bindViews(layout);
        return layout;
    }

    @Override
    protected void injectComponent(FragmentComponent fc) {
        super.injectComponent(fc);
        fc.createMigrationErrorComponent(new MigrationErrorModule(this)).inject(this);
    }

    @Override
    public void showErrorText(String text) {
        // Passes a string resource and the text supplied by the presenter to the intent manager's
        // email action.
        intentManager.sendEmail(
            getString(2131297734),
            text);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public Optional<PackageInfo> getInstalledPackage() {
        PackageManager pm = getContext().getPackageManager();
        try {
            // Flags of 0 request the basic PackageInfo, which already carries the version fields.
            return Optional.fromNullable(pm.getPackageInfo(getContext().getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only logged, and control falls through to an absent Optional, so
            // callers must check isPresent rather than expect an exception.
            Timber.e("Name not found exception in manifest version lookup");
        }
        return Optional.fromNullable((PackageInfo) null);
    }

    @Override
    public void showRetry() {
        // Opens an embedded web page built from two string resources, with a modal slide-up
        // transition.
        intentManager.openEmbeddedWebPage(getActivity(),
            getString(2131296500),
            getString(2131296501),
            AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides whether the back press is consumed here.
        return presenter.handleBack();
    }


    @OnClick(2131886985) void onCloseButtonClick() {
        presenter.onCloseButtonClick();
    }

    @OnClick(2131886989) void onFaqLinkClick() {
        presenter.onRetryClick();
    }

    @OnClick(2131886991) void onSupportContactLinkClick() {
        presenter.showErrorReport();
    }
}
