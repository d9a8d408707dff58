/*
 * Shows a room as two tabs. newInstance stores RoomDetailsArguments in the fragment's arguments,
 * and createTabItems reads them back to build a details tab and an activity feed tab for the same
 * room id.
 */
package com.bratelor.android.rooms;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bratelor.android.R;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.notification.fragment.ActivityFeedFragment;
import com.bratelor.android.notification.module.configuration.RoomFeedConfiguration;
import com.bratelor.android.rooms.details.RoomDetailsFragment;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;

import java.util.ArrayList;
import java.util.List;

public final class RoomsContainerFragment extends TabFragment {
   /**
    * createArguments writes this key and createTabItems reads it back. It lives in the fragment's
    * own arguments bundle, separate from RoomsActivity's intent extras.
    */
   private static final String KEY_ARGUMENTS = "key_arguments";

   public static Bundle createArguments(RoomDetailsArguments arguments) {
      Bundle bundle = new Bundle();
      bundle.putParcelable(KEY_ARGUMENTS, arguments);
      return bundle;
   }

   /**
    * Returns a plain Fragment whose arguments already hold the room details needed by
    * createTabItems.
    */
   public static Fragment newInstance(RoomDetailsArguments arguments) {
      RoomsContainerFragment fragment = new RoomsContainerFragment();
      fragment.setArguments(createArguments(arguments));
      return fragment;
   }

   @Override
   protected List<TabAdapter.TabItem> createTabItems() {
      List<TabAdapter.TabItem> tabItems = new ArrayList<>();
      // Expects the bundle built by newInstance, which is the only writer of this key here.
      RoomDetailsArguments details = getArguments().getParcelable(KEY_ARGUMENTS);
      String roomId = details.getRoomId();
      // Tabs appear in list order: details first, with the full arguments, then the feed.
      tabItems.add(new TabAdapter.TabItem(getString(R.string.items_with_generated_list_caps), RoomDetailsFragment.class, RoomDetailsFragment.createArguments(details)));
      // The feed receives only the room id plus a new RoomFeedConfiguration created on each call.
      tabItems.add(new TabAdapter.TabItem(getString(R.string.activity_fragment_title_caps), ActivityFeedFragment.class, ActivityFeedFragment.createArguments(roomId, new RoomFeedConfiguration())));
      return tabItems;
   }
}
