/*
 * Shows SmartApps as a grid of tiles. The fragment builds its own Dagger sub-component from the
 * location arguments stored in its Bundle and registers the injected SmartAppsPresenter. It
 * implements SmartAppsPresentation, so the presenter can push tiles or ask it to open Plus
 * modules, Plus nodes and pages activities. A DataAwareFragmentDelegate switches among the
 * content, progress, no-network and error views, and the tile list is emptied each time the
 * fragment stops.
 */
package com.bratelor.android.automations.smartapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.automations.smartapp.di.SmartAppsModule;
import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.FullWidthSpanSizeLookup;
import com.bratelor.android.common.ui.matrix.MatrixLayoutManager;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.plus.model.PlusModuleArguments;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;

public class SmartAppsFragment extends BasePresenterFragment implements SmartAppsPresentation {
    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * Callers must set this Bundle as the fragment's arguments, because setupComponent reads the
     * same key back. With no arguments, getArguments() returns null and injection fails.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    @BindView(R.id.container) ViewGroup container;
    @BindView(R.id.error_state_view) ErrorStateView errorStateView;
    @BindView(R.id.matrix_view) MatrixView matrixView;
    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.progress_view) View progressView;

    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject SmartAppsPresenter presenter;
    @Inject TileAdapter tileAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter and tileAdapter must already be injected at this point. The presenter also
        // serves as the adapter's add-tile listener.
        registerPresenter(presenter);
        tileAdapter.setAddTileListener(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_smartapps, container, false);
        // Views are bound before matrixView and errorStateView are used below, because those
        // fields are null until then.
        bindViews(view);

        // Setup matrix view
        matrixView.setAdapter(tileAdapter);
        // The default lookup is wrapped, so span sizes follow the adapter's default rule as
        // adjusted by FullWidthSpanSizeLookup.
        matrixView.getLayoutManager().setSpanSizeLookup(
                new FullWidthSpanSizeLookup(new MatrixLayoutManager.DefaultSpanSizeLookup(tileAdapter))
        );

        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound view, not this method's container parameter, which is only
        // the parent passed to inflate.
        dataAwareDelegate.setViews(this.container, matrixView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Because tiles are cleared on stop, they must be pushed again through showTiles after the
        // fragment restarts.
        tileAdapter.clearTiles();
    }

    @Override
    public void onDestroyView() {
        // The adapter and delegate fields outlive the view, so their references to it are released
        // before the superclass tears the view down.
        matrixView.setAdapter(null);
        dataAwareDelegate.clearViews();

        super.onDestroyView();
    }

    @Override
    protected void setupComponent(FragmentComponent parentComponent) {
        super.setupComponent(parentComponent);

        // Extract arguments for SmartApps Module
        GenericLocationArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);

        // The module receives this fragment as well as the arguments; a null arguments value is
        // passed on unchanged.
        parentComponent.createSmartAppsComponent(new SmartAppsModule(this, arguments))
                .inject(this);
    }

    @Override
    public void launchPlusModule(PlusModuleArguments arguments) {
        // The null transition is cast so that the overload taking an AncillaryActivity.Transition
        // is chosen. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing copy of the
        // target activity in the task instead of stacking a new copy.
        Intent intent = FragmentWrapperActivity.createIntent(getActivity(), PlusModuleFragment.class,
                PlusModuleFragment.createArguments(arguments), (AncillaryActivity.Transition) null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    @Override
    public void launchPlusNode(LaunchPlusNodeArguments arguments) {
        FragmentWrapperActivity.start(getActivity(), LaunchPlusNodeFragment.class,
                LaunchPlusNodeFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void launchPagesActivity(LaunchPagesActivityEvent event) {
        PagesActivity.start(getActivity(), event.getPageClass(), event.getIntent());
    }

    @Override
    public void showTiles(List<Tile> tiles) {
        tileAdapter.setTiles(tiles);
        // Content is shown only after the adapter holds the new tiles.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }
}
