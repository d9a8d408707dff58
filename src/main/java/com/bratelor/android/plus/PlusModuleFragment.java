/*
 * Shows one solution module as a tabbed pager of cards. onCreate reads the arguments, each onStart
 * loads the module through FenreRo, and onStop drops that subscription. A successful load fills
 * the CardPagerAdapter in handleSolution, swaps the progress bar for the pager, picks an initial
 * card once, and keeps the installed SmartApp id so the options menu can open its config screen. A
 * failed or empty load hides the progress bar and follows the FailureBehavior, by default pressing
 * back. Card media downloads pass a storage permission check, with the URL kept until the
 * permission result arrives.
 */
package com.bratelor.android.plus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.cards.CardPagerAdapter;
import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.html.ExecutionMessageHandler;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.permission.PermissionManager;
import com.bratelor.android.widgets.BrateLorTabLayout;
import com.bratelor.android.widgets.BrateLorViewPager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.PlusModule;
import fenrero.rx.RetrofitObserver;
import timber.log.Timber;

public final class PlusModuleFragment extends BaseFragment {

    /**
     * Passes no origin, so onCreate falls back to From.UNSPECIFIED for the config screen.
     */
    public static PlusModuleFragment newInstance(
            PlusModule plusModule,
            FailureBehavior behavior
    ) {
        final PlusModuleFragment fragment = new PlusModuleFragment();
        Bundle bundle = createArguments(plusModule, behavior, null);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A null behavior leaves its key absent and onCreate then uses defaultFailureBehavior;
     * fromName is stored under "extra_from", the same key onCreate reads and openSmartAppConfig
     * forwards. No card index is stored, and Bundle.getInt returns 0 for an absent key, so such a
     * fragment selects card 0 once after loading.
     */
    public static Bundle createArguments(PlusModule plusModule, FailureBehavior behavior, SmartAppConfigFragment.From fromName) {
        Bundle bundle = new Bundle();
        bundle.putString(MODULE_ID_KEY, plusModule.getModuleId());
        bundle.putString(NAME_KEY, plusModule.getName());
        if (behavior != null) {
            bundle.putSerializable(FAILURE_BEHAVIOR_KEY, behavior);
        }
        if (fromName != null) {
            bundle.putSerializable("extra_from", fromName);
        }
        return bundle;
    }


    /**
     * Stores only the module id and card index, so the name is null until handleSolution takes it
     * from the loaded solution, and the failure behavior is the default.
     */
    public static Bundle createCardArguments(String moduleId, int autoSelectCardIndex) {
        Bundle bundle = new Bundle();
        bundle.putString(MODULE_ID_KEY, moduleId);
        bundle.putInt(AUTO_SELECT_CARD_INDEX_KEY, autoSelectCardIndex);
        return bundle;
    }

    public static final FailureBehavior defaultFailureBehavior = FailureBehavior.REMOVE_FRAGMENT;
    private static final String FAILURE_BEHAVIOR_KEY = "PLUS_MODULE_FAILURE_BEHAVIOR_KEY";
    private static final String MODULE_ID_KEY = "PLUS_MODULE_FRAGMENT_MODULE_ID_KEY";
    private static final String NAME_KEY = "PLUS_MODULE_NAME";
    private static final String AUTO_SELECT_CARD_INDEX_KEY = "PLUS_MODULE_AUTO_SELECT_CARD_INDEX_KEY";
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Group id handed to PermissionManager both to check the grant and to list the permissions to
     * request.
     */
    private static final int STORAGE = 3;

    String moduleId;
    CardPagerAdapter cardPagerAdapter;

    String moduleName;

    BrateLorViewPager viewPager;

    BrateLorTabLayout tabs;

    ProgressBar progressBar;

    View tabContainer;

    @Inject
    Bus bus;

    @Inject
    CardViewFactory cardViewFactory;

    @Inject
    FenreRo fenreRo;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    PermissionManager permissionManager;

    @Inject
    MediaDownloader mediaDownloader;
    private FailureBehavior failureBehavior = defaultFailureBehavior;
    private SmartAppConfigFragment.From from = SmartAppConfigFragment.From.UNSPECIFIED;
    /**
     * Negative means no card is waiting to be selected; see hasAutoSelectIndex.
     */
    private int autoSelectCardIndex = -1;

    /**
     * Null until a module loads; onCreateOptionsMenu adds the config item only once this is set.
     */
    ActionMenu actionMenu;
    /**
     * Latest URL a card asked to download, kept so onRequestPermissionsResult can start it after a
     * grant; a second request before the result replaces it.
     */
    String pendingMediaUrl;
    
    /**
     * Given to the CardPagerAdapter in onCreate; downloads at once when the storage group is
     * granted, otherwise asks for it and lets onRequestPermissionsResult finish the job.
     */
    private ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler = new ExecutionMessageHandler.MediaDownloadHandler() {
        @Override
        public void downloadMedia(final String url) {
            pendingMediaUrl = url;
            if (permissionManager.isGroupGranted(STORAGE)) {
                mediaDownloader.downloadMedia(url);
            } else {
                requestPermissions(permissionManager.getPermissionsForGroup(STORAGE), REQUEST_STORAGE_PERMISSION);
            }
        }
    };

    /**
     * Id and title of the loaded solution's installed SmartApp, captured in handleSolution and
     * passed to the config screen.
     */
    static final class ActionMenu {

        final String installedAppId;

        final String title;

        ActionMenu(String installedAppId, String title) {
            this.installedAppId = installedAppId;
            this.title = title;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        moduleId = bundle.getString(MODULE_ID_KEY);
        autoSelectCardIndex = bundle.getInt(AUTO_SELECT_CARD_INDEX_KEY);
        moduleName = bundle.getString(NAME_KEY);
        // A missing or null origin becomes UNSPECIFIED, so openSmartAppConfig never forwards null.
        from = (SmartAppConfigFragment.From) bundle.getSerializable("extra_from");
        if (from == null) from = SmartAppConfigFragment.From.UNSPECIFIED;
        this.failureBehavior = Optional.fromNullable((FailureBehavior) bundle.getSerializable(FAILURE_BEHAVIOR_KEY)).or(defaultFailureBehavior);
        // The adapter lives with the fragment rather than its view, so it keeps its solution
        // across view recreation and is detached in onDestroyView.
        this.cardPagerAdapter = new CardPagerAdapter(cardViewFactory, mediaDownloadHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plus_module, container, false);
        bindViews(view);
        // The pager stays hidden and the spinner shown until handleSolution or a failure changes
        // them.
        setViewPagerVisible(false);
        setProgressVisible(true);
        viewPager.setAdapter(cardPagerAdapter);
        tabs.setupWithViewPager(viewPager);

        // Only selection events matter: each selected page is logged by title through
        // logCardDisplayed.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ignore
            }

            @Override
            public void onPageSelected(int position) {
                logCardDisplayed(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore
            }
        });
        return view;
    }
    
