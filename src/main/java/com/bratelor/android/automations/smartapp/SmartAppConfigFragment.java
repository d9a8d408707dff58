/*
 * Drives the configuration of a SmartApp one server page at a time. loadPage reads the fragment
 * arguments to choose an entry path: show a page passed in, post or update a page against a
 * SmartAppFlow, load an installed app, or install or configure a use case; most paths end by
 * setting the backing flow and the page. finishPage collects and validates input, then either
 * pushes a settings page or sends the page to the server. After that, the next app is installed,
 * this page is popped, or the install is finished through updateSmartApp and a reload of the
 * installed app that picks where to navigate. Server calls go through FenreRo observables, most
 * moved to io schedulers, with their subscriptions registered on the subscription manager. The id
 * of an installation left incomplete is kept in a string preference and cleared on delete or once
 * the finished app reloads.
 */
package com.bratelor.android.automations.smartapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.strongman.StrongmanDelegate;
import com.bratelor.strongman.StrongmanSdkManager;
import com.bratelor.strongman.configuration.AppType;
import com.bratelor.strongman.model.StrongmanArguments;
import com.bratelor.strongman.model.WebSettingsArguments;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.location.Location;
import fenrero.models.location.Mode;
import fenrero.models.smartapp.AppConfigState;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.PageSettings;
import fenrero.models.tiles.MemberSource;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Configures a SmartApp page by page. The arguments select one of several entry paths in
 * loadPage, and from selects where the user lands after an install.
 */
public class SmartAppConfigFragment extends ConfigPageFragment {
    /**
     * Argument keys for the factories and loadPage. onConfigureNewSmartApp writes several of the
     * same keys as Intent extras, so those extras carry the names loadPage reads.
     */
    private static final String EXTRA_INSTALLED_SMARTAPP_ID = "extra_installed_smartapp_id";
    private static final String EXTRA_SMARTAPP = "extra_smartapp";
    private static final String EXTRA_INSTALLED_SMARTAPP_PARENT_ID = "extra_installed_smartapp_parent_id";
    private static final String EXTRA_SMARTAPP_ID = "extra_smartapp_id";
    private static final String EXTRA_SMARTAPP_VERSION_ID = "extra_smartapp_version_id";
    private static final String EXTRA_SMARTAPP_FLOW = "extra_smartapp_flow";
    private static final String EXTRA_PAGE_SETTINGS = "extra_page_settings";
    private static final String EXTRA_POP_ALL_OVERRIDE = "extra_pop_all_override";
    private static final String EXTRA_PAGE = "extra_page";
    private static final String EXTRA_HAS_PLUS_INSTALLED_PARENT = "extra_has_installed_plus_parent";
    private static final String EXTRA_FROM="extra_from";
    private static final String EXTRA_ACTIONBAR_TITLE= "extra_actionbar_title";
    private static final String EXTRA_PAGE_NAME = "extra_page_name";
    private static final String EXTRA_USE_CASE_PARAMS_MAP = "extra_use_case_params_map";
    /**
     * Read only in the installed-app branch of loadPage. Its value must name a MemberSource
     * constant, because launchStrongmanIfNeeded passes it to valueOf.
     */
    private static final String EXTRA_SMARTAPP_TYPE = "extra_smartapp_type";

    /**
     * Set in loadPage to true when the arguments carry no installed SmartApp id. It picks the
     * analytics label and the success message after completion.
     */
    private boolean installing;
    /**
     * Replaced from the arguments in loadPage, where null maps to UNSPECIFIED.
     */
    private From from=From.UNSPECIFIED;
    /**
     * Passed on to every child fragment pushed from here. After an install whose page or flow pops
     * to all, loadInstalledSmartAppForPage maps PLUS, DASHBOARD, ROUTINE and PLUS_CONNECT_DEVICE
     * to a primary navigation target, and UNSPECIFIED to popToRoot.
     */
    public enum From {
        UNSPECIFIED, PLUS, PLUS_CONNECT_DEVICE, DASHBOARD, ROUTINE
    }

