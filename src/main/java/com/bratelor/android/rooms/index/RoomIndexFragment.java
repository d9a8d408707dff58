/*
 * Shows a room's tiles in a MatrixView and passes user actions on to the presenter, acting as the
 * presentation that presenter drives. inject reads the GenericLocationArguments stored by
 * createArguments and builds a RoomIndexComponent with this fragment as the presentation. onCreate
 * connects the tile adapter's listeners to the presenter. onCreateView binds the layout's views
 * and hands them to the data-aware delegate, which showRoomTiles switches to content. From onStart
 * to onStop an adapter observer rebuilds the options menu.
 */
package com.bratelor.android.rooms.index;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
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
import com.bratelor.android.rooms.RoomsActivity;
import com.bratelor.android.rooms.edit.model.RoomArguments;
import com.bratelor.android.rooms.index.di.RoomIndexModule;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;
import com.bratelor.android.rooms.index.presenter.RoomIndexPresenter;
import com.bratelor.android.rooms.pages.AddRoomPageArguments;
import com.bratelor.android.rooms.pages.AddRoomPageFragment;
import com.bratelor.android.util.NavigationAnimationService;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;

public final class RoomIndexFragment extends BasePresenterFragment
      implements RoomIndexPresentation {
   /**
    * Bundle key shared by createArguments and inject; if the two used different keys, inject would
    * read null.
    */
   private static final String KEY_ARGUMENTS = "key_arguments";

   @BindView(2131887056) ViewGroup container;
   @BindView(2131887059) ErrorStateView errorStateView;
   @BindView(2131887060) MatrixView matrixView;
   @BindView(2131887058) NoNetworkView noNetworkView;
   @BindView(2131887057) View progressView;

   /**
    * These are assigned by RoomIndexFragment_MembersInjector. onCreate uses presenter and
    * tileAdapter right after super.onCreate, so injection has to be finished by then.
    */
   @Inject RoomIndexPresenter presenter;
   @Inject TileAdapter tileAdapter;
   @Inject DataAwareFragmentDelegate dataAwareDelegate;
   @Inject NavigationAnimationService navigationAnimationService;

   // Refreshes the options menu whenever the tiles change.
   private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
         getActivity().invalidateOptionsMenu();
      }
   };

   /**
    * Wraps the location arguments under KEY_ARGUMENTS. If a fragment's bundle lacks this entry,
    * inject reads null, and the arguments factory's null check rejects that value when it is
    * requested.
    */
   public static Bundle createArguments(GenericLocationArguments arguments) {
      Bundle bundle = new Bundle();
      bundle.putParcelable(KEY_ARGUMENTS, arguments);
      return bundle;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      tileAdapter.setClickListener(presenter);
      tileAdapter.setAddTileListener(presenter);

      registerPresenter(presenter);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_room_index, container, false);
      // Binding must come before the lines below, which use matrixView, errorStateView and the
      // other bound fields.
      super.bindViews(view);

      matrixView.setAdapter(tileAdapter);
      matrixView.getLayoutManager().setSpanSizeLookup(new FullWidthSpanSizeLookup(new MatrixLayoutManager.DefaultSpanSizeLookup(tileAdapter)));
      errorStateView.setOnRetryClickListener(presenter);

      // The delegate gets the root container, the content view, and the progress, no-network and
      // error views, and later switches between them through showState.
      dataAwareDelegate.setViews(this.container, matrixView, progressView, noNetworkView, errorStateView);

      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Tiles are cleared only when the fragment itself is destroyed; a view-only teardown in
      // onDestroyView keeps them for the next view.
      tileAdapter.clearTiles();
   }

   @Override
   public void onDestroyView() {
      // The adapter is detached and the delegate's views are cleared before super.onDestroyView,
      // so this teardown reaches the bound views first.
      matrixView.setAdapter(null);
      dataAwareDelegate.clearViews();

      super.onDestroyView();
   }

   @Override
   public void onStart() {
      super.onStart();
      // onStop passes this same observer instance to tileAdapter.unregisterAdapterDataObserver, so keep the two calls paired.
      tileAdapter.registerAdapterDataObserver(adapterDataObserver);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.menu_room_index, menu);
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      super.onPrepareOptionsMenu(menu);

      MenuItem location = menu.findItem(R.id.change_location);
      // The item is visible only when the adapter has more than two items: 3 items show it, 2 or
      // fewer hide it. The observer registered in onStart re-runs this check whenever the adapter
      // reports a change.
      location.setVisible(tileAdapter.getItemCount() > 2);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;

      switch (item.getItemId()) {
      case R.id.change_location:
         presenter.openLocationDetails();
         handled = true;
         break;
      default:
         handled = super.onOptionsItemSelected(item);
         break;
      }

      return handled;
   }

   @Override
   public void onStop() {
      tileAdapter.unregisterAdapterDataObserver(adapterDataObserver);
      super.onStop();
   }

   @Override
   protected void inject(FragmentComponent component) {
      super.inject(component);

      Bundle arguments = this.getArguments();
      // If no arguments bundle was set, getArguments returns null and this line throws. If the
      // bundle lacks the key, the module receives null arguments.
      GenericLocationArguments locationArguments = arguments.getParcelable(KEY_ARGUMENTS);
      // The module receives this fragment as the RoomIndexPresentation, so anything the
      // subcomponent builds from that binding calls back into this class.
      component.createRoomIndexComponent(new RoomIndexModule(this, locationArguments)).inject(this);
   }

   @Override
   public void showAddRoomPage(AddRoomPageArguments arguments) {
      PagesActivity.start(getActivity(), AddRoomPageFragment.class, null, AddRoomPageFragment.toBundle(arguments),
            AncillaryActivity.Transition.SLIDE_UP_MODAL);
   }

   @Override
   public void showLocationDetails(GenericLocationArguments arguments) {
      EditRoomsActivity.start(getActivity(), arguments);
   }

   @Override
   public void showRoomEdit(RoomArguments arguments) {
      FragmentActivity activity = getActivity();
      RoomsActivity.start(activity, arguments);
      navigationAnimationService.animateBack(activity);
   }

   @Override
   public void showRoomTiles(List<Tile> tiles) {
      tileAdapter.setTiles(tiles);
      // Tiles are set on the adapter before the delegate switches to content, so the content view
      // is already filled when it appears.
      dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
   }
}
