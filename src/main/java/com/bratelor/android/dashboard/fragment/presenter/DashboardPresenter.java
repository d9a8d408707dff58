package com.bratelor.android.dashboard.fragment.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.data_binder.AdtHomeSecurityDataHolder;
import com.bratelor.android.dashboard.data_binder.CardStateListener;
import com.bratelor.android.dashboard.data_binder.Draggable;
import com.bratelor.android.dashboard.data_binder.FavoriteDataBinder;
import com.bratelor.android.dashboard.data_binder.FavoriteDeviceDataBinder;
import com.bratelor.android.dashboard.data_binder.IntrusionStateUpdater;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.dashboard.helper.DashboardCardAnimationHelper;
import com.bratelor.android.dashboard.helper.DashboardItemTouchHelperCallback;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.main.DashboardItem;
import com.bratelor.android.dashboard.model.main.common.RetryData;
import com.bratelor.android.dashboard.model.main.common.RetryItem;
import com.bratelor.android.dashboard.model.main.common.SpinnerItem;
import com.bratelor.android.dashboard.model.main.common.SpinnerRetryData;
import com.bratelor.android.dashboard.model.main.common.SpinnerRetryItem;
import com.bratelor.android.dashboard.model.main.favorites.AddFavoritesItem;
import com.bratelor.android.dashboard.model.main.favorites.FavoriteItem;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtDashboardData;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityItem;
import com.bratelor.android.dashboard.model.main.solutions.AddSolutionModulesItem;
import com.bratelor.android.dashboard.model.main.solutions.PostMigrationSmartHomeMonitorStateWrapper;
import com.bratelor.android.dashboard.model.main.solutions.SolutionItem;
import com.bratelor.android.dashboard.model.main.solutions.SolutionWrapper;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.dashboard.util.DashboardUtils;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.dashboard.view.ConfirmReorderView;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.RetryWithDelay;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.util.SceneUiUtil;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.data_binder.DataBinder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.dashboard.DashboardCardInfo;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.smartapp.ExecutionResult;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DashboardPresenter extends BaseFragmentPresenter<DashboardPresentation>
    implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, DashboardAdapter.OnCardUpdateListener,
    DashboardAdapter.OnIntrusionStateClickListener, DashboardAdapter.OnItemActionListener, DashboardItemTouchHelperCallback.OnDragEndListener,
    AdtHomeSecurityView.OnCanopyNotificationClickListener, ConfirmReorderView.OnConfirmReorderClickListener, OnBackPressListener {
    /**
     * Smallest gap in milliseconds between two card operations reaching the view;
     * postCardOperation delays any operation that would come sooner.
     */
    static final long CARD_DELAY_MILLISECONDS = 500L;

    /**
     * Time the latest favorites order save started; onFavoritesSaveError ignores an error from any
     * save that began earlier.
     */
    long favoritesOrderTime;
    /**
     * Time at which the last posted card operation runs or ran; it can lie in the future while
     * operations are queued.
     */
    long lastCardUpdateTime;
    long solutionsOrderTime;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter; it runs the delayed card operations.
     */
    Handler handler = new Handler();
    /**
     * Card IDs in configured order, derived from the card infos by cardIdsFor; indexOfCard uses it
     * to find where a card that is not in the list belongs.
     */
    List<String> cardIds = new ArrayList<>();
    /**
     * Card operations posted to the handler but not yet run, kept so cancelPendingUpdates can
     * remove them; each runnable takes itself out when it runs.
     */
    Set<Runnable> pendingRunnables = new HashSet<>();

    @State ArrayList<DashboardCard> cards = new ArrayList<>();
    /**
     * Card infos in display order; rebuildCards and refreshAllCards walk this list.
     */
    @State ArrayList<DashboardCardInfo> cardInfoList = new ArrayList<>();
    @State EditMode editMode = EditMode.NONE;
    /**
     * Holds the same entries as cardInfoList, since updateCardInfos copies the incoming list into
     * both; this is the list sent to the server by saveCardLayout.
     */
    @State ArrayList<DashboardCardInfo> unfilteredCardInfoList = new ArrayList<>();
    /**
     * Starts from the fragment arguments in the constructor and is overwritten when icepick
     * restores saved state.
     */
    @State String locationId;

    /**
     * Sign-up status from the last home security load; homeSecurityCard gives the card a header
     * position only when it is COMPLETED.
     */
    Canopy.SignUpStatus signUpStatus = Canopy.SignUpStatus.STARTED;
    DashboardCardAnimationHelper cardAnimationHelper;
    PresenterDataHelper dataHelper;
    /**
     * Favorites card as it was at the start of the first drag or after the last successful save; a
     * failed save puts it back, and null makes the error path reload instead.
     */
    DashboardCard favoritesCardBackup;
    DashboardCard solutionsCardBackup;
    /**
     * Hub from refreshHub, possibly null; the routine and scene result messages read it to tell
     * whether the hub is offline.
     */
    Hub hub;

    /**
     * True from an item touch until the drag ends in that card; while set, a save error for that
     * card is ignored so a drag in progress is not reverted.
     */
    boolean isFavoritesReordering;
    boolean isSolutionsReordering;

    private final CommonSchedulers schedulers;
    private final FavoritesManager favoritesManager;
    private final ClientConnManager clientConnManager;
    private final HubConnectivityManager hubConnectivityManager;
    private final TvExtendConnectivityManager tvConnectivityManager;
    private final PostMigrationSmartHomeMonitorManager postMigrationMonitorManager;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CanopyManager canopyManager;
    private final FeatureToggle featureToggle;
    private final Bus bus;
    private final DataAwareDelegate dataAwareDelegate;
    private final EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference;
    private final SecuritySystemsManager securitySystemsManager;

    /**
     * Takes the location from the arguments, keeps the collaborators, and builds the animation
     * helper and data helper; neither helper starts any work here.
     */
    @Inject
    public DashboardPresenter(DashboardPresentation dashboardPresentation,
                              DataAwareDelegate dataAwareDelegate,
                              GenericLocationArguments arguments,
                              FavoritesManager favoritesManager,
                              ClientConnManager clientConnManager,
                              HubConnectivityManager hubConnectivityManager,
                              TvExtendConnectivityManager tvConnectivityManager,
                              NetworkChangeReceiver networkChangeReceiver,
                              PostMigrationSmartHomeMonitorManager postMigrationMonitorManager,
                              FenreRo fenreRo,
                              SubscriptionManager subscriptionManager,
                              CommonSchedulers schedulers,
                              CanopyManager canopyManager,
                              Bus bus,
                              EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference,
                              FeatureToggle featureToggle,
                              SecuritySystemsManager securitySystemsManager) {
        super(dashboardPresentation);

        this.dataAwareDelegate = dataAwareDelegate;
        this.favoritesManager = favoritesManager;
        this.clientConnManager = clientConnManager;
        this.hubConnectivityManager = hubConnectivityManager;
        this.tvConnectivityManager = tvConnectivityManager;
        this.postMigrationMonitorManager = postMigrationMonitorManager;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.canopyManager = canopyManager;
        this.bus = bus;
        this.navigationPreference = navigationPreference;
        this.locationId = arguments.getValue();
        this.featureToggle = featureToggle;
        this.securitySystemsManager = securitySystemsManager;

        // The helper gets a CardHandler whose methods call back into this presenter, so every card
        // change it makes goes through the same model and throttling as the rest.
        cardAnimationHelper = new DashboardCardAnimationHelper(createCardHandler());
        // The data helper is given this presenter as its DataLoader, so its loads come back
        // through reload.
        dataHelper = new PresenterDataHelper(dataAwareDelegate, this, networkChangeReceiver, schedulers);
    }

    /**
     * Reports data only when card infos exist and at least one card is reorderable, meaning none
     * of its items has type 12, 16 or 17. An empty cardInfoList returns false without looking at
     * the cards, and an empty cards list also gives false.
     */
    @Override public boolean hasData() {
        if (cardInfoList.isEmpty()) return false;

        for (DashboardCard card : cards) {
            if (isCardReorderable(card)) return true;
        }

        return false;
    }

    /**
     * Starts three independent subscriptions: card metadata, the location title and the location
     * hub. Each reports its own result or error, so their finishing order does not matter.
     */
    @Override public void reload() {
        loadDashboardCards();
        refreshLocation();
        refreshHub();
    }

    /**
     * Leaves any edit mode without animation and returns whether an edit mode was active before
     * that, so a back press is reported as handled only when it ended editing.
     */
    @Override public boolean onBackPressed() {
        boolean isEditing = isEditing();
        applyEditState(false);
        return isEditing;
    }

    @Override public void onCanopyNotificationClick(String url) {
        getView().openUrl(url);
    }

    @Override public void onStatusBannerTapped() {
        fetchCanopySignUpUrl();
    }

    /**
     * Takes the order the adapter now shows, copies it into the model, and rebuilds the card infos
     * to match so a later saveCardLayout sends the new order.
     */
    @Override public void onCardsChanged(List<DashboardCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);

        syncCardInfos(this.cards);
    }

    /**
     * Keeps the model in step with a card the adapter swapped itself: the listed card with
     * originalCard's ID is replaced by originalCard, with no update posted, since the view already
     * holds it.
     */
    @Override public void onCardReplaced(DashboardCard newCard, DashboardCard originalCard, int position) {
        Optional<DashboardCard> card = findCard(originalCard.getCardId());
        if (card.isPresent()) {
            replaceCardAt(card.get(), originalCard, false);
        }
    }

    /**
     * Touches are cancelled before leaving edit mode so a drag in progress does not finish against
     * the changed layout.
     */
    @Override public void onConfirmReorder() {
        getView().cancelTouches();
        applyEditState(false);
    }

    /**
     * The dragged holder's view type picks what to save: type 0 saves the whole card layout, types
     * 5, 13 and 14 the solutions order, types 7 to 10 the favorites order, and any other type
     * saves nothing.
     */
    @Override public void onDragEnd(RecyclerView.ViewHolder viewHolder, DataBinder<?> dataBinder) {
        switch (viewHolderType(viewHolder)) {
            case 0:
                saveCardLayout();
                break;
            case 5:
            case 13:
            case 14:
                // The reordering flag is cleared before the save starts so that a save error
                // arriving after the drag can roll the card back.
                isSolutionsReordering = false;
                saveSolutionsOrder();
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                isFavoritesReordering = false;
                saveFavoritesOrder();
                break;
        }

        // The binder's dragging flag is cleared for every view type, including ones that saved
        // nothing.
        if (dataBinder instanceof Draggable) ((Draggable)dataBinder).setDragging(false);
    }

    /**
     * Ignored in any edit mode; otherwise the updater passed in by the adapter applies the chosen
     * state.
     */
    @Override public void onIntrusionStateClick(DashboardItem item, RecyclerView.ViewHolder viewHolder, SmartHomeMonitor.IntrusionState intrusionState, IntrusionStateUpdater intrusionStateUpdater) {
        if (isEditing()) return;

        intrusionStateUpdater.updateIntrusionState(intrusionState);
    }

    /**
     * Dispatches on item type, and every branch is skipped while editing. Type 2 opens the
     * security manager only when the item sits in the home security card; types 7, 9 and 10 attach
     * a result listener to the binder; types 8 and, in some cases, 7 fall back to the long-click
     * action; types 13 to 15 open the solution's module.
     */
    @Override public void onItemClick(final DashboardItem item, final RecyclerView.ViewHolder viewHolder, final DataBinder<?> dataBinder) {
        if (isEditing()) return;

        switch (item.getType()) {
            case 2:
                Optional<DashboardCard> card = DashboardUtils.findCardContaining(cards, item);
                if (card.isPresent() && card.get().getCardId().equals("HOME-SECURITY-CARD-ID")) {
                    openHomeSecurity(card.get());
                }
                break;
            case 4:
                getView().openManageFavorites(new ManageFavoritesArguments(locationId));
                break;
            case 7:
                FavoriteDeviceDataBinder favoriteDeviceDataBinder = (FavoriteDeviceDataBinder) dataBinder;

                // A device favorite with no description, or one that is offline, opens the device
                // as a long click would instead of taking a result listener.
                if (favoriteDeviceDataBinder.getDescription().orNull() == null || favoriteDeviceDataBinder.isOffline()) {
                    onItemLongClick(item, viewHolder, dataBinder);
                } else {
                    favoriteDeviceDataBinder.setOnExecutionListener(new FavoriteDataBinder.OnExecutionListener() {
                        @Override public void onSuccess(ExecutionResult result) {
                            onItemDismissed(item);
                        }

                        @Override public void onError(RetrofitError retrofitError) {
                            showDeviceActionError(item, retrofitError);
                        }
                    });
                }
                break;
            case 9:
                ((FavoriteDataBinder) dataBinder).setOnExecutionListener(new FavoriteDataBinder.OnExecutionListener() {
                    @Override public void onSuccess(ExecutionResult result) {
                        showRoutineResult(item, result);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        showRoutineError(item, retrofitError);
                    }
                });
                break;
            case 10:
                ((FavoriteDataBinder) dataBinder).setOnExecutionListener(new FavoriteDataBinder.OnExecutionListener() {
                    @Override public void onSuccess(ExecutionResult result) {
                        showSceneResult(item);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        showRoutineFailure(item, retrofitError);
                    }
                });
                break;
            case 8:
                onItemLongClick(item, viewHolder, dataBinder);
                break;
            case 13:
            case 14:
            case 15:
                // The item is cast to SolutionItem, so these types must carry one; the module
                // screen is told it was opened from the dashboard.
                getView().openPlusModule(new PlusModuleArguments(locationId, ((SolutionItem) item).getModule(), SmartAppConfigFragment.From.DASHBOARD));
                break;
        }
    }

    /**
     * Uses only the card's first body item and looks up its binder by key, so the card must have
     * at least one item. A missing binder is logged, an unavailable panel state does nothing, and
     * otherwise the security manager opens with the canopy (possibly null), device ID and hub from
     * the binder's data.
     */
    void openHomeSecurity(DashboardCard card) {
        DashboardItem item = card.getBodyItems().get(0);
        AdtHomeSecurityDataHolder holder = (AdtHomeSecurityDataHolder) getView().findDataBinder(item.getKey()).orNull();

        if (holder == null) {
            Timber.e("No databinder is available for item %s", item);
        } else if (!SecuritySystemUtil.isUnavailable(holder.getData().getSecuritySystemStateWrapper().getPanelState())) {
            getView().openSecurityManager(new SecurityManagerArguments(locationId,
                    holder.getData().getSecuritySystemStateWrapper().getCanopy().orNull(),
                    holder.getData().getDeviceId(),
                    holder.getData().getHub()));
        }
    }

    /**
     * Works only in edit mode. It starts the drag and, for solutions or favorites item types,
     * marks that card as reordering and keeps a backup of the card the first time only, so a later
     * failed save restores the order from before the first drag. The matching card must exist,
     * since the lookup calls get.
     */
    @Override public void onItemTouch(DashboardItem item, RecyclerView.ViewHolder viewHolder, DataBinder<?> dataBinder) {
        if (!isEditing()) return;

        getView().startDrag(viewHolder);

        switch (viewHolderType(viewHolder)) {
            case 5:
            case 13:
            case 14:
                if (solutionsCardBackup == null) {
                    solutionsCardBackup = findCard("SOLUTIONS-CARD-ID").get();
                }
                isSolutionsReordering = true;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                if (favoritesCardBackup == null) {
                    favoritesCardBackup = findCard("FAVORITES-CARD-ID").get();
                }
                isFavoritesReordering = true;
                break;
        }

        // The binder is told it is dragging so it can show that; onDragEnd clears the flag again.
        if (dataBinder instanceof Draggable) ((Draggable)dataBinder).setDragging(true);
    }

    /**
     * Types 7 and 8 open the device, type 9 runs the routine and type 10 opens the scene editor;
     * other types do nothing. The tile is re-typed through TileType.get, and the scene branch
     * requires a member ID and uses the label, falling back to the name.
     */
    @Override public void onItemLongClick(DashboardItem item, RecyclerView.ViewHolder viewHolder, DataBinder<?> dataBinder) {
        if (isEditing()) return;

        switch (item.getType()) {
            case 7:
            case 8:
                DeviceTile deviceTile = (DeviceTile) TileType.get(((FavoriteItem) item).getTile());
                getView().openDevice(deviceTile);
                break;
            case 9:
                RoutineTile routineTile = (RoutineTile) TileType.get(((FavoriteItem) item).getTile());
                getView().runRoutine(routineTile);
                break;
            case 10:
                SceneTile sceneTile = (SceneTile) TileType.get(((FavoriteItem) item).getTile());
                getView().openEditScene(new EditSceneArguments(locationId, sceneTile.getMemberId().get(), sceneTile.getLabel().or(sceneTile.getName())));
                break;
        }
    }

    /**
     * The listed card with the same ID first becomes a spinner-retry card in place, then its data
     * reloads; an unknown ID or a card no longer in the list does nothing.
     */
    @Override public void onCardRetry(DashboardCard incomingCard) {
        Optional<DashboardCard> card = findCard(incomingCard.getCardId());
        if (card.isPresent()) {
            switch (card.get().getCardId()) {
                case "FAVORITES-CARD-ID":
                    replaceCard(card.get(), favoritesSpinnerRetryCard());
                    refreshFavorites();
                    break;
                case "HOME-SECURITY-CARD-ID":
                    replaceCard(card.get(), homeSecuritySpinnerRetryCard());
                    refreshHomeSecurity();
                    break;
                case "SOLUTIONS-CARD-ID":
                    replaceCard(card.get(), solutionsSpinnerRetryCard());
                    refreshSolutions();
                    break;
            }
        }
    }

    /**
     * Sort favorites enters item editing and sort cards enters card editing, both without
     * animation; any unhandled ID goes to the parent, whose answer is returned, while handled IDs
     * return true.
     */
    @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = true;

        switch (menuItem.getItemId()) {
            case R.id.action_manage_favorites:
                getView().openManageFavorites(new ManageFavoritesArguments(locationId));
                break;
            case R.id.action_sort_favorites:
                setItemsEditing(true);
                break;
            case R.id.action_sort_cards:
                setCardsEditing(true);
                break;
            case R.id.action_done:
                getView().openWallpaperPicker();
                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }

        return result;
    }

    /**
     * Restarts the data helper's load, which comes back through reload.
     */
    @Override public void onRetryClick() {
        dataHelper.loadData();
    }

    /**
     * The bus is registered and the data helper started before subscribeAll, whose last step asks
     * the data helper to load.
     */
    @Override public void onStart() {
        super.onStart();

        // Records the dashboard as the screen to return to in the navigation preference.
        navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
        subscriptionManager.refresh();
        bus.register(this);

        dataHelper.onStart();
        subscribeAll();

        // Re-applies the edit mode restored with state. For CARDS, applyEditMode finds the mode
        // unchanged and only sets the reorder menu again; for ITEMS the items' edit mode and the
        // reorder menu come back; NONE does nothing.
        applyEditState(true);
    }

    /**
     * Drops every subscription, the bus registration and the animation helper's pending callbacks;
     * queued card runnables remain on the handler but check isViewCreated when they run.
     */
    @Override public void onStop() {
        super.onStop();

        subscriptionManager.unsubscribeAll();
        bus.unregister(this);
        cardAnimationHelper.cancelPendingCallbacks();
        dataHelper.onStop();

        // During a configuration change the edit mode is left in place so onStart can re-apply it;
        // otherwise editing ends with the animated path.
        if (!getView().isActivityChangingConfigurations()) applyEditStateAnimated(false);
    }

    /**
     * Shows whatever the model holds, which may be cards restored by icepick, and sets the edit
     * menu from them.
     */
    @Override public void onViewCreated() {
        super.onViewCreated();

        getView().showCards(cards);
        updateEditAvailability();
    }

    @Subscribe
    public void onDrawerVisibilityChange(DrawerVisibilityChangeEvent event) {
        // A visibility value of 1 cancels touches so a drag does not continue under the drawer;
        // any other value does nothing.
        if (event.getVisibility() == 1) getView().cancelTouches();
    }

    /**
     * The model changes at once, while the view insert goes through postCardOperation and may come
     * up to CARD_DELAY_MILLISECONDS later.
     */
    void addCard(DashboardCard card, int position) {
        cards.add(position, card);
        postCardOperation(card, CardOperation.ADD, position);
    }

    /**
     * Backdates the last update time first, so the insert usually reaches the view at once instead
     * of waiting behind earlier operations.
     */
    void addCardThrottled(DashboardCard card, int position) {
        allowImmediateCardUpdate();
        addCard(card, position);
    }

    /**
     * Removes every queued card operation from the handler and forgets them; lastCardUpdateTime is
     * not reset, so the next operation can still be delayed.
     */
    void cancelPendingUpdates() {
        for (Runnable pendingRunnable : pendingRunnables) {
            handler.removeCallbacks(pendingRunnable);
        }

        pendingRunnables.clear();
    }

    /**
     * Requests a sign-up from the canopy manager; a non-empty URL in the reply opens in the view,
     * and errors are only logged.
     */
    void fetchCanopySignUpUrl() {
        subscriptionManager.add(canopyManager.createSignUp(locationId)
                .compose(schedulers.<Canopy>ioTransformer())
                .subscribe(new RetrofitObserver<Canopy>() {
                    @Override public void onNext(Canopy data) {
                        showCanopySignUp(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onCanopyError(retrofitError);
                    }
                }));
    }

    Optional<DashboardCard> findCard(String id) {
        return findCardById(cards, id);
    }

    /**
     * Linear scan that returns the first card with the given ID, or absent; with duplicate IDs
     * later cards are never found.
     */
    Optional<DashboardCard> findCardById(List<DashboardCard> cards, String id) {
        for (DashboardCard card : cards) {
            if (card.getCardId().equals(id)) return Optional.of(card);
        }

        return Optional.absent();
    }

    /**
     * Returns the first card info of the given type from cardInfoList, or absent.
     */
    Optional<DashboardCardInfo> findCardInfo(DashboardCardInfo.Type type) {
        for (DashboardCardInfo info : cardInfoList) {
            if (info.getType().equals(type)) return Optional.of(info);
        }

        return Optional.absent();
    }

    /**
     * Emits one value after 2000 ms; the forced-error path of refreshHomeSecurity waits on it.
     */
    Observable<Long> createDelay() {
        return Observable.timer(2000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Bridge the animation helper uses to read and change the model. Placement, removal and
     * replacement go through the throttle-resetting variants, setCards replaces the list and shows
     * it in full, setCollapsedCards replaces it through updateCards, onCardsSettled refreshes
     * every card, and getCards hands over the live list rather than a copy.
     */
    DashboardCardAnimationHelper.CardHandler createCardHandler() {
        return new DashboardCardAnimationHelper.CardHandler() {
            @Override public void setCardPosition(DashboardCard card, int position) {
                addCardThrottled(card, position);
            }

            @Override public void setAnimating(boolean animating) {
                getView().setRefreshing(animating);
            }

            @Override public int getCardPosition(String id) {
                return indexOfCard(id);
            }

            @Override public List<DashboardCard> getCards() {
                return cards;
            }

            @Override public void onCardsSettled() {
                refreshAllCards();
            }

            @Override public void removeCard(DashboardCard card) {
                removeCardThrottled(card);
            }

            @Override public void setCards(List<DashboardCard> cards) {
                replaceCards(cards);
            }

            @Override public void replaceCard(DashboardCard originalCard, DashboardCard updatedCard) {
                replaceCardThrottled(originalCard, updatedCard);
            }

            @Override public void setCollapsedCards(List<DashboardCard> cards) {
                setCardsAndPresent(cards);
            }
        };
    }

    /**
     * The card and position are captured when the operation is posted, so queued operations apply
     * in posting order with the positions the model had at that time.
     */
    Runnable createCardRunnable(final DashboardCard card, final CardOperation operation, final int position) {
        return new Runnable() {
            @Override public void run() {
                // Taken out of the pending set before the view check, so an operation skipped for
                // a missing view does not stay in the set.
                pendingRunnables.remove(this);

                if (!isViewCreated()) return;

                switch (operation) {
                    case ADD:
                        getView().insertCard(card, position);
                        break;
                    case UPDATE:
                        getView().updateCard(card, position);
                        break;
                    case REMOVE:
                        getView().removeCard(position);
                        break;
                }
            }
        };
    }

    /**
     * A card in the list returns its own index. For a missing card it counts the listed cards that
     * come before it in cardIds order; an ID absent from cardIds returns the list size. Example:
     * cardIds [HOME-SECURITY, FAVORITES, SOLUTIONS], cards holding home security and favorites,
     * and a lookup for SOLUTIONS gives 1 then 2, returning 2; the same lookup for HOME-SECURITY
     * with only favorites listed returns 0 at once.
     */
    int indexOfCard(String cardId) {
        int index;

        Optional<DashboardCard> card = findCard(cardId);

        if (!card.isPresent()) {
            index = 0;

            for (String id : cardIds) {
                if (!id.equals(cardId)) {
                    index = findCard(id).isPresent() ? index + 1 : index;
                } else {
                    return index;
                }
            }

            return cards.size();
        } else {
            index = cards.indexOf(card.get());
        }

        return index;
    }

    /**
     * Wall-clock source for postCardOperation and allowImmediateCardUpdate.
     */
    long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * No tiles gives a placeholder card (a spinner while loading, else an add-favorites item);
     * otherwise one FavoriteItem per tile in tile order, collapsed while loading.
     */
    DashboardCard buildFavoritesCard(List<Tile> tiles, boolean isLoading) {
        if (tiles.isEmpty()) return favoritesPlaceholderCard(isLoading);

        List<DashboardItem> items = new ArrayList<>();
        for (Tile tile : tiles) {
            items.add(new FavoriteItem(tile));
        }

        return favoritesCardBuilder()
                .setBodyItems(items)
                .setCollapsed(isLoading)
                .build();
    }

    DashboardCard.Builder favoritesCardBuilder() {
        // FAVORITES-CARD-ID is the key every lookup, retry and save uses to find this card, so all
        // favorites variants share it.
        return new DashboardCard.Builder("FAVORITES-CARD-ID")
                .setPosition(2130837993)
                .setLabel(favoritesTitle());
    }

    /**
     * Loading shows a spinner item; not loading shows the item inviting the user to add favorites.
     */
    DashboardCard favoritesPlaceholderCard(boolean isLoading) {
        return favoritesCardWith(isLoading ? new SpinnerItem("FAVORITES-CARD-ID") : new AddFavoritesItem("FAVORITES-CARD-ID"));
    }

    String favoritesTitle() {
        return getView().getString(2131296950);
    }

    DashboardCard favoritesRetryCard() {
        String text = getView().getString(2131296952);
        String buttonText = getView().getString(2131296946);

        return favoritesCardWith(new RetryItem("FAVORITES-CARD-ID", new RetryData(text, buttonText)));
    }

    /**
     * Wraps a single item in a favorites card with the shared ID, position and label.
     */
    DashboardCard favoritesCardWith(DashboardItem item) {
        List<DashboardItem> items = new ArrayList<>();
        items.add(item);

        return favoritesCardBuilder().setBodyItems(items).build();
    }

    DashboardCard favoritesSpinnerRetryCard() {
        String message = getView().getString(2131296953);

        return favoritesCardWith(new SpinnerRetryItem("FAVORITES-CARD-ID", new SpinnerRetryData(message)));
    }

    /**
     * Home security cards built from data are always expanded; the header position is set only
     * when the sign-up status is COMPLETED and is null otherwise, including a null status.
     */
    DashboardCard homeSecurityCard(AdtHomeSecurityData homeSecurityData, Canopy.SignUpStatus signUpStatus) {
        return this.homeSecurityCardWith(new AdtHomeSecurityItem(homeSecurityData), true,
            signUpStatus == Canopy.SignUpStatus.COMPLETED ? Integer.valueOf(2130837791) : null);
    }

    DashboardCard homeSecurityCardWith(DashboardItem item, boolean expanded, Integer headerPosition) {
        return homeSecurityCardBuilder()
                .setExpanded(expanded)
                .setBodyItems(Collections.singletonList(item))
                .setHeaderPosition(headerPosition)
                .build();
    }

    DashboardCard.Builder homeSecurityCardBuilder() {
        return new DashboardCard.Builder("HOME-SECURITY-CARD-ID")
                .setPosition(2130837840)
                .setLabel(getView().getString(2131296954));
    }

    /**
     * Spinner card shown collapsed-free but not expanded until data arrives; rebuildCards uses it
     * for a home security card that did not exist before.
     */
    DashboardCard homeSecurityPlaceholderCard() {
        return homeSecurityCardWith(new SpinnerItem("HOME-SECURITY-CARD-ID"), false, null);
    }

    /**
     * Not expanded and without a header position, like the placeholder and spinner-retry variants.
     */
    DashboardCard homeSecurityRetryCard() {
        String text = getView().getString(2131296983);
        String buttonText = getView().getString(2131296982);

        return homeSecurityCardWith(new RetryItem("HOME-SECURITY-CARD-ID", new RetryData(text, buttonText)), false, null);
    }

    DashboardCard homeSecuritySpinnerRetryCard() {
        String message = getView().getString(2131296984);

        return homeSecurityCardWith(new SpinnerRetryItem("HOME-SECURITY-CARD-ID", new SpinnerRetryData(message)), false, null);
    }

    /**
     * Maps each info to its card ID in the same order; types other than the three handled are
     * skipped, so the result can be shorter than the input.
     */
    List<String> cardIdsFor(List<DashboardCardInfo> cardInfos) {
        List<String> ids = new ArrayList<>();

        for (DashboardCardInfo info : cardInfos) {
            switch (info.getType()) {
                case HOME_SECURITY:
                    ids.add("HOME-SECURITY-CARD-ID");
                    break;
                case FAVORITES:
                    ids.add("FAVORITES-CARD-ID");
                    break;
                case SOLUTIONS:
                    ids.add("SOLUTIONS-CARD-ID");
                    break;
            }
        }

        return ids;
    }

    int viewHolderType(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getItemViewType();
    }

    /**
     * A null card lets errors pass through. A card holding a type 17 item gets one retry after 5
     * seconds; any other card lets errors pass through.
     */
    Func1<Observable<? extends Throwable>, Observable<?>> retryHandlerFor(DashboardCard card) {
        if (card == null) return errorPassThroughHandler();

        return hasRetryItem(card) ? retryWithDelayHandler() : errorPassThroughHandler();
    }

    /**
     * Builds a retry policy of at most one retry after a 5 second delay.
     */
    Func1<Observable<? extends Throwable>, Observable<?>> retryWithDelayHandler() {
        int maxRetries = 1;
        long retryDelay = 5L;

        return new RetryWithDelay.Builder()
                .setMaxRetries(maxRetries)
                .setTimeUnit(TimeUnit.SECONDS)
                .setRetryDelay(retryDelay)
                .build();
    }

    /**
     * With retryWhen, turning each error notification into Observable.error ends the source with
     * that error, so no resubscription happens and the subscriber's onError runs.
     */
    Func1<Observable<? extends Throwable>, Observable<?>> errorPassThroughHandler() {
        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override public Observable<?> call(Observable<? extends Throwable> observable) {
                return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override public Observable<?> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                });
            }
        };
    }

    /**
     * Picks the wrapper by module name, ignoring case: the post-migration monitor is zipped with
     * its state wrapper, any name other than smart home monitor is wrapped as is, and the smart
     * home monitor is zipped with its initial data. The last case needs an installed SmartApp ID,
     * since it calls get on it.
     */
    Observable<SolutionWrapper> solutionWrapperFor(final PlusModule module) {
        if ("post migration smart home monitor".equalsIgnoreCase(module.getName())) {
            return postMigrationMonitorManager.getStateWrapper(locationId)
                    .zipWith(Observable.just(module), new Func2<PostMigrationSmartHomeMonitorStateWrapper, PlusModule, SolutionWrapper>() {
                        @Override
                        public SolutionWrapper call(PostMigrationSmartHomeMonitorStateWrapper monitorStateWrapper, PlusModule plusModule) {
                            return new SolutionWrapper(plusModule, null, monitorStateWrapper);
                        }
                    });
        }

        if (!"smart home monitor".equalsIgnoreCase(module.getName())) return Observable.just(new SolutionWrapper(module));

        return Observable.zip(Observable.just(module), fenreRo.getInitialShmData(locationId, module.getInstalledSmartAppId().get()),
                new Func2<PlusModule, SmartHomeMonitor, SolutionWrapper>() {
                    @Override
                    public SolutionWrapper call(PlusModule plusModule, SmartHomeMonitor smartHomeMonitor) {
                        return new SolutionWrapper(plusModule, smartHomeMonitor);
                    }
                });
    }

    /**
     * Loads the installed modules, keeps only SOLUTION modules, turns each into a wrapper and
     * collects them. flatMap merges the wrappers as their lookups emit, so the list follows the
     * order the lookups finish in.
     */
    Observable<List<SolutionWrapper>> loadSolutions(String locationId) {
        return fenreRo.loadLegacyDashboard(locationId)
                .flatMap(new Func1<List<PlusModule>, Observable<List<SolutionWrapper>>>() {
                    @Override
                    public Observable<List<SolutionWrapper>> call(final List<PlusModule> installedDashboardModules) {
                        return Observable
                                .from(installedDashboardModules)
                                .filter(new Func1<PlusModule, Boolean>() {
                                    @Override public Boolean call(PlusModule plusModule) {
                                        return plusModule.getModuleType() == PlusModule.PlusModuleType.SOLUTION;
                                    }
                                })
                                .flatMap(new Func1<PlusModule, Observable<SolutionWrapper>>() {
                                    @Override public Observable<SolutionWrapper> call(PlusModule module) {
                                        return solutionWrapperFor(module);
                                    }
                                })
                                .toList();
                    }
                });
    }

    /**
     * No solutions gives a placeholder card; otherwise one SolutionItem per wrapper, collapsed
     * while loading.
     */
    DashboardCard buildSolutionsCard(List<SolutionWrapper> solutions, boolean isLoading) {
        if (solutions.isEmpty()) return solutionsPlaceholderCard(isLoading);

        List<DashboardItem> items = new ArrayList<>();
        for (SolutionWrapper solution : solutions) {
            items.add(new SolutionItem(solution));
        }

        return solutionsCardBuilder()
                .setBodyItems(items)
                .setCollapsed(isLoading)
                .build();
    }

    DashboardCard.Builder solutionsCardBuilder() {
        return new DashboardCard.Builder("SOLUTIONS-CARD-ID")
                .setPosition(2130837967)
                .setLabel(solutionsTitle());
    }

    /**
     * Loading shows a spinner item; not loading shows the item inviting the user to add solution
     * modules.
     */
    DashboardCard solutionsPlaceholderCard(boolean isLoading) {
        return solutionsCardWith(isLoading ? new SpinnerItem("SOLUTIONS-CARD-ID") : new AddSolutionModulesItem("SOLUTIONS-CARD-ID"));
    }

    String solutionsTitle() {
        return getView().getString(2131296985);
    }

    DashboardCard solutionsRetryCard() {
        String text = getView().getString(2131297002);
        String buttonText = getView().getString(2131296946);

        return solutionsCardWith(new RetryItem("SOLUTIONS-CARD-ID", new RetryData(text, buttonText)));
    }

    DashboardCard solutionsCardWith(DashboardItem item) {
        List<DashboardItem> items = new ArrayList<>();
        items.add(item);

        return solutionsCardBuilder().setBodyItems(items).build();
    }

    DashboardCard solutionsSpinnerRetryCard() {
        String message = getView().getString(2131297003);

        return solutionsCardWith(new SpinnerRetryItem("SOLUTIONS-CARD-ID", new SpinnerRetryData(message)));
    }

    /**
     * The new card takes the current signUpStatus, so the status must be stored before this runs.
     */
    void updateHomeSecurityCard(AdtHomeSecurityData data, DashboardCard card, int position) {
        applyCardChange(card, homeSecurityCard(data, signUpStatus), position);
    }

    /**
     * Does nothing in card edit mode so the list does not change under a drag. Both cards present
     * replaces, a null update removes the original, a null original adds the update at the
     * position given, and two nulls do nothing.
     */
    void applyCardChange(DashboardCard original, DashboardCard update, int position) {
        if (editMode == EditMode.CARDS) return;

        if (original != null && update != null) {
            replaceCard(original, update);
        } else if (original != null && update == null) {
            removeCard(original);
        } else if (update != null) {
            addCard(update, position);
        }
    }

    @SuppressLint("SwitchIntDef")
    boolean isCardReorderable(DashboardCard card) {
        for (DashboardItem item : card.getBodyItems()) {
            switch (item.getType()) {
                case 12:
                case 16:
                case 17:
                    return false;
            }
        }

        return true;
    }

    boolean isEditing() {
        return editMode != EditMode.NONE;
    }

    /**
     * True when any item has type 16 or 17; canRemoveCard also counts collapsed cards.
     */
    @SuppressLint("SwitchIntDef")
    boolean hasRemovableItem(DashboardCard card) {
        for (DashboardItem item : card.getBodyItems()) {
            switch (item.getType()) {
                case 16:
                case 17:
                    return true;
            }
        }

        return false;
    }

    boolean canRemoveCard(DashboardCard card) {
        return hasRemovableItem(card) || card.isCollapsed();
    }

    boolean hasRetryItem(DashboardCard card) {
        for (DashboardItem item : card.getBodyItems()) {
            if (item.getType() == 17) return true;
        }

        return false;
    }

    /**
     * Hub and TV connectivity are merged into one stream; any status change reloads favorites and
     * the hub, and errors are only logged.
     */
    void subscribeConnectivity() {
        Observable<ConnectivityStatus> hubConnectivity = hubConnectivityManager.observeConnectivity(locationId);
        Observable<ConnectivityStatus> tvConnectivity = tvConnectivityManager.observeConnectivity(locationId);

        subscriptionManager.add(hubConnectivity
                .mergeWith(tvConnectivity)
                .compose(schedulers.<ConnectivityStatus>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<ConnectivityStatus>() {
                    @Override public void onNext(ConnectivityStatus data) {
                        onConnectivityChanged(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onHubConnectivityError(retrofitError);
                    }
                }));
    }

    /**
     * Keeps entity-update events for SmartApps being created, deleted or updated. throttleLast
     * passes only the latest event in each one-second window, so a burst leads to one solutions
     * check.
     */
    void subscribeSmartAppEvents() {
        subscriptionManager.add(clientConnManager.observeEvents()
                .filter(EventHelper.eventTypeFilter(Event.EventType.ENTITY_UPDATE))
                .filter(EventHelper.nameFilter(new String[]{"InstalledSmartAppCreated", "InstalledSmartAppDeleted", "InstalledSmartAppUpdated"}))
                .throttleLast(1L, TimeUnit.SECONDS)
                .compose(schedulers.<Event>ioTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override public void onNext(Event data) {
                        onSmartAppChanged(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onSmartAppError(retrofitError);
                    }
                }));
    }

    /**
     * Puts the card into a loading look, then loads the home security data. With the
     * ADT_LOAD_ERROR feature on, it instead waits two seconds and reports an error, which leads to
     * the retry card. In the normal path, binders of the card's items are told the state is
     * loading.
     */
    void refreshHomeSecurity() {
        DashboardCard card = findCard("HOME-SECURITY-CARD-ID").orNull();
        ensureCardHasItem(card);

        if (featureToggle.isEnabled(Feature.ADT_LOAD_ERROR)) {
            subscriptionManager.add(createDelay()
                    .compose(schedulers.<Long>ioTransformer())
                    .subscribe(new Action1<Long>() {
                        @Override public void call(Long tick) {
                            forceError(tick);
                        }

                        void forceError(Long tick) {
                            onHomeSecurityError(RetrofitError.unexpectedError(new Exception("Forced exception")));
                        }
                    }));
        } else {
            // The card was looked up before ensureCardHasItem replaced it, so the binders notified
            // are those of the old card's items, which keep the same keys when items are kept.
            setCardState(card, "loading");

            subscriptionManager.add(securitySystemsManager.dashboardData(locationId)
                    .compose(schedulers.<AdtDashboardData>ioTransformer())
                    .subscribe(new RetrofitObserver<AdtDashboardData>() {
                        @Override public void onNext(AdtDashboardData data) {
                            onHomeSecurityLoaded(data);
                        }

                        @Override public void onError(RetrofitError retrofitError) {
                            onHomeSecurityError(retrofitError);
                        }
                    }));
        }
    }

    /**
     * One refresh per card info, in display order; each starts its own subscription.
     */
    void refreshAllCards() {
        for (DashboardCardInfo info : cardInfoList) {
            refreshCard(info.getType());
        }
    }

    /**
     * Types other than the three handled are ignored.
     */
    void refreshCard(DashboardCardInfo.Type type) {
        switch (type) {
            case FAVORITES:
                refreshFavorites();
                break;
            case HOME_SECURITY:
                refreshHomeSecurity();
                break;
            case SOLUTIONS:
                refreshSolutions();
                break;
        }
    }

    /**
     * Errors go to the data helper, which decides how the screen shows them.
     */
    void loadDashboardCards() {
        subscriptionManager.add(fenreRo.getDashboardCards(locationId)
                .compose(schedulers.<List<DashboardCardInfo>>ioTransformer())
                .subscribe(new RetrofitObserver<List<DashboardCardInfo>>() {
                    @Override public void onNext(List<DashboardCardInfo> data) {
                        onCardInfosLoaded(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        logCardLoadError(retrofitError);
                    }
                }));
    }

    /**
     * Nothing is loaded while the favorites card is absent.
     */
    void refreshFavorites() {
        DashboardCard card = findCard("FAVORITES-CARD-ID").orNull();
        if (card == null) return;
        ensureCardHasItem(card);

        // The retry policy is picked from the card as it was before ensureCardHasItem ran; a card
        // with a type 17 item is left unchanged by that method, so a card showing a retry item
        // gets one delayed retry.
        subscriptionManager.add(favoritesManager.getFavorites(locationId)
                .retryWhen(retryHandlerFor(card))
                .compose(schedulers.<List<Tile>>ioTransformer())
                .subscribe(new RetrofitObserver<List<Tile>>() {
                    @Override public void onNext(List<Tile> data) {
                        onFavoritesLoaded(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onFavoritesError(retrofitError);
                    }
                }));
    }

    /**
     * Stores the hub, or null when the location has none; errors are only logged.
     */
    void refreshHub() {
        subscriptionManager.add(hubConnectivityManager.observeLocationHub(locationId)
                .compose(schedulers.<Optional<Hub>>ioTransformer())
                .subscribe(new RetrofitObserver<Optional<Hub>>() {
                    @Override public void onNext(Optional<Hub> data) {
                        setHub(data.orNull());
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        logHubError(retrofitError);
                    }
                }));
    }

    /**
     * Shows the location name as the title; on error the title becomes a fallback string.
     */
    void refreshLocation() {
        subscriptionManager.add(fenreRo.loadLocation(locationId)
                .withCachedValue()
                .compose(schedulers.<Location>ioTransformer())
                .subscribe(new RetrofitObserver<Location>() {
                    @Override public void onNext(Location data) {
                        showLocationName(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onLocationError(retrofitError);
                    }
                }));
    }

    /**
     * Unlike favorites, this loads even with no solutions card, so the result can add one; with no
     * card the retry policy lets errors pass through.
     */
    void refreshSolutions() {
        DashboardCard card = findCard("SOLUTIONS-CARD-ID").orNull();
        ensureCardHasItem(card);

        subscriptionManager.add(loadSolutions(locationId)
                .retryWhen(retryHandlerFor(card))
                .compose(schedulers.<List<SolutionWrapper>>ioTransformer())
                .subscribe(new RetrofitObserver<List<SolutionWrapper>>() {
                    @Override public void onNext(List<SolutionWrapper> data) {
                        onSolutionsLoaded(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onSolutionsError(retrofitError);
                    }
                }));
    }

    // Runs the operation at once if the last one is older than CARD_DELAY_MILLISECONDS, else queues it after the last one.
    void postCardOperation(DashboardCard card, CardOperation operation, int position) {
        Runnable runnable = createCardRunnable(card, operation, position);

        long currentTime = currentTime();
        long timeSinceLastUpdate = currentTime - lastCardUpdateTime;

        if (timeSinceLastUpdate > CARD_DELAY_MILLISECONDS) {
            lastCardUpdateTime = currentTime;
            runnable.run();
        } else {
            // Example: last update at 1000 and now 1200 gives a gap of 200, a delay of 300 and a
            // run at 1500, which becomes lastCardUpdateTime; another call at 1250 gets a gap of
            // -250, a delay of 750 and runs at 2000, keeping the 500 ms spacing.
            long delay = CARD_DELAY_MILLISECONDS - timeSinceLastUpdate;

            lastCardUpdateTime = currentTime + delay;

            pendingRunnables.add(runnable);
            postRunnable(runnable, delay);
        }
    }

    void onHubConnectivityError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Error occurred while listening for Hub connectivity events");
    }

    /**
     * The status value is not read; every change reloads favorites and the hub.
     */
    void onConnectivityChanged(ConnectivityStatus connectivityStatus) {
        refreshFavorites();
        refreshHub();
    }

    void onCanopyError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Error occurred while creating a canopy sign up post request");
    }

    /**
     * Opens the URL only when it is non-null and non-empty; otherwise nothing is shown.
     */
    void showCanopySignUp(Canopy canopy) {
        String signupUrl = canopy.getSignupUrl();

        if (!Strings.isNullOrEmpty(signupUrl)) {
            getView().openUrl(signupUrl);
        }
    }

    void showDeviceActionError(DashboardItem item, RetrofitError retrofitError) {
        getView().showError(retrofitError, "Error executing action for device : " + item.getKey());
    }

    void onItemDismissed(DashboardItem item) {

    }

    void showRoutineError(DashboardItem item, RetrofitError retrofitError) {
        getView().showError(retrofitError, "Error executing action for routine : " + item.getKey());
    }

    /**
     * The result handler is built from the execution result and the current hub and supplies the
     * message resource; its isSuccess flag chooses between the dialog and the icon alert.
     */
    void showRoutineResult(DashboardItem item, ExecutionResult executionResult) {
        Tile tile = ((FavoriteItem) item).getTile();
        String label = tile.getLabel().or(tile.getName());
        RoutineUtil.ExecutionResultHandler resultHandler = RoutineUtil.getExecutionResultHandler(hubConnectivityManager, executionResult, hub);

        if (resultHandler.isSuccess()) {
            getView().showDialog("Error executing action for routine : " + item.getKey(), getView().getString(resultHandler.getMessageResId(), label));
        }  else {
            getView().showIconAlert(getView().getString(resultHandler.getMessageResId(), label), getView().getRoutineIcon(label));
        }
    }

    void showRoutineFailure(DashboardItem item, RetrofitError retrofitError) {
        getView().showError(retrofitError, "Error executing action for routine : " + item.getKey());
    }

    /**
     * The scene's label falls back to its name. An offline hub, judged by the hub manager, leads
     * to a dialog; otherwise an icon alert with the scene's icon.
     */
    void showSceneResult(DashboardItem item) {
        SceneTile tile = (SceneTile) TileType.get(((FavoriteItem) item).getTile());
        String label = tile.getLabel().or(tile.getName());
        String resource = tile.getIconName().orNull();

        if (hubConnectivityManager.isHubOffline(hub)) {
            getView().showDialog("Error executing action for scene : " + item.getKey(), getView().getString(2131297053, label));
        } else {
            getView().showIconAlert(getView().getString(2131297177, label), SceneUiUtil.getIconResource(resource));
        }
    }

    void logCardLoadError(RetrofitError retrofitError) {
        dataHelper.handleError(retrofitError, "Error loading card meta data");
    }

    /**
     * Content is shown before the card work so the list is visible while cards load.
     */
    void onCardInfosLoaded(List<DashboardCardInfo> infos) {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        onCardInfosUpdated(infos);
    }

    /**
     * Absent home security data removes the card if it is listed. Otherwise the sign-up status is
     * stored first so the new card reads it, binders are told the state is idle, and the card is
     * replaced, or added at its computed position when missing.
     */
    void onHomeSecurityLoaded(AdtDashboardData data) {
        AdtHomeSecurityData hsData = data.getHomeSecurityData().orNull();

        if (hsData == null) {
            DashboardCard card = findCard("HOME-SECURITY-CARD-ID").orNull();
            if (card != null) removeCard(card);
        } else {
            signUpStatus = data.getSignUpStatus().orNull();

            DashboardCard card = findCard("HOME-SECURITY-CARD-ID").orNull();
            setCardState(card, "idle");
            updateHomeSecurityCard(hsData, card, indexOfCard("HOME-SECURITY-CARD-ID"));
        }
    }

    /**
     * A collapsed card, which still holds the items it had before the refresh, is just expanded
     * again; any other card is replaced by the retry card. A missing card gets the retry card
     * added at its configured position.
     */
    void onHomeSecurityError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Unable to load ADT home security");
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        DashboardCard card = findCard("HOME-SECURITY-CARD-ID").orNull();
        if (card == null) {
            addCard(homeSecurityRetryCard(), indexOfCard("HOME-SECURITY-CARD-ID"));
        } else {
            replaceCard(card, card.isCollapsed() ? card.toBuilder().setCollapsed(false).build() : homeSecurityRetryCard());
        }
    }

    /**
     * The favorites card must be listed, since the lookup calls get; a collapsed card is expanded
     * with its old items, any other card becomes the retry card.
     */
    void onFavoritesError(RetrofitError retrofitError) {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        DashboardCard card = findCard("FAVORITES-CARD-ID").get();
        replaceCard(card, card.isCollapsed() ? card.toBuilder().setCollapsed(false).build() : favoritesRetryCard());
    }

    /**
     * The favorites card must be listed. An empty tile list keeps the card with the add-favorites
     * placeholder, unlike solutions, whose card is removed when empty.
     */
    void onFavoritesLoaded(List<Tile> tiles) {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        DashboardCard card = findCard("FAVORITES-CARD-ID").get();

        DashboardCard favoriteCard = buildFavoritesCard(tiles, false);
        applyCardChange(card, favoriteCard, indexOfCard("FAVORITES-CARD-ID"));

        updateEditAvailability();
    }

    void logHubError(RetrofitError retrofitError) {
        Timber.e("Unable to load Hub.");
    }

    void setHub(Hub hub) {
        this.hub = hub;
    }

    void onLocationError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Unable to load current location");

        getView().setTitle(getView().getString(2131297562));
    }

    void showLocationName(Location location) {
        getView().setTitle(location.getName());
    }

    /**
     * A missing card is left missing; a collapsed one is expanded again, any other one becomes the
     * retry card.
     */
    void onSolutionsError(RetrofitError retrofitError) {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        DashboardCard card = findCard("SOLUTIONS-CARD-ID").orNull();
        if (card != null) { replaceCard(card, card.isCollapsed() ? card.toBuilder().setCollapsed(false).build() : solutionsRetryCard()); }
    }

    /**
     * No solutions passes a null update, which removes the card; the edit menu is then re-checked,
     * since item counts may have changed.
     */
    void onSolutionsLoaded(List<SolutionWrapper> solutions) {
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

        DashboardCard card = findCard("SOLUTIONS-CARD-ID").orNull();

        DashboardCard sourceCard = !solutions.isEmpty() ? buildSolutionsCard(solutions, false) : null;
        applyCardChange(card, sourceCard, indexOfCard("SOLUTIONS-CARD-ID"));

        updateEditAvailability();
    }

    /**
     * Example: a save at 100 and another at 200 make favoritesOrderTime 200, so an error from the
     * first save is dropped. Errors are also dropped while a new drag is in progress. Otherwise
     * the error is shown and the card goes back to the backup, or reloads when there is no backup.
     */
    void onFavoritesSaveError(RetrofitError retrofitError, long orderTime) {
        if (favoritesOrderTime > orderTime || isFavoritesReordering) return;

        getView().showErrorWithDetails(retrofitError, "Error saving updated Favorites order", getView().getString(2131296951));

        if (favoritesCardBackup == null) {
            refreshFavorites();
        } else {
            replaceCardAt(findCard("FAVORITES-CARD-ID").get(), favoritesCardBackup, true);
        }
    }

    /**
     * Called after a successful save, so the saved card becomes the point a later failed save
     * returns to; the card must be listed.
     */
    void captureFavoritesBackup() {
        favoritesCardBackup = findCard("FAVORITES-CARD-ID").get();
    }

    /**
     * Same rules as the favorites save error: older saves and errors during a drag are dropped,
     * otherwise the backup is restored or solutions reload.
     */
    void onSolutionsSaveError(RetrofitError retrofitError, long orderTime) {
        if (solutionsOrderTime > orderTime || isSolutionsReordering) return;

        getView().showErrorWithDetails(retrofitError, "Error saving updated Solution Module order", getView().getString(2131297001));

        if (solutionsCardBackup == null) {
            refreshSolutions();
        } else {
            replaceCardAt(findCard("SOLUTIONS-CARD-ID").get(), solutionsCardBackup, true);
        }
    }

    void captureSolutionsBackup() {
        solutionsCardBackup = findCard("SOLUTIONS-CARD-ID").get();
    }

    void onSmartAppError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "Error occurred while listening for SmartApp events");
    }

    /**
     * Reloads solutions when there is no card, or when the card is neither collapsed nor holding a
     * type 16 or 17 item.
     */
    void onSmartAppChanged(Event data) {
        DashboardCard card = findCard("SOLUTIONS-CARD-ID").orNull();

        if (card == null || !canRemoveCard(card)) refreshSolutions();
    }

    void postRunnable(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    /**
     * The two event streams are subscribed before the data load starts.
     */
    void subscribeAll() {
        subscribeConnectivity();
        subscribeSmartAppEvents();

        dataHelper.loadData();
    }

    /**
     * Empties the list and inserts one card per info in cardInfoList order, reusing the existing
     * card with the same ID or a loading placeholder. Each card is missing when its index is
     * computed, so indexOfCard counts the cards already placed before it; as cardIds follows the
     * same order, every card lands at the end.
     */
    void rebuildCards() {
        List<DashboardCard> existing = new ArrayList<>(cards);
        cards.clear();

        for (DashboardCardInfo info : cardInfoList) {
            switch (info.getType()) {
                case FAVORITES:
                    cards.add(indexOfCard("FAVORITES-CARD-ID"),
                            findCardById(existing, "FAVORITES-CARD-ID").or(favoritesPlaceholderCard(true)));
                    break;
                case HOME_SECURITY:
                    cards.add(indexOfCard("HOME-SECURITY-CARD-ID"),
                            findCardById(existing, "HOME-SECURITY-CARD-ID").or(homeSecurityPlaceholderCard()));
                    break;
                case SOLUTIONS:
                    cards.add(indexOfCard("SOLUTIONS-CARD-ID"),
                            findCardById(existing, "SOLUTIONS-CARD-ID").or(solutionsPlaceholderCard(true)));
                    break;
            }
        }
    }

    void rebuildAndPresentCards() {
        rebuildCards();
        getView().showCards(cards);
    }

    /**
     * The card must be in the list, found through equals; the index removed from the model is the
     * one later used for the view.
     */
    void removeCard(DashboardCard card) {
        int position = cards.indexOf(card);
        cards.remove(position);

        postCardOperation(card, CardOperation.REMOVE, position);
    }

    void removeCardThrottled(DashboardCard card) {
        allowImmediateCardUpdate();
        removeCard(card);
    }

    /**
     * Sets the last update to now minus CARD_DELAY_MILLISECONDS, so a following operation sees a
     * gap just over the limit and runs at once. If both time reads fall in the same millisecond
     * the gap is exactly 500, not greater, and the operation is posted with a delay of 0 instead.
     */
    void allowImmediateCardUpdate() {
        lastCardUpdateTime = currentTime() - CARD_DELAY_MILLISECONDS;
    }

    /**
     * Sends the full card info list in its current order; success changes nothing locally, and an
     * error is shown and the metadata reloaded so the screen matches the server again.
     */
    void saveCardLayout() {
        subscriptionManager.add(fenreRo.updateDashboardCards(locationId, unfilteredCardInfoList)
                .compose(schedulers.<List<DashboardCardInfo>>ioTransformer())
                .subscribe(new RetrofitObserver<List<DashboardCardInfo>>() {
                    @Override public void onNext(List<DashboardCardInfo> data) {
                        onCardInfosSaved(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        getView().showError(retrofitError, "Error saving updated card layout");
                        loadDashboardCards();
                    }

                    void onCardInfosSaved(List<DashboardCardInfo> infos) { }
                }));
    }

    /**
     * Does nothing without a favorites card. The start time is stamped before the request so
     * onFavoritesSaveError can tell this save from later ones; only FavoriteItem entries are
     * saved, in card order.
     */
    void saveFavoritesOrder() {
        DashboardCard card = findCard("FAVORITES-CARD-ID").orNull();
        if (card == null) return;

        favoritesOrderTime = System.currentTimeMillis();
        final long orderTime = favoritesOrderTime;


        subscriptionManager.add(Observable
                .from(card.getBodyItems())
                .filter(new Func1<DashboardItem, Boolean>() {
                    @Override public Boolean call(DashboardItem dashboardItem) {
                        return isFavoriteItem(dashboardItem);
                    }

                    Boolean isFavoriteItem(DashboardItem dashboardItem) {
                        return dashboardItem instanceof FavoriteItem;
                    }
                })
                .map(new Func1<DashboardItem, Tile>() {
                    @Override public Tile call(DashboardItem dashboardItem) {
                        return toTile(dashboardItem);
                    }

                    Tile toTile(DashboardItem item) {
                        return ((FavoriteItem) item).getTile();
                    }
                })
                .toList()
                .flatMap(new Func1<List<Tile>, Observable<Void>>() {
                    @Override public Observable<Void> call(List<Tile> tiles) {
                        return saveFavorites(tiles);
                    }

                    Observable<Void> saveFavorites(List<Tile> tiles) {
                        return favoritesManager.setFavorites(locationId, tiles);
                    }
                })
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override public void onNext(Void data) {
                        onFavoritesSaved(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onFavoritesSaveError(retrofitError, orderTime);
                    }

                    void onFavoritesSaved(Void v) {
                        captureFavoritesBackup();
                    }
                }));
    }

    /**
     * Does nothing without a solutions card. The start time is stamped before the request, and
     * only SolutionItem entries are sent, as module IDs in card order; success makes the current
     * card the new backup.
     */
    void saveSolutionsOrder() {
        DashboardCard card = findCard("SOLUTIONS-CARD-ID").orNull();
        if (card == null) return;

        solutionsOrderTime = System.currentTimeMillis();
        final long orderTime = solutionsOrderTime;

        subscriptionManager.add(Observable
                .from(card.getBodyItems())
                .filter(new Func1<DashboardItem, Boolean>() {
                    @Override public Boolean call(DashboardItem dashboardItem) {
                        return isSolutionItem(dashboardItem);
                    }

                    Boolean isSolutionItem(DashboardItem item) {
                        return item instanceof SolutionItem;
                    }
                })
                .map(new Func1<DashboardItem, String>() {
                    @Override public String call(DashboardItem dashboardItem) {
                        return moduleIdOf(dashboardItem);
                    }

                    String moduleIdOf(DashboardItem item) {
                        return ((SolutionItem) item).getModule().getModuleId();
                    }
                })
                .toList()
                .flatMap(new Func1<List<String>, Observable<Void>>() {
                    @Override public Observable<Void> call(List<String> ids) {
                        return saveModuleOrder(ids);
                    }

                    Observable<Void> saveModuleOrder(List<String> ids) {
                        return fenreRo.updateDashboardModuleOrder(locationId, ids);
                    }
                })
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override public void onNext(Void data) {
                        onSolutionsSaved(data);
                    }

                    @Override public void onError(RetrofitError retrofitError) {
                        onSolutionsSaveError(retrofitError, orderTime);
                    }

                    void onSolutionsSaved(Void v) {
                        captureSolutionsBackup();
                    }
                }));
    }

    /**
     * Sends the state to every binder of the card's items that listens for card state; a null card
     * or a binder that does not listen is skipped.
     */
    void setCardState(DashboardCard card, String state) {
        if (card == null) return;

        for (DashboardItem item : card.getBodyItems()) {
            Object listener = getView().findDataBinder(item.getKey()).orNull();
            if (listener instanceof CardStateListener) ((CardStateListener) listener).onCardStateChanged(state);
        }
    }

    /**
     * Replaces the model and redraws every card through showCards, without the throttled per-card
     * operations.
     */
    void replaceCards(List<DashboardCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);

        getView().showCards(cards);
    }

    /**
     * Non-animated card editing; the animated variant runs on onStop.
     */
    void setCardsEditing(boolean isEditing) {
        applyEditMode(isEditing, false);
    }

    void setCardsEditingAnimated(boolean isEditing) {
        applyEditMode(isEditing, true);
    }

    /**
     * The reorder menu is set every time, but the animation helper runs only on a real mode
     * change. The animated path begins the edit or applies the favorite filter; the immediate path
     * first drops queued view updates so none land while editing.
     */
    private void applyEditMode(boolean isEditing, boolean animate) {
        getView().setReorderMenu(2131296992, isEditing);

        EditMode oldMode = editMode;
        editMode = isEditing ? EditMode.CARDS : EditMode.NONE;

        if (oldMode == editMode) return;

        if (animate) {
            if (isEditing) {
                cardAnimationHelper.beginEdit();
            } else {
                cardAnimationHelper.applyFavoriteFilter();
            }
        } else {
            if (isEditing) {
                cancelPendingUpdates();
                cardAnimationHelper.commitEdit();
            } else {
                cardAnimationHelper.removeHiddenCards();
            }
        }
    }

    /**
     * Item editing skips the animation helper and the no-change check; it only toggles the items'
     * edit mode and the reorder menu.
     */
    void setItemsEditing(boolean isEditing) {
        editMode = isEditing ? EditMode.ITEMS : EditMode.NONE;

        getView().setItemsEditMode(isEditing);
        getView().setReorderMenu(2131296993, isEditing);
    }

    /**
     * Sends the flag to the setter for the current mode: false ends editing, true re-enters the
     * same mode, and NONE does nothing.
     */
    void applyEditState(boolean isEditing) {
        switch (editMode) {
            case CARDS:
                setCardsEditing(isEditing);
                break;
            case ITEMS:
                setItemsEditing(isEditing);
                break;
        }
    }

    /**
     * Only card editing has an animated path; item editing is toggled the same way in both
     * variants.
     */
    void applyEditStateAnimated(boolean isEditing) {
        switch (editMode) {
            case CARDS:
                setCardsEditingAnimated(isEditing);
                break;
            case ITEMS:
                setItemsEditing(isEditing);
                break;
        }
    }

    /**
     * Leaves a null, collapsed, or type 16 or 17 card alone. A card with no items gets a spinner
     * and is expanded; a card with items keeps them and is collapsed. Example: three favorites
     * give the same three items collapsed; no items give one spinner, expanded.
     */
    void ensureCardHasItem(DashboardCard card) {
        if (card == null || canRemoveCard(card)) return;

        List<DashboardItem> items = new ArrayList<>(card.getBodyItems());

        boolean expand = false;

        if (items.size() == 0) {
            items.add(new SpinnerItem(card.getCardId()));
            expand = true;
        }

        replaceCard(card, card.toBuilder().setBodyItems(items).setCollapsed(!expand).build());
    }

    /**
     * Both info lists get the same entries, since the copy named filtered holds every incoming
     * info; cardIds is rebuilt from it in the same order.
     */
    void updateCardInfos(List<DashboardCardInfo> infos) {
        unfilteredCardInfoList.clear();
        unfilteredCardInfoList.addAll(infos);

        List<DashboardCardInfo> filtered = new ArrayList<>(infos);

        cardIds.clear();
        cardIds.addAll(cardIdsFor(filtered));

        cardInfoList.clear();
        cardInfoList.addAll(filtered);
    }

    /**
     * Builds infos in the card order, then inserts each remaining unfiltered info at its old
     * index, capped at the current size. Example: unfiltered [HOME_SECURITY, FAVORITES, SOLUTIONS]
     * and cards [SOLUTIONS, FAVORITES] give [SOLUTIONS, FAVORITES], then home security goes in at
     * min(0, 2) = 0. Each listed card needs a matching info, since the lookups call get.
     */
    void syncCardInfos(List<DashboardCard> cards) {
        List<DashboardCardInfo> infos = new ArrayList<>();

        for (DashboardCard card : cards) {
            switch (card.getCardId()) {
                case "FAVORITES-CARD-ID":
                    infos.add(findCardInfo(DashboardCardInfo.Type.FAVORITES).get());
                    break;
                case "HOME-SECURITY-CARD-ID":
                    infos.add(findCardInfo(DashboardCardInfo.Type.HOME_SECURITY).get());
                    break;
                case "SOLUTIONS-CARD-ID":
                    infos.add(findCardInfo(DashboardCardInfo.Type.SOLUTIONS).get());
                    break;
            }
        }

        for (DashboardCardInfo info : unfilteredCardInfoList) {
            if (!infos.contains(info)) {
                infos.add(Math.min(unfilteredCardInfoList.indexOf(info), infos.size()), info);
            }
        }

        updateCardInfos(infos);
    }

    void replaceCard(DashboardCard originalCard, DashboardCard updatedCard) {
        replaceCardAt(originalCard, updatedCard, true);
    }

    /**
     * The original must be in the list; the new card takes its slot, and the view is told only
     * when postToView is set.
     */
    void replaceCardAt(DashboardCard originalCard, DashboardCard updatedCard, boolean postToView) {
        int position = cards.indexOf(originalCard);

        cards.remove(position);
        cards.add(position, updatedCard);

        if (postToView) postCardOperation(updatedCard, CardOperation.UPDATE, position);
    }

    void replaceCardThrottled(DashboardCard originalCard, DashboardCard updatedCard) {
        allowImmediateCardUpdate();

        replaceCardAt(originalCard, updatedCard, true);
    }

    /**
     * Compares card IDs before and after the update. Equal IDs refresh every card; a first load
     * builds, shows and refreshes the cards; a change with cards already shown computes the new
     * list, puts the old list back, and lets the animation helper move from one to the other
     * through the CardHandler.
     */
    void onCardInfosUpdated(List<DashboardCardInfo> cardInfos) {
        List<String> existingIds = new ArrayList<>(cardIds);
        updateCardInfos(cardInfos);

        if (existingIds.equals(cardIds)) {
            refreshAllCards();
        } else if (!existingIds.isEmpty()) {
            List<DashboardCard> oldCards = new ArrayList<>(cards);
            rebuildCards();
            List<DashboardCard> newCards = new ArrayList<>(cards);

            // The old list goes back into the model because the helper changes the cards through
            // the CardHandler callbacks, starting from what is shown.
            cards.clear();
            cards.addAll(oldCards);

            cardAnimationHelper.collapseThenApply(oldCards, newCards);
        } else {
            rebuildAndPresentCards();
            refreshAllCards();
        }
    }

    /**
     * Replaces the model and asks the view to update the cards it has rather than redraw them all.
     */
    void setCardsAndPresent(List<DashboardCard> cards) {
        this.cards.clear();
        this.cards.addAll(cards);

        getView().updateCards(cards);
    }

    /**
     * The edit menu shows only when at least one card has more than one body item; an empty list
     * hides it.
     */
    void updateEditAvailability() {
        boolean isSwipeEnabled = false;

        for (DashboardCard card : cards) {
            if (card.getBodyItems().size() > 1) {
                isSwipeEnabled = true;
                break;
            }
        }

        getView().setEditMenuVisible(isSwipeEnabled);
    }

    /**
     * CARDS reorders whole cards, ITEMS reorders items inside cards, NONE is normal use.
     */
    enum EditMode { CARDS, ITEMS, NONE }
    /**
     * Each operation maps to one view call in createCardRunnable: insertCard, removeCard or
     * updateCard.
     */
    enum CardOperation { ADD, REMOVE, UPDATE }
}
