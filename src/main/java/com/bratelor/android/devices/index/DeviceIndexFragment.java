/*
 * Shows a location's devices as a grid of tiles and switches among the content, progress,
 * no-network and error views through a data-aware delegate. It also opens the connect and detail
 * screens when the presenter asks. injectDependencies reads the arguments stored by
 * createArgumentsBundle and builds the device index module from them. onCreate wires the presenter
 * into the adapter as its listener, and onCreateView binds the views and passes them to the
 * delegate. onDestroyView detaches both the adapter and the delegate, while onDestroy empties the
 * adapter.
 */
package com.bratelor.android.devices.index;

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
import com.bratelor.android.common.ui.matrix.FullWidthSpanSizeLookup;
import com.bratelor.android.common.ui.matrix.MatrixLayoutManager;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.device_connect.fragment.DeviceConnectFragment;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.index.di.DeviceIndexModule;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class DeviceIndexFragment extends BasePresenterFragment implements DeviceIndexPresentation {
    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject DisplayableTileConverter tileConverter;
    @Inject DeviceIndexPresenter presenter;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject TileAdapter tileAdapter;

    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.errorStateView)
    ErrorStateView errorStateView;
    @BindView(R.id.matrixView)
    MatrixView matrixView;
    @BindView(R.id.noNetworkView)
    NoNetworkView noNetworkView;
    @BindView(R.id.progress_view)
    View progressView;

    /**
     * The key must match the one read in injectDependencies. If the entry is missing,
     * getParcelable there returns null, and the arguments factory rejects that null when the
     * arguments are requested.
     */
    public static Bundle createArgumentsBundle(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
        // The listeners are set once per fragment and not once per view, because the adapter
        // outlives view recreation and is only emptied in onDestroy.
        tileAdapter.setClickListener(presenter);
        tileAdapter.setAddTileListener(presenter);
        tileAdapter.setAddTileCoachingTipListener(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_index, container, false);
        // The bound fields below are read right after this call, so it must come first.
        bindViews(view);

        matrixView.setAdapter(tileAdapter);
        matrixView.getLayoutManager().setSpanSizeLookup(
                new FullWidthSpanSizeLookup(new MatrixLayoutManager.DefaultSpanSizeLookup(tileAdapter))
        );

        errorStateView.setOnRetryClickListener(presenter);

        // This passes the bound field this.container, not the inflate parameter of the same name,
        // which is the parent view.
        dataAwareDelegate.setViews(
                this.container,
                matrixView,
                progressView,
                noNetworkView,
                errorStateView
        );

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tiles are cleared only when the fragment itself is destroyed, so they survive when just
        // the view is rebuilt.
        tileAdapter.clearTiles();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and the delegate's views before super means those objects, which
        // outlive the view, stop holding references to views that are being torn down.
        matrixView.setAdapter(null);
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void openDeviceConnect(DeviceConnectArguments arguments) {
        FragmentWrapperActivity.start(
                getActivity(),
                DeviceConnectFragment.class,
                DeviceConnectFragment.createArguments(arguments),
                AncillaryActivity.Transition.SLIDE_UP_MODAL
        );
    }

    /**
     * Uses the converted tile when the converter returns one and otherwise the clicked tile. The
     * icon URL and state name are then looked up from that tile's states and its current state.
     */
    @Override
    public void openDeviceDetails(DeviceTile clickedTile) {
        // State details come from the converted tile, identity from the clicked one
        DeviceTile tile = (DeviceTile) TileType.get(tileConverter.convert(clickedTile).or(clickedTile));
        String iconUrl = stateTileStateManager.getCurrentIconUrl(tile.getStates(), tile.getCurrentState());
        String stateName = stateTileStateManager.getCurrentStateName(tile.getStates(), tile.getCurrentState());
        // Location and member id come from the clicked tile, and the member id must be present
        // because get() is called on it. The label falls back to the tile's name when absent.
        DeviceDetailsArguments arguments = new DeviceDetailsArguments(
            clickedTile.getLocationId(),
            clickedTile.getMemberId().get(),
            clickedTile.getLabel().or(clickedTile.getName()),
                iconUrl,
                stateName
        );

        DeviceDetailsActivity.start(DeviceIndexFragment.this.getActivity(), arguments);
    }

    @Override
    public void scrollToBottom() {
        // Posting runs the scroll after the current message is handled, so tiles that were just
        // set are counted. The getView check skips the scroll if the view was destroyed in the
        // meantime.
        matrixView.post(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    matrixView.scrollToPosition(tileAdapter.getItemCount() - 1);
                }
            }
        });
    }

    @Override
    public void showTiles(List<Tile> tiles) {
        tileAdapter.setTiles(tiles);
        // The content state is shown after every tile update, including when the list is empty.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");

        // The subcomponent fills this fragment's @Inject fields, and the module gives it access to
        // both this presentation and the arguments.
        fragmentComponent
            .createDeviceIndexComponent(new DeviceIndexModule(this, arguments))
            .inject(this);
    }
}