    @Override
    protected void inject(ActivityComponent component) {
        super.inject(component);
        component.inject(this);
    }
    
    @Override
    public void onDestroyView() {
        // Detaching adapter and tabs lets the adapter, which outlives this view, drop its
        // references to the destroyed pager.
        viewPager.setAdapter(null);
        tabs.setupWithViewPager(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Smartlytics.trackScreen("Plus Module");
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Loading on every start, paired with unsubscribeAll in onStop, means each return to the
        // screen fetches the module again.
        loadModule();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Posted on every menu build, so the drawer is locked closed while this fragment owns the
        // menu.
        bus.post(new DrawerVisibilityChangeEvent(DrawerLayout.LOCK_MODE_LOCKED_CLOSED));
        if (this.actionMenu != null && isAdded())  {
            inflater.inflate(R.menu.menu_smartapp_config, menu);
        }
        
        if (moduleName != null) {
            // The name may come from arguments or, for card arguments, from the first loaded
            // solution.
            ActionBarTitleStyler.styleTitle(getActivity(), ((AppCompatActivity) getActivity()).getSupportActionBar(), moduleName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_config:
                // This item is inflated only when actionMenu is set, so actionMenu is non-null
                // whenever it can be chosen.
                openSmartAppConfig(this.actionMenu.installedAppId, this.actionMenu.title);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // A denial shows the message whatever the request code; a grant only acts for the storage
        // request, downloading the URL stored by mediaDownloadHandler.
        if (permissionManager.isGrantResultGranted(grantResults)) {
            switch (requestCode) {
                case REQUEST_STORAGE_PERMISSION:
                    Smartlytics.trackEvent("SHM", "Downloading SHM Video");
                    mediaDownloader.downloadMedia(pendingMediaUrl);
                    break;
            }
        } else {
            showMessage(getString(R.string.error_need_media_downloader_permission));
        }
    }
    
    /**
     * NONE leaves the fragment showing its hidden pager; REMOVE_FRAGMENT falls through to the
     * default case and asks the activity to go back.
     */
    private void handleFailure() {
        switch (failureBehavior) {
            case NONE:
                // do nothing
                break;
            case REMOVE_FRAGMENT:
                // default behavior
            default:
                getActivity().onBackPressed();
                break;
        }
    }
    
    private void loadModule() {
        // Refresh runs before add so the new subscription is tracked after any earlier ones were
        // cleared by onStop's unsubscribeAll.
        subscriptionManager.refresh();
        subscriptionManager.add(fenreRo.loadSolutionModule(moduleId)
                .withCachedValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object response) {
                        // The response is cast directly; a null solution is handled inside
                        // handleSolution as a failure.
                        handleSolution((InstalledSolution) response);
                    }
                    
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error loading solution module.");
                        // The spinner is hidden before handleFailure so it does not stay visible
                        // when the behavior is NONE.
                        setProgressVisible(false);
                        handleFailure();
                    }
                })
        );
    }

    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTabContainerVisible(boolean visible) {
        tabContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setViewPagerVisible(boolean visible) {
        viewPager.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs for every delivered response, so a reload refreshes the adapter and menu while the
     * cleared auto-select index keeps the user's card.
     */
    void handleSolution(final InstalledSolution installedSolution) {
        setProgressVisible(false);
        if (installedSolution == null) {
            Timber.e("Got an empty installed solution for " + moduleId);
            handleFailure();
        } else {
            // A name from the arguments wins; the solution's name is used only when none was
            // given.
            if (moduleName == null) {
                moduleName = installedSolution.getName();
            }
            cardPagerAdapter.setInstalledSolution(installedSolution);
            setViewPagerVisible(true);
            selectAutoSelectCard(); // must occur after pager adapter is populated
            // Tabs and swiping appear only for more than one card: with 1 card both are off, with
            // 3 cards the tab strip shows and swiping is on.
            boolean showTabs = installedSolution.getCards().size() > 1;
            setTabContainerVisible(showTabs);
            viewPager.setSwipeEnabled(showTabs);
            actionMenu = new ActionMenu(installedSolution.getInstalledSmartAppId(), installedSolution.getName());
            e(true);
            // Rebuilds the menu so onCreateOptionsMenu sees the new actionMenu and adds the config
            // item.
            getActivity().supportInvalidateOptionsMenu();
        }
    }
    
    private boolean hasAutoSelectIndex() {
        return autoSelectCardIndex >= 0;
    }
    
    private void clearAutoSelectIndex() {
        autoSelectCardIndex = -1;
    }

    /**
     * Applies the requested index once. An index not below cardPagerAdapter.getCount() is skipped. The
     * index is cleared either way, so later reloads keep the user's current card.
     */
    final void selectAutoSelectCard() {
        if (hasAutoSelectIndex()) {
            if (autoSelectCardIndex < cardPagerAdapter.getCount()) {
                viewPager.setCurrentItem(autoSelectCardIndex);
            }
            clearAutoSelectIndex();
        }
    }
    
    /**
     * Reuses the "extra_from" key and the origin read in onCreate, so the config screen learns
     * where the user came from.
     */
    private void openSmartAppConfig(String installedAppId, String mActionbarTitle) {
        Intent i = new Intent();
        i.putExtra("extra_installed_smartapp_id", installedAppId);
        i.putExtra("extra_actionbar_title", mActionbarTitle);
        i.putExtra("extra_from", from);
        PagesActivity.start(getActivity(), SmartAppConfigFragment.class, i, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    private void logCardDisplayed(int position) {
        // Joins module name and page title, e.g. name "Home" and card "Lights" give "Home:
        // Lights".
        Smartlytics.trackEvent("UX", "Module card displayed", String.format("%s: %s", moduleName, cardPagerAdapter.getPageTitle(position).toString()));
    }

    public enum FailureBehavior {
        NONE, REMOVE_FRAGMENT
    } 
}
