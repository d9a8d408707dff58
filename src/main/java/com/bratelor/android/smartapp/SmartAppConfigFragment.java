/*
 * Shows one page of a SmartApp configuration and moves the user through its pages, completion and
 * deletion by calling FenreRo and pushing new instances of itself. Each static factory writes one
 * set of extras into the arguments Bundle. initData picks an initialization path from the extras
 * that are present. Each path either has a page at hand or fetches one, and the results arrive in
 * smartAppObserver or pageObserver. Those observers install a SmartAppFlow as the base class's
 * backing flow and show the page, and doneWithPage later posts the user's settings. Every network
 * call subscribes on the io scheduler, delivers on the Android main thread and is registered with
 * the base class's subscription manager.
 */
package com.bratelor.android.smartapp;

import android.os.Bundle;
import com.bratelor.android.rx.CommonSchedulers;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.util.Strings;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SmartAppConfigFragment extends ConfigPageFragment {

    /**
     * initData throws this text when none of its branches matches the arguments.
     */
    private static final String USAGE = " SmartAppConfigFragment must be created with one of the following sets of" +
            " parameters (extras):  1) installedSmartApp or flow + Page, 2) installedSmartAppId," +
            " 3) smartAppId + smartApVersionId (+optional params), 4) pageSettings(outgoing) + pageName(next).";
    /**
     * These keys are shared by the factories, by initData and by later readers such as
     * setInstalledSmartAppAsFlow and configureNewSmartAppForElement, so renaming one affects all
     * of them.
     */
    public static final String EXTRA_INSTALLED_SMARTAPP_PARENT_ID = "extra_installed_smartapp_parent_id";
    public static final String EXTRA_PAGE_NAME = "extra_page_name";
    public static final String EXTRA_POP_ALL_OVERRRIDE = "extra_pop_all_override";
    public static final String EXTRA_INSTALLED_SMARTAPP_ID = "extra_installed_smartapp_id";
    public static final String EXTRA_SMARTAPP_ID = "extra_smartapp_id";
    public static final String EXTRA_SMARTAPP_VERSION_ID = "extra_smartapp_version_id";
    public static final String EXTRA_HAS_INSTALLED_PLUS_PARENT = "extra_has_installed_plus_parent";
    public static final String EXTRA_SMARTAPP = "extra_smartapp";
    public static final String EXTRA_SMARTAPP_FLOW = "extra_smartapp_flow";
    public static final String EXTRA_PAGE = "extra_page";
    public static final String EXTRA_USE_CASE_PARAMS_JSON = "extra_use_case_params_json";
    public static final String EXTRA_PAGE_SETTINGS = "extra_page_settings";
    /**
     * getActionBarTitleOverride reads this key, but none of the factories in this class sets it.
     */
    public static final String EXTRA_ACTIONBAR_TITLE = "extra_actionbar_title";
    public static final String EXTRA_FROM_PLUS = "extra_from_plus";

    /**
     * Filled by SmartAppConfigFragment$$InjectAdapter; every network path dereferences it.
     */
    @Inject
    FenreRo fenreRo;

    /**
     * Read with get() each time an install, configuration or location load needs the current
     * location id.
     */
    @CurrentLocationId
    @Inject
    StringPreference locationId;

    /**
     * Turns element params into JSON for the extras, and paramsFromInit parses that JSON back.
     */
    @Inject
    Gson gson;

    /**
     * Handles every call that returns an installation together with a page. It builds the flow
     * from the installation before it shows the page, then stops the wait indicator.
     */
    final private RetrofitObserver<InstallationAndPage> smartAppObserver = new RetrofitObserver<InstallationAndPage>() {
        @Override
        public void onError(RetrofitError e) {
            // On failure the flow and page stay unset. Later calls that need getSmartAppFlow()
            // will then throw.
            reportRetrofitError(e, "Error getting smart app");
            endWait();
        }

        @Override
        public void onNext(InstallationAndPage smartAppTuple) {
            setInstalledSmartAppAsFlow(smartAppTuple.getInstalledSmartApp());
            setPageAndRefresh(smartAppTuple.getPage());
            endWait();
        }
    };

    /**
     * Handles calls that return a page only, such as postPage and updatePage. The caller has
     * already set the backing flow before subscribing.
     */
    final private RetrofitObserver<Page> pageObserver = new RetrofitObserver<Page>() {
        @Override
        public void onError(RetrofitError e) {
            endWait();
            reportRetrofitError(e, "Error getting SmartApp Page.");
        }

        @Override
        public void onNext(Page page) {
            endWait();
            setPageAndRefresh(page);
        }
    };

    /**
     * Creating instance for fetching an existing Installed SmartApp (with an optional starting Page)
     */
    public static SmartAppConfigFragment fetchExistingSmartApp(String installedSmartAppId,
                                      String optionalFirstPageName) {
        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        args.putString(EXTRA_INSTALLED_SMARTAPP_ID, installedSmartAppId);
        // The page name may be null. initData then sees it as absent and passes null to
        // getSmartAppAndPage.
        args.putString(EXTRA_PAGE_NAME, optionalFirstPageName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating instance for configuring a new SmartApp from an existing SmartApp definition (and
     * version)
     */
    public static SmartAppConfigFragment withConfigureNewSmartApp(String smartAppDefId,
                                                                  String smartAppVersionId,
                                                                  boolean hasInstalledParent,
                                                                  String popToAncestorOverride,
                                                                  String optionalFirstPageName,
                                                                  String installedSmartAppParentId,
                                                                  String useCaseParamsJson,
                                                                  boolean fromPlus) {
        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        args.putString(EXTRA_SMARTAPP_ID, smartAppDefId);
        args.putString(EXTRA_SMARTAPP_VERSION_ID, smartAppVersionId);
        args.putString(EXTRA_PAGE_NAME, optionalFirstPageName);
        args.putBoolean(EXTRA_HAS_INSTALLED_PLUS_PARENT, hasInstalledParent);
        args.putString(EXTRA_POP_ALL_OVERRRIDE, popToAncestorOverride);
        args.putString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID, installedSmartAppParentId);
        args.putString(EXTRA_USE_CASE_PARAMS_JSON, useCaseParamsJson);
        // In initData, a fromPlus of true sends these extras to initUseCase and false sends them
        // to initConfiguration. EXTRA_FROM_PLUS is read only when both ids are present.
        args.putBoolean(EXTRA_FROM_PLUS, fromPlus);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creating instance for displaying (configuring) an existing SmartApp Page
     */
    static public SmartAppConfigFragment withPage(Page page, SmartAppFlow smartAppFlow) {
        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        // With both a page and a flow, initData takes its second branch and shows the page without
        // a network call.
        args.putSerializable(EXTRA_SMARTAPP_FLOW, smartAppFlow);
        args.putSerializable(EXTRA_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating instance of smart app for setting page settings to a SmartApp and fetching its
     * next Page
     */
    private static SmartAppConfigFragment withPageSettings(
            SmartAppFlow smartAppFlow, PageSettings pageSettings, String outGoingPageName) {

        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        args.putSerializable(EXTRA_SMARTAPP_FLOW, smartAppFlow);
        args.putSerializable(EXTRA_PAGE_SETTINGS, pageSettings);
        // Here the page name is the outgoing page, not the next one. initWithPageSettings sends it
        // to updatePage, and the page that updatePage returns is the one shown.
        args.putString(EXTRA_PAGE_NAME, outGoingPageName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating instance of a SmartApp with a pre-configured flow for fetching a Page from it
     */
    private static SmartAppConfigFragment withFetchPage(SmartAppFlow smartAppFlow, String useCaseParamsJson, String pageName) {
        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        // This sets a flow and a page name but no page settings, so initData skips the
        // page-settings branch and reaches initWithFetchPage, which posts the named page.
        args.putSerializable(EXTRA_SMARTAPP_FLOW, smartAppFlow);
        args.putString(EXTRA_USE_CASE_PARAMS_JSON, useCaseParamsJson);
        args.putString(EXTRA_PAGE_NAME, pageName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating instance for configuring the parent Use Case of current plus Use Case (by providing
     * the parent Use Case with an initial Page)
     */
    private static SmartAppConfigFragment withPlusInstallationAndPage(InstallationAndPage smartAppTuple) {
        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        // An installation with a page matches initData's first branch. The "all" pop override and
        // the plus-parent flag travel in the extras until setInstalledSmartAppAsFlow copies them
        // into the new flow.
        args.putSerializable(EXTRA_SMARTAPP, smartAppTuple.getInstalledSmartApp());
        args.putSerializable(EXTRA_PAGE, smartAppTuple.getPage());
        args.putBoolean(EXTRA_HAS_INSTALLED_PLUS_PARENT, true);
        args.putString(EXTRA_POP_ALL_OVERRRIDE, "all");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creating instance for fetching an existing installed SmartApp from within another SmartApp
     * (with an optional starting Page)
     */
    private static SmartAppConfigFragment fetchExistingSmartAppFromSmartApp(
            String installedSmartAppId,
            String optionalFirstPageName,
            boolean hasInstalledPlus,
            String popToAncestorOverride,
            String installedSmartAppParentId) {

        final SmartAppConfigFragment fragment= new SmartAppConfigFragment();
        final Bundle args= new Bundle();
        args.putString(EXTRA_INSTALLED_SMARTAPP_ID, installedSmartAppId);
        args.putString(EXTRA_PAGE_NAME, optionalFirstPageName);
        // Only the installation id drives initData's choice, which is initWithInstallationId. The
        // other extras are read later by setInstalledSmartAppAsFlow when the fetched installation
        // arrives.
        args.putBoolean(EXTRA_HAS_INSTALLED_PLUS_PARENT, hasInstalledPlus);
        args.putString(EXTRA_POP_ALL_OVERRRIDE, popToAncestorOverride);
        args.putString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID, installedSmartAppParentId);
        fragment.setArguments(args);
        return fragment;
    }




    // -- Override base class methods -------------------------------------------


    /**
     * Override init method base class in order to implement multiple methods of initialization.
     */
    @Override
    final protected void initData() {
        final Bundle args= getArguments();
        // A missing key becomes Optional.absent().
        final Optional<InstalledSmartApp> installedSmartApp= Optional.fromNullable((InstalledSmartApp)args.getSerializable(EXTRA_SMARTAPP));
        final Optional<SmartAppFlow> smartAppFlow= Optional.fromNullable((SmartAppFlow)args.getSerializable(EXTRA_SMARTAPP_FLOW));
        final Optional<Page> page= Optional.fromNullable((Page)args.getSerializable(EXTRA_PAGE));
        final Optional<String> installedSmartAppId= Optional.fromNullable(args.getString(EXTRA_INSTALLED_SMARTAPP_ID));
        final Optional<String> smartAppId= Optional.fromNullable(args.getString(EXTRA_SMARTAPP_ID));
        final Optional<String> smartAppVersionId= Optional.fromNullable(args.getString(EXTRA_SMARTAPP_VERSION_ID));
        final Optional<String> pageName= Optional.fromNullable(args.getString(EXTRA_PAGE_NAME));
        final Optional<PageSettings> pageSettings= Optional.fromNullable((PageSettings)args.getSerializable(EXTRA_PAGE_SETTINGS));
        final String installedSmartAppParentId= args.getString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID);
        final Optional<String> useCaseParamsJson= Optional.fromNullable(args.getString(EXTRA_USE_CASE_PARAMS_JSON));

        // The first matching branch wins. For example, extras holding a flow, page settings and a
        // page name match the third branch; without the page settings, the same extras match the
        // fourth. Extras holding an installed id and a page but no installation or flow fall to
        // the fifth branch, and the page is ignored.
        if (installedSmartApp.isPresent() && page.isPresent()) {
            initWithSmartAppAndPage(installedSmartApp.get(), page.get());
        }
        else if (page.isPresent() && smartAppFlow.isPresent()) {
            initWithPage(page.get(), smartAppFlow.get());
        }
        else if (pageSettings.isPresent() && pageName.isPresent()&& smartAppFlow.isPresent()) {
            initWithPageSettings(pageName.get(), pageSettings.get(), smartAppFlow.get());
        }
        else if (smartAppFlow.isPresent() && pageName.isPresent()) {
            initWithFetchPage(smartAppFlow.get(), pageName.get(), paramsFromInit());
        }
        else if (installedSmartAppId.isPresent()) {
            initWithInstallationId(installedSmartAppId.get(), pageName.orNull());
        }
        else if (smartAppId.isPresent() && smartAppVersionId.isPresent()) {

            // When the flag was never stored, getBoolean returns false, so configure-new extras
            // without it go to initConfiguration.
            if(getArguments().getBoolean(EXTRA_FROM_PLUS)){
                initUseCase(paramsFromInit(), smartAppId.get(), smartAppVersionId.get());
            }else{
                initConfiguration(smartAppId.get(), smartAppVersionId.get(),
                        installedSmartAppParentId, pageName.orNull(), paramsFromInit());
            }

        }
        else {
            throw new UnsupportedOperationException(USAGE);
        }
    }

    /**
     * Implement abstract method of base class - done by fetching a SmartApp
     * @param installedSmartAppId the id of the installed SmartApp to fetch
     */
    @Override
    protected void fetchExistingSmartAppFlow(String installedSmartAppId, Element element) {
        // The backing flow is set only once an init path has a flow. For the network paths that
        // happens in smartAppObserver.onNext, so a call before that result arrives throws here.
        if (getSmartAppFlow() == null) {
            throw new IllegalStateException("SmartAppConfigFragment flowManager was never set to SmartAppController.");
        }
        else {
            final boolean hasInstalledParent= getSmartAppFlow().hasInstalledPlusParent();
            final String popAllOverride= getSmartAppFlow().getPopToAncestorOverride().orNull();
            // The current installation's id becomes the child's parent id, and
            // setInstalledSmartAppAsFlow later applies it if the child installation has no parent
            // id of its own.
            final String currentId= getSmartAppFlow().getSmartApp().getId();
            final Optional<String> pageName= element.getPage();

            final SmartAppConfigFragment fragment= fetchExistingSmartAppFromSmartApp(installedSmartAppId, pageName.orNull(),
                    hasInstalledParent, popAllOverride, currentId);
            getPageFragmentManager().pushPage(fragment);
        }
    }

    /** Implement abstract method of base class - done by configuring a new SmartApp
     * @param element - element that contains smartapp Id and vId
     */
    @Override
    protected void configureNewSmartAppForElement(Element element) {
        // Both ids are needed, because the child fragment's initData reaches its configure branch
        // only when both are present.
        if (!element.getId().isPresent() || !element.getVersionId().isPresent()) {
            throw new IllegalArgumentException("missing smartAppId or versionId in app element");
        }

        final String childSmartAppDef= element.getId().get();
        final String versionId= element.getVersionId().get();

        if (getSmartAppFlow() == null) {
            throw new IllegalStateException("SmartAppConfigFragment flowManager was never set to SmartAppController.");
        }
        else {
            final boolean hasInstalledParent= getSmartAppFlow().hasInstalledPlusParent();
            final String pageName= element.getPage().orNull();
            // The element's own parent id takes precedence; otherwise the current installation is
            // the parent.
            final String installedSmartAppParentId = element.getInstalledSmartAppParentId().isPresent() ?
                    element.getInstalledSmartAppParentId().get() : getSmartAppFlow().getSmartApp().getId();
            // Empty params become null, so the child's extra is absent and its paramsFromInit
            // returns null instead of an empty map.
            final String paramsJson= element.getParams().isEmpty() ? null: gson.toJson(element.getParams());
            // This override comes from this fragment's own arguments. fetchExistingSmartAppFlow
            // takes its override from the flow.
            final String plusPopToAncestorOverride= getArguments().getString(EXTRA_POP_ALL_OVERRRIDE);

            // Children opened from an element therefore always go through initConfiguration, never
            // through initUseCase.
            final boolean isFromPlus = false;
            final SmartAppConfigFragment fragment= withConfigureNewSmartApp(
                    childSmartAppDef, versionId, hasInstalledParent, plusPopToAncestorOverride, pageName, installedSmartAppParentId, paramsJson, isFromPlus);
            getPageFragmentManager().pushPage(fragment);
        }
    }

    @Override
    public String getActionBarTitleOverride() {
        final Optional<String> solutionTitle = Optional.fromNullable(getArguments()
                .getString(EXTRA_ACTIONBAR_TITLE));

        // Returns null when the title extra is missing.
        return solutionTitle.isPresent() ? solutionTitle.get() : null;
    }

    @Override
    public void deleteFlow(Observer<Void> observer) {
        final SmartAppFlow smartAppFlow= getSmartAppFlow();
        final String installationId = smartAppFlow.getSmartApp().getId();
        final Observable<Void> deleteObservable;

        // An installation with a plus parent is removed through uninstallWithParent, and any other
        // installation through deleteSmartApp.
        if (smartAppFlow.hasInstalledPlusParent()) {
            deleteObservable = fenreRo.uninstallWithParent(installationId);
        }
        else {
            deleteObservable = fenreRo.deleteSmartApp(installationId);
        }

        final Subscription subscription= deleteObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        // The caller's observer receives the delete result. The pop target below is set at once
        // and does not wait for that result.
        getSubscriptionManager().add(subscription);

        String popToTarget = null;

        // A pop target is chosen only for a complete installation. The flow's override beats the
        // page's popToAncestor, and a null or blank target leaves the manager's pop target
        // unchanged.
        if (smartAppFlow.isCompleteInstallation(getActivity())) {
            if (smartAppFlow.getPopToAncestorOverride().isPresent()) {
                popToTarget = smartAppFlow.getPopToAncestorOverride().get();
            }
            else {
                popToTarget = getPage().getPopToAncestor().orNull();
            }
        }

        if (!Strings.isBlank(popToTarget)) {
            getPageFragmentManager().setPopToAncestor(popToTarget);
        }
    }

    @Override
    protected void fetchPageWithName(String pageName, Element element) {
        // Empty params are sent as null, as in configureNewSmartAppForElement.
        final String paramsJson = element.getParams().isEmpty() ? null: gson.toJson(element.getParams());
        // The new fragment matches initData's fourth branch and posts the named page with these
        // params.
        final SmartAppConfigFragment pageFragment= withFetchPage(getSmartAppFlow(), paramsJson, pageName);
        setNeedsRefresh();
        getPageFragmentManager().pushPage(pageFragment);
    }

    /**
     * Fetches the next page by posting the current page settings.
     * @param pageName - optional override of the next page name
     * @param element - optional element whose settings are collected with the page settings
     */
    private void fetchPageWithNameOnNext(String pageName, Element element){
        // Both arguments may be null and are passed on as absent Optionals.
        final Optional<Element> currentElement = Optional.fromNullable(element);
        final Optional<String> nextPage = Optional.fromNullable(pageName);
        final PageSettings pageSettings = collectPageSettings(currentElement, nextPage);
        // The current page must have a name: Guava's Optional.get() on an absent value throws
        // IllegalStateException.
        final String outGoingPageName = getPage().getName().get();
        // The pushed fragment sends these settings for the outgoing page and shows the page that
        // comes back.
        final SmartAppConfigFragment pageFragment= withPageSettings(getSmartAppFlow(), pageSettings, outGoingPageName);
        setNeedsRefresh();
        getPageFragmentManager().pushPage(pageFragment);
    }
    @Override
    protected void fetchPageForRefresh() {
        if (getPage() == null) {
            throw new IllegalStateException("fetchPageForRefresh called with no page present.");
        }
        final Page currentPage= getPage();
        // Both the name and the installation id are needed to address the page in postPage.
        if (!currentPage.getName().isPresent() || !currentPage.getInstalledSmartAppId().isPresent()) {
            throw new IllegalStateException("fetchPageForRefresh called without page name or installedSmartAppId");
        }
        final String name= currentPage.getName().get();
        final String installationId= currentPage.getInstalledSmartAppId().get();
        startNetworkIndicator();
        // The page is reposted with its own params, and the base class's subscribePageObservable
        // handles the result.
        final Observable<Page> pageObservable= fenreRo.postPage(installationId, name, paramsFromPage());
        subscribePageObservable(pageObservable);
    }


    @Override
    protected final void doneWithPage() {

        // With no page there is nothing to finish. If checkForCompleteness fails, the method also
        // does nothing more.
        if (getPage() != null) {

            collectInputs();

            if (checkForCompleteness()) {

                final Page completedPage= getPage();
                // These three flags decide the outcome. An install page sets COMPLETE and falls
                // through to updatePage. A page with a next page and no next SmartApp pushes the
                // next page and returns. Any other page also goes to updatePage.
                final boolean smartAppCompleted = completedPage.isInstall();
                final boolean hasNextPage = completedPage.getNextPage().isPresent();
                final boolean needsPlusBackToUseCase = completedPage.getNextSmartAppId().isPresent() &&
                        completedPage.getNextSmartAppVersionId().isPresent();

                if (smartAppCompleted) {
                    setState(AppConfigState.COMPLETE);
                }
                else if (hasNextPage && !needsPlusBackToUseCase) {
                    // If next page is present, don't post page inputs to pagesEndPoint

                    final String unusedPageName = null;
                    final Element optionalElement = null;
                    // Posting this page's settings is left to the pushed fragment, so no
                    // updatePage is made from here.
                    fetchPageWithNameOnNext(unusedPageName, optionalElement);
                    return;
                }


                final Optional<Element> noCurrentElement = Optional.absent();
                final Optional<String> noNextPageOverride = Optional.absent();
                // These settings are collected without an element and without a next-page
                // override.
                final PageSettings currentPageSettings = collectPageSettings(noCurrentElement, noNextPageOverride);

                // Saving needs both the installation id and the page name. Without them the method
                // logs a bad state instead.
                if (completedPage.getInstalledSmartAppId().isPresent() && completedPage.getName().isPresent()) {

                    final Observable<Page> pageObservable = fenreRo.updatePage(completedPage.getInstalledSmartAppId().get(), completedPage.getName().get(), currentPageSettings);
                    final boolean plusBackToUseCaseCopy = needsPlusBackToUseCase;
                    final Subscription subscription = pageObservable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RetrofitObserver<Page>() {

                                @Override
                                public void onError(RetrofitError e) {
                                    SmartAppConfigFragment.this.reportRetrofitError(e, "error updating page");
                                    endWait();
                                }

                                @Override
                                public void onNext(Page pageBack) {
                                    // Checks run in this order: going back to the plus parent
                                    // comes first, then popping a page that is not an install,
                                    // then loading legacy modes, and last a plain finish. For
                                    // example, a non-install page with a next SmartApp id and
                                    // version goes to configureOriginalPlusUseCase even though it
                                    // is not complete.
                                    if (plusBackToUseCaseCopy) {
                                        configureOriginalPlusUseCase(completedPage.getNextSmartAppId().get(),
                                                completedPage.getNextSmartAppVersionId().get(),
                                                completedPage.getInstalledSmartAppId().orNull(),
                                                completedPage.getParams());
                                    }
                                    else if (!smartAppCompleted) {
                                        getPageFragmentManager().popPage();
                                    }
                                    // if smartapp is completed and legacyModeNames is not null, load the
                                    // location's Modes matching those names before finishing.
                                    else if (getLegacyModeNames() != null) {
                                        getSubscriptionManager().add(fenreRo.loadLocation(locationId.get()).compose(CommonSchedulers.<Location>ioTransform()).subscribe(new RetrofitObserver<Location>() {
                                            @Override
                                            public void onError(RetrofitError e) {
                                                reportRetrofitError(e, "getting loc details for legacy mode workaround");
                                            }

                                            @Override
                                            public void onNext(Location location) {
                                                // For each legacy name, in order, every location
                                                // mode with that exact name is added. For example,
                                                // names [A, B] against modes [B, A] give [A, B]. A
                                                // name with no match adds nothing, and a repeated
                                                // name adds its mode twice.
                                                List<Mode> locModes = location.getModes();
                                                List<Mode> legacyModes = new LinkedList<>();
                                                for (String value : getLegacyModeNames()) {
                                                    for (Mode mode : locModes) {
                                                        if (value.equals(mode.getName())) {
                                                            legacyModes.add(mode);
                                                        }
                                                    }
                                                }
                                                // Reached only after the location loads; the error
                                                // branch just reports.
                                                finishSmartAppCompleted(completedPage, legacyModes);
                                            }

                                        }));
                                    }
                                    else {
                                        finishSmartAppCompleted(completedPage, null);
                                    }
                                }
                            });

                    getSubscriptionManager().add(subscription);
                }
                else {
                    String message;
                    // Only a resumed fragment shows the alert. Both cases log through Timber.
                    if (isResumed()) {
                        showErrorAlert("Error - bad state.  Unable to complete page configuration.");
                        message =  "Bad state.  Unable to complete page config.  completedPage = " + completedPage.toString();
                    }
                    else {
                        message = "CompletedPage not null but it's data is absent in non-resumed fragment," +
                                " We can probably just stop logging this.";
                    }
                    Timber.e(new PageDataAbsentOnDoneException(), message);
                }

            }
        }
    }

    /**
     * Exists only to give the Timber log a throwable with a stack trace.
     */
    static final class PageDataAbsentOnDoneException extends Exception {};


    /**
     * Callers reach this only after doneWithPage has confirmed the installed id is present.
     * legacyModes is null when no legacy names are set.
     */
    private void finishSmartAppCompleted(final Page completedPage, List<Mode> legacyModes) {
        final Observable<Void> appObservable = fenreRo
                .updateSmartApp(
                        completedPage.getInstalledSmartAppId().get(),
                        getSmartAppFlow().hasInstalledPlusParent(),
                        legacyModes);
        Subscription finalSubscription = appObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onError(RetrofitError e) {
                        reportRetrofitError(e, "error completing app");
                        endWait();
                    }

                    @Override
                    public void onNext(Void ignored) {
                        endWait();
                        String popToTarget;
                        // The page's own popToAncestor overrides the flow's override. A null or
                        // blank target is skipped before doneWithFlow ends the flow.
                        if (completedPage.getPopToAncestor().isPresent()) {
                            popToTarget = completedPage.getPopToAncestor().get();
                        }
                        else {
                            popToTarget = getSmartAppFlow().getPopToAncestorOverride().orNull();
                        }

                        if (!Strings.isBlank(popToTarget)) {
                            getPageFragmentManager().setPopToAncestor(popToTarget);
                        }

                        getPageFragmentManager().doneWithFlow();
                    }
                });
        getSubscriptionManager().add(finalSubscription);
    }

    private Map<String,Object> paramsFromInit(){
        final Optional<String> paramsJson = Optional.fromNullable(getArguments().getString(EXTRA_USE_CASE_PARAMS_JSON));
        // A missing extra gives null, not an empty map. Because the raw Map type is used, Gson
        // returns its default types for the values, so JSON numbers come back as Double.
        return paramsJson.isPresent() ? gson.<Map<String, Object>>fromJson(paramsJson.get(), (Type) Map.class) : null;
    }

    private Map<String, Object> paramsFromPage() {
        // The page must already be set, or this throws a NullPointerException.
        return getPage().getParams();
    }

    // ---- Private methods and helpers ---------------------------------------------------

    private void initWithPage(Page page, SmartAppFlow smartAppFlow) {
        // No network call is made: the flow and page are already in the arguments.
        setBackingFlow(smartAppFlow);
        setPageAndRefresh(page);
        endWait();
    }

    private void initWithFetchPage(SmartAppFlow smartAppFlow, String pageName,
                                   Map<String,Object> params) {
        setBackingFlow(smartAppFlow);
        // The flow's installation id addresses the page. pageObserver shows the result, and the
        // flow is already set.
        final Subscription postPageSubscription = fenreRo.postPage(smartAppFlow.getSmartApp().getId(), pageName,
                params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageObserver);
        getSubscriptionManager().add(postPageSubscription);
    }

    private void initWithPageSettings(String outgoingPageName, PageSettings pageSettings,
                                      SmartAppFlow smartAppFlow) {
        setBackingFlow(smartAppFlow);
        final String smartAppId = smartAppFlow.getSmartApp().getId();

        // updatePage saves the outgoing page's settings. The page it returns is the next one to
        // show.
        final Subscription pageNameSubscription = fenreRo.updatePage(smartAppId, outgoingPageName, pageSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageObserver);

        getSubscriptionManager().add(pageNameSubscription);
    }

    private void initWithSmartAppAndPage(InstalledSmartApp installedSmartApp, Page page) {
        // Same order as smartAppObserver.onNext, without a network call.
        setInstalledSmartAppAsFlow(installedSmartApp);
        setPageAndRefresh(page);
        endWait();
    }

    private void initForRoutineConfig(String installedSmartAppId) {
        final Subscription subscription= fenreRo.getRoutineConfig(installedSmartAppId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartAppObserver);
        getSubscriptionManager().add(subscription);
    }

    private void initWithInstallationId(String installedSmartAppId, String optionalPageName) {
        // A null page name is passed through as is.
        final Subscription subscription= fenreRo
                .getSmartAppAndPage(installedSmartAppId, optionalPageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartAppObserver);
        getSubscriptionManager().add(subscription);
    }

    private void initUseCase(Map<String, Object> params, String smartAppId, String smartAppVersionId) {
        // The use case is installed at the current location. The returned installation and page go
        // through smartAppObserver.
        final Subscription subscription= fenreRo.installUseCase(locationId.get(), params,
                    smartAppId, smartAppVersionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smartAppObserver);
            getSubscriptionManager().add(subscription);
    }

    private void initConfiguration(String smartAppId, String smartAppVersionId,
                                   String installedSmartAppParentId,
                                   String firstPage,
                                   Map<String, Object> parms) {

            // The first page and the params may be null. The same observer builds the flow from
            // the new installation.
            final Subscription subscription= fenreRo.configureSmartApp(
                    smartAppId, smartAppVersionId,
                            locationId.get(), installedSmartAppParentId, firstPage, parms)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(smartAppObserver);
            getSubscriptionManager().add(subscription);
    }

    private void setInstalledSmartAppAsFlow(InstalledSmartApp installedSmartApp) {
        final SmartAppFlow smartAppFlow = new SmartAppFlow(installedSmartApp);
        // An installation that carries its own parent id keeps it. The extra only fills the gap
        // when the installation has none.
        if (!installedSmartApp.getInstalledSmartAppParentId().isPresent()) {
            final Optional<String> parentInstallationId = Optional.fromNullable(getArguments()
                    .getString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID));

            if (parentInstallationId.isPresent()) {
                smartAppFlow.setInstalledSmartAppParentId(parentInstallationId.get());
            }
        }
        if (getArguments() != null) {
            smartAppFlow.setPopToAncestorOverride(getArguments().getString(EXTRA_POP_ALL_OVERRRIDE));
            // A missing flag reads as false.
            smartAppFlow.setHasInstalledPlusParent(getArguments().getBoolean(EXTRA_HAS_INSTALLED_PLUS_PARENT));
        }

        setBackingFlow(smartAppFlow);
    }

    private SmartAppFlow getSmartAppFlow() {
        // Returns null before any flow is set. A backing flow of another type throws
        // ClassCastException.
        return (SmartAppFlow)getBackingFlow();
    }


    /**
     * We are currently configuring one of the "plus" SmartApps. To get back to the original use
     * case (the plusParent) we get a new instance of the app (and page) for the original use
     * case (plusParent).
     */
    private void configureOriginalPlusUseCase(String nextSmartAppId, String nextSmartAppVersionId,
                                              String installedSmartAppParentId,
                                              Map<String, Object> useCaseParams) {
        Timber.d("Getting new smartapp flow for nextSmartAppId, nextSmartappVersionId");
        // The parent use case is configured with no starting page and the completed page's params.
        final Observable<InstallationAndPage> configureObservable = fenreRo.configureSmartApp(nextSmartAppId,
                nextSmartAppVersionId, locationId.get(), installedSmartAppParentId, null,
                useCaseParams);

        final RetrofitObserver<InstallationAndPage> childUseCaseObserver = new RetrofitObserver<InstallationAndPage>() {

            @Override
            public void onError(RetrofitError e) {
                endWait();
                reportRetrofitError(e, "Error configuring original use case");

            }

            @Override
            public void onNext(InstallationAndPage smartAppTuple) {
                endWait();
                // The new fragment shows the parent installation's page at once. It carries the
                // plus-parent flag and an "all" pop override into its flow.
                final SmartAppConfigFragment fragment = withPlusInstallationAndPage(smartAppTuple);
                getPageFragmentManager().pushPage(fragment);
            }
        };

        final Subscription subscription = configureObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(childUseCaseObserver);
        getSubscriptionManager().add(subscription);
    }


}
