package com.bratelor.android;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static com.bratelor.android.AppScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.bratelor.android.automations.LaunchAutomationIndexFragment;
import com.bratelor.android.automations.routine.RoutineIndexFragment;
import com.bratelor.android.automations.smartapp.SmartAppsFragment;
import com.bratelor.android.dashboard.fragment.DashboardFragment;
import com.bratelor.android.dashboard.view.AddFavoritesView;
import com.bratelor.android.dashboard.view.FavoriteDeviceView;
import com.bratelor.android.fragments.HomeIndexFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen of a signed-in user (signed in at the stand-in cloud as the login leaves it): it
 * opens on the dashboard, and each of its tabs shows its screen when chosen, the dashboard and the
 * automations tab (its routines and smart apps pages) each its spinner alone until the cloud
 * answers, and the bar's drawer button on each; a location chosen in the drawer (opened by that button) shows that
 * location's own dashboard; created again (a configuration change) on a tab once its page has loaded, it shows that
 * tab with its content and the page chosen on it; a tablet's, rotated, the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignedInMainScreenTest {
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void mainScreenOpensOnTheDashboardAndEachTabShows() {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class);
    PrimaryActivity activity = main.get();
    // the dashboard and the automations tab with its routines and smart apps pages as each starts,
    // its load asked and not answered yet: its spinner alone (progress, no network, error), no error
    Map<Class<?>, int[]> stateViews = Map.of(
        DashboardFragment.class, new int[] {R.id.progress_view, R.id.no_network_view, R.id.error_state_view},
        LaunchAutomationIndexFragment.class, new int[] {R.id.launch_automation_index_progress_bar,
            R.id.launch_automation_index_no_network_view, R.id.launch_automation_index_error_state_view},
        RoutineIndexFragment.class, new int[] {R.id.routine_index_progress_view, R.id.routine_index_no_network_view,
            R.id.routine_index_error_state_view},
        SmartAppsFragment.class, new int[] {R.id.smart_apps_progress_view, R.id.smart_apps_no_network_view,
            R.id.smart_apps_error_state_view});
    Map<Class<?>, List<Integer>> shownWhileLoading = new HashMap<>();
    activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
        int[] ids = stateViews.get(fragment.getClass());
        if (ids == null || shownWhileLoading.containsKey(fragment.getClass())) return;
        List<Integer> shown = new ArrayList<>();
        for (int id : ids) {
          if (fragment.getView().findViewById(id).getVisibility() == View.VISIBLE) shown.add(id);
        }
        shownWhileLoading.put(fragment.getClass(), shown);
        // (a tab's own pages start inside its pager's transaction, where a drawing would lay it out again)
        if (fragment.getParentFragment() == null) {
          AppScreens.draw(activity, "main-" + fragment.getClass().getSimpleName() + "-loading");
        }
      }
    }, true);
    main.setup().visible();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(activity.isFinishing());
    assertEquals(Arrays.asList(R.id.progress_view), shownWhileLoading.get(DashboardFragment.class));
    TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
    assertTrue(shownTab(activity, tabHost) instanceof DashboardFragment);
    await(() -> texts(activity.getWindow().getDecorView()).contains("Living Room Lamp"));
    AppScreens.draw(activity, "main-dashboard");
    Class<?>[] tabs = {HomeIndexFragment.class, LaunchAutomationIndexFragment.class, LaunchSmartSetupFragment.class};
    // what each tab shows once the cloud has answered (the devices' page, the routines' page, the
    // marketplace's first group)
    String[] shown = {"Living Room Lamp", "Good Night!", "Add a Thing"};
    for (int tab = 0; tab < tabs.length; tab++) {
      tabHost.setCurrentTab(tab + 1);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(tabs[tab], shownTab(activity, tabHost).getClass());
      assertTrue(shownTab(activity, tabHost).isVisible());
      String content = shown[tab];
      if (content != null) await(() -> texts(shownTab(activity, tabHost).getView()).contains(content));
      AppScreens.draw(activity, "main-tab-" + (tab + 1));
      assertTrue(drawerButton(activity) != null && drawerButton(activity).isShown());
    }
    for (Map.Entry<Class<?>, int[]> screen : stateViews.entrySet()) {
      assertEquals(screen.getKey().getSimpleName(), Arrays.asList(screen.getValue()[0]), shownWhileLoading.get(screen.getKey()));
    }
  }

  @Test
  public void theMainScreenCreatedAgainShowsTheTabAndPageThatWereChosen() {
    createdAgainOnEachTab(false);
  }

  /** A tablet keeps its tabs' screens (retained) when it is rotated. */
  @Test
  @Config(qualifiers = "sw600dp-w800dp-h1280dp-port-mdpi")
  public void aTabletsMainScreenRotatedShowsTheTabAndPageThatWereChosen() {
    createdAgainOnEachTab(true);
  }

  private void createdAgainOnEachTab(boolean rotated) {
    signedIn.signIn();
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class).setup().visible();
    // each tab, the page chosen on it (the rooms, the smart apps) and what that shows once the cloud has answered
    Class<?>[] tabs = {DashboardFragment.class, HomeIndexFragment.class, LaunchAutomationIndexFragment.class, LaunchSmartSetupFragment.class};
    int[] pages = {-1, 1, 1, -1};
    String[] shown = {"Living Room Lamp", "Living Room", "Lights On at Sunset", "Add a Thing"};
    for (int tab = 0; tab < tabs.length; tab++) {
      ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
      shadowOf(Looper.getMainLooper()).idle();
      if (pages[tab] >= 0) ((ViewPager) await(main.get(), R.id.pager)).setCurrentItem(pages[tab]);
      shadowOf(Looper.getMainLooper()).idle();
      // created again once the page has loaded
      String content = shown[tab];
      View before = main.get().findViewById(android.R.id.tabcontent);
      Fragment tabBefore = shownTab(main.get(), (TabHost) main.get().findViewById(android.R.id.tabhost));
      await(() -> texts(before).contains(content));

      int orientation = main.get().getResources().getConfiguration().orientation;
      if (rotated) RuntimeEnvironment.setQualifiers(orientation == Configuration.ORIENTATION_PORTRAIT ? "+land" : "+port");
      main.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      PrimaryActivity activity = main.get();
      Fragment shownTab = shownTab(activity, (TabHost) activity.findViewById(android.R.id.tabhost));
      assertEquals(tabs[tab], shownTab.getClass());
      // a tablet's tab is the same (retained), a phone's made anew
      assertEquals(rotated, shownTab == tabBefore);
      await(() -> texts(shownTab.getView()).contains(content));
      if (pages[tab] >= 0) assertEquals(pages[tab], ((ViewPager) shownTab.getView().findViewById(R.id.pager)).getCurrentItem());
      if (tab == 2 && !rotated) AppScreens.draw(activity, "main-recreated-automations");
      if (tab == 1 && rotated) AppScreens.draw(activity, "main-tablet-rotated-home", 1280, 800);
      if (tab == 0 && rotated) AppScreens.draw(activity, "main-tablet-rotated-dashboard", 1280, 800);
    }
  }

  @Test
  public void aLocationChosenInTheDrawerShowsItsDashboard() {
    signedIn.signIn();
    PrimaryActivity activity = Robolectric.buildActivity(PrimaryActivity.class).setup().visible().get();
    await(() -> texts(activity.getWindow().getDecorView()).contains("Living Room Lamp"));

    // the bar's drawer button, touched where it shows, slides the drawer open
    DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    touch(drawerButton(activity));
    await(() -> {
      AppScreens.frame(activity);
      return drawer.isDrawerOpen(GravityCompat.START);
    });
    tap(activity.findViewById(R.id.drop_down_arrow));
    await(() -> texts(activity.findViewById(R.id.location_container)).contains("Lake House"));
    tap(activity.findViewById(R.id.location_container), "Lake House");
    await(() -> "Lake House".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
    TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
    await(() -> shownTab(activity, tabHost) instanceof DashboardFragment && shownTab(activity, tabHost).getView() != null
        && shownTab(activity, tabHost).getView().isShown());
    // its own dashboard: its favorites card, with none added yet (not Home's favorites)
    await(() -> rows(shownTab(activity, tabHost)).contains(AddFavoritesView.class));
    assertFalse(rows(shownTab(activity, tabHost)).contains(FavoriteDeviceView.class));
  }

  /** The types of the dashboard's rows that show. */
  private static List<Class<?>> rows(Fragment dashboard) {
    RecyclerView cards = (RecyclerView) dashboard.getView().findViewById(R.id.recycler_view);
    List<Class<?>> rows = new ArrayList<>();
    for (int i = 0; i < cards.getChildCount(); i++) rows.add(cards.getChildAt(i).getClass());
    return rows;
  }

  /** The bar's navigation button (the drawer's). */
  private static ImageButton drawerButton(PrimaryActivity activity) {
    return (ImageButton) ReflectionHelpers.getField(activity.findViewById(R.id.toolbar), "mNavButtonView");
  }

  private static Fragment shownTab(PrimaryActivity activity, TabHost tabHost) {
    return activity.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
  }
}
