/*
 * Shows the screen for inviting users to a location: a list of invite rows from the injected
 * InviteUserAdapter and a send action in the toolbar. Dependencies come from a Dagger subcomponent
 * built from this fragment and the GenericLocationArguments that createArguments stores under
 * "key_arguments". The presenter drives the screen through the presentation methods. It toggles
 * the send button, reads row binders, shows rows, errors and loading, and on success finishes the
 * activity with the sent-invite count. Row state is saved with the instance state and restored
 * into the adapter in onCreate.
 */
package com.bratelor.android.location_sharing.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter;
import com.bratelor.android.location_sharing.fragment.di.module.InviteLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter;
import com.bratelor.android.location_sharing.model.invite_user_item.InviteUserItem;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class InviteLocationUsersFragment extends BasePresenterFragment
        implements MaterialDialogFragment.MaterialDialogClickListener, InviteLocationUsersPresentation {

    @Inject
    InviteLocationUsersPresenter presenter;
    @Inject
    FragmentManager fragmentManager;
    @Inject
    InviteUserAdapter adapter;
    private TextView sendButton;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The result is meant for this fragment's arguments, and injectComponent reads the same key
     * back.
     */
    public static Bundle createArguments(final GenericLocationArguments locationArguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", locationArguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here. The adapter then restores row state from
        // the bundle that onSaveInstanceState filled, which Android passes as null on a first
        // creation.
        registerPresenter(presenter);
        adapter.restoreState(savedInstanceState);
        // Clicks on the list's add entry go to the presenter.
        adapter.setOnAddItemClickListener(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903227, container, false);
        bindViews(view);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        // The list opens at its last row.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        return view;
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(2131951618, menu);
        setToolbarTitle(getString(2131297358));

        // The confirm item's action view contains the btn_send text view, which serves as the send
        // button.
        MenuItem menuItem = menu.findItem(R.id.btn_confirm).setVisible(true);
        View view = menuItem.getActionView();

        sendButton = (TextView) view.findViewById(R.id.btn_send);
        sendButton.setText(2131297368);
        // The button starts disabled at half opacity until the presenter calls
        // setSubmitEnabled(true).
        setSubmitEnabled(false);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is left entirely to the presenter, which reads the rows through
                // getBinders.
                presenter.onInviteClicked();
            }
        });
    }

    @Override
    public void onPositiveClick(final DialogInterface dialog) {
        // no-op
    }

    @Override
    public void onNegativeClick(final DialogInterface dialog) {
        // no-op
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view as a field, so it is detached before the view hierarchy
        // goes away.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adapter state goes into the same bundle that onCreate later hands to adapter.restoreState.
        adapter.saveState(outState);
    }

    @Override
    protected void injectComponent(final FragmentComponent component) {
        super.injectComponent(component);

        // The fragment must be created with arguments from createArguments, and the module
        // receives whatever is stored under "key_arguments".
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        InviteLocationUsersModule inviteLocationUsersModule = new InviteLocationUsersModule(this, arguments);

        component.createInviteLocationUsersComponent(inviteLocationUsersModule).inject(this);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // sendButton exists only after onCreateOptionsMenu, so earlier calls are ignored. Enabled
        // gives alpha 1.0 and disabled gives 0.5.
        if (sendButton != null) {
            sendButton.setAlpha(enabled ? 1.0f : 0.5f);
            sendButton.setEnabled(enabled);
        }
    }

    @Override
    public Optional<? extends DataBinder<?>> getBinder(final InviteUserItem item) {
        // Binders come from the adapter, keyed by invite item, which lets the presenter reach
        // per-row state such as an EmailTextDataBinder's email and validity.
        return adapter.getBinder(item);
    }

    @Override
    public Map<InviteUserItem, DataBinder<?>> getBinders() {
        return adapter.getBinders();
    }

    @Override
    public void showInvitedCount(int invitedCount) {

        // The caller that started this activity for a result gets the count under
        // "key_sent_invites_count", and the hosting activity then closes.
        final Intent data = new Intent();
        data.putExtra("key_sent_invites_count", invitedCount);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void showError(String error) {
        showErrorAlert(error);
    }

    @Override
    public void setLoading(boolean isLoading) {
        setProgressDialogVisible(isLoading);
    }

    @Override
    public void showItems(List<InviteUserItem> items) {
        adapter.setItems(items);
    }
}
