/*
 * Lists the devices at the saved location that have not finished setup, and opens a setup page
 * when one is tapped. onCreate makes the adapter once; onCreateView binds the views and attaches
 * the adapter, a divider and DeviceSelectedListener. Each onResume loads devices for
 * locationIdPreference, keeps the incomplete ones via IncompleteDevicesMapper on the io
 * schedulers, and feeds UnconfiguredDevicesObserver, which fills the adapter and hides the
 * spinner. onPause unsubscribes, so a load started in one resume is not delivered after the pause.
 */
package com.bratelor.android.plus;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.FenreRo;

import timber.log.Timber;

public final class PlusRecentlyConnectedFragment extends BaseFragment {
    @Inject Bus bus;
    @Inject DisplayableTileConverter tileConverter;
    @Inject TileViewFactory tileViewFactory;
    @Inject FenreRo fenreRo;
    @Inject StringPreference locationIdPreference;
    @Inject SubscriptionManager subscriptionManager;
    // Bound by PlusRecentlyConnectedFragment$$ViewBinder.
    RecyclerView recyclerView;
    ProgressBar spinner;

    /**
     * Created in onCreate rather than onCreateView, so the same adapter and its device list
     * outlive view recreation; read directly by UnconfiguredDevicesObserver.
     */
    UnconfiguredDevicesAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UnconfiguredDevicesAdapter();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plus_recently_connected, container, false);
        bindViews(view);

        // recyclerView is used right after bindViews, so binding must have set it by this point.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleListDividerDecorator(
            getResources().getDrawable(R.drawable.recyclerview_divider_two_dp_light),
            false));

        adapter.setListener(new PlusRecentlyConnectedFragment$DeviceSelectedListener(this));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The action bar title is set by posting on the bus each time the options menu is created,
        // not when the view is built.
        bus.post(new ActionBarTitleEvent(getString(R.string.fragment_plus_recently_connected_title)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh() comes before add(), matching SmartSetupFragment's onResume, so the new
        // subscription goes into the manager after its refresh.
        subscriptionManager.refresh();
        loadUnconfiguredDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: every pause drops the load, and the next resume starts a fresh one.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes, since the adapter itself is kept across
        // views.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void loadUnconfiguredDevices() {
        // With no saved location id there is nothing to query, so the spinner stays as it is and
        // nothing is loaded.
        if (locationIdPreference.isSet()) {
            // The spinner is shown only when a load actually starts; both the success and the
            // error paths of the observer hide it again.
            showSpinner();
            // Only devices that have not completed setup are shown.
            subscriptionManager.add(fenreRo.loadDevices(locationIdPreference.get())
                .withCachedValue()
                .flatMap(new PlusRecentlyConnectedFragment$IncompleteDevicesMapper(this))
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new PlusRecentlyConnectedFragment$UnconfiguredDevicesObserver(this)));
        } else {
            Timber.d("No location ID to display rooms fragment. Doing nothing.");
        }
    }

    private void showSpinner() {
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Package-private so UnconfiguredDevicesObserver can call it from both onNext and onError.
     */
    void hideSpinner() {
        spinner.setVisibility(View.GONE);
    }

    @Override protected void inject(final FragmentComponent component) {
        super.inject(component);
        component.injectPlusRecentlyConnectedFragment(this);
    }
}
