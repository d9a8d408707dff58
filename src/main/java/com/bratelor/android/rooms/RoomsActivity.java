/*
 * Hosts a single room screen. start packs RoomArguments into the launch intent. onCreate unpacks
 * the room tile and location id and, only on a first launch, shows a tabbed
 * RoomsContainerFragment. While resumed, the activity listens on the Otto bus for title changes
 * and fragment swaps. Its options menu either leaves with the back animation or opens room editing
 * for the same room and member.
 */
package com.bratelor.android.rooms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.edit.EditRoomActivity;
import com.bratelor.android.rooms.edit.model.EditRoomArguments;
import com.bratelor.android.rooms.edit.model.RoomArguments;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import fenrero.models.tiles.RoomTile;

public final class RoomsActivity extends BaseActivity {
   /**
    * start and onCreate must both use this key, because the intent extras are written and read
    * under it.
    */
   private static final String KEY_ARGUMENTS = "key_arguments";

   @BindView(R.id.drawerlayout_rooms_activity) DrawerLayout drawerLayout;

   @Inject Bus bus;

   /**
    * Holds the arguments' location id, which is later passed on as the room id to both the details
    * screen and the edit screen.
    */
   private String roomId;
   private RoomTile roomTile;

   public static Bundle createArgumentsBundle(RoomArguments args) {
      Bundle arguments = new Bundle();
      arguments.putParcelable(KEY_ARGUMENTS, args);
      return arguments;
   }

   public static void start(Context context, RoomArguments args) {
      // checkNotNull throws with this message before the Intent is built, so a null context never
      // reaches startActivity.
      final Intent intent = new Intent(Preconditions.checkNotNull(context, "Current context may not be null."), RoomsActivity.class);
      intent.putExtras(createArgumentsBundle(args));
      context.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentViewWithAppContainer(R.layout.activity_rooms);
      ButterKnife.bind(this);
      // Must follow ButterKnife.bind, which is what sets drawerLayout. Unlocking lets the user
      // open the start drawer.
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, AppContainer.startGravity);

      RoomArguments arguments = getIntent().getExtras().getParcelable(KEY_ARGUMENTS);

      this.roomTile = arguments.getRoom();
      this.roomId = arguments.getLocationId();

      // On recreation the fragment manager restores the previous fragments. Skipping this call
      // keeps the restored fragment and its back stack instead of replacing them with a fresh
      // details view.
      if (savedInstanceState == null) {
         showRoomDetails();
      }

      Smartlytics.trackScreen(this, "Rooms");
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_de_devicedetail, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   protected void onResume() {
      // Registration lasts only from onResume to onPause, so bus events posted while the activity
      // is paused are not delivered to it.
      bus.register(this);
      super.onResume();
   }

   @Override
   protected void onPause() {
      bus.unregister(this);
      super.onPause();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            finish();
            // Called right after finish so the back animation replaces the default exit
            // transition.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            return true;

         case R.id.menuitem_role_edit_role:
            openEditRoom();
            return true;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onBackPressed() {
      // If drawerLayout.isDrawerOpen(startGravity) is true, back only closes the start drawer; otherwise the
      // activity leaves with the back animation.
      if (drawerLayout.isDrawerOpen(AppContainer.startGravity)) {
         drawerLayout.closeDrawer(AppContainer.startGravity);
      } else {
         super.onBackPressed();
         overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
      }
   }

   @Override
   protected void resolveDependencies(ActivityComponent activityComponent) {
      super.resolveDependencies(activityComponent);
      // bus stays null until this injection runs; onResume later registers whatever instance it
      // received.
      activityComponent.injectRoomsActivity(this);
   }

   private void openEditRoom() {
      // Uses the member id of the tile passed in at launch; get() expects that id to be present.
      EditRoomArguments arguments = new EditRoomArguments(roomId, roomTile.getMemberId().get());
      EditRoomActivity.start(this, arguments);
   }

   @Subscribe
   public void onActionbarTitleChange(ActionBarTitleEvent event) {
      ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(), event.getTitle());
   }

   @Subscribe
   public void onChangeFragmentEvent(ChangeFragmentEvent changeFragmentEvent) {
      // Adding to the back stack lets back return to the previous fragment. The initial details
      // fragment from showRoomDetails is not added to the back stack, so back from it leaves the
      // activity.
      getSupportFragmentManager().beginTransaction()
         .replace(R.id.content_frame, changeFragmentEvent.getFragment())
         .addToBackStack(null)
         .commit();
   }

   private void showRoomDetails() {
      // The room id comes from the launch location id and the member id from the tile, the same
      // pair that openEditRoom uses.
      Fragment fragment = RoomsContainerFragment.newInstance(new RoomDetailsArguments(this.roomId, roomTile.getMemberId().get()));
      getSupportFragmentManager()
         .beginTransaction()
         .replace(R.id.content_frame, fragment)
         .commit();
   }

}
