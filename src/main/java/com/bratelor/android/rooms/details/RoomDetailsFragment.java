/*
 * Displays a list of tiles in a MatrixView and lets the user add device tiles, acting as the view
 * for RoomDetailsPresenter. inject builds a room-details component from the arguments stored by
 * createArguments and fills the adapter, presenter and delegate. onCreate then registers the
 * presenter, and onCreateView binds the layout and hands the presenter to the adapter and the
 * error view as their listener. The presenter drives the screen through the
 * RoomDetailsPresentation methods, which switch view states through DataAwareFragmentDelegate and
 * fill the adapter. The edit button calls the presenter, and the add-tiles dialog reports chosen
 * tiles back through onDeviceTilesAdded.
 */
package com.bratelor.android.rooms.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.rooms.details.di.module.RoomDetailsModule;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Tile;

public final class RoomDetailsFragment extends BasePresenterFragment implements RoomDetailsPresentation, AddDeviceTilesDialogFragment.OnAddDeviceTilesListener {

  private static final String KEY_ROOM_DETAILS_ARGUMENTS = "keyRoomDetailsArguments";

  @BindView(R.id.content_container) ViewGroup container;
  @BindView(R.id.room_details_matrix) MatrixView roomDetails;
  @BindView(R.id.error_state) ErrorStateView errorStateView;
  @BindView(R.id.no_network_state) NoNetworkView noNetworkView;
  @BindView(R.id.progress_indicator) View progressView;
  @BindView(R.id.empty_stub) View emptyView;

  @Inject TileAdapter tileAdapter;
  @Inject RoomDetailsPresenter presenter;
  @Inject DataAwareFragmentDelegate dataAwareDelegate;

  /**
   * inject reads RoomDetailsArguments back under this key. A fragment whose arguments lack it
   * passes null to the module, and the module's factory rejects that null when the arguments are
   * requested.
   */
  public static Bundle createArguments(RoomDetailsArguments arguments) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_ROOM_DETAILS_ARGUMENTS, arguments);
    return bundle;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // presenter is set only by inject, so inject must already have run here; otherwise a null
    // presenter is registered.
    registerPresenter(presenter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.fragment_room_details, container, false);
    bindViews(root);

    tileAdapter.setClickListener(presenter);
    roomDetails.setAdapter(tileAdapter);

    errorStateView.setOnRetryClickListener(presenter);

    // this.container is the bound content-container field, not the inflater's parent parameter of
    // the same name.
    dataAwareDelegate.setViews(this.container, roomDetails, progressView, noNetworkView, errorStateView);

    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Tiles are emptied on every resume, so the grid stays blank until showTiles is called again.
    tileAdapter.clearTiles();
  }

  @Override public void onDestroyView() {
    // The adapter and the delegate are detached before super so that neither keeps references to
    // views of the destroyed layout.
    roomDetails.setAdapter(null);
    dataAwareDelegate.clearViews();

    super.onDestroyView();
  }

  /** {@inheritDoc} */
  @Override protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);

    RoomDetailsArguments arguments = getArguments().getParcelable(KEY_ROOM_DETAILS_ARGUMENTS);
    fragmentComponent.createRoomDetailsComponent(new RoomDetailsModule(this, arguments))
        .inject(this);
  }

  @Override public void setCompactLayout(boolean compactLayout) {
    tileAdapter.setEditMode(compactLayout);
  }

  @Override public void showTiles(List<Tile> tiles) {
    tileAdapter.setTiles(tiles);
  }

  @Override public void openDeviceDetails(DeviceDetailsArguments deviceDetailsArguments) {
    DeviceDetailsActivity.start(getActivity(), deviceDetailsArguments);
  }

  @Override public void showLocationName(String locationName) {
    AddDeviceTilesDialogFragment.newInstance(locationName, this)
        .show(getFragmentManager(), AddDeviceTilesDialogFragment.TAG);
  }

  @Override public void hideLoading() {
    // Unlike setLoading(false), this hides every view the delegate manages, including content, and
    // reveals the empty view, which the delegate does not manage.
    dataAwareDelegate.hideAllViews();
    emptyView.setVisibility(View.VISIBLE);
  }

  @Override public void showError(RetrofitError error, String defaultErrorMsg) {
    reportRetrofitError(error, defaultErrorMsg);
  }

  @Override public void showContent() {
    dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
  }

  @Override public void setLoading(boolean loading) {
    // Leaving the loading state always returns to CONTENT, even when no tiles have been shown.
    dataAwareDelegate.showState(loading ? DataAwareDelegate.ViewState.SPINNER : DataAwareDelegate.ViewState.CONTENT);
  }

  @OnClick(R.id.btn_edit_devices_roomdetails) public void onEditDevicesClick() {
    presenter.onLocationClicked();
  }

  @Override public void onDeviceTilesAdded(List<DeviceTile> tileList) {
    presenter.addDevices(tileList);
  }
}
