/*
 * Shows the dashboard's card grid and carries out the presenter's view calls: inserting, updating
 * and removing cards, opening other screens, switching menus and animators, and reporting errors.
 * Injection builds a DashboardModule from this fragment, a DashboardDataAwareDelegate and the
 * Parcelable location arguments, so the delegate must exist before inject runs. onCreate wires the
 * adapter's listeners to the presenter, onCreateView binds views and sets up the state views and a
 * grid RecyclerView with drag support, and onDestroyView undoes the list and touch-helper wiring.
 * Menu visibility requested before the options menu is inflated is kept in flags and applied on
 * inflation.
 */
package com.bratelor.android.dashboard.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.TabHost;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.securitymanager.fragment.CanopyWebViewFragment;
import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.fragment.di.module.DashboardModule;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter;
import com.bratelor.android.dashboard.helper.CrossFadeItemAnimator;
import com.bratelor.android.dashboard.helper.DashboardCardItemDecoration;
import com.bratelor.android.dashboard.helper.DashboardDataAwareDelegate;
import com.bratelor.android.dashboard.helper.DashboardItemSpanSizeLookup;
import com.bratelor.android.dashboard.helper.DashboardItemTouchHelperCallback;
import com.bratelor.android.dashboard.helper.SolutionModuleItemDecoration;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.dashboard.view.ConfirmReorderView;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.main.provider.DashboardScrimProvider;
import com.bratelor.android.main.view.MainNavButton;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.fragment.PlusModuleFragment;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.scenes.fragment.EditSceneFragment;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoutineTile;

public class DashboardFragment extends BasePresenterFragment implements DashboardPresentation {
    /**
     * Also used as the tab tag in createTabSpec.
     */
    public static final String fragmentTag = DashboardFragment.class.getName();

    /**
     * Bundle key under which createArguments stores the location arguments and inject reads them
     * back.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";
    /**
     * Duration in milliseconds of each circular reveal or hide of the reorder action view.
     */
    private static final long ANIMATION_DURATION = 150L;

    @Inject
    DashboardAdapter adapter;

    @Inject
    DashboardPresenter presenter;

    @Inject
    DisplayableTileConverter tileConverter;

    @Inject
    StateTileStateManager stateTileStateManager;

    @BindView(R.id.error_state_view)
    ErrorStateView errorStateView;

    @BindView(R.id.no_network_view)
    NoNetworkView noNetworkView;

    @BindView(R.id.progress_view)
    EmptyStateView progressView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set from the host in onAttach and nulled in onDetach, so the delegate's scrim callback only
     * reaches a host while the fragment is attached.
     */
    private DashboardScrimProvider scrimProvider;
    private DataAwareDelegate dataAwareDelegate;
    private ItemTouchHelper itemTouchHelper;
    private MenuItem reorderMenuItem;
    private MenuItem editMenuItem;
    private SolutionModuleItemDecoration solutionModuleDecoration;
    /**
     * True from the moment a reorder-menu show or hide starts until it ends or is abandoned;
     * blocks new menu animations and confirm clicks.
     */
    private boolean animating = false;
    /**
     * Visibility requested for the reorder item, kept so onCreateOptionsMenu can apply it when the
     * item did not exist yet.
     */
    private boolean reorderMenuVisible = false;
    private boolean editMenuVisible = false;

    /**
     * Instruction text shown until setReorderMenu supplies another resource id.
     */
    private int reorderInstructions = R.string.reorder_instructions_swipe_to_dismiss;

    /**
     * The tab indicator is a MainNavButton with the dashboard image and label; the tag lets the
     * tab be found by fragmentTag.
     */
    public static TabHost.TabSpec createTabSpec(TabHost tabHost, Context context) {
        MainNavButton mainNavButton = new MainNavButton(context);
        mainNavButton.setImage(R.drawable.ic_white_dashboard);
        mainNavButton.setText(R.string.global_text_dashboard);

        return tabHost.newTabSpec(fragmentTag).setIndicator(mainNavButton);
    }

