/*
 * Shows the current location's routines as a tile matrix and lets the user add a routine, edit
 * one, or run one by its phrase. Views are bound in onCreateView and the matrix adapter is created
 * in onActivityCreated. Each onStart shows the spinner and requests the routines, and onStop
 * releases every request held by the subscription manager. Bus events for editing and executing
 * arrive only between onResume and onPause, while the fragment is registered. Adding a routine
 * requests a new installation and its configuration page, then opens that page in a new page flow.
 */
package com.bratelor.android.routine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.WayfinderActivity;
import com.bratelor.android.activities.events.EditRoutineEvent;
import com.bratelor.android.activities.events.ExecutePhraseEvent;
import com.bratelor.android.common.ui.matrix.MatrixTileAdapter;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.MatrixViewAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.di.annotation.SeenRoutinesWayfinder;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.smartapp.SmartAppConfigFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.RoutineTile;
import fenrero.rx.RetrofitObserver;

public final class RoutineIndexFragment extends BaseFragment {

    private MatrixViewAdapter routineAdapter;
    /**
     * Page name sent with edit requests so the configuration screen opens on that page.
     */
    private static final String CONFIGURE_PAGE_NAME = "configurePhrase";
    /**
     * Row that last finished executing; its executed mark is cleared when another routine starts.
     */
    private RoutineTileView activatedView;


    @Inject Bus bus;
    @Inject TileViewFactory tileViewFactory;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FenreRo fenreRo;
    @Inject @CurrentLocationId StringPreference locationId;
    @Inject @SeenRoutinesWayfinder BooleanPreference seenWayfinder;

    @Bind(R.id.routines_content) BetterViewAnimator container;
    @Bind(R.id.routines_matrix) MatrixView routineMatrix;
    @Bind(R.id.routines_main_spinner) ProgressBar spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.routine_index, container, false);
        ButterKnife.bind(this, view);
        // Required so onCreateOptionsMenu is called and the add item appears in the action bar.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built with the location member source; its tiles are supplied later by loadRoutines.
        routineAdapter = new MatrixTileAdapter(tileViewFactory, MemberSource.LOCATION);
        routineMatrix.setAdapter(routineAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The spinner child is shown before each load, including when the fragment returns after
        // being stopped.
        container.setDisplayedChildId(R.id.routines_main_spinner);
        loadRoutines();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);

        // The wayfinder is shown only once, because the preference is set before navigating and
        // later resumes skip this block.
        if (!seenWayfinder.get()) {
            seenWayfinder.set(true);
            WayfinderActivity.navigateTo(getActivity(), WayfinderActivity.Wayfinders.ROUTINES);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the load, execute and add requests registered with the subscription manager
        // while started.
        subscriptionManager.unsubscribeAll();
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_actionbar_routines, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.menu_actionbar_routines_add:
                addRoutine();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void loadRoutines() {
        // With no stored location id, no request is made and the container keeps the spinner child
        // that onStart showed.
        if (!locationId.isSet()) return;

        Observer<List<RoutineTile>> observer = new RetrofitObserver<List<RoutineTile>>() {
            @Override
            public void onError(RetrofitError e) {
                reportRetrofitError(e, "Error getting routine tiles.");
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onNext(List<RoutineTile> routineTiles) {
                // An empty result shows the no-routines child; the spinner view is hidden only on
                // the non-empty path and on error.
                if (routineTiles.isEmpty()) {
                    container.setDisplayedChildId(R.id.routines_no_routines);
                } else {
                    container.setDisplayedChildId(R.id.routines_wrapper);
                    routineAdapter.setTiles(routineTiles);
                    spinner.setVisibility(View.GONE);
                }
            }
        };
        // The returned subscription is registered so that onStop can release it.
        subscriptionManager.add(fenreRo.loadRoutines(locationId.get(), observer));
    }

    @Subscribe
    public void onEditRoutine(EditRoutineEvent event) {
        Intent intent = new Intent();
        // The extras name the installed smart app, open its configure page and title the action
        // bar with the routine's name.
        intent.putExtra("extra_installed_smartapp_id", event.getInstalledSmartAppId());
        intent.putExtra("extra_page_name", CONFIGURE_PAGE_NAME);
        intent.putExtra("extra_actionbar_title", event.getRoutineName());

        PagesActivity.navigateToInNewFlowGroup(getActivity(),
                SmartAppConfigFragment.class, intent);
    }

    @Subscribe
    public void onExecutePhrase(ExecutePhraseEvent event) {
        final RoutineTileView routineView = event.getRoutineTileView();
        final RoutineTile routineTile = event.getRoutineTile();
        // Marks the tapped row as running before the previous row's executed mark is cleared.
        routineView.showExecuting();

        if (activatedView != null) {
            activatedView.hideExecuted();
        }

        // Both Optionals are read with get, so a tile with no action or no installed smart app id
        // throws IllegalStateException here.
        String phrase = routineTile.getAction().get();
        String installedSmartAppId = routineTile.getInstalledSmartAppId().get();

        subscriptionManager.add(fenreRo.executeInstalledSmartAppAction(installedSmartAppId,
                phrase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onError(RetrofitError e) {
                        reportRetrofitError(e, "Error executing phrase.");
                        routineView.hideExecuted();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        routineView.showExecuted();
                        // Remembered so the next execution clears this row's executed mark.
                        activatedView = routineView;
                    }
                }));
    }

    /**
     * Shared observer for add requests: on error it replaces the spinner with the routine list and
     * shows an alert, and on success it opens the returned page for the new installation.
     */
    Observer<InstallationAndPage> addRoutineObserver = new RetrofitObserver<InstallationAndPage>() {
        @Override
        public void onError(RetrofitError e) {
            container.setDisplayedChildId(R.id.routines_wrapper);
            showErrorAlert("Unable to Add Routine.");
        }

        @Override
        public void onNext(InstallationAndPage installationAndPage) {
            Page configurePhrasesPage = installationAndPage.getPage();
            InstalledSmartApp installation = installationAndPage.getInstalledSmartApp();

            Intent intent = new Intent();
            intent.putExtra("extra_smartapp", installation);
            intent.putExtra("extra_page", configurePhrasesPage);

            PagesActivity.navigateToInNewFlowGroup(getActivity(),
                    SmartAppConfigFragment.class, intent);
        }
    };

    /**
     * Reached from the add button through the click binding and from the action bar menu item.
     */
    @OnClick(R.id.add_routine_button)
    void addRoutine() {
        // Shows the spinner while the installation is created; addRoutineObserver then decides
        // which screen follows.
        container.setDisplayedChildId(R.id.routines_main_spinner);
        // The subscription is registered so that onStop releases an add request that is still
        // pending.
        subscriptionManager.add(fenreRo.addRoutine(locationId.get())
                .compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                .subscribe(addRoutineObserver));
    }
}
