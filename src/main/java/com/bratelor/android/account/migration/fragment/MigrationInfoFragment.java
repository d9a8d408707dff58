/*
 * Shows the migration info screen and forwards its three button taps to the injected presenter.
 * The presenter calls back through the MigrationInfoPresentation methods to navigate, open
 * embedded web pages or finish the activity. injectComponent builds a component from a module
 * holding this fragment and fills presenter and intentManager. onCreateView then binds the views
 * and registers that presenter. The host activity is held as a NavigationProvider only between
 * onAttach and onDetach.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.account.migration.fragment.di.module.MigrationInfoModule;
import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;
import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class MigrationInfoFragment extends BasePresenterFragment implements MigrationInfoPresentation {

    public static MigrationInfoFragment newInstance() {
        return new MigrationInfoFragment();
    }

    @Inject
    MigrationInfoPresenter presenter;

    @Inject
    IntentManager intentManager;

    private NavigationProvider navigationProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationProvider. showInfo depends on this reference, which onDetach sets back to
        // null.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE);
        setToolbarIconRes(2130837832);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903239, container, false);
        bindViews(view);
        // Registration runs on each view creation, after bindViews, and needs presenter to have
        // been injected already.
        registerPresenter(presenter);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationProvider = null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        fragmentComponent.createMigrationInfoComponent(new MigrationInfoModule(this)).inject(this);
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not only this fragment, so getActivity() must be
        // non-null when the presenter calls close.
        getActivity().finish();
    }

    @Override
    public void showInfo() {
        // Pushes AuthorizeMigrationFragment through the host's navigation; this fails with a
        // NullPointerException if it is called after onDetach.
        navigationProvider.showFragment(AuthorizeMigrationFragment.newInstance());
    }

    @Override
    public void onNext() {
        // Opens an embedded web page built from two string resources, with the slide-up modal
        // transition; getActivity() must be attached for both this call and getString.
        intentManager.openEmbeddedWebPage(getActivity(), getString(2131297566),
                getString(2131297325), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showContent() {
        // Opens the same kind of embedded page as onNext, with the same transition, but uses a
        // different pair of string resources.
        intentManager.openEmbeddedWebPage(getActivity(), getString(2131297749),
                getString(2131297327), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    /**
     * Each handler is reached through the debouncing listener set by the view binder and only
     * forwards to the presenter. The policy button maps to onHelpClick and the terms link maps to
     * onDetailsClick.
     */
    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        presenter.onContinueClick();
    }

    @OnClick(R.id.samsung_policy_button)
    public void onPolicyClick() {
        presenter.onHelpClick();
    }

    @OnClick(R.id.terms_link_button)
    public void onTermsLinkClick() {
        presenter.onDetailsClick();
    }


}
