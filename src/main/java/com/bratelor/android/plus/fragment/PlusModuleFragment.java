/*
 * Shows one installed solution module as swipeable cards in a tabbed ViewPager, switching between
 * content, progress, error and no-network views while data loads. inject reads the module id,
 * name, starting card and a location value from the arguments, and onStart asks
 * PresenterDataHelper to load, which calls back into reload. reload fetches the solution directly
 * by module id, or first finds the Smart Home Monitor module on the dashboard when no id was
 * given, then fills the adapter, selects the starting card and enables a settings menu. A
 * subscription kept from onCreate to onDestroy flags the module as deleted, and the next reload
 * then finishes the activity. Card handlers start media downloads behind a runtime permission
 * request and open a migration errors screen.
 */
package com.bratelor.android.plus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.fragment.AppMigrationErrorsFragment;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.cards.CardPagerAdapter;
import com.bratelor.android.common.ui.cards.CardViewFactory;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.html.ExecutionMessageHandler;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.helper.MediaDownloader;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.BrateLorTabLayout;
import com.bratelor.android.widgets.BrateLorViewPager;
import com.squareup.otto.Bus;

import icepick.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.dashboard.InstalledSolution;
import fenrero.models.dashboard.MigrationError;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.dashboard.SmartHomeMonitor;
import fenrero.models.event.Event;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Implements DataLoader so that PresenterDataHelper can ask hasData and call reload.
 */
public final class PlusModuleFragment extends BaseFragment implements PresenterDataHelper.DataLoader {
  /**
   * The fully qualified name of this class.
   */
  public static final String TAG = PlusModuleFragment.class.getName();

  // @formatter:off
  @Inject Bus bus;
  /**
   * These injected fields are set by component.injectPlusModuleFragment in inject; onCreate and
   * later methods use them without null checks.
   */
  @Inject CardViewFactory cardViewFactory;
  @Inject ClientConnManager clientConnManager;
  @Inject CommonSchedulers commonSchedulers;
  @Inject DataAwareFragmentDelegate dataAwareFragmentDelegate;
  @Inject MediaDownloader mediaDownloader;
  @Inject NetworkChangeReceiver networkChangeReceiver;
  @Inject FenreRo fenreRo;
  @Inject SubscriptionManager subscriptionManager;
  @Inject FragmentPermissionManager fragmentPermissionManager;

  @BindView(R.id.pluscontent_view) View contentContainer;
  @BindView(R.id.error_view) ErrorStateView errorStateView;
  @BindView(R.id.pluscontent_tab_container) View tabContainer;
  @BindView(R.id.pluscontent_viewpager) BrateLorViewPager viewPager;
  @BindView(R.id.pluscontent_tabs) BrateLorTabLayout tabs;
  @BindView(R.id.global_scrolling_progress_bar) ProgressBar progressBar;
  @BindView(R.id.no_network_view) NoNetworkView noNetworkView;
  // @formatter:on

  private PlusModuleArguments arguments;
  /**
   * The adapter is created in onCreate and outlives the view; onDestroyView detaches it from the
   * pager.
   */
  private CardPagerAdapter cardPagerAdapter;
  private PresenterDataHelper presenterDataHelper;
  /**
   * Starts as an empty subscription, so subscribeToSmartAppDeletion and onDestroy can call
   * unsubscribe without a null check.
   */
  private Subscription solutionSubscription = Subscriptions.empty();
  /**
   * Stays null until a solution has loaded, and while it is null onCreateOptionsMenu inflates no
   * settings menu.
   */
  private ActionMenu actionMenu;
  /**
   * Holds the URL while a permission request is pending, so onRequestPermissionsResult can
   * download it after the grant.
   */
  private String pendingMediaUrl;

  @State String moduleId;
  @State String moduleName;
  /**
   * -1 means no card should be selected; any page change overwrites it, so a recreated fragment
   * returns to the card last shown.
   */
  @State int autoSelectCardIndex = -1;
  @State String installedSmartAppId;
  @State boolean isDeleted;

  /**
   * Constructs the set of arguments required to start this fragment.
   *
   * @param arguments The arguments to pass.
   * @return A bundle with the fragment's required arguments.
   */
  public static Bundle createArguments(PlusModuleArguments arguments) {
    // The key must match the one read back in inject.
    Bundle args = new Bundle();
    args.putParcelable("key_arguments", arguments);

    return args;
  }

  /**
   * The URL is stored before the permission check so both branches can reach it; request code 1 is
   * the value onRequestPermissionsResult matches to resume the download.
   */
  private ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler = new ExecutionMessageHandler.MediaDownloadHandler() {
    @Override
    public void downloadMedia(String mediaUrl) {
      pendingMediaUrl = mediaUrl;

      if (fragmentPermissionManager.hasPermission(2)) {
        mediaDownloader.download(pendingMediaUrl);
      } else {
        fragmentPermissionManager.requestPermissionGroupWithCode(2,
            R.string.permission_rationale_title,
            R.string.permission_rationale_description,
            1);
      }
    }
  };

