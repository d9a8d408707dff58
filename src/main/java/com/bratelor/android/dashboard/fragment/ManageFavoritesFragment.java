/*
 * Lets the user edit a list of favorites while a presenter drives loading, saving and discarding
 * through the ManageFavoritesPresentation methods. onCreateView builds the list and hands the
 * recycler, spinner, no-network and error views to dataAwareDelegate, which then switches among
 * content, spinner and error states. showEmptyView instead hides all of those and shows emptyView,
 * which the delegate does not manage. The save action sits in the options menu and forwards to
 * presenter.onSaveRequested; its visibility is buffered in menuVisible because the presenter may
 * set it before the menu exists. Launch arguments travel in the bundle from buildArguments to
 * inject, which passes them into the module.
 */
package com.bratelor.android.dashboard.fragment;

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
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.dashboard.adapter.ManageFavoritesAdapter;
import com.bratelor.android.dashboard.fragment.di.module.ManageFavoritesModule;
import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter;
import com.bratelor.android.dashboard.helper.ManageFavoritesItemDecoration;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItem;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.dashboard.view.ManageFavoritesErrorView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

public class ManageFavoritesFragment extends BasePresenterFragment implements ManageFavoritesPresentation {

    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.rv_devices) RecyclerView recyclerView;
    @BindView(R.id.list_parent) View emptyView;

    @BindView(R.id.v_error_loading) ManageFavoritesErrorView errorLoadingView;
    @BindView(R.id.pb_loading) View progressBar;
    @BindView(R.id.v_reload_text) View reloadText;

    @Inject Bus bus;
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject ManageFavoritesPresenter presenter;

    private MenuItem menuItem;
    private ManageFavoritesAdapter adapter;

    /**
     * Holds the wanted visibility of the save action, because setMenuVisible can run before the
     * options menu exists. onCreateOptionsMenu applies the stored value.
     */
    private boolean menuVisible = false;

    /**
     * Pairs with inject: both use the key "arguments". A fragment created without this bundle has
     * null arguments, so inject fails with a NullPointerException.
     */
    public static Bundle buildArguments(ManageFavoritesArguments arguments) {
        final Bundle args = new Bundle();
        args.putParcelable("arguments", arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on presenter already being set by injection at this point.
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131951618, menu);
        // This item's action view holds the save button wired below.
        menuItem = menu.findItem(R.id.menu_manage_favorites_refresh);
        // Reapplies any visibility that setMenuVisible recorded while menuItem was still null.
        menuItem.setVisible(menuVisible);

        // The action view must contain a TextView with id button, or this cast or the next call
        // fails.
        TextView buttonText = (TextView) menuItem.getActionView().findViewById(R.id.button);
        buttonText.setText(2131297629);
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onSaveRequested();
            }
        });

        // The title is posted on the bus each time the menu is created.
        bus.post(new ActionBarTitleEvent(getString(2131297400)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container attaches the returned view itself.
        View view = inflater.inflate(2130903232, container, false);
        bindViews(view);
        // A new adapter is made on each view creation, so getSelectedIds only sees what was set
        // after the latest onCreateView. Before that, adapter is null and getSelectedIds or
        // setFavorites throws.
        adapter = new ManageFavoritesAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ManageFavoritesItemDecoration(getContext()));
        // The presenter receives the error view's show-progress callback.
        errorLoadingView.setOnShowProgressListener(presenter);

        // The recycler's parent is the container the delegate works in; emptyView is not among the
        // views passed here.
        dataAwareDelegate.setViews((ViewGroup) recyclerView.getParent(),
                recyclerView,
                progressBar,
                noNetworkView,
                errorLoadingView);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter so the RecyclerView no longer holds it, before the rest of the
        // teardown in super.onDestroyView() runs.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Reached through the view binder's debounced listener on action_button.
     */
    @OnClick(R.id.action_button) void onReloadButtonClick() {
        presenter.retryLoad();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        // Reads the object stored by buildArguments under the same key.
        ManageFavoritesArguments arguments =
                (ManageFavoritesArguments) getArguments().getParcelable("arguments");

        // The module gets this fragment and the arguments; the resulting component fills bus,
        // dataAwareDelegate and presenter.
        fragmentComponent
                .createManageFavoritesComponent(new ManageFavoritesModule(this, arguments))
                .inject(this);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public List<String> getSelectedIds() {
        // Returns the ids as currently held by the adapter, including the user's edits since
        // setFavorites.
        return adapter.getFavoriteIds();
    }

    @Override
    public boolean onBackPressed() {
        // Whether back is consumed is decided entirely by the presenter.
        return presenter.shouldInterceptBack();
    }

    @Override
    public void setFavorites(List<ManageFavoritesAdapterItem> data,
                             List<String> favoriteIds) {
        adapter.setData(data, favoriteIds);
    }

    @Override public void showDiscardDialog() {
        // The presenter is the listener for the dialog's buttons.
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131297404)
                .setMessageRes(2131297401)
                .setPositiveButtonRes(2131297403)
                .setNegativeButtonRes(2131297402)
                .setListener(presenter)
                .build().show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showContent() {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setMenuVisible(boolean visible) {
        // Stored even when the menu exists, so a recreated menu picks up the latest value.
        menuVisible = visible;
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    @Override
    public void showEmptyView() {
        // emptyView is outside the delegate's views, so the delegate hides its views first and
        // emptyView is then shown by hand.
        dataAwareDelegate.hideAllViews();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(RetrofitError error, String titleMessage, String errorMessage) {
        showRetrofitError(error, titleMessage, errorMessage);
    }

    @Override
    public void setSpinnerVisible(boolean visible, boolean reloadTextVisible) {
        // visible=true selects the spinner state and false selects content. The reload text is
        // toggled on its own, independent of that state.
        dataAwareDelegate.showState(visible ?
                DataAwareDelegate.ViewState.SPINNER :
                DataAwareDelegate.ViewState.CONTENT);

        // GONE rather than INVISIBLE, so the hidden text takes no layout space.
        reloadText.setVisibility(reloadTextVisible ? View.VISIBLE : View.GONE);
    }
}
