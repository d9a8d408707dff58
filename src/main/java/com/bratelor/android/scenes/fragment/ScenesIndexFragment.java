/*
 * Shows a location's scene tiles in a matrix view and routes user actions to a presenter. The
 * delegate, adapter and presenter are injected from a module built from the fragment and the
 * arguments stored by createArguments. onCreateView binds the views, attaches the adapter and
 * gives the content, progress, no-network and error views to the delegate, which switches between
 * them. onActivityCreated connects the adapter's tile, gear and add-tile listeners to the
 * presenter and registers it, and the presenter answers through showTiles and navigateToEditScene.
 */
package com.bratelor.android.scenes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.SceneTileView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.scenes.adapter.SceneIndexAdapter;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.fragment.presenter.ScenesIndexPresenter;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;

public class ScenesIndexFragment extends BasePresenterFragment implements ScenesIndexPresentation {

    @Inject DataAwareFragmentDelegate delegate;

    @Inject SceneIndexAdapter adapter;

    @Inject ScenesIndexPresenter presenter;

    @BindView(R.id.content) ViewGroup container;
    @BindView(R.id.matrix_view) MatrixView matrixView;
    @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(R.id.progress_view) View progressView;
    @BindView(R.id.error_state_view) ErrorStateView errorStateView;

    /**
     * Stores the arguments under the key that injectDependencies reads back, so the fragment must
     * be created with this bundle.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903327, container, false);
        // Every bound field is read only after this line fills it, and delegate, adapter and
        // presenter must already be injected by now.
        bindViews(view);

        matrixView.setAdapter(adapter);
        errorStateView.setOnRetryClickListener(presenter);
        // this.container is the bound content view, not the parent passed in, which the parameter
        // of the same name shadows.
        delegate.setViews(this.container, matrixView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void navigateToEditScene(EditSceneArguments arguments) {
        FragmentWrapperActivity.start(getActivity(), EditSceneFragment.class, EditSceneFragment.createArguments(arguments), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void setTitle(String locationId) {
        FragmentWrapperActivity.start(getActivity(), SelectDeviceConfigurationsFragment.class,
                SelectDeviceConfigurationsFragment.createArguments(new SelectDeviceConfigurationsArguments(locationId)),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showTiles(List<Tile> tiles) {
        adapter.setTiles(tiles);
        // Any list, even an empty one, switches the delegate to its content state, because this
        // method has no separate empty branch.
        delegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and the delegate's view references are cleared before
        // super.onDestroyView, while the bound views are still set.
        matrixView.setAdapter(null);
        delegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each cast throws ClassCastException unless the presenter implements that listener
        // interface.
        adapter.setAddTileListener((AddTileView.AddTileListener) presenter);
        adapter.setOnGearClickListener((SceneTileView.OnGearClickListener) presenter);
        adapter.setClickListener((TileAdapter.TileClickListener) presenter);
        // Registration comes after the three listeners are attached, so the presenter is already
        // connected to the adapter when it is registered.
        registerPresenter(presenter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tiles are dropped whenever the fragment stops, and showTiles has to supply them again.
        adapter.clearTiles();
    }

    @Override
    public void injectDependencies(FragmentComponent component) {
        super.injectDependencies(component);
        // Reads what createArguments stored; getArguments() is null if the fragment was built
        // without a bundle, and this line then throws.
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        component.createScenesIndexComponent(new ScenesIndexModule(this, arguments)).inject(this);
    }

    @Override
    public void showLoading() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(2131297788)
                .setMessageRes(2131297787)
                .setPositiveButtonRes(2131297500)
                .build()
                .show(this.getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