  /**
   * Hands a migration error click to loadMigrationErrors with the location and SmartApp ids from
   * the card.
   */
  private ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler = new ExecutionMessageHandler.AppMigrationErrorClickHandler() {
    @Override public void handleClick(String locationId, String smartAppId) {
      loadMigrationErrors(locationId, smartAppId);
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subscribing in onCreate rather than onStart keeps deletion events arriving while the
    // fragment is stopped.
    subscribeToSmartAppDeletion();
    // arguments must already be set, which inject does; the adapter receives both card handlers
    // declared above.
    cardPagerAdapter = new CardPagerAdapter(arguments.getValue(),
        cardViewFactory,
        mediaDownloadHandler,
        appMigrationErrorClickHandler);
    // Passing this as the DataLoader lets the helper call back into hasData and reload.
    presenterDataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, commonSchedulers);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pluscontent, container, false);

    bindViews(view);
    // The adapter is set before setupWithViewPager so the tab layout can build its tabs from it.
    viewPager.setAdapter(cardPagerAdapter);
    tabs.setupWithViewPager(viewPager);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override public void onPageSelected(int position) {
        // Recording the position lets save store it and selectAutoSelectCard restore it after a
        // reload.
        autoSelectCardIndex = position;
        trackCardDisplayed(position);
      }

