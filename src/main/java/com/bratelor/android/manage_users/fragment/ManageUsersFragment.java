/*
 * A screen that lists the account's user roles and lets the user delete one after a confirmation
 * dialog. Dependencies are injected with the location arguments passed in through createArguments.
 * onCreate registers the injected presenter and makes it the adapter's listener, so role taps and
 * header actions go to the presenter. The presenter calls back through the ManageUsersPresentation
 * methods to show roles, progress, errors and removals, and to navigate. showRole stores the
 * chosen role and opens a dialog, and the dialog's positive click hands that role to
 * presenter.deleteRole.
 */
package com.bratelor.android.manage_users.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.AddUserFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.adapter.ManageUsersAdapter;
import com.bratelor.android.manage_users.fragment.di.module.ManageUsersModule;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.account.AccountRole;

public final class ManageUsersFragment extends BasePresenterFragment implements MaterialDialogFragment.MaterialDialogClickListener,
        ManageUsersPresentation {

    /**
     * The arguments bundle must carry this key for injectDependencies to find the location
     * arguments.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    @BindView(R.id.manage_users_list)
    RecyclerView recyclerView;

    @BindView(R.id.manage_users_progress_bar)
    View progressBar;

    private ManageUsersAdapter adapter;

    @Inject ManageUsersPresenter presenter;
    @Inject Bus bus;

    /**
     * This is kept in saved state, so a confirmation dialog that outlives recreation still knows
     * which role it refers to.
     */
    @State AccountRole accountToDelete;

    public static Bundle createArguments(GenericLocationArguments arguments) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
        // The adapter is created here rather than in onCreateView, so it and its roles survive the
        // view being destroyed and rebuilt.
        adapter = new ManageUsersAdapter();
        // The presenter is passed as the ManageUsersAdapterListener, so role taps and invite
        // clicks reach it directly.
        adapter.setListener(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The title is posted on the bus each time the options menu is created, not set on an
        // action bar directly.
        bus.post(new ActionBarTitleEvent(getString(2131297416)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903235, container, false);
        bindViews(view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it from keeping the old
        // RecyclerView referenced.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // This casts the parcelable stored by createArguments. A fragment built without that
        // bundle has no arguments to read here.
        final GenericLocationArguments arguments = (GenericLocationArguments) getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent.createManageUsersComponent(new ManageUsersModule(this, arguments)).inject(this);
    }

    @Override
    public void showRole(AccountRole role) {
        // The role is stored before the dialog opens, because the dialog callbacks receive only
        // the DialogInterface.
        accountToDelete = role;
        MaterialDialogFragment.create(2131297422,
                2131297421,
                2131297420, 2131297419, this)
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showError(Throwable throwable, String failMessageKey, String description) {
        super.showError(throwable, failMessageKey, description);
    }

    @Override
    public void navigateToAddUser(GenericLocationArguments arguments) {
        // The location arguments given by the presenter are passed on to the add-user screen,
        // opened in a wrapper activity with a slide-in transition.
        startActivity(FragmentWrapperActivity.createIntent((Context) getActivity(), AddUserFragment.class, AddUserFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_IN));
    }

    @Override
    public void removeAccountRole(AccountRole accountRole) {
        adapter.removeRole(accountRole);
    }

    @Override
    public void showProgress(boolean show) {
        // GONE, rather than INVISIBLE, also gives up the progress bar's layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccountRoles(List<AccountRole> roles) {
        adapter.setRoles(roles);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        presenter.deleteRole(accountToDelete);
        // Clearing this after the hand-off means a saved state that is restored later carries no
        // stale pending deletion.
        accountToDelete = null;
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        presenter.doNothing();
    }
}
