/*
 * Shows a server-described Page as a scrollable form. The form has a header, sections of element
 * views built by the element view factory, a delete button, a footer, a background image and a
 * Next button in the menu. Element clicks are routed to per-type handlers. setViewState shows
 * exactly one of content, error, no-network or spinner and ties the loading flag and the Next
 * button to that choice. Entered values survive re-renders because createElement keeps named
 * elements in inputElementsTable. setPage clears that table, and the table is saved in the state
 * together with the page, the backing flow and two flags. Loading, fetching, deleting, child flows
 * and several element types are hooks that throw or do nothing here, so a subclass has to supply
 * them.
 */
package com.bratelor.android.pages;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.presentation.DataAwarePresentation;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.pages.view.BodySectionView;
import com.bratelor.android.pages.view.DeleteElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.pages.view.ElementViewFactory;
import com.bratelor.android.pages.view.HideableBodySectionView;
import com.bratelor.android.pages.view.SelectablePhotoView;
import com.bratelor.android.pages.view.SubmitOnChangeListener;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.EmojiInputFilter;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.Strings;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.appmigration.AppMigrationStatus;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Section;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Fragment for displaying pages in SmartApps.
 */

public class PageFragment extends BaseFragment
        implements TextView.OnEditorActionListener, EmptyStateView.OnRetryClickListener, DataAwarePresentation,
        PresenterDataHelper.DataLoader, MaterialDialogFragment.MaterialDialogClickListener {

    /**
     * The base validate always returns VALIDATE_ERROR_NONE, so the other two values can only come
     * from overrides.
     */
    public enum ValidateResult {
        VALIDATE_ERROR_NONE,  // If no error, then the value to be set will be valid.
        VALIDATE_ERROR_REQUIRED,
        VALIDATE_ERROR_RANGE
    }

    /**
     * The four states that setViewState switches between. Only CONTENT leaves loading false.
     */
    private enum ViewState {
        CONTENT,
        ERROR,
        NO_NETWORK,
        SPINNER
    }

    /**
     * onCreate reads locationManager and networkChangeReceiver, so injection through inject and
     * injectComponent has to have happened by then.
     */
    @Inject CommonSchedulers commonSchedulers;
    @Inject Picasso picasso;
    @Inject ElementViewFactory elementViewFactory;
    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FragmentPermissionManager permissionManager;
    @Inject AppMigrationManager appMigrationManager;
    @Inject NetworkChangeReceiver networkChangeReceiver;
    @Inject LocationManager locationManager;

    /**
     * Assigned by bindViews in onCreateView and set back to null by the binder's unbind. The null
     * checks on scrollView and descriptionText guard against calls made after that.
     */
    @BindView(com.bratelor.android.R.id.fragment_page_content) LinearLayout pageContent;
    @BindView(com.bratelor.android.R.id.error_state_view) ErrorStateView errorStateView;
    @BindView(com.bratelor.android.R.id.no_network_view) NoNetworkView noNetworkView;
    @BindView(com.bratelor.android.R.id.fragment_page_header_icon) ImageView iconView;
    @BindView(R.id.title) TextView titleView;
    @BindView(android.support.design.R.id.scrollView) protected ScrollView scrollView;
    @BindView(com.bratelor.android.R.id.fragment_page_delete_button) protected Button deleteButton;
    @BindView(com.bratelor.android.R.id.fragment_page_spinner) ProgressBar spinner;
    @BindView(com.bratelor.android.R.id.fragment_page_refresh_spinner) ProgressBar refreshSpinner;
    @BindView(com.bratelor.android.R.id.fragment_page_header) protected ViewGroup headerContainer;
    @BindView(com.bratelor.android.R.id.fragment_page_header_message) TextView descriptionText;
    @BindView(com.bratelor.android.R.id.fragment_page_footer) TextView footerText;
    @BindView(com.bratelor.android.R.id.fragment_page_background) ImageView pageBackground;
    /**
     * Found in the menu's action view by setupMenu and null until then, which is why the enable
     * and disable methods check it.
     */
    protected TextView nextButton;
    /**
     * Created in onCreate. onResume starts it and asks it to load, and onPause stops it.
     */
    private PresenterDataHelper presenterDataHelper;
    /**
     * Views of the current render, rebuilt by populateSections and dropped in onDestroyView. The
     * field stays null until a page with a non-null section list is rendered.
     */
    private List<ElementView> elements;
    /**
     * Records the last enable or disable of Next even while nextButton is null. requestDelete
     * refuses to run while it is set.
     */
    private boolean nextDisabled;
    /**
     * {@code true} if this PageFragment is currently loading.
     */
    private boolean loading;
    /**
     * Reset to true by every populateSections and set to false when any element view is a
     * DeleteElementView. A page that shows its own delete element therefore hides the page-level
     * delete button.
     */
    private boolean deleteAllowed;
    /**
     * The photo view that was clicked last. It is kept so onResume can open its chooser after a
     * permission grant arrives.
     */
    private SelectablePhotoView photoView;
    /**
     * Bound to the main looper so refreshRunnable runs on the UI thread. onPause removes any
     * pending run.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Periodic refresh step posted by scheduleRefresh. If the soft keyboard is accepting text, it
     * reposts itself instead of refreshing, so typing is not interrupted. Otherwise it calls
     * onPageLoaded and then onPageRefresh.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (loading || !isResumed()) {
                // If we're reloading don't re-trigger the refresh.
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                // keyboard is up, so delay the refresh
                scheduleRefresh();
            } else {
                onPageLoaded();
                onPageRefresh();
            }
        }
    };
    /**
     * Null means no data: hasData is false, and reload takes the loadPage path.
     */
    @State Page page = null;
    /**
     * Maps body names to their Element objects so that values typed by the user survive
     * re-rendering. It is created in onCreate only for a fresh creation and emptied by setPage.
     */
    @State HashMap<String, Element> inputElementsTable;
    /**
     * Starts as the shared defaultFlow. setupMenu treats a page whose flow is still that exact
     * instance as a leaf.
     */
    @State Flow backingFlow = defaultFlow;
    /**
     * Single shared instance, compared by identity in setupMenu, so replacing it with another
     * BaseFlow would change the leaf test.
     */
    private static final Flow defaultFlow = new BaseFlow();
    /**
     * Set by markPageNeedsRefresh, for example before openUrl leaves the page. refreshIfNeeded
     * consumes it, and while it is set, scheduleRefresh posts with zero delay.
     */
    @State boolean pageNeedsRefresh;
    /**
     * Saved state, so after the fragment is recreated it stays false and the restored scroll
     * position is not reset to the top.
     */
    @State boolean isFirstLayout = true;
    /**
     * Set by a granted permission result and consumed by the next onResume, which opens the image
     * chooser once.
     */
    private boolean permissionGranted = false;
    /**
     * Set by setupMenu when the Next button acts as install; exposed through isInstallAction.
     */
    private boolean installAction = false;
    /**
     * Read once in onCreate from the stored location; used for hub loading, migration checks and
     * the image chooser.
     */
    private String locationId;

    /**
     * Read when text inputs are built and in onEditorAction. It must be set before the page is
     * populated to become the focus listener of submit-on-change inputs.
     */
    private SubmitOnChangeListener submitListener = null;

    /**
     * Throws when the activity has no PagesFlowHost. Before throwing it logs the activity class,
     * whether the activity is finishing, and the page name, to help diagnose the crash.
     */
    protected PageFragmentManager getPageFragmentManager() {
        PagesFlowHost pagesFlowHost = BaseActivity.get(getActivity()).getPagesFlowHost();
        if (pagesFlowHost != null) {
            return pagesFlowHost.getPageFragmentManager();
        } else {
            Timber.i("Activity class name: %s", getActivity().getClass().getName());
            Timber.i("Activity is finishing: %B", getActivity().isFinishing());
            String pageStatus = page == null ? "null" : String.format("named %s", page.getName().or("{absent}"));
            Timber.i("Page is %s", pageStatus);
            throw new IllegalStateException("Activity's PagesFlowHost must not be null to host this fragment.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation gets a new table. With saved state, the field keeps the value that
        // the state restore put there.
        if (savedInstanceState == null) {
            inputElementsTable = new HashMap<>();
        }

        // Fails with a NullPointerException carrying this message when no location id is stored,
        // so a PageFragment cannot exist without a location.
        locationId = Preconditions.checkNotNull(locationManager.getStoredLocationId().orNull(),
                "A non-null location ID is required for PageFragments.");

        // This fragment serves as both the presentation and the data loader of the helper.
        presenterDataHelper = new PresenterDataHelper(this, this, networkChangeReceiver, commonSchedulers);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscriptionManager.refresh();
    }

    @Override
    public void onDestroyView() {
        // Element views belong to the destroyed view tree, so they are dropped. Subscriptions
        // added for user loads, fetches and deletes end here.
        elements = null;
        subscriptionManager.unsubscribeAll();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates a layout resource given by its numeric id. The @BindView fields are bound
        // before anything touches them, and the retry listener routes the error view's retry to
        // onRetryClick.
        View view = inflater.inflate(2130903185, container, false);
        bindViews(view);
        errorStateView.setOnRetryClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page that is already present, from restored state or set before the view existed, is
        // rendered as soon as the view exists.
        if (hasData()) {
            populateView();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    @Override public void onResume() {
        super.onResume();
        Timber.d("%s onResume()", toString());

        // The helper is started before loadData so that its start-up runs before the load request.
        presenterDataHelper.onStart();
        presenterDataHelper.loadData();

        // The flag is cleared first so the chooser opens only once per grant, even if the fragment
        // resumes again.
        if (permissionGranted) {
            permissionGranted = false; // we will only honor this once
            photoView.showImageChooser(getLocationId());
        }
    }

    @Override
    public void onPause() {
        Timber.d("%s onPause()", toString());

        presenterDataHelper.onStop();
        // Cancels a pending periodic refresh so it cannot run while the fragment is paused;
        // scheduleRefresh posts it again on the next render.
        handler.removeCallbacks(refreshRunnable);

        bus.post(new PageFragmentPauseEvent());

        // Clearing focus ends any text edit in progress before the fragment leaves the screen.
        if (scrollView != null)
            scrollView.clearFocus();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Request code 1 is the code that selectImage passes when it asks for permission. Any
        // other code goes to the superclass.
        if (requestCode == 1) {
            boolean granted = permissionManager.isGrantResultGranted(grantResults);
            if (granted) {
                // The chooser is not opened here; onResume opens it once the fragment is resumed.
                permissionGranted = true;
            } else {
                // On denial the user sees an alert with a string resource, and no chooser opens.
                showInfoAlert(getString(2131297150));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void inject(final FragmentComponent component) {
        super.inject(component);
        injectComponent(component);
    }

    /**
     * Subclasses inject their own type here and call super first.
     */
    protected void injectComponent(final FragmentComponent component) {
        // Subclasses override this, call super and then inject their own type, so the base fields
        // are filled first.
        component.injectPageFragment(this);
    }

    @Override
    public boolean hasData() {
        return page != null;
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkConnectivity.isConnected(getContext());
    }

    @Override
    public boolean isErrorShowing() {
        // Reads the actual visibility, which setViewState controls. animateStateTransition uses
        // this and isNetworkBusy to decide whether to fade.
        return errorStateView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isNetworkBusy() {
        return noNetworkView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void reload() {
        // With a page present, the view is rebuilt and the spinner is dismissed. Without one,
        // loadPage runs, which does nothing in this class.
        if (hasData()) {
            refreshPage();
            endWait();
            return;
        }

        loadPage();
    }

    @Override
    public void onRetryClick() {
        // A retry goes back through the helper rather than calling reload directly.
        presenterDataHelper.loadData();
    }

    @Override
    public void showError(final RetrofitError error, final String message) {
        reportRetrofitError(error, message);
    }

    public void showError(final Throwable throwable, final String logMessage, final String userMessage) {
        logExceptionAndAlert(throwable, logMessage, userMessage);
    }

    @Override
    public void showErrorWithTitle(final RetrofitError error, final String message, final String title) {
        showParsedError(error, message, title);
    }

    @Override
    public void setErrorVisible(final boolean visible) {
        errorStateView.setProgressShown(visible);
    }

    @Override
    public void setEmptyVisible(final boolean visible) {
        // Passing false always returns to CONTENT, whichever state was showing; the same holds for
        // the two setters below.
        setViewState(visible ? ViewState.ERROR : ViewState.CONTENT);
    }

    @Override
    public void setNetworkBannerVisible(final boolean visible) {
        noNetworkView.setProgressShown(visible);
    }

    @Override
    public void setNetworkErrorVisible(final boolean visible) {
        setViewState(visible ? ViewState.NO_NETWORK : ViewState.CONTENT);
    }

    @Override
    public void setSpinnerVisible(final boolean visible) {
        setViewState(visible ? ViewState.SPINNER : ViewState.CONTENT);
    }

    protected String getLocationId() {
        return locationId;
    }

    public Page getPage() {
        return page;
    }

    public Flow getBackingFlow() {
        return backingFlow;
    }

    /**
     * Called when this PageFragment should refresh its Page.
     */
    public void requestRefresh() {
        onPageRefresh();
    }

    protected List<ElementView> getElements() {
        // Returns a read-only view, or an empty list before any render, so callers never receive
        // null.
        return elements == null ? Collections.emptyList() : Collections.unmodifiableList(elements);
    }

    protected Map<String, Element> getInputElements() {
        // Read-only view of the live table, so later renders and clearInputElements show through
        // it.
        return Collections.unmodifiableMap(inputElementsTable);
    }

    protected void clearInputElements() {
        inputElementsTable.clear();
    }

    /**
     * Subclasses can override this to set the title displayed in their ActionBar.
     * If this method returns null, the backing flow's title will be used.
     *
     * @return The title for this {@link PageFragment} OR null to use the title from the backing
     *   flow.
     */
    public String getActionBarTitle() {
        return null;
    }

    protected PresenterDataHelper getPresenterDataHelper() {
        return presenterDataHelper;
    }

    /**
     * Without a view there are no views to switch, so a call made before or after the view's
     * lifetime is only logged.
     */
    protected void startWait() {
        if (getView() == null) {
            Timber.e("startWait called before onCreateView or after onDestroyView");
        } else {
            setViewState(ViewState.SPINNER);
        }
    }

    protected void endWait() {
        if (getView() == null) {
            Timber.e("endWait called before onCreateView or after onDestroyView");
        } else {
            // The fade is prepared before the state changes, so animateStateTransition still sees
            // the error or no-network view as visible and captures the change.
            animateStateTransition();
            setViewState(ViewState.CONTENT);
        }
    }

    /**
     * Crossfades the change in view state during loading to smooth out the transition.
     */
    private void animateStateTransition() {
        // Only leaving the error or no-network state is animated. The fade runs on the scroll
        // view's parent, which must be a ViewGroup.
        if (isErrorShowing() || isNetworkBusy()) {
            final ViewGroup contentContainer = (ViewGroup) scrollView.getParent();
            TransitionManager.beginDelayedTransition(contentContainer, new Fade());
        }
    }

    protected void setViewState(final ViewState viewState) {
        // The loading flag and the Next button follow the state: CONTENT unblocks interaction and
        // enables Next, and any other state blocks interaction and disables Next.
        if (viewState == ViewState.CONTENT) {
            loading = false;
            enableNextButton();
        } else {
            loading = true;
            disableNextButton();
        }

        // All four views are hidden first, so exactly one is visible after the switch, whatever
        // was shown before.
        scrollView.setVisibility(View.GONE);
        errorStateView.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.GONE);
        spinner.setVisibility(View.GONE);

        switch (viewState) {
            case CONTENT:
                scrollView.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                errorStateView.setVisibility(View.VISIBLE);
                break;
            case NO_NETWORK:
                noNetworkView.setVisibility(View.VISIBLE);
                break;
            case SPINNER:
                spinner.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Element clicks, Delete and Next are ignored while the page is loading.
     */
    protected boolean isInteractionBlocked() {
        return loading;
    }

    /**
     * Closes the soft keyboard, if one is open for this page's views.
     */
    protected void hideKeyboard() {
        if (getView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the fragment's root window token, so it closes a keyboard opened by any view in
            // this page.
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * Ends any edit in progress, as onPause does, before the values are checked.
     */
    protected void prepareForValidation() {
        if (scrollView != null) {
            // Clearing focus commits a focused input's pending value through its focus listeners
            // before validation reads it.
            scrollView.clearFocus();
        }
    }

    public boolean isSpinnerVisible() {
        return spinner.getVisibility() == View.VISIBLE;
    }

    public void hideRefreshSpinner() {
        refreshSpinner.setVisibility(View.GONE);
    }

    public void disableNextButton() {
        // The flag is recorded even before the menu exists. requestDelete checks it together with
        // the loading flag.
        nextDisabled = true;
        if (nextButton != null) {
            nextButton.setEnabled(false);
        }
    }

    public void enableNextButton() {
        if (nextButton != null) {
            nextButton.setEnabled(true);
        }
        nextDisabled = false;
    }

    protected void setBackingFlow(Flow backingFlow) {
        // Throws a NullPointerException with this message on null, so backingFlow is never null.
        Preconditions.checkNotNull(backingFlow, "Flow cannot be null.");
        this.backingFlow = backingFlow;
        // The title is posted only when the flow has one, the fragment is attached and the
        // activity shows a support action bar. The cast assumes a BaseActivity host.
        if (backingFlow.getTitle() != null && isAdded() && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
            bus.post(new ActionBarTitleEvent(backingFlow.getTitle()));
        }
        // setupMenu's leaf test reads the flow, so a flow that arrives after the page redraws the menu.
        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }
    }

    protected void setPage(final Page page) {
        this.page = page;
        // Named elements of the previous page must not carry their values into this one, so the
        // table starts empty.
        clearInputElements();
        Timber.i("  PagesActivity- Page set, %s", describePage());
        // When not resumed only the field changes; the view is rebuilt later through onViewCreated
        // or reload.
        if (isResumed()) {
            refreshPage();
        }
        // The user load is tracked by subscriptionManager, so onDestroyView cancels it. A failure
        // is reported, and the page stays set.
        subscriptionManager.add(fenreRo.loadUser()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        onUserLoaded(user);
                    }

                    public void onUserLoaded(final User user) {
                        if (user.isLoggedIn()) {
                            // The screen view is logged only for logged-in users, with the page
                            // captured when setPage ran.
                            backingFlow.logAnalyitcsScreenView(getActivity(), page, user);
                        }
                    }

                    @Override
                    public void onError(final RetrofitError error) {
                        reportRetrofitError(error, "Error loading user.");
                    }
                }));
    }

    protected void refreshPage() {
        // populateView runs first, so scheduleRefresh still sees pageNeedsRefresh set and, for a
        // positive interval, posts the refresh with zero delay. refreshIfNeeded then clears the
        // flag and calls startWait, which sets loading, so that posted run returns early unless
        // loading has ended by then.
        populateView();
        refreshIfNeeded();
    }

    private void applyPageStyle() {
        // The base getPageStyle returns SMARTAPP, which matches no case, so only subclasses
        // returning another style change the layout here.
        PageStyle style = getPageStyle();
        if (style == null) {
            return;
        }
        switch (style) {
            case PLUS_CONNECT:
                headerContainer.setVisibility(View.GONE);
                // The background color comes from a color resource given by its numeric id.
                scrollView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131689845));
                scrollView.setPadding(0, 0, 0, 0);
                break;
            case PLUS_NODE_CHILD:
                headerContainer.setVisibility(View.GONE);
                scrollView.setPadding(0, 0, 0, 0);
                break;
            case GSE:
                titleView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    protected TextView getDeleteButton() {
        return deleteButton;
    }

    protected void setupDeleteButton() {
        // With no page there is nothing to delete, so the button is hidden.
        if (page == null) {
            deleteButton.setVisibility(View.GONE);
            return;
        }

        // The button shows only when the page is uninstallable and no DeleteElementView was
        // rendered. populateView therefore has to run populateSections before this method. A click
        // during loading is ignored.
        if (deleteAllowed && page.isUninstall()) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!isInteractionBlocked()) {
                        requestDelete(null);
                    }
                }
            });
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    private void populateSections() {
        // Reset before the early returns, so a page without sections still allows the delete
        // button.
        deleteAllowed = true;
        pageContent.removeAllViews();

        if (page == null) {
            return;
        }

        // The list is created only after the null check, so getElements stays empty when there is
        // no page.
        elements = new LinkedList<>();

        if (page.getSections().size() == 0) {
            return;
        }

        // Disable page interaction while the sections & elements are rendering so they
        // all know the input value that was changed.
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Don't draw this frame, we'll do it next so the input value gets propogated.
                return false;
            }
        };
        // While the listener is attached, frames are skipped, so half-built sections are never
        // drawn.
        final ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnPreDrawListener(preDrawListener);

        // Perform the actual element bindings
        addSectionViews();
        // Re-enable draws on the next run loop.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The observer captured earlier can stop being alive when the view is re-attached,
                // so the listener is also removed from the scroll view's current observer.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                }
                // surround by a null check if we've torn down the view, there's no point doing the following.
                if (scrollView != null) {
                    if (scrollView.getViewTreeObserver().isAlive()) {
                        scrollView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                    }
                    // Only the first render scrolls to the top, so later refreshes keep the user's
                    // position.
                    if (isFirstLayout) {
                        scrollView.scrollTo(0, 0);
                    }
                }
                // The flag is cleared even if the view was torn down, so a later render does not
                // jump to the top.
                isFirstLayout = false;
            }
        });
    }

    /**
     * Rebuilds the section's element list in the same order as addSectionViews, with leading
     * elements first and only for section 0. Tagged indices therefore map back to the same
     * Element, and out-of-range indices return null. For example, with two leading elements, the
     * first body of section 0 sits at index 2. Because it goes through createElement, named bodies
     * come back as the same table entries.
     */
    private Element getElementAt(int sectionIndex, int elementIndex) {
        List<Section> sections = page.getSections();

        if (sections == null || sections.size() <= sectionIndex) {
            return null;
        }

        List<Element> sectionElements = new ArrayList<>();
        if (sectionIndex == 0) {
            addLeadingElements(sectionElements);
        }

        Section section = page.getSections().get(sectionIndex);
        for (Body body : section.getBody()) {
            sectionElements.add(createElement(body));
        }

        if (sectionElements.size() <= elementIndex) {
            return null;
        }

        return sectionElements.get(elementIndex);
    }

    /**
     * The indices are read from the view tags that addSectionViews sets. Clicks are ignored while
     * interaction is blocked, and clicks on views that are not ElementView are ignored too.
     */
    private ElementViewListener createElementListener() {
        return new ElementViewListener() {

            @Override
            public void onClick(final View view) {
                if (!isInteractionBlocked() && view instanceof ElementView) {
                    final int sectionIndex = (int) view.getTag(R.id.eventmap_pages_element_section_index);
                    final int elementIndex = (int) view.getTag(R.id.eventmap_pages_element_section_element_index);

                    Element element = getElementAt(sectionIndex, elementIndex);
                    if (element != null) {
                        handleElementClick((ElementView) view, element);
                    }
                }
            }

            @Override
            public void onElementEvent(View view, Element element, String event) {
                onElementValueChanged(view, element, event);
            }

            @Override
            public void onElementViewBound(final ElementView elementView) {

                // Views without both tags are skipped. For a tagged view, the matching element's
                // value is set to an empty list each time the view is bound.
                final Object sectionIndexObj = ((View) elementView).getTag(R.id.eventmap_pages_element_section_index);
                final Object elementIndexObj = ((View) elementView).getTag(R.id.eventmap_pages_element_section_element_index);
                if (sectionIndexObj != null && elementIndexObj != null) {
                    Element element = getElementAt((int)sectionIndexObj, (int)elementIndexObj);
                    if (element != null) {
                        clearElementValue(element);
                    }
                }
            }
        };
    }

    /**
     * Every element view gets its section index and its index within the section as tags.
     * getElementAt and the listener depend on these to find the Element again.
     */
    private void addSectionViews() {
        List<Section> sections = page.getSections();
        for (int sectionIndex = 0; sectionIndex < sections.size(); ++sectionIndex) {

            Section section = sections.get(sectionIndex);
            ViewGroup sectionView;

            // Hideable sections start collapsed or expanded according to the section's hidden
            // flag.
            if (section.isHideable()) {
                sectionView = new HideableBodySectionView(getActivity(), section.getTitle(), section.isHidden());
            } else {
                sectionView = new BodySectionView(getActivity(), section.getTitle());
            }
            pageContent.addView(sectionView);

            // Add views for the body elements
            List<Body> body = section.getBody();
            List<Element> sectionElements = new ArrayList<>();

            // The first section is recognised by identity, and leading elements are added only
            // there, matching getElementAt.
            if (section == page.getSections().get(0)) {
                addLeadingElements(sectionElements);
            }
            for (Body b : body) {
                sectionElements.add(createElement(b));
            }
            for (int elementIndex = 0; elementIndex < sectionElements.size(); ++elementIndex) {
                Element element = sectionElements.get(elementIndex);

                String namespace = element.getNamespace().orNull();
                // The migration status is read again for each element of every section.
                boolean isMigrationFinished = appMigrationManager.getMigrationStatus(locationId) == AppMigrationStatus.Status.DONE;

                // Element views whose namespace contains either substring get no listener once
                // migration is enabled and finished for this location. Such views cannot reach
                // handleElementClick or onElementValueChanged.
                boolean isNamespaceEligibleForMigration = namespace != null && (namespace.contains("SmartHomeMonitor") || namespace.contains("locksv2"));
                ElementViewListener elementViewListener =
                        (appMigrationManager.isAppMigrationEnabled() && isMigrationFinished && isNamespaceEligibleForMigration)
                                ? null
                                : createElementListener();
                ElementView elementView = elementViewFactory.createElementView(element, sectionView, getPageStyle(), elementViewListener);

                ((View) elementView).setTag(R.id.eventmap_pages_element_section_index, sectionIndex);
                ((View) elementView).setTag(R.id.eventmap_pages_element_section_element_index, elementIndex);

                // Input text elements get an emoji filter. Submit-on-change inputs also route
                // editor actions to onEditorAction and focus changes to submitListener, which may
                // still be null.
                if (elementView instanceof TextInputElementView && element.isInput()) {
                    ((TextInputElementView) elementView).setInputFilters(new EmojiInputFilter());
                    if (element.isSubmitOnChange()) {
                        ((TextInputElementView) elementView).setOnEditorActionListener(this);
                        ((TextInputElementView) elementView).setOnFocusChangeListener(submitListener);
                    }
                } else if (elementView instanceof DeleteElementView) {
                    // A rendered delete element takes over deletion, so setupDeleteButton hides
                    // the page-level button.
                    deleteAllowed = false;
                }

                elements.add(elementView);
            }
        }
    }

    private void populateFooter() {
        // The footer is only made visible when text is present, and the background image is loaded
        // only when the page has one.
        if (page != null) {
            if (page.getFooterText().isPresent()) {
                footerText.setText(page.getFooterText().get());
                footerText.setVisibility(View.VISIBLE);
            }
            if (page.getBackgroundImage().isPresent()) {
                picasso
                        .load(page.getBackgroundImage().get())
                        .fit()
                        .into(pageBackground);
            }
        }
    }

    private void updateActionBarTitle() {
        // A subclass title wins. Otherwise the flow's title is posted, and it may be null.
        String title = getActionBarTitle();
        if (title == null) {
            title = backingFlow.getTitle();
        }
        bus.post(new ActionBarTitleEvent(title));
    }

    private void scheduleRefresh() {
        // A positive interval shows the refresh spinner and posts refreshRunnable; zero or less
        // hides the spinner and posts nothing. For an interval of 30 the delay is 30 × 1000 =
        // 30000 ms, or 0 while pageNeedsRefresh is set.
        if (page != null) {
            final int refreshInterval = page.getRefreshInterval();
            refreshSpinner.setVisibility(refreshInterval > 0 ? View.VISIBLE : View.GONE);
            if (refreshInterval > 0) {
                long delay = pageNeedsRefresh ? 0 : refreshInterval * 1000;
                handler.postDelayed(refreshRunnable, delay);
            }
        }
    }

    private void refreshIfNeeded() {
        // The flag is cleared before the refresh starts, so a refresh that marks the page again
        // triggers another one on the next refreshPage rather than looping now.
        if (pageNeedsRefresh) {
            pageNeedsRefresh = false;
            startWait();
            onPageRefresh();
        }
    }

    /**
     * Reuses the stored input element for a named body so entered values survive re-renders.
     */
    private Element createElement(Body body) {
        // An unnamed MODE body gets a fixed key, so its value is kept across renders like a named
        // body's. Other unnamed bodies get a new Element every time. Bodies that share a name
        // within a page share one Element.
        Optional<String> name = body.getName();
        if (!name.isPresent() && body.getElement() == Body.Element.MODE) {
            name = Optional.of("legacy_mode_element_name__4321");
        }
        Element element;
        if (name.isPresent()) {
            String key = name.get();
            element = inputElementsTable.get(key);
            if (element == null) {
                element = Element.wrapBody(body);
                inputElementsTable.put(key, element);
            } else {
                // An existing entry is updated with the new body and keeps the value the user
                // entered.
                element.updateWithBody(body);
            }
        } else {
            element = Element.wrapBody(body);
        }
        return element;
    }

    protected void setupMenu(final Menu menu, final MenuInflater inflater) {
        bus.post(new DrawerVisibilityChangeEvent(2));
        inflater.inflate(2131951618, menu);

        // The Next button is the TextView inside the menu item's action view, and it is kept for
        // enable and disable.
        final MenuItem nextItem = menu.findItem(R.id.fragment_page_next).setVisible(true);
        final View nextActionView = nextItem.getActionView();
        nextButton = (TextView) nextActionView.findViewById(R.id.next);

        // Without a page the button keeps its text and has no click listener.
        if (page != null) {
            // Without a PagesFlowManager the page is never treated as a leaf. A leaf stands in no
            // flow (the flow stack's depth is 0): a smart app's own pages have its flow behind them.
            boolean isLeaf = false;

            if (getPageFragmentManager() instanceof PagesFlowManager) {
                isLeaf = getBackingFlow() == defaultFlow;
            }

            // The label and installAction follow these rules. An install page always shows the
            // install action. A page with a next page shows the next label. A last page shows
            // install when it is not a leaf and hides the button when it is a leaf.
            if (page.isInstall()) {
                nextButton.setText(2131297629);
                installAction = true;
            } else if (page.getNextPage().isPresent()) {
                nextButton.setText(2131297458);
                installAction = false;
            } else {
                if (!isLeaf) {
                    nextButton.setText(2131297629);
                    installAction = true;
                } else {
                    nextButton.setVisibility(View.GONE);
                    installAction = false;
                }
            }
            // The click is ignored once the view is gone; otherwise it shows the spinner and
            // finishes the page.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (getView() != null) {
                        onNavButtonPressed();
                    }
                }
            });
        }
    }



    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        switch (item.getItemId()) {
            // Going up hides the refresh spinner and then defers to the activity's back handling.
            case android.R.id.home:
                hideRefreshSpinner();
                getActivity().onBackPressed();
                consumed = true;
                break;
            default:
                break;
        }
        return consumed;
    }

    private void handleElementClick(ElementView view, final Element element) {
        // Dispatches by element type. Child and app elements need a logged-in user, HREF elements
        // fetch the page first, and device-like, enum, contact, room and icon elements go to hooks
        // that throw here. Other types do nothing.
        switch (element.getElementType()) {
            case CHILD:
            case APP: {
                // A logged-out user gets the login dialog instead of the child flow.
                Subscription requestSub = fenreRo.loadUser()
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitObserver<User>() {
                            @Override
                            public void onNext(User user) {
                                onUserLoaded(user);
                            }

                            @Override
                            public void onError(final RetrofitError error) {
                                reportRetrofitError(error, "Error loading user");
                            }

                            public void onUserLoaded(final User user) {
                                if (user.isLoggedIn()) {
                                    requestChildFlow(element);
                                } else {
                                    showLoginDialog();
                                }
                            }
                        });
                subscriptionManager.add(requestSub);
                break;
            }
            case HREF: {
                // The fetch result is ignored. onEnd dismisses the spinner and then, in this
                // order, pairs if the element is a pair action, opens its URL if it has one, or
                // fetches the page it names.
                RetrofitObserver<Page> pageObserver = new RetrofitObserver<Page>() {
                    public void onPageSaved(final Page savedPage) {
                    }

                    @Override public void onNext(Page page) {
                        onPageSaved(page);
                    }

                    @Override
                    public void onError(final RetrofitError error) {
                        Timber.i(error, "RetrofitError saving page before Href action.");
                    }

                    @Override
                    public void onEnd() {
                        endWait();

                        if (element.isPairAction()) {
                            connectIfLoggedIn();
                        } else if (element.getUrl().isPresent()) {
                            openUrl(element.getUrl().get(), element);
                        } else {
                            fetchPageWithName(element.getPage().get(), element);
                        }
                    }
                };
                // Passes mustProceed true with both ignore flags false. The base fetchPage
                // subscribes the observer to an empty Observable, so no page is emitted.
                subscriptionManager.add(fetchPage(pageObserver, true, false, false));
                break;
            }
            case IMAGE_INPUT:
                // The clicked view is kept so the permission path in onResume can reopen its
                // chooser.
                photoView = (SelectablePhotoView) view;
                selectImage(element);
                break;
            case ICON:
                handleIconElement(view, element);
                break;
            case DELETE:
                requestDelete(element);
                break;
            case MODE:
            case MODE_ELEMENT:
            case HUB:
            case CAPABILITY:
            case DEVICE:
                handleDeviceElement(view, element);
                break;
            case ENUM:
                handleEnumElement(view, element);
                break;
            case CONTACT:
                handleContactElement(view, element);
                break;
            case ROOM:
                handleRoomElement(view, element);
                break;
            case BOOL:
                handleElementAction(view, element);
                break;
            default:
                break;
        }
    }

    protected void selectImage(final Element element) {
        // The view's id comes from getInstanceId, which is an empty string in this class.
        photoView.setId(getInstanceId());
        photoView.setObserver(createImageObserver(element));

        boolean granted = permissionManager.hasPermission(2);
        if (granted) {
            photoView.showImageChooser(getLocationId());
        } else {
            // The final argument 1 is the request code that onRequestPermissionsResult checks.
            permissionManager
                    .requestPermissionGroupWithCode(2, 2131297545, 2131297544, 1);
        }
    }

    protected void requestDelete(final Element element) {

        // Return if we're currently loading the page. The delete button will not be clickable to
        // the user if it is displayed, but we are opening up this path from the element level
        // back to this parent class.
        if (nextDisabled || isInteractionBlocked()) {
            return;
        }

        // An installed smart app is deleted only after confirmation; without an installed app id,
        // deletion starts at once.
        if (page.getInstalledSmartAppId().isPresent()) {
            String defaultTitle = getString(2131296807);
            String defaultPositiveText = getString(2131297578);
            String negativeText = getString(2131296821);

            String description = "";
            String uninstallText = page.getUninstallText().orNull();

            // For the description, the page's uninstall text wins over the element's confirmation
            // description, and both lose to nothing, which leaves an empty message.
            if (!TextUtils.isEmpty(uninstallText)) {
                description = uninstallText;
            } else if (element != null && !TextUtils.isEmpty(element.getConfirmationDescription())) {
                description = element.getConfirmationDescription();
            }

            String label = page.getLabel().orNull();
            String title = defaultTitle;
            // The title is formatted with the label only when both the uninstall text and the
            // label are non-empty. Otherwise the element's confirmation title is used, then the
            // default title.
            if (!TextUtils.isEmpty(uninstallText) && !TextUtils.isEmpty(label)) {
                title = getString(2131297580, label);
            } else if (element != null && !TextUtils.isEmpty(element.getConfirmationTitle())) {
                title = element.getConfirmationTitle();
            }

            String positiveText = defaultPositiveText;
            // Only an element can override the positive button text; the page-level delete button
            // passes null.
            if (element != null && !TextUtils.isEmpty(element.getConfirmationButtonText())) {
                positiveText = element.getConfirmationButtonText();
            }

            MaterialDialogFragment.Builder builder = new MaterialDialogFragment.Builder()
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButtonText(positiveText)
                    .setNegativeButtonText(negativeText)
                    .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                        @Override
                        public void onPositiveClick(DialogInterface dialog) {
                            deleteFlow(createDeleteObserver());
                        }

                        @Override
                        public void onNegativeClick(DialogInterface dialog) {
                            // do nothing
                        }
                    });

            MaterialDialogFragment dialog = builder.build();
            dialog.show(getFragmentManager(), MaterialDialogFragment.TAG);
        } else {
            deleteFlow(createDeleteObserver());
        }
    }

    private RetrofitObserver<Void> createDeleteObserver() {
        return new RetrofitObserver<Void>() {
            public void onDeleteResult(final Void result) {
                Timber.d("deleteObserver onNext");

                // The uninstall event is tracked only when the page has an installed smart app id.
                if (page.getInstalledSmartAppId().isPresent()) {
                    Smartlytics.trackEvent("SmartApp Management", "Uninstalled SmartApp", getBackingFlow().getTitle());
                }
            }

            @Override
            public void onNext(Void aVoid) {
                onDeleteResult(aVoid);
            }

            @Override
            public void onCompleted() {
                // On completion interaction is unblocked and the page manager pops to its root.
                loading = false;
                enableNextButton();
                getPageFragmentManager().popToRoot();
            }

            @Override
            public void onError(final RetrofitError error) {
                reportRetrofitError(error, String.format("deleteObserver onError: %s", error.getMessage()));
            }
        };
    }

    protected void showLoginDialog() {
        AlertDialogFragment
                dialogFragment = AlertDialogFragment
                .newInstance(
                        2131297509,
                        2131297510,
                        2131297500,
                        2131297508);
        dialogFragment.setClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // On the positive button the activity is finished and the logged-out
                        // activity is started; every other button just closes the dialog.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().finish();
                                startActivity(LoggedOutActivity.createIntent(getActivity()));
                            }
                        });
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                    default:
                        break;
                }
            }
        });
        dialogFragment.show(getFragmentManager(), "DialogFragment Login");
    }

    private void connectIfLoggedIn() {
        // Same login gate as child flows: connectNow runs only for a logged-in user, and
        // connectNow throws in this class.
        Subscription pairSub = fenreRo.loadUser()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        onUserLoaded(user);
                    }

                    @Override
                    public void onError(final RetrofitError error) {
                        reportRetrofitError(error, "Error loading user");
                    }

                    public void onUserLoaded(final User user) {
                        if (user.isLoggedIn()) {
                            connectNow();
                        } else {
                            showLoginDialog();
                        }
                    }
                });
        subscriptionManager.add(pairSub);
    }

    private void openUrl(String url, final Element element) {
        // Marked first, so returning to this page runs a refresh through refreshIfNeeded.
        markPageNeedsRefresh();

        // The check uses > 0, so a URL that merely contains ".pdf" after its first character gets
        // the document-viewer prefix, unless it already starts with it.
        if (url.indexOf(".pdf") > 0) {
            final String GOOGLE_DOCS_URL = "https://docs.google.com/gview?embedded=true&url=";
            if (!url.startsWith(GOOGLE_DOCS_URL)) {
                url = GOOGLE_DOCS_URL + url;
            }
        }

        // External elements, or elements styled "external", open in another app. Otherwise the URL
        // opens in an embedded web view fragment, or, when the device cannot open it, the
        // web-view-missing dialog is shown.
        if (element.isExternal() || "external".equals(element.getStyle().orNull())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else if (!IntentManager.canOpenUrl(getContext(), url)) {
            Timber.e("WebView missing on device");
            showWebViewMissingDialog();
        } else {
            // stay in app via embedded browser
            Timber.d("Starting embedded webview");
            // A page named with a UUID is reported under its label, so analytics get a readable
            // name; an unnamed page becomes "Unnamed Page".
            String pageName = getPage().getName().or("Unnamed Page");
            try {
                UUID.fromString(pageName);
                pageName = getPage().getLabel().or(pageName);
            } catch (IllegalArgumentException ignored) {
            }
            Smartlytics.trackEvent("Link Click", pageName, url);

            String title = element.getTitle(getActivity()).orNull();
            // The embedded view is pushed right-to-left with the element's title, which may be
            // null.
            EmbeddedWebViewPageFragment fragment = EmbeddedWebViewPageFragment.newInstance(url, title);
            getPageFragmentManager().pushFragment(fragment, title, PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT, true);
        }
    }

    private void clearElementValue(final Element element) {
        // An empty list, not null, is the cleared value.
        element.setValue(Collections.<String>emptyList());
    }

    private void onNavButtonPressed() {
        // startWait sets loading before finishPage, so clicks and deletes are blocked while the
        // page finishes.
        startWait();

        Timber.v("Nav button pressed, calling done with page", new Object[0]);

        finishPage();
    }

    /**
     * Loads the active hub of the current location. If the location has no hub, or no active hub,
     * a dialog is shown instead.
     */
    protected Observable<Hub> loadHub() {
        // A location without hubs shows the hub-claim dialog. A location with hubs but none active
        // shows the no-active-hub dialog. Both cases complete empty, so subscribers receive no hub
        // and no error.
        return fenreRo.loadLocation(locationId)
                .flatMap(new Func1<Location, Observable<Hub>>() {

                    @Override
                    public Observable<Hub> call(Location location) {
                        return hubsFor(location);
                    }

                    public Observable<Hub> hubsFor(Location location) {
                        final List<Hub> hubList = location.getHubs();
                        if (hubList.isEmpty()) {
                            showHubClaimDialog();
                            return Observable.empty();

                        } else {
                            Hub hub = findActiveHub(hubList);
                            if (hub == null) {
                                showNoActiveHubDialog();
                                return Observable.empty();
                            } else {
                                return Observable.just(hub);
                            }
                        }
                    }

                });
    }

    /**
     * Returns the first hub whose status is ACTIVE in list order, or null.
     */
    private Hub findActiveHub(List<Hub> hubList) {
        for (Hub hub : hubList) {
            if (hub.getStatus() == Hub.HubStatus.ACTIVE) {
                return hub;
            }
        }

        return null;
    }

    private void showHubClaimDialog() {
        // This fragment is the dialog's listener, so a positive answer reaches onPositiveClick and
        // starts hub claiming.
        MaterialDialogFragment.create(
                2131297269,
                2131297550,
                2131296870,
                2131297074,
                this)
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        // Only the hub-claim dialog uses this fragment as its listener; the delete dialog has its
        // own.
        GseV2Activity.start(getActivity(), new HubClaimGseConfiguration(locationId));
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        // do nothing
    }

    private void showNoActiveHubDialog() {
        AlertDialogFragment
                .newInstance(
                        2131297462,
                        2131297463,
                        2131297500)
                .show(getFragmentManager(), "DialogFragment No Active Hub");
    }

    protected void markPageNeedsRefresh() {
        pageNeedsRefresh = true;
    }

    /**
     * Does nothing here, so reload without a page shows nothing new unless a subclass loads one.
     */
    protected void loadPage() {
    }

    protected String getPageTitle() {
        return page != null ? page.getTitle().orNull() : null;
    }

    /**
     * The base emits no page and completes at once; the flags are only meaningful to overriding
     * subclasses.
     */
    protected Subscription fetchPage(Observer<Page> pageObserver, final boolean mustProceed, final boolean ignoreFinalElements, final boolean ignoreChodLogic) {
        return Observable.<Page>empty().subscribe(pageObserver);
    }

    /**
     * Called by the periodic runnable, refreshIfNeeded and requestRefresh, and empty here.
     */
    protected void onPageRefresh() {
    }

    /**
     * Reached from handleElementClick for ENUM elements. The base throws, so a page that shows
     * them needs a subclass override, as for contacts, rooms, device-like elements and icons
     * below.
     */
    protected void handleEnumElement(ElementView view, Element element) {
        throw new UnsupportedOperationException("enum element not supported.");
    }

    protected void handleContactElement(ElementView view, Element element) {
        throw new UnsupportedOperationException("contact element not supported.");
    }

    protected void handleRoomElement(ElementView view, Element element) {
        throw new UnsupportedOperationException("room element not supported.");
    }

    /**
     * Called when the element has a type of:
     * <ul>
     *     <li>Mode</li>
     *     <li>ModeElement</li>
     *     <li>Hub</li>
     *     <li>Capability</li>
     *     <li>Device</li>
     * </ul>
     *
     * @param view the ElementView being acted on
     * @param element the element itself
     */
    protected void handleDeviceElement(ElementView view, Element element) {
        throw new UnsupportedOperationException("device, mode, & hub element not supported.");
    }

    /**
     * BOOL clicks are handled here without an exception, and nothing happens in the base.
     */
    protected void handleElementAction(ElementView view, Element element) {
        // noop
    }

    protected void handleIconElement(ElementView view, Element element) {
        throw new UnsupportedOperationException("icon element not supported.");
    }

    /**
     * Called by refreshRunnable just before onPageRefresh.
     */
    protected void onPageLoaded() {}

    private void populateView() {
        // Order matters: the menu and header come first, populateSections must precede
        // setupDeleteButton because it sets deleteAllowed, and scheduleRefresh runs last after the
        // page is on screen.
        getActivity().invalidateOptionsMenu();
        updateHeaderView();
        applyPageStyle();
        populateSections();
        setupDeleteButton();
        populateFooter();
        updateActionBarTitle();
        scheduleRefresh();
    }

    protected void updateHeaderView() {
        // Without a page the header is left as it was.
        if (page == null) {
            return;
        }

        // Title
        final String pageTitleStr = getPageTitle();
        // The image and description are only updated when a title exists; without a title the
        // whole header is hidden.
        if (!Strings.isNullOrEmpty(pageTitleStr)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(pageTitleStr);

            // Image
            final String pageImage = getPageImage();
            if (!Strings.isNullOrEmpty(pageImage)) {
                iconView.setVisibility(View.VISIBLE);
                picasso.load(pageImage).fit().centerInside().into(iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // Description
            if (descriptionText != null) {
                // descriptionText may already be null after the views were unbound, hence the
                // check before this.
                final String description = page.getDescription().orNull();
                if (!Strings.isNullOrEmpty(description)) {
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionText.setText(description);
                } else {
                    descriptionText.setVisibility(View.GONE);
                }
            }
        } else {
            headerContainer.setVisibility(View.GONE);
        }
    }

    protected String getPageImage() {
        return page != null ? page.getImage().orNull() : null;
    }

    protected PageStyle getPageStyle() {
        // The base style matches no case in applyPageStyle and is also passed to every element
        // view.
        return PageStyle.SMARTAPP;
    }

    protected void connectNow() {
        throw new UnsupportedOperationException("No connectNow in base PageFragment");
    }

    protected ValidateResult validate() {
        // The base never reports an error; subclasses supply real checks.
        return ValidateResult.VALIDATE_ERROR_NONE;
    }

    protected void finishPage() {
        // The base finish clears the page manager's back stack.
        getPageFragmentManager().clearBackStack();
    }

    protected void deleteFlow(Observer<Void> observer) {
        throw new UnsupportedOperationException("No deleteFlow in base PageFragment");
    }

    protected void requestChildFlow(Element element) {
        throw new UnsupportedOperationException("No requestChildFlowForElement in base PageFragment");
    }

    protected String getInstanceId() {
        // An empty string becomes the photo view's id in selectImage.
        return "";
    }

    protected Observer<String> createImageObserver(final Element element) {
        // Only errors are handled: they are logged with the page and the element and shown as an
        // alert from a string resource.
        return new OnErrorObserver<String>() {
            @Override
            public void onError(Throwable t) {
                logExceptionAndAlert(t, String.format("Error selecting an image on page: %s, for element: %s", this, element), getString(2131297144));
            }
        };
    }

    /**
     * Hook for elements placed before the first section's bodies. addSectionViews and getElementAt
     * both call it, so their indices agree.
     */
    protected void addLeadingElements(final List<Element> elements) {
        // no op
    }

    protected void fetchPageWithName(final String pageName, final Element element) {
        throw new UnsupportedOperationException("No fetchPageWithName in base PageFragment");
    }

    /**
     * Receives value events from element listeners; the event string is passed as newValue.
     */
    protected void onElementValueChanged(final View view, final Element element, final String newValue) {
        // noop
    }

    public boolean isEditable() {
        // The base page is not editable; subclasses decide otherwise.
        return false;
    }

    public String describePage() {
        if (getPage() == null) {
            // Without a page, the description is the class name plus the low 12 bits of hashCode
            // in hex, for example a hash of 0x1a2b3c4d gives PageFragment-c4d.
            return String.format("%s-%x", getClass().getSimpleName(), (hashCode() & 0xfff));
        } else {
            String pageName = getPage().getName().orNull();
            // The flow identifier is shortened by removing the app's package prefix.
            String flowName = getBackingFlow().getFlowIdentifier().replace("com.bratelor.android.", "");
            return String.format("%s of %s", pageName, flowName);
        }
    }

    public void setSubmitOnChangeListener(SubmitOnChangeListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (submitListener != null) {
            // Only the Done action with a listener set asks whether to submit. Returning true
            // consumes the action, and every other case returns false so the default handling
            // runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return submitListener.shouldSubmitOnChange();
            }
        }
        return false;
    }

    protected final boolean isInstallAction() {
        // Reflects the last setupMenu run and is false until the menu has been set up.
        return installAction;
    }

    private void showWebViewMissingDialog() {
        // The dialog cannot be cancelled and has only a positive button.
        new MaterialDialogFragment.Builder()
                .setMessageRes(2131297847)
                .setPositiveButtonRes(2131297500)
                .setCancelable(false)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