      @Override public void onPageScrollStateChanged(int state) {}
    });
    errorStateView.setOnRetryClickListener(new EmptyStateView.OnRetryClickListener() {
      @Override
      public void onRetryClick() {
        // A retry goes through the same loadData path that onStart uses.
        presenterDataHelper.loadData();
      }
    });
    // The parent of noNetworkView is given as the container in which the delegate switches its
    // state views.
    dataAwareFragmentDelegate.setViews((ViewGroup) noNetworkView.getParent(),
        contentContainer,
        progressBar,
        noNetworkView,
        errorStateView);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the deletion subscription here, matching where onCreate started it.
    solutionSubscription.unsubscribe();
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter and the tabs keeps the longer-lived adapter from staying attached to
    // destroyed views.
    viewPager.setAdapter(null);
    tabs.setupWithViewPager(null);
    dataAwareFragmentDelegate.clearViews();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    Smartlytics.trackScreen(getActivity(), "Plus Module");
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStop cancels every subscription added while started, so each start refreshes the manager
    // and then loads again from the beginning.
    subscriptionManager.refresh();
    presenterDataHelper.onStart();
    presenterDataHelper.loadData();
  }

  @Override
  public void onStop() {
    super.onStop();
    subscriptionManager.unsubscribeAll();
    presenterDataHelper.onStop();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    bus.post(new DrawerVisibilityChangeEvent(1));

    // The settings menu appears only after a solution has loaded and only while this fragment's
    // menu is visible.
    if (actionMenu != null && isMenuVisible()) {
      inflater.inflate(R.menu.menu_plusmodule, menu);
    }

    // moduleName comes from the arguments or, if those lack it, from the loaded solution.
    if (moduleName != null) {
      setToolbarTitle(moduleName);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;

    switch (item.getItemId()) {
      case R.id.action_generic_settings:
        // actionMenu is non-null here because this item is inflated only after reload has set it.
        openSmartAppConfig(actionMenu.installedSmartAppId, actionMenu.actionBarTitle);
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        break;
    }

    return handled;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // A download resumes only when permission is granted and the request code is 1; any denial
    // shows the alert whatever the code.
    if (fragmentPermissionManager.isGrantResultGranted(grantResults)) {
      switch (requestCode) {
        case 1:
          Smartlytics.trackEvent("SHM", "Downloading SHM Video");
          mediaDownloader.download(pendingMediaUrl);
          break;
        default:
          break;
      }
    } else {
      showInfoAlert(getString(R.string.media_download_permission_denied_message));
    }
  }

  @Override
  protected void inject(FragmentComponent component) {
    super.inject(component);

    // orNull turns a missing module id into null, which reload takes as the signal to look up the
    // Smart Home Monitor module.
    arguments = getArguments().getParcelable("key_arguments");
    moduleName = arguments.getModuleName().orNull();
    moduleId = arguments.getModuleId().orNull();
    autoSelectCardIndex = arguments.getSelectionIndex();

    component.injectPlusModuleFragment(this);
  }

  @Override
  public boolean hasData() {
    // An empty adapter, as before the first load, counts as having no data.
    return cardPagerAdapter.getCount() > 0;
  }

  @Override
  public void reload() {
    // After a deletion event the host activity is closed instead of loading a module that no
    // longer exists.
    if (isDeleted) {
      getActivity().finish();
      return;
    }
    // With a module id the solution loads directly; without one the dashboard lookup also stores
    // the found id, so later reloads take the direct path.
    Observable<InstalledSolution> loadSolution = moduleId != null
        ? loadInstalledSolution(moduleId)
        : loadSolutionForShm(arguments.getValue());
    // Adding to subscriptionManager lets onStop cancel the request.
    subscriptionManager.add(loadSolution
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new RetrofitObserver<InstalledSolution>() {
          @Override
          public void onNext(InstalledSolution installedSolution) {
            showSolution(installedSolution);
          }

          @Override
          public void onError(RetrofitError error) {
            presenterDataHelper.handleError(error, "Error loading solution module.");
          }

          void showSolution(final InstalledSolution installedSolution) {
            // This id feeds the filter in subscribeToSmartAppDeletion; until it is set, no
            // deletion event can match.
            installedSmartAppId = installedSolution.getInstalledSmartAppId();
            dataAwareFragmentDelegate.showState(DataAwareDelegate.ViewState.CONTENT);

            // A name from the arguments wins; the solution's name is used only when none was
            // given.
            if (moduleName == null) {
              moduleName = installedSolution.getName();
            }

            cardPagerAdapter.setSolution(installedSolution);
            setViewPagerVisible(true);
            // Selection runs after setSolution so the index is checked against the new card count.
            selectAutoSelectCard();

            // With one card the tabs are hidden and swiping is disabled; with two or more both are
            // turned on.
            boolean hasMultipleTabs = installedSolution.getCards().size() > 1;
            setTabsVisible(hasMultipleTabs);
            viewPager.setSwipeEnabled(hasMultipleTabs);

            // Invalidating the menu after actionMenu is set makes onCreateOptionsMenu run again
            // and inflate the settings item.
            actionMenu = new ActionMenu(installedSolution.getInstalledSmartAppId(), installedSolution.getName());
            setHasOptionsMenu(true);
            getActivity().supportInvalidateOptionsMenu();
          }
        }));
  }

  /**
   * Finds the Smart Home Monitor module on the location's dashboard and loads its installed solution.
   */
  private Observable<InstalledSolution> loadSolutionForShm(String locationId) {
    // The dashboard for the location is searched for the first module named "smart home monitor",
    // ignoring case, and that module's solution is then loaded.
    return fenreRo.loadDashboard(locationId)
        .flatMap(new Func1<List<PlusModule>, Observable<PlusModule>>() {
          @Override
          public Observable<PlusModule> call(List<PlusModule> dashboardModules) {
            return Observable.from(dashboardModules)
                .firstOrDefault(null, new Func1<PlusModule, Boolean>() {
                  @Override
                  public Boolean call(PlusModule module) {
                    return "smart home monitor".equalsIgnoreCase(module.getName());
                  }
                })
                .flatMap(new Func1<PlusModule, Observable<PlusModule>>() {
                  @Override
                  public Observable<PlusModule> call(PlusModule module) {
                    return (module != null)
                        ? Observable.just(module)
                        : Observable.error(RetrofitError.unexpectedError(new IllegalStateException("No SHM for location")));
                  }
                });
          }
        })
        .flatMap(new Func1<PlusModule, Observable<InstalledSolution>>() {
          @Override
          public Observable<InstalledSolution> call(PlusModule module) {
            // Storing the found id in the field switches the next reload to the direct path.
            moduleId = module.getModuleId();
            return loadInstalledSolution(moduleId);
          }
        });
  }

  private Observable<InstalledSolution> loadInstalledSolution(final String moduleId) {
    return fenreRo.loadSolutionModule(arguments.getValue(), moduleId)
        .withCachedValue()
        .flatMap(new Func1<InstalledSolution, Observable<InstalledSolution>>() {
          @Override
          public Observable<InstalledSolution> call(InstalledSolution installedSolution) {
            // A null solution becomes an error naming the module id, which reload passes to
            // presenterDataHelper.handleError.
            return (installedSolution != null)
                ? Observable.just(installedSolution)
                : Observable.error(RetrofitError.unexpectedError(new IllegalStateException(
                    String.format("Got an empty installed solution for %s", moduleId)
                )));
          }
        });
  }

  private void subscribeToSmartAppDeletion() {
    // Any earlier subscription is cancelled before it is replaced, so repeated calls leave only
    // one active.
    solutionSubscription.unsubscribe();
    solutionSubscription = clientConnManager.observeEvents()
        .filter(EventHelper.nameFilter(new String[]{"InstalledSmartAppDeleted"}))
        .filter(new Func1<Event, Boolean>() {
          @Override
          public Boolean call(Event event) {
            // Events are ignored until a solution has loaded and set installedSmartAppId, and also
            // when an event carries no id.
            return installedSmartAppId != null &&
                installedSmartAppId.equals(event.getInstalledSmartAppId().orNull());
          }
        })
        .compose(commonSchedulers.<Event>ioTransformer())
        .subscribe(new RetrofitObserver<Event>() {
          @Override
          public void onNext(Event event) {
            handleDeletion(event);
          }

          @Override
          public void onError(RetrofitError error) {
            Timber.d(error, "Error occurred while listening for SmartApp deletion events");
          }

          void handleDeletion(Event event) {
            // Only sets the flag; the activity finishes on the next reload.
            isDeleted = true;
          }
        });
  }

  private void setTabsVisible(boolean visible) {
    tabContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void setViewPagerVisible(boolean visible) {
    viewPager.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void openSmartAppConfig(String installedSmartAppId, String actionBarTitle) {
    Intent intent = new Intent();
    intent.putExtra("extra_installed_smartapp_id", installedSmartAppId);
    intent.putExtra("extra_actionbar_title", actionBarTitle);
    // From defaults to UNSPECIFIED when absent; the cast selects the Serializable overload of
    // putExtra.
    intent.putExtra("extra_from", (Serializable) arguments.getFrom().or(SmartAppConfigFragment.From.UNSPECIFIED));

    PagesActivity.start(getActivity(), SmartAppConfigFragment.class, intent,
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  private boolean hasAutoSelectCard() {
    // Any index of zero or more counts as a card to select.
    return autoSelectCardIndex >= 0;
  }

  private void selectAutoSelectCard() {
    // An index beyond the loaded cards is ignored, so index 3 with two cards leaves the pager
    // where it is.
    if (hasAutoSelectCard() && autoSelectCardIndex < cardPagerAdapter.getCount()) {
      viewPager.setCurrentItem(autoSelectCardIndex);
    }
  }

  private void trackCardDisplayed(int index) {
    // The label has the form "moduleName: card", using the card's toString.
    Smartlytics.trackEvent("UX", "Module card displayed", String.format("%s: %s", moduleName, cardPagerAdapter
        .getCard(index)
        .toString()));
  }

  private void loadMigrationErrors(final String locationId, final String smartAppId) {
    // The progress dialog shown here is hidden both in openMigrationErrors and in
    // handleMigrationError.
    setProgressDialogVisible(true);
    subscriptionManager.add(fenreRo.getInitialShmData(locationId, smartAppId)
        .map(new Func1<SmartHomeMonitor, AppMigrationErrorsArgument>() {
          @Override public AppMigrationErrorsArgument call(SmartHomeMonitor smartHomeMonitor) {
            List<String> errors = new ArrayList<>();
            // Each migration error becomes one string, the component name and the message
            // separated by a newline.
            for (MigrationError error : smartHomeMonitor.getMigrationErrors()) {
              StringBuilder builder = new StringBuilder(error.getShmComponent());
              builder.append("\n").append(error.getErrorMessage());
              errors.add(builder.toString());
            }
            return new AppMigrationErrorsArgument(errors, locationId, smartAppId);
          }
        })
        .compose(commonSchedulers.<AppMigrationErrorsArgument>ioTransformer())
        .subscribe(new RetrofitObserver<AppMigrationErrorsArgument>() {
          @Override
          public void onNext(AppMigrationErrorsArgument argument) {
            handleArgument(argument);
          }

          @Override
          public void onError(RetrofitError error) {
            handleMigrationError(error);
          }

          void handleArgument(AppMigrationErrorsArgument argument) {
            openMigrationErrors(argument);
          }
        }));
  }

  /**
   * A failure is only logged and the dialog hidden; the user sees no message.
   */
  private void handleMigrationError(RetrofitError error) {
    Timber.d(error, "Failed to get Migration Error");
    setProgressDialogVisible(false);
  }

  private void openMigrationErrors(AppMigrationErrorsArgument arguments) {
    setProgressDialogVisible(false);
    startActivity(FragmentWrapperActivity.createIntent((Context) getActivity(),
        AppMigrationErrorsFragment.class,
        AppMigrationErrorsFragment.createArguments(arguments),
        AncillaryActivity.Transition.SLIDE_IN_FRAGMENT_ONLY));
  }

  /**
   * Holds the id and title of the loaded solution for the settings item, which opens the SmartApp
   * configuration screen.
   */
  private static final class ActionMenu {
    private final String installedSmartAppId;
    private final String actionBarTitle;

    ActionMenu(String installedSmartAppId, String actionBarTitle) {
      this.installedSmartAppId = installedSmartAppId;
      this.actionBarTitle = actionBarTitle;
    }
  }
}
