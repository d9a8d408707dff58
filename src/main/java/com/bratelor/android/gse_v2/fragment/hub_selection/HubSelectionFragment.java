/*
 * Shows a grid of hub types to pick from and passes item selections, Next presses and Bluetooth
 * state changes to an injected presenter, which answers through the HubSelectionPresentation
 * methods. The adapter is built in onCreate from isPrimaryLocation and reports selections straight
 * to the presenter. The RecyclerView is bound and configured in onCreateView and detached from the
 * adapter in onDestroyView. The enclosing module, cast to SelectedHubTypeProvider in onAttach, is
 * handed to the DI module in inject. startScanAnimation and stopScanAnimation register and
 * unregister a Bluetooth state receiver and must be called as a pair.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.bluetooth.fragment.HubV3DiscoveryFragment;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_selection.adapter.HubSelectionAdapter;
import com.bratelor.android.gse_v2.fragment.hub_selection.adapter.HubSelectionItemSpanSizeLookup;
import com.bratelor.android.gse_v2.fragment.hub_selection.di.module.HubSelectionModule;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.bratelor.android.util.IntentManager;

import icepick.State;

import javax.inject.Inject;

public class HubSelectionFragment extends BaseModuleScreenFragment implements HubSelectionPresentation {

  public static final String CLASS_NAME = HubSelectionFragment.class.getName();

  @Inject HubSelectionPresenter presenter;
  @Inject IntentManager intentManager;

  @BindView(2131886856) RecyclerView recyclerView;

  /**
   * The enclosing module, cast on attach; inject passes it into HubSelectionModule, so it must be
   * set before inject runs.
   */
  private SelectedHubTypeProvider hubTypeProvider;

  private HubSelectionAdapter adapter;
  /**
   * Set by newInstance and carried across recreation by the saved-state helper; the adapter reads
   * it once in onCreate.
   */
  @State boolean isPrimaryLocation;

  /**
   * Forwards each adapter-state broadcast to the presenter while it is registered, between
   * startScanAnimation and stopScanAnimation.
   */
  private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      presenter.onBluetoothStateChanged(intent);
    }
  };

  public static HubSelectionFragment newInstance(boolean isPrimaryLocation) {
    HubSelectionFragment hubSelectionFragment = new HubSelectionFragment();
    hubSelectionFragment.isPrimaryLocation = isPrimaryLocation;
    return hubSelectionFragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the owning module does not implement
    // SelectedHubTypeProvider.
    hubTypeProvider = (SelectedHubTypeProvider)getModule();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here rather than in onCreateView, so the same adapter survives view teardown and is
    // set on each new RecyclerView.
    adapter = new HubSelectionAdapter(isPrimaryLocation);
    adapter.setOnItemSelectListener(presenter);
    registerPresenter(presenter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.hub_selection_fragment, container, false);

    bindViews(rootView);
    setUpRecyclerView();

    return rootView;
  }

  @Override public void onDestroyView() {
    // Clearing the adapter first lets the adapter, which outlives the view, stop observing the old
    // RecyclerView.
    recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  @Override protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    fragmentComponent.createHubSelectionComponent(new HubSelectionModule(this, hubTypeProvider))
      .inject(this);
  }

  @Override protected boolean isToolbarVisible() {
    return true;
  }

  @Override public void showUnsupportedHub() {
    getModule().showScreen(null);
  }

  @Override public void showScanProgress() {
    getModule().showScreen(new ModuleScreenInfo(HubV3DiscoveryFragment.newInstance(), HubV3DiscoveryFragment.TAG));
  }

  @Override public void navigateToNextStep() {
    intentManager.openEmbeddedWebPage(getActivity(), getString(R.string.hub_v2_embedded_link_url), getString(R.string.hub_v2_embedded_link_title), AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  @Override public void startScanAnimation() {
    IntentFilter btAdapterStateChangedFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    // Registers on the context; stopScanAnimation must follow, because unregistering a receiver
    // that is not registered throws IllegalArgumentException.
    getContext().registerReceiver(bluetoothReceiver, btAdapterStateChangedFilter);
  }

  @Override public void showSelectedIcon(HubSelectionIcon hubSelectionIcon) {
    adapter.setSelectedIcon(hubSelectionIcon);
  }

  @Override public void setBluetoothAvailable(boolean available) {
    // The grid is disabled while Bluetooth is unavailable.
    setInteractive(available);
  }

  private void setInteractive(boolean isInteractive) {
    recyclerView.setEnabled(isInteractive);
  }

  @Override public void showBluetoothDisabled() {
    // Not cancelable, so the dialog closes only through Enable or Cancel; Cancel leaves the grid
    // as it is.
    MaterialDialogFragment.Builder builder = new MaterialDialogFragment.Builder()
        .setTitleRes(R.string.title_bluetooth_permission)
        .setMessageRes(R.string.msg_hub_v3_setup_bluetooth_disabled)
        .setPositiveButtonRes(R.string.enable)
        .setNegativeButtonRes(R.string.cancel)
        .setCancelable(false)
        .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
        @Override public void onPositiveClick(DialogInterface dialog) {
          // Enable asks the presenter about scanning support again and turns the grid back on.
          presenter.isScanningSupported();
          setBluetoothAvailable(true);
        }

        @Override public void onNegativeClick(DialogInterface dialog) { }
      });
    MaterialDialogFragment dialog = builder.build();
    dialog.show(getFragmentManager(), MaterialDialogFragment.TAG);
  }

  @Override public void stopScanAnimation() {
    getContext().unregisterReceiver(bluetoothReceiver);
  }

  @OnClick(2131886844) void onNextClicked() {
    presenter.onContinue();
  }

  /**
   * Calculate the number of spans for RecyclerView grid
   * @return number of spans for a grid layout
   */
  private int calculateSpanCount() {
    // Fits as many cells as the screen width allows after both edge paddings, where a cell is the
    // icon plus two margins and twice the name height. With example values edge padding 16, margin
    // 8, name height 20, icon 64 and width 360: 360 - 32 = 328, cell = 64 + 16 + 40 = 120, 328 /
    // 120 = 2.73, floored to 2. max keeps at least one column on narrow screens.
    Resources resources = getResources();
    float recyclerPadding = 2 * resources.getDimension(R.dimen.hub_selection_recyclerview_edge_padding);
    float sidePadding = 2 * resources.getDimension(R.dimen.hub_selection_item_margin);
    float bottomPadding = 2 * resources.getDimension(R.dimen.hub_name_height);
    float totalSize = resources.getDimension(R.dimen.hub_icon_size) + (sidePadding + bottomPadding);
    return (int) Math.max(1, Math.floor((DeviceMetricsUtil.getScreenWidth() - recyclerPadding) / totalSize));
  }

  private RecyclerView.ItemAnimator createItemAnimator() {
    DefaultItemAnimator animator = new DefaultItemAnimator();
    // Without change animations, a selection update redraws the item in place instead of
    // cross-fading it.
    animator.setSupportsChangeAnimations(false);
    return animator;
  }

  private void setUpRecyclerView() {
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemAnimator(createItemAnimator());
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), calculateSpanCount());
    // Per-position span sizes come from HubSelectionItemSpanSizeLookup, which receives both the
    // layout manager and the adapter.
    layoutManager.setSpanSizeLookup(new HubSelectionItemSpanSizeLookup(layoutManager, adapter));
    recyclerView.setLayoutManager(layoutManager);
  }
}