    /**
     * Leads loadPage into the installed-id branch, so installing becomes false. A null page name
     * reads back as absent, and getSmartAppAndPage then receives null.
     */
    public static SmartAppConfigFragment newInstanceForInstalledSmartApp(@NonNull String installedSmartAppId, @Nullable String pageName) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INSTALLED_SMARTAPP_ID, installedSmartAppId);
        args.putString(EXTRA_PAGE_NAME, pageName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leads loadPage into the last branch, smart app id plus version. With from PLUS the use case
     * is installed directly; any other from, including null, installs or configures depending on
     * installedSmartAppParentId.
     */
    public static SmartAppConfigFragment newInstanceForUseCase(@NonNull String smartAppId,
                                                               @NonNull String smartAppVersionId,
                                                               boolean hasParent, @Nullable String popAllOverride,
                                                               @Nullable String pageName,
                                                               @Nullable String installedSmartAppParentId,
                                                               @Nullable Map<String, Object> useCaseParams,
                                                               @Nullable From from,
                                                               @NonNull String preselectedActionBarTitle) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SMARTAPP_ID, smartAppId);
        args.putString(EXTRA_SMARTAPP_VERSION_ID, smartAppVersionId);
        args.putString(EXTRA_PAGE_NAME, pageName);
        args.putBoolean(EXTRA_HAS_PLUS_INSTALLED_PARENT, hasParent);
        args.putString(EXTRA_POP_ALL_OVERRIDE, popAllOverride);
        args.putString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID, installedSmartAppParentId);

        // The map is copied into a HashMap so it can be stored as a Serializable. When the map is
        // null the key is left out and getUseCaseParams returns null.
        if (useCaseParams != null) {
            args.putSerializable(EXTRA_USE_CASE_PARAMS_MAP, new HashMap<>(useCaseParams));
        }
        // A null from is stored as is; loadPage turns it into UNSPECIFIED.
        args.putSerializable(EXTRA_FROM,from);
        // getPageTitle compares this title with the missing-name placeholder and otherwise uses it
        // only when the page has no label.
        args.putString(EXTRA_ACTIONBAR_TITLE,preselectedActionBarTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read by the third branch of loadPage, which sends the settings through
     * updatePageForFlow.
     */
    private static SmartAppConfigFragment newInstanceForFlowSettings(SmartAppFlow smartAppFlow,
                                                                     PageSettings pageSettings, String pageName,
                                                                     From from) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SMARTAPP_FLOW, smartAppFlow);
        args.putSerializable(EXTRA_PAGE_SETTINGS, pageSettings);
        args.putString(EXTRA_PAGE_NAME, pageName);
        args.putSerializable(EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No page settings are stored, so loadPage takes the flow plus page name branch and posts the
     * page with these params through postPageForFlow.
     */
    private static SmartAppConfigFragment newInstanceForFlowParams(SmartAppFlow smartAppFlow,
                                                                   Map<String, Object> useCaseParams,
                                                                   String pageName,
                                                                   From from) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SMARTAPP_FLOW, smartAppFlow);

        if (useCaseParams != null) {
            args.putSerializable(EXTRA_USE_CASE_PARAMS_MAP, new HashMap<>(useCaseParams));
        }

        args.putString(EXTRA_PAGE_NAME, pageName);
        args.putSerializable(EXTRA_FROM,from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries both the installed app and its page, which loadPage tests first, so the new fragment
     * shows the page without a network call. The fixed pop override of all makes
     * loadInstalledSmartAppForPage navigate by from once an install page completes, and the
     * plus-parent flag is always true.
     */
    private static SmartAppConfigFragment newInstanceForPage(InstallationAndPage installationAndPage, From from) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SMARTAPP, installationAndPage.getInstalledSmartApp());
        args.putSerializable(EXTRA_PAGE, installationAndPage.getPage());
        args.putBoolean(EXTRA_HAS_PLUS_INSTALLED_PARENT, true);
        args.putString(EXTRA_POP_ALL_OVERRIDE, "all");
        args.putSerializable(EXTRA_FROM,from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by openSmartAppConfig. The parent id passed in is the current flow's SmartApp id.
     */
    private static SmartAppConfigFragment newInstanceForInstalledParent(@NonNull String installedSmartAppId,
                                                                        @Nullable String pageName,
                                                                        boolean hasParent,
                                                                        @Nullable String popAllOverride,
                                                                        @Nullable String installedSmartAppParentId,
                                                                        @Nullable From from) {
        SmartAppConfigFragment fragment = new SmartAppConfigFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INSTALLED_SMARTAPP_ID, installedSmartAppId);
        args.putString(EXTRA_PAGE_NAME, pageName);
        args.putBoolean(EXTRA_HAS_PLUS_INSTALLED_PARENT, hasParent);
        args.putString(EXTRA_POP_ALL_OVERRIDE, popAllOverride);
        args.putString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID, installedSmartAppParentId);
        args.putSerializable(EXTRA_FROM,from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by inject through the fragment component. fenreRo serves the server calls here, and
     * installedSmartAppIdPreference holds the id of an installation left incomplete.
     */
    @Inject FenreRo fenreRo;
    @Inject Gson gson;
    @Inject StringPreference installedSmartAppIdPreference;
    @Inject FeatureToggle featureToggle;
    @Inject StrongmanDelegate strongmanDelegate;
    @Inject AppMigrationManager appMigrationManager;
    @Inject AuthTokenManager authTokenManager;

    /**
     * The superclass injection runs first, then the component fills the fields above, which
     * loadPage and the observers use.
     */
    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectSmartAppConfigFragment(this);
    }

    /**
     * Requires arguments from one of the factories, because getArguments is used without a null
     * check. The branches are tested in order and the first match wins: installed app with page,
     * page with flow, settings with page name and flow, flow with page name, installed id, then
     * app id with version. For example, arguments holding a flow, page settings and a page name
     * take the third branch even though the fourth also matches.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected final void loadPage() {
        Bundle arguments = getArguments();
        Optional<InstalledSmartApp> oSmartapp = Optional.fromNullable((InstalledSmartApp) arguments.getSerializable(EXTRA_SMARTAPP));
        Optional<SmartAppFlow> oFlow = Optional.fromNullable((SmartAppFlow) arguments.getSerializable(EXTRA_SMARTAPP_FLOW));
        Optional<Page> oPage = Optional.fromNullable((Page) arguments.getSerializable(EXTRA_PAGE));
        Optional<String> oInstalledSmartAppId = Optional.fromNullable(arguments.getString(EXTRA_INSTALLED_SMARTAPP_ID));
        // An installed id in the arguments marks this as configuring an existing app, which
        // changes the analytics label and the success message.
        installing = !oInstalledSmartAppId.isPresent();
        from = (From) arguments.getSerializable(EXTRA_FROM);
        if(from==null) from=From.UNSPECIFIED;

        Optional<String> oSmartAppId = Optional.fromNullable(arguments.getString(EXTRA_SMARTAPP_ID));
        Optional<String> oSmartAppVersionId = Optional.fromNullable(arguments.getString(EXTRA_SMARTAPP_VERSION_ID));
        Optional<String> oPageName = Optional.fromNullable(arguments.getString(EXTRA_PAGE_NAME));
        Optional<PageSettings> oPageSettings = Optional.fromNullable((PageSettings) arguments.getSerializable(EXTRA_PAGE_SETTINGS));
        String installedSmartAppParentId = arguments.getString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID);
        Optional<String> oAppType = Optional.fromNullable(arguments.getString(EXTRA_SMARTAPP_TYPE));

        if (oSmartapp.isPresent() && oPage.isPresent()) {
            startFlowForInstalledPage(oSmartapp.get(), oPage.get());
        } else if (oPage.isPresent() && oFlow.isPresent()) {
            startFlowForPage(oPage.get(), oFlow.get());
        } else if (oPageSettings.isPresent() && oPageName.isPresent() && oFlow.isPresent()) {
            updatePageForFlow(oPageName.get(), oPageSettings.get(), oFlow.get());
        } else if (oFlow.isPresent() && oPageName.isPresent()) {
            postPageForFlow(oFlow.get(), oPageName.get(), getUseCaseParams());
        } else if (oInstalledSmartAppId.isPresent()) {
            // Only a present app type can divert to Strongman. When launchStrongmanIfNeeded starts
            // it, the activity is finished and the page is not loaded here.
            boolean launched = oAppType.isPresent() ? launchStrongmanIfNeeded(oAppType, oInstalledSmartAppId) : false;
            if (!launched) loadSmartAppAndPage(oInstalledSmartAppId.get(), oPageName.orNull());
        } else if (oSmartAppId.isPresent() && oSmartAppVersionId.isPresent()) {
            // Only PLUS installs the use case directly. Every other value, including UNSPECIFIED,
            // goes through installOrConfigureSmartApp, which configures instead of installing when
            // a non-empty parent id is given.
            switch(from){
                case PLUS:
                    installUseCase(getUseCaseParams(), oSmartAppId.get(), oSmartAppVersionId.get());
                    break;
                default:
                    installOrConfigureSmartApp(oSmartAppId.get(), oSmartAppVersionId.get(),
                        installedSmartAppParentId, oPageName.orNull(), getUseCaseParams());
            }

        } else {
            // Reached when no branch matches, for example arguments holding only a page name.
            throw new UnsupportedOperationException(" SmartAppConfigFragment must be created with one of the following " +
                    "sets of parameters (extras):  1) installedSmartApp or flow + Page, 2) installedSmartAppId, " +
                    "3) smartAppId + smartApVersionId (+optional params), 4) pageSettings(outgoing) + pageName(next).");
        }
    }

    /**
     * Pushes a child fragment for the given installed app onto this page stack. It copies the
     * plus-parent flag and the pop override from the current flow and names the current flow's app
     * as parent, so startFlowFromInstalled can restore them in the child.
     */
    @Override
    protected void openSmartAppConfig(@NonNull String installedSmartAppId, @NonNull Element element) {
        // The flow is set only after one of the entry paths in loadPage has run.
        if (getSmartAppFlow() == null) {
            throw new IllegalStateException("SmartAppConfigFragment flowManager was never set to SmartAppController.");
        }
        boolean hasInstalledPlusParent = getSmartAppFlow().hasInstalledPlusParent();
        String popAllOverride = getSmartAppFlow().getPopToAncestorOverride().orNull();
        String smartAppId = getSmartAppFlow().getSmartApp().getId();
        SmartAppConfigFragment fragment = SmartAppConfigFragment.newInstanceForInstalledParent(
                installedSmartAppId,
                element.getPage().orNull(),
                hasInstalledPlusParent,
                popAllOverride,
                smartAppId,
                from
        );
        getPageFragmentManager().pushPage(fragment);
    }

    @Override
    protected void onConfigureNewSmartApp(@NonNull Element element) {
        // Both ids are needed to build the new screen. Without them an error alert is shown and
        // nothing starts.
        if (!element.getId().isPresent() || !element.getVersionId().isPresent()) {
            Timber.e("SmartAppConfig: missing smartAppId or versionId in app element");
            showErrorAlert(getActivity().getString(R.string.unable_to_load_smartapp_message_id));
            return;
        }

        String smartAppId = element.getId().get();
        String smartAppVersionId = element.getVersionId().get();
        if (getSmartAppFlow() == null)
            throw new IllegalStateException("SmartAppConfigFragment flowManager was never set to SmartAppController.");
        boolean hasInstalledPlusParent = getSmartAppFlow().hasInstalledPlusParent();
        String pageName = element.getPage().orNull();
        String installedSmartAppParentId;
        // An explicit parent id on the element takes precedence over the current flow's app id.
        if (element.getInstalledSmartAppParentId().isPresent())
            installedSmartAppParentId = element.getInstalledSmartAppParentId().get();
        else
            installedSmartAppParentId = getSmartAppFlow().getSmartApp().getId();
        // The pop override comes from this fragment's arguments, whereas openSmartAppConfig reads it
        // from the flow.
        String popAllOverride = getArguments().getString(EXTRA_POP_ALL_OVERRIDE);


        // The next app opens in a new PagesActivity rather than as a pushed page. Its extras use
        // keys that loadPage reads, and no from value is added.
        Intent data = new Intent();
        data.putExtra(EXTRA_SMARTAPP_ID, smartAppId);
        data.putExtra(EXTRA_SMARTAPP_VERSION_ID, smartAppVersionId);
        data.putExtra(EXTRA_HAS_PLUS_INSTALLED_PARENT, hasInstalledPlusParent);
        data.putExtra(EXTRA_POP_ALL_OVERRIDE, popAllOverride);
        data.putExtra(EXTRA_PAGE_NAME, pageName);
        data.putExtra(EXTRA_INSTALLED_SMARTAPP_PARENT_ID, installedSmartAppParentId);
        // Empty params are left out, so the receiving side finds no params key at all.
        if (!element.getParams().isEmpty()) {
            data.putExtra(EXTRA_USE_CASE_PARAMS_MAP, new HashMap<>(element.getParams()));
        }

        PagesActivity.start(getActivity(), SmartAppConfigFragment.class, data);
    }

    /**
     * Example: with no placeholder, a page label of Lights wins over a preselected Switch. With no
     * label the preselected title is returned, and with neither the result is null.
     */
    @Override
    public String getPageTitle() {
        Optional<String> preselectedActionBarTitle=Optional.fromNullable(getArguments().getString(EXTRA_ACTIONBAR_TITLE));
        String title;

        if(getString(R.string.missing_app_name_placeholder).equals(preselectedActionBarTitle.orNull())){
            // A placeholder title is replaced by the generic app description.
            title=getString(R.string.description_generic_app);
        }else{
            title=getPage().getLabel().orNull();
            if(title==null){
                title=preselectedActionBarTitle.orNull();
            }
        }

        return title;
    }

    /**
     * Deletes the installation whose id the flow's SmartApp carries and hands the result to the
     * caller's observer. The pending install marker is cleared right after subscribing, without
     * waiting for the delete result.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void deleteFlow(@NonNull Observer<Void> observer) {
        SmartAppFlow flow = getSmartAppFlow();
        String appId = flow.getSmartApp().getId();
        Subscription subscription = fenreRo.deleteSmartApp(getLocationId(), appId)
                .compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(observer);
        getSubscriptionManager().add(subscription);
        clearPendingInstall(flow.getSmartApp());
    }

    @Override
    protected void fetchPageWithName(String pageName, Element element) {
        // An empty element params map becomes null, so newInstanceForFlowParams stores no map and
        // the next page is posted without params.
        Map<String, Object> params = element.getParams().isEmpty() ? null : element.getParams();
        SmartAppConfigFragment fragment
                = SmartAppConfigFragment.newInstanceForFlowParams(getSmartAppFlow(), params, pageName,from);
        clearInputElements();
        getPageFragmentManager().pushPage(fragment);
    }

    /**
     * finishPage passes null for both arguments. The current page must have a name, because
     * Optional.get throws when it is absent. The new fragment sends these settings through
     * updatePageForFlow.
     */
    private void navigateToSettingsPage(@Nullable String nextPageId, @Nullable Element element) {
        PageSettings settings =
                buildPageSettings(Optional.fromNullable(element), Optional.fromNullable(nextPageId));
        String pageName = getPage().getName().get();
        SmartAppFlow smartAppFlow = getSmartAppFlow();
        SmartAppConfigFragment fragment
                = SmartAppConfigFragment.newInstanceForFlowSettings(smartAppFlow, settings, pageName,from);
        clearInputElements();
        getPageFragmentManager().pushPage(fragment);
    }


    /**
     * Re-posts the current page by name against its installed app, with the page's own params.
     * startWait runs before the call, and the resulting observable is handed to subscribeToPage.
     */
    @Override
    protected void onPageRefresh() {
        if (getPage() == null) {
            throw new IllegalStateException("fetchPageForRefresh called with no page present.");
        }

        Page page = getPage();

        if (!page.getName().isPresent() || !page.getInstalledSmartAppId().isPresent()) {
            throw new IllegalStateException("fetchPageForRefresh called without page name or installedSmartAppId");
        }
        String pageName = page.getName().get();
        String installedSmartAppId = page.getInstalledSmartAppId().get();

        startWait();
        Observable<Page> pageObservable = fenreRo.postPage(getLocationId(), installedSmartAppId, pageName, getPageParams());
        subscribeToPage(pageObservable);

    }

    /**
     * Decides among three outcomes before any network call. An install page is marked COMPLETE and
     * sent; a non-install page with a next page name and no next app pushes a settings page and
     * stops; anything else is sent as is. For example, a non-install page whose next app and
     * version are both set is updated and then leads to that next app.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected final void finishPage() {
        final Page page = getPage();
        // With no page loaded there is nothing to submit, so the call is ignored.
        if (page == null) {
            return;
        }
        setErrorVisible(false);
        // What was typed is taken into the elements before they are checked and sent.
        collectInput();
        // A page that fails validation leaves its state untouched, because setState runs only
        // after this check.
        if (!validatePage()) return;

        final boolean isInstall = page.isInstall();
        boolean hasNextPageName = page.getNextPage().isPresent();
        boolean hasNextAppAndVersion = page.getNextSmartAppId().isPresent()
                && page.getNextSmartAppVersionId().isPresent();
        
        if (isInstall) {
            setState(AppConfigState.COMPLETE);
        } else if (hasNextPageName && !hasNextAppAndVersion) {
            navigateToSettingsPage(null, null);
            return;
        }

        PageSettings settings = buildPageSettings(Optional.<Element>absent(), Optional.<String>absent());
        // The server update needs both the installed app id and the page name. When either is
        // missing, a resumed fragment shows an error alert while a fragment that is not resumed
        // only logs, and nothing is sent.
        if (!page.getInstalledSmartAppId().isPresent() || !page.getName().isPresent()) {
            if (isResumed()) {
                logExceptionAndAlert(
                        new PageDataAbsentOnDoneException(),
                        String.format("Bad state.  Unable to complete page config.  completedPage = %s", page.toString()),
                        getString(R.string.error_completing_page_config)
                );
            } else {
                Timber.d(
                        new PageDataAbsentOnDoneException(),
                        "%s %s",
                        "CompletedPage not null but its data is absent in non-resumed fragment,",
                        "We can probably just stop logging this."
                );
            }
            return;
        }

        final boolean hasNextAta = hasNextAppAndVersion;
        Subscription subscription = fenreRo.updatePage(
                getLocationId(),
                page.getInstalledSmartAppId().get(),
                page.getName().get(),
                settings
        )
                .compose(CommonSchedulers.<Page>ioTransform())
                .subscribe(new RetrofitObserver<Page>() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "error updating page");
                        endWait();
                    }

                    @Override
                    public void onNext(Page completedPage) {
                        // A next app takes precedence over finishing, even for install pages. It
                        // goes to the four-argument installOrConfigureSmartApp, which installs
                        // that use case and pushes its page. Otherwise a non-install page is
                        // popped, and an install page is finished with or without legacy modes.
                        if (hasNextAta) {
                            installOrConfigureSmartApp(
                                    page.getNextSmartAppId().get(),
                                    page.getNextSmartAppVersionId().get(),
                                    page.getInstalledSmartAppId().orNull(),
                                    page.getParams()
                            );
                        } else if (!isInstall) {
                            getPageFragmentManager().popPage();
                        } else if (getLegacyModeNames()==null) {
                            finishSmartApp(page, null);
                        } else {
                            // Fetch the location's modes, keep those named in the legacy mode list, and send them
                            // along with the install completion.
                            getSubscriptionManager().add(
                                fenreRo.loadLocation(getLocationId())
                                        .compose(CommonSchedulers.<Location>ioTransform())
                                        .subscribe(new RetrofitObserver<Location>() {
                                            @Override public void onNext(Location result) {
                                                List<Mode> modes = result.getModes();
                                                List<Mode> filteredModes = new LinkedList<>();
                                                // The outer loop walks the legacy names, so the
                                                // result follows their order, and a name listed
                                                // twice adds its mode twice. Example: names Home and
                                                // Away against modes Away, Home and Night give Home
                                                // then Away; a name with no matching mode adds
                                                // nothing.
                                                for (String legacyModeName : getLegacyModeNames()) {
                                                    for (Mode mode : modes) {
                                                        if (legacyModeName.equals(mode.getName())) {
                                                            filteredModes.add(mode);
                                                        }
                                                    }
                                                }

                                                finishSmartApp(page, filteredModes);
                                            }

                                            @Override public void onError(RetrofitError error) {
                                                reportRetrofitError(error, "getting loc details for legacy mode workaround");
                                            }
                                        })
                        );
                        }
                    }
                });
        getSubscriptionManager().add(subscription);
    }

    /**
     * Marks the installation finished on the server with the chosen modes and the flow's
     * plus-parent flag. Only onCompleted continues the chain, into loadInstalledSmartAppForPage,
     * because a Void result carries nothing. The page must have an installed app id, which
     * finishPage has already checked.
     */
    private void finishSmartApp(final Page page, List<Mode> modes) {
        Subscription subscription = fenreRo.updateSmartApp(
                getLocationId(),
                page.getInstalledSmartAppId().get(),
                modes,
                getSmartAppFlow().hasInstalledPlusParent()
        )
                .compose(CommonSchedulers.<Void>ioTransform())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        if (isInstallAction()) {
                            logExceptionAndAlert(error, "Failed to finishSmartAppCompleted on onSmartAppEventReceived", getString(R.string.error_message_smartapp_install_failed));
                        } else {
                            reportRetrofitError(error, "Failed to finishSmartAppCompleted on onSmartAppEventReceived");
                        }

                        endWait();
                    }

                    @Override
                    public void onNext(Void result) {

                    }

                    @Override
                    public void onCompleted() {
                        loadInstalledSmartAppForPage(page);
                    }
                });

        getSubscriptionManager().add(subscription);
    }

    /**
     * Declining the dialog closes the whole hosting activity, not just this page.
     */
    @Override
    public void onNegativeClick(DialogInterface dialog) {
        getActivity().finish();
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {

    }

    /**
     * Last step of finishing. It reloads the installed app, clears its pending-install marker,
     * records an analytics event, then navigates and may show the success overlay. Where the user
     * lands depends on the page's install and pop flags together with from.
     */
    private void loadInstalledSmartAppForPage(final Page page) {
        Subscription subscription = fenreRo.loadInstalledSmartApp(getLocationId(), page.getInstalledSmartAppId().get())
                .compose(CommonSchedulers.<InstalledSmartApp>ioTransform())
                .subscribe(new RetrofitObserver<InstalledSmartApp>() {
                    @Override
                    public void onError(RetrofitError error) {
                        if (isInstallAction()) {
                            logExceptionAndAlert(error, "Failed to loadInstalledSmartApp on onSmartAppEventReceived", getString(R.string.error_message_smartapp_install_failed));
                        } else {
                            reportRetrofitError(error, "Failed to loadInstalledSmartApp on onSmartAppEventReceived");
                        }
                }

                @Override
                public void onNext(InstalledSmartApp smartApp) {
                    clearPendingInstall(smartApp);
                    Optional<String> appName = smartApp.getLabel();
                    if (appName.isPresent()) {
                        // Example: a COMPLETE page with installing true records Installed
                        // SmartApp; with an installed id in the arguments it records Updated
                        // SmartApp; any other page state records SmartApp Installation Not
                        // Completed. Nothing is tracked when the app has no label.
                        Smartlytics.trackEvent("SmartApp Management",
                                page.getState() == AppConfigState.COMPLETE
                                ? (installing ? "Installed SmartApp" : "Updated SmartApp")
                                : "SmartApp Installation Not Completed",
                                appName.get());
                    }

                    // The wait ends before the activity checks, so it ends even when the fragment
                    // is detached or being removed and no navigation follows.
                    endWait();
                    if (getActivity() == null) {
                        return;
                    }
                    FragmentActivity activity = getActivity();

                    if (isRemoving()) {
                        return;
                    }

                    boolean showOverlay = false;

                    String popAllOverride = getSmartAppFlow().getPopToAncestorOverride().or("");
                    String popAllPage = page.getPopToAncestor().or("");
                    // A pop target of all, from either the page or the flow override, sends an
                    // install to the screen chosen by from. Example: from DASHBOARD opens the
                    // primary activity on its dashboard, while UNSPECIFIED only pops this stack to
                    // its root. Absent values are read as empty strings, so equals never meets
                    // null.
                    if (page.isInstall() && (popAllPage.equals("all") || popAllOverride.equals("all"))) {
                        showOverlay = true;
                        switch (from) {
                            case PLUS:
                                PrimaryActivity.startWithIntent(activity,
                                        PrimaryActivity.PrimaryNavigationIntent.SMARTAPPS);
                                break;
                            case DASHBOARD:
                                PrimaryActivity.startWithIntent(activity,
                                        PrimaryActivity.PrimaryNavigationIntent.DASHBOARD);
                                break;
                            case ROUTINE:
                                PrimaryActivity.startWithIntent(activity,
                                        PrimaryActivity.PrimaryNavigationIntent.ROUTINES);
                                break;
                            case PLUS_CONNECT_DEVICE:
                                PrimaryActivity.startWithIntent(activity,
                                        PrimaryActivity.PrimaryNavigationIntent.THINGS);
                                break;
                            default:
                                getPageFragmentManager().popToRoot();
                        }
                    } else {
                        // Without pop all, an install returns to the stack root with the overlay
                        // allowed, and a non-install page just pops without an overlay.
                        if (page.isInstall()) {
                            showOverlay = true;
                            getPageFragmentManager().popToRoot();
                        } else {
                            getPageFragmentManager().popPage();
                        }
                    }
                    showInstalledOverlay(activity, showOverlay, appName.orNull());
                }});
        getSubscriptionManager().add(subscription);
    }

    /**
     * The overlay needs the caller's flag, a COMPLETE state and a known app name. The message
     * depends first on from, then on installing: PLUS_CONNECT_DEVICE gets the connect-device text,
     * otherwise an install gets install success and an existing app gets configured success. The
     * app name fills the message.
     */
    private void showInstalledOverlay(Activity activity, boolean showOverlay, String appName) {
        boolean completed = (getState() == AppConfigState.COMPLETE);
        showOverlay = (showOverlay && completed && appName != null);
        if (!showOverlay) {
            return;
        }

        SmartAlertOverlayActivity.show(activity, activity.getString(
                from == From.PLUS_CONNECT_DEVICE
                        ? R.string.add_thing_setup_smartapp_connect_success_message
                        : installing
                        ? R.string.smartapp_install_success_message
                        : R.string.smartapp_configured_success_message,
                appName
                )
        );
    }

    /**
     * Returns the params map stored by a factory, or null when none was stored. The cast is
     * unchecked, so the stored value must be a map keyed by strings.
     */
    @Nullable
    private Map<String,Object> getUseCaseParams() {
        Optional<Map<String, Object>> oUseCaseParams =
                Optional.fromNullable((Map<String, Object>) getArguments().getSerializable(EXTRA_USE_CASE_PARAMS_MAP));
        return oUseCaseParams.isPresent() ? oUseCaseParams.get() : null;
    }

    /**
     * Assumes a page is loaded; onPageRefresh checks this before calling.
     */
    @SuppressWarnings("ConstantConditions")
    private Map<String, Object> getPageParams() {
        return getPage().getParams();
    }

    /**
     * The page came with the arguments, so the flow and page are set directly and the wait ends
     * with no network call.
     */
    private void startFlowForPage(@NonNull Page page, @NonNull SmartAppFlow flow) {
        setBackingFlow(flow);
        setPage(page);
        endWait();
    }

    /**
     * The flow's SmartApp id serves as the installed app id for postPage. Results go to
     * pageObserver, which ends the wait and shows the page; errors are only reported and this
     * fragment stays.
     */
    private void postPageForFlow(@NonNull SmartAppFlow flow,
                                 @NonNull String pageName,
                                 @Nullable Map<String, Object> pageParams) {
        setBackingFlow(flow);
        Observable<Page> pageObservable = fenreRo.postPage(getLocationId(), flow.getSmartApp().getId(), pageName, pageParams);
        Subscription subscription = pageObservable.compose(CommonSchedulers.<Page>ioTransform())
                .subscribe(pageObserver);
        getSubscriptionManager().add(subscription);
    }

    /**
     * Sends the previous page's settings and shows the page the server returns. Unlike the plain
     * pageObserver, an error pops this fragment, returning the user to the page that submitted the
     * settings.
     */
    private void updatePageForFlow(@NonNull String pageName,
                                   @NonNull PageSettings pageSettings, @NonNull SmartAppFlow flow) {
        setBackingFlow(flow);
        String installedSmartAppId = flow.getSmartApp().getId();
        Observable<Page> pageObservable = fenreRo.updatePage(getLocationId(), installedSmartAppId, pageName, pageSettings);
        Subscription subscription = pageObservable.compose(CommonSchedulers.<Page>ioTransform())
                .subscribe(new RetrofitObserver<Page>() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error getting SmartApp Page.");
                        getPageFragmentManager().popPage();
                    }

                    @Override
                    public void onNext(Page result) {
                        pageObserver.onNext(result);
                    }}
                );
        getSubscriptionManager().add(subscription);
    }

    /**
     * Builds the flow from the installed app and the arguments, then shows the given page without
     * fetching it.
     */
    private void startFlowForInstalledPage(@NonNull InstalledSmartApp smartApp, @NonNull Page page) {
        startFlowFromInstalled(smartApp);
        setPage(page);
        endWait();
    }

    /**
     * A null page name is passed to getSmartAppAndPage as is, and the result goes to
     * installationAndPageObserver.
     */
    private void loadSmartAppAndPage(String installedSmartAppId, String pageName) {
        Observable<InstallationAndPage> observable =
                fenreRo.getSmartAppAndPage(getLocationId(), installedSmartAppId, pageName);
        Subscription subscription = observable.compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                .subscribe(installationAndPageObserver);
        getSubscriptionManager().add(subscription);
    }

    /**
     * Used by the PLUS branch of loadPage. The install result, including its first page, is shown
     * through installationAndPageObserver.
     */
    private void installUseCase(Map<String, Object> useCaseParams, String smartAppId, String smartAppVersionId) {
        Subscription subscription = fenreRo.installUseCase(getLocationId(), useCaseParams, smartAppId, smartAppVersionId)
                .compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                .subscribe(installationAndPageObserver);
        getSubscriptionManager().add(subscription);
    }

    /**
     * An empty or null id installs the use case; anything else configures the existing
     * installation. When called from loadPage, this parameter receives the installed
     * parent id.
     */
    private void installOrConfigureSmartApp(@NonNull String smartAppId,
                                            @NonNull String smartAppVersionId,
                                            @Nullable String installedSmartAppId,
                                            @Nullable String oPageName,
                                            @Nullable Map<String, Object> useCaseParams) {
        // TextUtils.isEmpty treats null and empty alike, so both install the use case. For
        // example, a parent id of abc instead configures installation abc at the given page name.
        if (TextUtils.isEmpty(installedSmartAppId)) {
            Subscription subscription = fenreRo.installUseCase(getLocationId(),
                    useCaseParams, smartAppId, smartAppVersionId)
                    .compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                    .subscribe(installationAndPageObserver);
            getSubscriptionManager().add(subscription);
        } else {
            Subscription subscription =
                    fenreRo.configureSmartApp(smartAppId, smartAppVersionId,
                            getLocationId(), installedSmartAppId, oPageName, useCaseParams)
                            .compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                            .subscribe(installationAndPageObserver);
            getSubscriptionManager().add(subscription);
        }
    }

    /**
     * A single observer instance reused by loadSmartAppAndPage, installUseCase and the
     * five-argument installOrConfigureSmartApp. On success it builds the flow, shows the page and
     * ends the wait. An installation still INCOMPLETE has its id saved as pending, which
     * clearPendingInstall removes after deleteFlow or a finished reload. Errors are only reported.
     */
    private final RetrofitObserver<InstallationAndPage> installationAndPageObserver
            = new RetrofitObserver<InstallationAndPage>() {
        @Override
        public void onError(RetrofitError error) {
            reportRetrofitError(error, "Error getting smart app");
        }

        @Override
        public void onNext(InstallationAndPage result) {
            startFlowFromInstalled(result.getInstalledSmartApp());
            Page page = result.getPage();
            setPage(page);
            endWait();

            InstalledSmartApp installedSmartApp = result.getInstalledSmartApp();
            if (installedSmartApp.getState() == InstalledSmartApp.InstallationState.INCOMPLETE) {
                installedSmartAppIdPreference.set(installedSmartApp.getId());
            }

        }

    };

    /**
     * Shared by postPageForFlow and updatePageForFlow. The wait ends before setPage shows the
     * result.
     */
    private final RetrofitObserver<Page> pageObserver = new RetrofitObserver<Page>() {
        @Override
        public void onError(RetrofitError error) {
            reportRetrofitError(error, "Error getting SmartApp Page.");
        }

        @Override
        public void onNext(Page result) {
            endWait();
            setPage(result);
        }
    };

    /**
     * The parent id from the arguments is used only when the installed app has none of its own.
     * The pop override and plus-parent flag come from the arguments, so a pushed child keeps the
     * values its parent passed in; a missing flag reads as false.
     */
    private void startFlowFromInstalled(InstalledSmartApp installedSmartApp) {
        SmartAppFlow flow = new SmartAppFlow(installedSmartApp);
        if (!installedSmartApp.getInstalledSmartAppParentId().isPresent()) {
            Optional<String> olocalParentId = Optional.fromNullable(getArguments()
                    .getString(EXTRA_INSTALLED_SMARTAPP_PARENT_ID));
            if (olocalParentId.isPresent()) {
                flow.setInstalledSmartAppParentId(olocalParentId.get());
            }
        }

        if (getArguments() != null) {
            flow.setPopToAncestorOverride(getArguments().getString(EXTRA_POP_ALL_OVERRIDE));
            flow.setHasInstalledPlusParent(getArguments().getBoolean(EXTRA_HAS_PLUS_INSTALLED_PARENT));
        }
        setBackingFlow(flow);
    }

    /**
     * Casts the base class's backing flow to a SmartAppFlow. openSmartAppConfig and
     * onConfigureNewSmartApp check the result for null before using it.
     */
    private SmartAppFlow getSmartAppFlow() {
        return (SmartAppFlow) getBackingFlow();
    }

    /**
     * Used when a completed page names a next app. It installs that use case and pushes a new
     * fragment that shows the returned installation and page directly, carrying from and a pop
     * override of all.
     */
    private void installOrConfigureSmartApp(@NonNull String smartAppId,
                                            @NonNull String smartAppVersionId,
                                            @Nullable String installedSmartAppParentId,
                                            @Nullable Map<String,Object> useCaseParams){
        Timber.d("Getting new smartapp flow for nextSmartAppId, nextSmartappVersionId");
        Subscription subscription = fenreRo.installUseCase(getLocationId(), useCaseParams, smartAppId, smartAppVersionId)
                .compose(CommonSchedulers.<InstallationAndPage>ioTransform())
                .subscribe(new RetrofitObserver<InstallationAndPage>() {
                    @Override
                    public void onError(RetrofitError error) {
                        endWait();
                        reportRetrofitError(error, "Error configuring original use case");
                    }

                    @Override
                    public void onNext(InstallationAndPage installationAndPage) {
                        endWait();
                        SmartAppConfigFragment fragment = newInstanceForPage(installationAndPage, from);
                        getPageFragmentManager().pushPage(fragment);
                    }
                });

        getSubscriptionManager().add(subscription);
    }

    /**
     * Created in finishPage only to carry a stack trace into the logs when a submitted page lacks
     * its name or installed app id.
     */
    static final class PageDataAbsentOnDoneException extends Exception {}

    /**
     * Removes the stored pending id only when it names the given app, so a different pending
     * installation stays recorded.
     */
    private void clearPendingInstall(InstalledSmartApp smartApp) {
        String pendingId = installedSmartAppIdPreference.isSet() ? installedSmartAppIdPreference.get() : "";
        if (pendingId.equals(smartApp.getId())) {
            installedSmartAppIdPreference.delete();
        }
    }

    /**
     * If necessary this checks whether to start the Strongman app in order to handle installation. It will launch the app and then end this
     * Activity if appropriate.
     *
     * @return True if the app was launched, false otherwise.
     */
    private boolean launchStrongmanIfNeeded(Optional<String> oAppType, Optional<String> oSmartAppId) {
        boolean launched = false;
        // valueOf throws IllegalArgumentException when the string names no MemberSource constant.
        // For any other type the switch leaves strongmanAppType null, and neither flag below is
        // set.
        MemberSource appType = MemberSource.valueOf(oAppType.get());
        AppType strongmanAppType = null;
        switch(appType) {
            case SMART_APP:
                strongmanAppType = AppType.GROOVY_SMART_APP;
                break;
            case LAMBDA_SMART_APP:
                strongmanAppType = AppType.ENDPOINT_APP;
                break;
        }
        // Example: a LAMBDA_SMART_APP always launches as ENDPOINT_APP. A SMART_APP launches as
        // GROOVY_SMART_APP only when the feature toggle is on; otherwise the installed app is
        // loaded in this fragment.
        boolean strongmanGroovyEnabled = appType == MemberSource.SMART_APP && featureToggle.isEnabled(Feature.ENABLE_STRONGMAN_FOR_GROOVY_SMARTAPPS);
        boolean strongmanLambdaEnabled = appType == MemberSource.LAMBDA_SMART_APP;

        if (strongmanGroovyEnabled || strongmanLambdaEnabled) {
            StrongmanSdkManager.getInstance().start(
                    getActivity(),
                    strongmanDelegate,
                    strongmanDelegate,
                    strongmanDelegate,
                    authTokenManager.getAuthToken(),
                    new StrongmanArguments(
                            getLocationId(),
                            oSmartAppId.get(),
                            strongmanAppType,
                            StrongmanArguments.Theme.BRATELOR
                    ),
                    new WebSettingsArguments(strongmanAppType, false)
            );
            // The hosting activity is finished right after the SDK starts, and the true result
            // makes loadPage skip loading the page.
            getActivity().finish();
            launched = true;
        }
        return launched;
    }
}
