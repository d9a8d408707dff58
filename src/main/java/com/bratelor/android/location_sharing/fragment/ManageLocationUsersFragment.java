/*
 * Shows the list of users who share a location, with an edit-mode toggle in the toolbar, a welcome
 * view for the empty case and a delete confirmation dialog. The adapter is created in onCreate and
 * wired to the presenter. The presenter and a DataAwareFragmentDelegate come from a Dagger
 * subcomponent built from the GenericLocationArguments under "key_arguments". onCreateView hands
 * the root, list, progress, no-network and error views to the delegate, which switches between
 * them, and onDestroyView releases them. The presenter drives the screen through the presentation
 * methods, and it can open InviteLocationUsersFragment for a result under a request code it
 * chooses.
 */
package com.bratelor.android.location_sharing.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.location_sharing.adapter.LocationUserAdapter;
import com.bratelor.android.location_sharing.fragment.di.module.ManageLocationUsersModule;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter;
import com.bratelor.android.location_sharing.model.manage_user_item.LocationItem;
import com.bratelor.android.location_sharing.view.WelcomeView;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;

import java.util.List;

import javax.inject.Inject;

public class ManageLocationUsersFragment extends BasePresenterFragment
        implements MaterialDialogFragment.MaterialDialogClickListener, ManageLocationUsersPresentation {
    /**
     * Created in onCreate instead of being injected, so there is one adapter per fragment instance
     * that survives view recreation.
     */
    private LocationUserAdapter adapter;
    @Inject
    ManageLocationUsersPresenter presenter;
    @Inject
    DataAwareFragmentDelegate delegate;

    private TextView menuButton;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spinner_progress)
    View progressBar;
    @BindView(R.id.spinner_container)
    View rootContainer;
    @BindView(R.id.view_no_signal)
    NoNetworkView noNetworkView;
    @BindView(R.id.view_error)
    ErrorStateView errorStateView;
    @BindView(R.id.layout_welcome)
    WelcomeView welcomeView;

    public static Bundle createArguments(final GenericLocationArguments locationArguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", locationArguments);
        return args;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
        adapter = new LocationUserAdapter();
        // The presenter receives the adapter's row events.
        adapter.setListener(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903234, container, false);
        bindViews(view);

        // Fixed size tells RecyclerView that adapter changes cannot change its own size, so it can
        // skip relayout for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));
        // Retry taps on the error state go to the presenter.
        errorStateView.setOnRetryClickListener(presenter);
        // The delegate holds these views until clearViews in onDestroyView().
        delegate.setViews((ViewGroup) rootContainer, recyclerView, progressBar, noNetworkView, errorStateView);

        welcomeView.setAddUserListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The welcome view's add action is handled by the presenter.
                presenter.onAddClick();
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(2131951618, menu);
        setToolbarTitle(getString(2131297416));

        MenuItem menuItem = menu.findItem(R.id.btn_confirm).setVisible(true);
        View view = menuItem.getActionView();

        // The confirm menu layout from the invite screen is reused here. Its btn_send label is set
        // later by showToast, and the button is shown or hidden by setListVisible.
        menuButton = (TextView) view.findViewById(R.id.btn_send);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's edit mode at the time of the tap is passed to the presenter.
                presenter.onModeChanged(adapter.getEditMode());
            }
        });
        // super runs after this menu is inflated and the button is wired.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and the delegate drops its view references before the base class
        // tears down the view, so neither holds on to the destroyed hierarchy.
        recyclerView.setAdapter(null);
        delegate.clearViews();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(final FragmentComponent component) {
        super.injectComponent(component);
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        ManageLocationUsersModule manageLocationUsersModule = new ManageLocationUsersModule(this, arguments);
        component.createManageLocationUsersComponent(manageLocationUsersModule).inject(this);
    }

    @Override
    public void onPositiveClick(final DialogInterface dialog) {
        // The dialog opened by showLoading reports here, because this fragment is its click
        // listener.
        presenter.deleteUser();
    }

    @Override
    public void onNegativeClick(final DialogInterface dialog) {
        // Cancelling the delete asks the presenter to refresh the menu.
        presenter.refreshMenu();
    }

    /**
     * Presentation methods.
     */
    @Override
    public void setCount(int editMode) {
        // The value passed in becomes the adapter's edit mode, and getCount returns that mode.
        adapter.setEditMode(editMode);
    }

    @Override
    public int getCount() {
        return adapter.getEditMode();
    }

    @Override
    public void showLoading() {
        // Opens a confirmation dialog with this fragment as its click listener, so its buttons
        // arrive at onPositiveClick and onNegativeClick.
        MaterialDialogFragment.create(2131297422,
                2131297421,
                2131297420,
                2131297419,
                this)
        .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setListVisible(boolean visible) {
        // menuButton exists only after onCreateOptionsMenu, so earlier calls are ignored. GONE
        // removes the button from the toolbar layout instead of leaving an empty gap.
        if (menuButton != null) {
            menuButton.setVisibility(visible ? View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void showToast(String current) {
        if (menuButton != null) {
            menuButton.setText(current);
        }
    }

    @Override
    public void showRoleMessage(String currentRoleMessage, int requestCode) {
        // Opens InviteLocationUsersFragment in a wrapper activity with currentRoleMessage wrapped
        // in GenericLocationArguments. Its result, including the "key_sent_invites_count" extra,
        // returns to this fragment under requestCode.
        startActivityForResult(FragmentWrapperActivity.createIntent((Context) getActivity(),
                InviteLocationUsersFragment.class,
                InviteLocationUsersFragment.createArguments(new GenericLocationArguments(currentRoleMessage)),
                AncillaryActivity.Transition.SLIDE_IN), requestCode);
    }

    @Override
    public void showLocations(List<LocationItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        setProgressDialogVisible(visible);
    }

    @Override
    public void notifyItemRemoved(int position) {
        // position only serves as the quantity that picks the plural form, because no format
        // arguments are passed.
        showInfoAlert(getResources().getQuantityString(2131361800, position));
    }

    @Override
    public void hideLoading() {
        // Switches the delegate to its content state, so the list is shown.
        delegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void showConfirmation(String locationName, String roleName) {
        // The delegate's views are hidden first so the welcome view, filled with the location and
        // role names, takes their place.
        delegate.hideAllViews();
        welcomeView.setVisibility(View.VISIBLE);
        welcomeView.setLocationProfile(locationName, roleName);
    }
}