    /**
     * The returned Bundle is what inject expects from getArguments(); a fragment created without
     * it fails there.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);

        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DashboardScrimProvider; any other host fails here with
        // ClassCastException.
        scrimProvider = (DashboardScrimProvider) context;
        // Injection passes dataAwareDelegate into DashboardModule, so it has to be assigned before
        // that step. A retained fragment (a tablet's) is attached again without that step, so it
        // keeps the presenter's delegate, whose scrim calls go to the host of the moment.
        if (dataAwareDelegate == null) {
            dataAwareDelegate = new DashboardDataAwareDelegate(this, visible -> scrimProvider.setScrimVisible(visible));
        }
    }

    @Override
    public boolean onBackPressed() {
        // The presenter alone decides whether the back press is consumed.
        return presenter.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adapter and presenter must already be injected here, and the presenter must implement
        // both listener interfaces or the casts throw ClassCastException.
        adapter.setCanopyClickListener((AdtHomeSecurityView.OnCanopyNotificationClickListener) presenter);
        adapter.setCardUpdateListener((DashboardAdapter.OnCardUpdateListener) presenter);
        // Counterpart of adapter.saveState in onSaveInstanceState, so adapter state survives
        // recreation.
        adapter.restoreState(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard_fragment, menu);

        // Applies the stored flag, since setEditMenuVisible or setReorderMenu may have run before
        // the menu existed.
        editMenuItem = menu.findItem(R.id.dashboard_action_edit);
        editMenuItem.setVisible(editMenuVisible);

        reorderMenuItem = menu.findItem(R.id.dashboard_action_reorder);
        reorderMenuItem.setVisible(reorderMenuVisible);

        // Wires the action view with the latest instructions from setReorderMenu and the confirm
        // listener; the menu resource must give this item a ConfirmReorderView.
        setupConfirmReorderView(reorderMenuItem, reorderInstructions);

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        // Must precede the init calls, which use the bound fields.
        bindViews(view);

        // State views are set up before the list because the delegate works inside recyclerView's
        // parent.
        initStateViews();
        initRecyclerView();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, so only the adapter's data and the menu listener are left to
        // release here.
        adapter.clearItems();
        clearConfirmReorderListener();
    }

    @Override
    public void onDestroyView() {
        // Drops the delegate's and list's hold on the old views; the fragment can outlive its
        // view, and onCreateView builds fresh ones.
        dataAwareDelegate.clearViews();
        recyclerView.setAdapter(null);
        // Detaches the helper from the old list; initRecyclerView creates a new helper for the
        // next view.
        itemTouchHelper.attachToRecyclerView(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        scrimProvider = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored state is read back by adapter.restoreState in onCreate.
        adapter.saveState(outState);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        // args is null if the Bundle lacks KEY_ARGUMENTS; getArguments() itself is null when
        // createArguments was not used, which throws here.
        GenericLocationArguments args = getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent
                .createDashboardComponent(new DashboardModule(this, dataAwareDelegate, args))
                .inject(this);
    }

    @Override
    public void insertCard(DashboardCard dashboardCard, int position) {
        adapter.insertCard(dashboardCard, position);
    }

    @Override
    public void cancelTouches() {
        // Simulate an ACTION_CANCEL touch event to reset the touch target, cancelling any
        // pending click/long click events.
        recyclerView.postDelayed(() -> {
            // The 50 ms delay lets the current touch dispatch finish first. The cancel is skipped
            // when getView() returns null by then.
            if (getView() != null) {
                // Down time and event time are the same uptime stamp; position does not matter for
                // a cancel.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent
                        .obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                recyclerView.dispatchTouchEvent(cancelEvent);
            }
        }, 50);
    }

    @Override
    public void setRefreshing(boolean enabled) {
        // Switching animators only swaps the strategy for later item changes; each helper skips
        // the swap when that kind is already set.
        if (enabled) {
            // Cross-fade item changes while refreshing.
            useCrossFadeItemAnimator();
        } else {
            useDefaultItemAnimator();
        }
    }

    @Override
    public Optional<? extends DataBinder<?>> findDataBinder(String deviceId) {
        // Returns the adapter's lookup unchanged, absent or present.
        return adapter.getBinderForId(deviceId);
    }

    @Override
    public int getRoutineIcon(String label) {
        return RoutineUtil.getRoutineIcon(getContext(), label);
    }

    @Override
    public boolean isActivityChangingConfigurations() {
        return getActivity().isChangingConfigurations();
    }

    @Override
    public void openUrl(String url) {
        //Open Canopy WebView
        startActivity(FragmentWrapperActivity.createIntent(getActivity(), CanopyWebViewFragment.class, CanopyWebViewFragment.createArguments(url, getString(R.string.app_name)), AncillaryActivity.Transition.SLIDE_IN));
    }

    @Override
    public void openDevice(DeviceTile deviceTile) {
        // Icon and state name are resolved from the tile's state list and current state before
        // building the details arguments.
        String iconUrl = stateTileStateManager.getCurrentIconUrl(deviceTile.getStates(), deviceTile.getCurrentState());
        String currentStateName = stateTileStateManager.getCurrentStateName(deviceTile.getStates(), deviceTile.getCurrentState());
        // An absent member id becomes an empty string and an absent label falls back to the tile
        // name.
        DeviceDetailsArguments args = new DeviceDetailsArguments(deviceTile.getLocationId(), deviceTile.getMemberId().or(""), deviceTile.getLabel().or(deviceTile.getName()), iconUrl, currentStateName);
        DeviceDetailsActivity.start(getActivity(), args);
    }

    @Override
    public void openManageFavorites(ManageFavoritesArguments arguments) {
        startActivity(FragmentWrapperActivity.createIntent(getActivity(), ManageFavoritesFragment.class, ManageFavoritesFragment.buildArguments(arguments), AncillaryActivity.Transition.SLIDE_UP_MODAL));
    }

    @Override
    public void runRoutine(RoutineTile routineTile) {
        // Same fallbacks as openDevice: empty id when absent, name when the label is absent.
        PagesActivity.startSmartAppConfig(getActivity(), routineTile.getInstalledSmartAppId().or(""), routineTile.getLabel().or(routineTile.getName()), SmartAppConfigFragment.From.DASHBOARD);
    }

    @Override
    public void openEditScene(EditSceneArguments args) {
        FragmentWrapperActivity.start(getActivity(), EditSceneFragment.class, EditSceneFragment.createArguments(args), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void openSecurityManager(SecurityManagerArguments args) {
        FragmentWrapperActivity.start(getActivity(), SecurityManagerStatusFragment.class, SecurityManagerStatusFragment.createArguments(args), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void openPlusModule(PlusModuleArguments args) {
        startActivity(FragmentWrapperActivity.createIntent(getActivity(), PlusModuleFragment.class, PlusModuleFragment.createArguments(args), AncillaryActivity.Transition.SLIDE_IN));
    }

    @Override
    public void openWallpaperPicker() {
        startActivity(FragmentWrapperActivity.createIntent(getActivity(), WallpaperPickerFragment.class, AncillaryActivity.Transition.SLIDE_UP_MODAL));
    }

    @Override
    public void removeCard(int index) {
        adapter.removeCard(index);
    }

    @Override
    public void setTitle(String title) {
        ActionBarTitleStyler.applyStyledTitle(getActivity(), getActionBarCompat(), title);
    }

    @Override
    public void setItemsEditMode(boolean editing) {
        adapter.setEditMode(editing);
        // The decoration is null until initRecyclerView runs; before that, edit mode reaches only
        // the adapter.
        if (solutionModuleDecoration != null) {
            solutionModuleDecoration.setTranslationIgnored(editing);
        }
    }

    @Override
    public void showCards(List<DashboardCard> cards) {
        adapter.setCards(cards);
    }

    @Override
    public void setReorderMenu(int instructionsRes, boolean visible) {
        // Stored even when the menu is not inflated yet; onCreateOptionsMenu applies both values
        // then.
        reorderInstructions = instructionsRes;
        reorderMenuVisible = visible;

        if (reorderMenuItem != null) {
            // Re-wired on every call so changed instructions reach the action view.
            setupConfirmReorderView(reorderMenuItem, instructionsRes);

            // Acts only on a real change; the circular reveal API exists from Lollipop, older
            // versions just toggle the item.
            if (reorderMenuItem.isVisible() != visible) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    animateReorderMenu(visible);
                } else {
                    setReorderMenuVisibility(visible);
                }
            }
        }
    }

    @Override
    public void showError(RetrofitError error, String errorCode) {
        reportRetrofitError(error, errorCode);
    }

    @Override
    public void showDialog(String title, String errorCode) {
        showAlert(title, errorCode);
    }

    @Override
    public void showErrorWithDetails(RetrofitError retrofitError, String errorCode, String errorDetails) {
        logExceptionAndAlert(retrofitError, errorCode, errorDetails);
    }

    @Override
    public void showIconAlert(String message, int iconRes) {
        showAlert(message, iconRes);
    }

    @Override
    public void setEditMenuVisible(boolean visible) {
        // Same deferral as setReorderMenu: the stored flag is applied on inflate if the item does
        // not exist yet.
        editMenuVisible = visible;
        if (editMenuItem != null) {
            editMenuItem.setVisible(visible);
        }
    }

    /**
     * The listener captures this fragment through presenter, so it is dropped on destroy.
     */
    private void clearConfirmReorderListener() {
        if (reorderMenuItem != null) {
            ConfirmReorderView view = (ConfirmReorderView) reorderMenuItem.getActionView();
            view.setOnConfirmReorderClickListener(null);
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        // Valid only while a view exists, since itemTouchHelper is created in initRecyclerView.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void updateCard(DashboardCard dashboardCard, int index) {
        adapter.updateCard(dashboardCard, index);
    }

    @Override
    public void updateCards(List<DashboardCard> cards) {
        adapter.resetCards(cards);
    }

    private void useDefaultItemAnimator() {
        // Replaces the animator only when another kind is set, so repeated calls leave the current
        // one and its running animations alone.
        if (!(recyclerView.getItemAnimator() instanceof DefaultItemAnimator)) {
            recyclerView.setItemAnimator(createDefaultItemAnimator());
        }
    }

    private void useCrossFadeItemAnimator() {
        if (!(recyclerView.getItemAnimator() instanceof CrossFadeItemAnimator)) {
            recyclerView.setItemAnimator(new CrossFadeItemAnimator());
        }
    }

    /**
     * Dynamic calculation of columns that size cards to 2.25x their icon size.
     */
    private int calculateColumnCount() {
        float padding = getResources().getDimension(R.dimen.card_list_padding) * 2;
        // Each column gets 2.25 times the icon dimension.
        float iconRatio = 2.25f; //each column size is icon size times 2.25

        float iconSize = getResources().getDimension(R.dimen.dimen_72);
        // Example: with padding 40 and icon 200 (450 per column), a width of 1080 gives floor(1040
        // / 450) = 2 columns and 1440 gives floor(1400 / 450) = 3; narrower screens are raised to
        // at least 2.
        return (int) Math.max(2, Math.floor((DeviceMetricsUtil.getScreenWidth() - padding) / (iconSize * iconRatio)));
    }

    private RecyclerView.ItemAnimator createDefaultItemAnimator() {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, an updated card is rebound in place rather than cross-faded.
        animator.setSupportsChangeAnimations(false);
        return animator;
    }

    private void initStateViews() {
        // The delegate switches among the list and the progress, no-network and error views inside
        // the list's parent.
        dataAwareDelegate.setViews((ViewGroup) recyclerView.getParent(),
                recyclerView, progressView, noNetworkView, errorStateView);

        // Progress is shown from the start, before any data arrives.
        progressView.setProgressShown(true);
        errorStateView.setOnRetryClickListener(new EmptyStateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.onRetryClick();
            }
        });
    }

    private void initRecyclerView() {
        // Column count comes from the screen width; the span lookup lets some items span several
        // columns.
        final GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), calculateColumnCount());
        layoutManager.setSpanSizeLookup(new DashboardItemSpanSizeLookup(layoutManager, adapter));
        NinePatchDrawable lastCardDivider =
                (NinePatchDrawable) AppCompatResources.getDrawable(getContext(), R.drawable.card_divider);
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.card_last_padding);
        int insetWidth = getResources().getDimensionPixelSize(R.dimen.card_footer_divider_padding);
        Rect horizontalInset = new Rect(insetWidth, 0, insetWidth, 0);

        // The adapter's content changes do not resize the RecyclerView itself, so it can skip a
        // full relayout on them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DashboardCardItemDecoration(lastCardDivider, horizontalInset, dividerSize));
        // Kept in a field so setItemsEditMode can toggle its translation handling.
        solutionModuleDecoration = new SolutionModuleItemDecoration(getContext());
        recyclerView.addItemDecoration(solutionModuleDecoration);
        recyclerView.setItemAnimator(createDefaultItemAnimator());

        ItemTouchHelper.Callback callback = new DashboardItemTouchHelperCallback(adapter);
        ((DashboardItemTouchHelperCallback) callback).setOnDragEndListener(presenter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.setItemActionListener((DashboardAdapter.OnItemActionListener) presenter);
        adapter.setIntrusionStateClickListener((DashboardAdapter.OnIntrusionStateClickListener) presenter);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void animateReorderMenu(boolean show) {
        // A show or hide requested while another is running is dropped.
        if (!animating) {
            animating = true;
            final View actionView = reorderMenuItem.getActionView();

            if (show) {
                // The item is made visible so its action view gets laid out, but the view stays
                // invisible until the reveal starts.
                reorderMenuItem.setVisible(true);
                actionView.setVisibility(View.INVISIBLE);

                // Posting waits for that layout pass, so getRight, getHeight and getWidth have
                // real values.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A circular reveal cannot start on a detached view, so the run is
                        // abandoned and the flag reset for later requests.
                        if (!actionView.isAttachedToWindow()) {
                            animating = false;
                            return;
                        }

                        // Centred on the right edge at half height, the radius grows from 0 to the
                        // view width; for width 200 and height 56 the centre is (right, 28) and
                        // the radius goes 0 to 200.
                        Animator animator = ViewAnimationUtils
                                .createCircularReveal(actionView, actionView.getRight(),
                                        actionView.getHeight() / 2, 0, actionView.getWidth());
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // Shown at animation start so the view does not flash fully before
                                // the reveal.
                                actionView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animating = false;
                            }
                        });
                        animator.setDuration(ANIMATION_DURATION);
                        animator.start();
                    }
                });
            } else {
                // Same detached-view check as the show path, without the posting step because the
                // view is already laid out.
                if (!actionView.isAttachedToWindow()) {
                    animating = false;
                    return;
                }

                // Reverse of the show path: the radius shrinks from the view width to 0.
                Animator animator = ViewAnimationUtils
                        .createCircularReveal(actionView, actionView.getRight(),
                                actionView.getHeight() / 2, actionView.getWidth(), 0);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The item is hidden only after the shrink ends, so the view stays on
                        // screen during the animation.
                        reorderMenuItem.setVisible(false);
                        animating = false;
                    }
                });
                animator.setDuration(ANIMATION_DURATION);
                animator.start();
            }
        }
    }

    private void setReorderMenuVisibility(boolean visible) {
        reorderMenuItem.setVisible(visible);
    }

    private void setupConfirmReorderView(MenuItem menuItem, int resId) {
        // The menu item's action view must be a ConfirmReorderView or this cast throws.
        final ConfirmReorderView view = (ConfirmReorderView) menuItem.getActionView();

        view.setInstructions(resId);
        view.setOnConfirmReorderClickListener(new ConfirmReorderView.OnConfirmReorderClickListener() {
            @Override
            public void onConfirmReorder() {
                // Confirm taps during a show or hide animation are ignored.
                if (!animating) {
                    presenter.onConfirmReorder();

                }
            }
        });
    }
}
