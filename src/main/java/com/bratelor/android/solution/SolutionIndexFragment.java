/*
 * Shows a location's SOLUTION dashboard modules. onResume either sends a first-time user to the
 * welcome wayfinder or loads the dashboard, and SolutionIndexFragment$SolutionModulesObserver then
 * shows an empty view, one embedded module, a deep-linked module in FragmentWrapperActivity, or a
 * draggable list. The adapter is made once in onCreate, while the drag manager that wraps it lives
 * from onCreateView to onDestroyView. Selecting a module opens it full screen, and reordering
 * uploads the new order. Subscriptions go into subscriptionManager and are dropped in onPause.
 */
package com.bratelor.android.solution;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.WayfinderActivity;
import com.bratelor.android.activities.WayfinderActivity;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.main.MainNavButton;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pushnotification.SolutionNavigationData;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.models.dashboard.PlusModule;

public final class SolutionIndexFragment extends BaseFragment implements
        SolutionAdapter.ModuleSelectedListener,
        SolutionAdapter.OrderUpdateListener {

    public static final String TAG = SolutionIndexFragment.class.getSimpleName();
    /**
     * Argument keys written by createArguments and read in onCreate, which uses -1 as the card
     * when the key is missing.
     */
    public static final String KEY_LAUNCH_MODULE_ID = "key_launch_module_id";
    public static final String KEY_LAUNCH_CARD = "key_launch_card";

    /**
     * Set by SolutionIndexFragment$$ViewBinder and cleared by its InnerUnbinder.
     */
    RecyclerView solutionList;
    View emptyView;
    View singleView;
    View progressIndicator;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FenreRo fenreRo;
    @Inject StringPreference locationIdPreference;
    @Inject EnumPreference<PrimaryActivity.PrimaryNavigationIntent> primaryNavigationIntentPreference;
    @Inject BooleanPreference welcomeSeenPreference;
    @Inject LocationManager locationManager;

    /**
     * Set once the deep-linked module has been opened, and kept in saved state by
     * SolutionIndexFragment$$Icicle, so later loads show the list instead of reopening that
     * module.
     */
    boolean deepLinkedSolutionLaunched;
    /**
     * Null means no deep link. launchCard stays -1 when the arguments carry no card.
     */
    String launchModuleId = null;
    int launchCard = -1;

    SolutionAdapter adapter;

    private RecyclerViewDragDropManager dragDropManager;

    /**
     * A null navigationData gives a null module id and card -1, which leave launchModuleId null in
     * onCreate, so no deep link is opened.
     */
    public static Bundle createArguments(SolutionNavigationData navigationData) {
        if (navigationData == null) {
            return createArguments(null, -1);
        } else {
            return createArguments(navigationData.getModuleId(), navigationData.getCardIndex());
        }
    }

    public static Bundle createArguments(String solutionId, int solutionCard) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LAUNCH_MODULE_ID, solutionId);
        bundle.putInt(KEY_LAUNCH_CARD, solutionCard);
        return bundle;
    }

    public static TabHost.TabSpec createTabSpec(TabHost host, Context context) {
        MainNavButton navButton = new MainNavButton(context);
        navButton.setImage(R.drawable.wayfinder_plus_icon);
        navButton.setText(R.string.solutions);
        return host.newTabSpec(TAG).setIndicator(navButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            launchModuleId = arguments.getString(KEY_LAUNCH_MODULE_ID);
            launchCard = arguments.getInt(KEY_LAUNCH_CARD, -1);
        }
        // The adapter gets this fragment as both its selection listener and its order listener. It
        // outlives the views, so every onCreateView wraps the same instance.
        adapter = new SolutionAdapter(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_solution_index, container, false);
        bindViews(view);

        // A new drag manager is made for each view. onDestroyView() releases it and sets the field to null, so
        // it must not be used after that.
        dragDropManager = new RecyclerViewDragDropManager();
        // This is the shadow drawn under a dragged item. The cast requires material_shadow_z3 to
        // be a nine-patch.
        dragDropManager.setDraggingItemShadowDrawable((NinePatchDrawable) getResources().getDrawable(R.drawable.material_shadow_z3));
        // A drag starts only on a long press, never just from moving a finger over an item.
        dragDropManager.setInitiateOnLongPress(true);
        dragDropManager.setInitiateOnMove(false);

        // The list gets the drag manager's wrapper around adapter, not adapter itself, so the
        // wrapper can move items during a drag.
        solutionList.setAdapter(dragDropManager.createWrappedAdapter(adapter));

        dragDropManager.attachRecyclerView(solutionList);

        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Records DASHBOARD as the primary navigation target every time the fragment starts.
        primaryNavigationIntentPreference
                .set(PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        // On the first resume the welcome flag is set before the welcome wayfinder starts, so the
        // next resume takes the else branch and loads the dashboard.
        if (!welcomeSeenPreference.get()) {
            welcomeSeenPreference.set(true);
            WayfinderActivity.start(getActivity(), WayfinderActivity.Wayfinders.WELCOME);
        } else {
            locationManager.applyStoredLocation();
            loadDashboard();
        }
    }

    @Override
    public void onPause() {
        // Paired with onResume: subscriptions are dropped here, and loadDashboard subscribes again
        // on the next resume.
        subscriptionManager.unsubscribeAll();
        // A drag that is in progress is cancelled so it does not carry on while the fragment is
        // paused.
        dragDropManager.cancelDrag();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The manager is released before solutionList drops its adapter. The field is then nulled
        // so that a later view builds a new manager.
        dragDropManager.release();
        dragDropManager = null;
        solutionList.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.inject(this);
    }

    /**
     * Sends the new order of module ids for the stored location through the io schedulers. Errors
     * go to SortOrderErrorObserver, and the views are not touched.
     */
    @Override public void onOrderUpdated(List<String> moduleIds) {
        subscriptionManager.add(fenreRo.updateDashboardModuleOrder(locationIdPreference.get(), moduleIds)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new SolutionIndexFragment$SortOrderErrorObserver(this)));
    }

    @Override public void onModuleSelected(PlusModule module) {
        openModuleFullScreen(module);
    }

    /**
     * Loads nothing unless locationIdPreference.isSet() holds, leaving the views as they were. The
     * dashboard list is split into single modules, filtered to SOLUTION, and gathered back into
     * one list before reaching SolutionIndexFragment$SolutionModulesObserver.
     */
    private void loadDashboard() {
        if (locationIdPreference.isSet()) {
            subscriptionManager.add(fenreRo.loadDashboard(locationIdPreference.get())
                    .flatMap(new SolutionIndexFragment$EachModule(this))
                    .filter(new SolutionIndexFragment$IsSolutionModule(this))
                    .toList()
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(new SolutionIndexFragment$SolutionModulesObserver(this))
            );
        }
    }

    /**
     * Called by SolutionModulesObserver.showModules before it picks a view to show.
     */
    final void hideAllViews() {
        emptyView.setVisibility(View.GONE);
        solutionList.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.GONE);
        singleView.setVisibility(View.GONE);
    }

    /**
     * Embeds the one module inline in single_module_view with a null third argument, whereas
     * openModuleFullScreen passes SmartAppConfigFragment.From.DASHBOARD.
     */
    void showSingleModule(PlusModule module) {
        // The module screen keeps itself on screen, showing its error, when loading fails.
        final PlusModuleFragment fragment = new PlusModuleFragment();
        fragment.setArguments(PlusModuleFragment.createArguments(new PlusModuleArguments(locationIdPreference.get(), module, null)));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.single_module_view, fragment)
                .commit();
        singleView.setVisibility(View.VISIBLE);
    }

    private void openModuleFullScreen(PlusModule module) {
        Intent intent = FragmentWrapperActivity.createIntent(
                getActivity(),
                PlusModuleFragment.class,
                PlusModuleFragment.createArguments(new PlusModuleArguments(locationIdPreference.get(), module, SmartAppConfigFragment.From.DASHBOARD)),
                null
        );
        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an activity that is already in the task and
        // close the activities above it, instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * solutionName receives launchModuleId from SolutionIndexFragment$SolutionModulesObserver.
     */
    final void openLaunchModule(String solutionName, int card) {
        // Unlike openModuleFullScreen, the arguments carry a module id and a card index rather
        // than a PlusModule object.
        Intent intent = FragmentWrapperActivity.createIntent(
                getActivity(),
                PlusModuleFragment.class,
                PlusModuleFragment.createArguments(new PlusModuleArguments(locationIdPreference.get(), solutionName, card)),
                null
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
