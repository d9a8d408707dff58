/*
 * Shows a server-described plus node page on top of PageFragment. The node either comes in the
 * arguments or is fetched by page name through fenreRo5, and setPlusNode then installs it as the
 * backing flow and page. The page style chooses how child pages and smart app configuration open:
 * they are pushed here, or PLUS_CONNECT starts a new PagesActivity. For a node that is pairing,
 * the fragment keeps a list of unconfigured devices and shows their count as a leading element.
 * That list is reloaded on resume and after throttled device events from clientConnManager, and
 * device IDs reported through bus3 are dropped from it. connectNow branches on the node's pairing
 * type into hub pairing, mobile presence setup or aggregate device creation. Every request
 * subscription is added to the subscription manager.
 */
package com.bratelor.android.plus.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.SmartAlertOverlayActivity;
import com.bratelor.android.activities.events.DeviceConfiguredEvent;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.mobile_presence.exception.MobilePresenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.plus.devicesetup.UnconfiguredDeviceCallback;
import com.bratelor.android.plus.devicesetup.UnconfiguredDeviceObserver;
import com.bratelor.android.plus.model.PlusFlow;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.strongman.StrongmanDelegate;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Strings;
import com.bratelor.android.widgets.Fonts;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import icepick.State;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.models.plus.PairingInfo;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Body;
import fenrero.models.user.User;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class PlusNodeFragment extends PageFragment {

    /**
     * Stays absent until setPlusNode runs, and getPageName, getPageTitle and getImageUrl each fall
     * back when it is absent. PlusNodeFragment$$Icepick writes this field directly, so its name,
     * type and package-private access are tied to that helper.
     */
    @State Optional<PlusNode> plusNode = Optional.absent();

    /**
     * Read from "extra_new_device_flow" in onCreate, and only newInstanceForDevice sets that key.
     * When true, configuration is opened as PLUS_CONNECT_DEVICE and the Done button also shows the
     * new-device smart alert.
     */
    private boolean newDeviceFlow;

    /**
     * Read from "HAS_PLUS_DONE_BUTTON" in onCreate, and newInstanceForDevice is the only factory
     * that sets it. It chooses between the Done action view and a plain next button, and which
     * drawer mode onCreateOptionsMenu posts.
     */
    private boolean hasPlusDoneButton;

    /**
     * loadPage overwrites this from the arguments, defaulting to PLUS_NODE_CHILD, so a restored
     * value lasts only until the page loads again. It decides where fetchPageWithName and
     * requestChildFlow navigate.
     */
    @State PageStyle pageStyle;

    /**
     * These are filled by component.injectPlusNodeFragment in inject and are null before that step
     * has run.
     */
    @Inject AuthTokenManager authTokenManager;
    @Inject Bus bus3;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject FenreRo fenreRo5;
    @Inject MobilePresenceManager mobilePresenceManager;
    @Inject ClientConnManager clientConnManager;
    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher deviceEventPublisher;
    @Inject ErrorParser errorParser;
    @Inject FragmentPermissionManager permissionManager2;
    @Inject FeatureToggle featureToggle;
    @Inject StrongmanDelegate strongmanDelegate;
    @Inject Gson gson;

    /**
     * Holds the location's unconfigured devices minus the configured IDs, and its size drives both
     * the discovered-devices element and whether updateDevices redraws. updateDevices replaces the
     * whole list, while onDeviceConfiguredEvent prunes it in place.
     */
    private List<Device> devices = new LinkedList<>();
    /**
     * Collects the IDs from every DeviceConfiguredEvent and is not cleared in this class. Those
     * devices therefore stay out of every later load for the life of this fragment instance.
     */
    private Set<String> configuredDeviceIds = new HashSet<>();

    /**
     * Both arguments must be non-null, otherwise Preconditions throws NullPointerException.
     * Because the node travels in the arguments, loadPage shows it without any server request.
     */
    public static PlusNodeFragment newInstance(PlusNode plusNode, PageStyle pageStyle) {
        Preconditions.checkNotNull(plusNode);
        Preconditions.checkNotNull(pageStyle);
        PlusNodeFragment plusNodeFragment = new PlusNodeFragment();
        plusNodeFragment.setArguments(buildArguments(plusNode, pageStyle));

        return plusNodeFragment;
    }

    /**
     * The arguments of newInstance, for hosts that create the fragment from its class.
     */
    public static Bundle buildArguments(PlusNode plusNode, PageStyle pageStyle) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("PLUS_NODE_KEY", plusNode);
        // loadPage, newChildInstance and fetchPageWithName all use this exact key string, so the
        // spelling must stay identical in each place.
        arguments.putSerializable("PAGE_SYTLE_KEY", pageStyle);
        return arguments;
    }

    public static PlusNodeFragment newInstanceWithTitle(PlusNode plusNode, PageStyle pageStyle, String name) {
        PlusNodeFragment fragment = newInstance(plusNode, pageStyle);
        // getArguments returns the bundle set by newInstance, so the title joins the node and
        // style there. onActivityCreated applies it to the action bar, and PLUS_NODE_CHILD
        // children inherit it.
        fragment.getArguments().putString("TITLE_OVERRIDE", name);
        return fragment;
    }

    public static PlusNodeFragment newInstanceSuppressUp(PlusNode plusNode, PageStyle pageStyle, String name, boolean showUpIcon) {
        PlusNodeFragment fragment = newInstanceWithTitle(plusNode, pageStyle, name);
        fragment.getArguments().putBoolean("suppress_up_icon", showUpIcon);
        return fragment;
    }

    /**
     * Every fragment built here shows the Done button. newDeviceFlow additionally adds the smart
     * alert after Done and marks configuration as coming from connecting a new device.
     */
    public static PlusNodeFragment newInstanceForDevice(PlusNode plusNode, PageStyle style, String smartAppName, String deviceId, boolean newDeviceFlow) {
        PlusNodeFragment fragment = newInstanceWithTitle(plusNode, style, smartAppName);
        Bundle arguments = fragment.getArguments();
        arguments.putString("DEVICE_ID_KEY", deviceId);
        // Add extras for the smart alert and showing the PlusDone button.
        arguments.putBoolean("HAS_PLUS_DONE_BUTTON", true);
        arguments.putBoolean("extra_new_device_flow", newDeviceFlow);
        return fragment;
    }


    /**
     * Carries a page name but no node, so loadPage takes its loading branch and fetches the node
     * by name. The style is fixed to PLUS_NODE_CHILD, so that child's own children keep this
     * title.
     */
    private static PlusNodeFragment newChildInstance(String pageName, String title) {
        PlusNodeFragment plusNodeFragment = new PlusNodeFragment();

        Bundle arguments = new Bundle();
        arguments.putString("extra_page_name", pageName);
        arguments.putString("TITLE_OVERRIDE", title);
        arguments.putSerializable("PAGE_SYTLE_KEY", PageStyle.PLUS_NODE_CHILD);
        plusNodeFragment.setArguments(arguments);

        return plusNodeFragment;
    }

    /**
     * True only for a child page whose loaded page names both a next smart app ID and a version
     * ID. setupDeleteButton relies on this check before it calls get() on both values inside the
     * click handler.
     */
    private boolean hasSmartAppIds() {
        return pageStyle != null && pageStyle == PageStyle.PLUS_NODE_CHILD && getPage() != null &&
                (getPage().getNextSmartAppId().isPresent() && getPage().getNextSmartAppVersionId().isPresent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false for a missing key, so fragments built by newInstance have
        // neither the Done button nor the new-device flow.
        if (getArguments() != null) {
            newDeviceFlow = getArguments().getBoolean("extra_new_device_flow");
            hasPlusDoneButton = getArguments().getBoolean("HAS_PLUS_DONE_BUTTON");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so onDeviceConfiguredEvent is
        // delivered only while the view exists.
        bus3.register(this);
    }

    @Override
    public void onDestroyView() {
        bus3.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Tells drawer listeners which of two modes applies: 2 when the Done button is shown, 1
        // when it is not.
        bus3.post(new DrawerVisibilityChangeEvent(hasPlusDoneButton ? 2 : 1));

        if (!hasPlusDoneButton) {
            // nextButton is inherited. Without the Done button it becomes a TextView that is not
            // added to the menu here.
            nextButton = new TextView(getActivity());
        } else {
            inflater.inflate(R.menu.actionbar_done, menu);
            MenuItem item = menu.findItem(R.id.actionbar_done_menu_item);
            item.setVisible(true);

            // add the actionview button
            View actionView = MenuItemCompat.getActionView(item);
            // The button comes from the action view of the actionbar_done item, and a click on it
            // goes to onPlusDoneButtonPressed.
            TextView doneButtonTextView = (TextView) actionView.findViewById(R.id.actionbar_done_button);
            doneButtonTextView.setText(getResources().getString(R.string.done_label));
            doneButtonTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlusDoneButtonPressed();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Devices are reloaded on each resume, but only when there is a location and a node that
        // is pairing. While a node is still loading by name it is absent, so that resume skips the
        // load.
        if (getLocationId() != null) {
            if (plusNode.isPresent() && plusNode.get().isPairing()) {
                loadUnconfiguredDevices();
            }
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        // Runs after the base injection so that this class's @Inject fields are filled as well.
        component.injectPlusNodeFragment(this);
    }

    /**
     * Remove any previously configured deviceIds from list passed in
     */
    private void removeConfiguredDevices(List<Device> list) {

        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException. For example, [a, b, c] with configured
        // {b} becomes [a, c]. The caller's list is changed in place.
        List<Device> configuredDevices = new ArrayList<>();

        for (Device device : list) {
            if (configuredDeviceIds.contains(device.getId())) {
                configuredDevices.add(device);
            }
        }

        list.removeAll(configuredDevices);
    }

    /**
     * Query the server for the current list of unconfigured devices.
     */
    final void loadUnconfiguredDevices() {
        // The observer hands a device list to updateDevices through the callback. The load runs on
        // the io transform, and the subscription manager owns it along with the fragment's other
        // requests.
        getSubscriptionManager().add(
                fenreRo5.loadDevices(getLocationId())
                        .compose(CommonSchedulers.<List<Device>>ioTransform())
                        .subscribe(new UnconfiguredDeviceObserver(new UnconfiguredDeviceCallback() {
                            @Override
                            public void onUnconfiguredDevices(List<Device> devices) {
                                updateDevices(devices);
                            }
                        }))
        );
    }

    /**
     * Updates the list of unconfigured devices.
     * This will remove all previously configured devices, then update the page if necessary (when the number of devices changes).
     *
     * @param devices a list of all unconfigured devices
     */
    private void updateDevices(List<Device> devices) {
        // A null list fails here with NullPointerException before this.devices is touched.
        Preconditions.checkNotNull(devices);
        removeConfiguredDevices(devices);

        // Only a change in count triggers a redraw. For example, replacing [a, b] with [c, d]
        // keeps the size at 2, so the page is not redrawn even though this.devices now holds c and
        // d.
        boolean updateNeeded = devices.size() != this.devices.size();
        this.devices = devices;

        // If the number of unconfigured devices changed...redraw the page
        if (updateNeeded && isAdded()) {
            refreshPage();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // When there is no title, the Optional is absent and the action bar title is left as
            // it is.
            final Optional<String> titleOverrideOpt = Optional.fromNullable(arguments.getString("TITLE_OVERRIDE"));

            if (titleOverrideOpt.isPresent()) {
                BaseActivity activity = (BaseActivity) getActivity();
                // The title is skipped if the fragment has no activity, and the cast requires the
                // host to be a BaseActivity.
                if (activity != null) {
                    ActionBarTitleStyler.applyStyledTitle(getActivity(),activity.getSupportActionBar(), titleOverrideOpt.get());
                }
            }
            // Device events are observed only when arguments exist, and every factory in this
            // class sets them.
            subscribeToDeviceEvents();
        }
    }

    @Override
    public void onPause() {
        // Ends any wait overlay before the page leaves the screen, including ones left by Done, by
        // a page load without a location, or by a pending request.
        endWait();
        super.onPause();
    }

    @Override
    protected void loadPage() {
        final Bundle arguments = getArguments();

        // A missing style falls back to PLUS_NODE_CHILD, which is the same style newChildInstance
        // sets.
        pageStyle = Optional.fromNullable((PageStyle)arguments.getSerializable("PAGE_SYTLE_KEY")).or(PageStyle.PLUS_NODE_CHILD);

        final Optional<PlusNode> plusNode = Optional.fromNullable((PlusNode)arguments.getSerializable("PLUS_NODE_KEY"));
        // A node found in the arguments is installed synchronously, so the overlay is cleared
        // right away instead of waiting for a request.
        if (plusNode.isPresent()) {
            setPlusNode(plusNode.get());
            endWait();
        } else { // assume we have a pageName in the args
            // The header is hidden only for pages loaded by name, while pages given a node keep
            // it.
            headerContainer.setVisibility(View.GONE);
            final Optional<String> pageName = Optional.fromNullable(arguments.getString("extra_page_name"));
            if (pageName.isPresent()) {
                startWait();
                loadPlusNode(pageName.get());
            } else {
                // With neither a node nor a page name the fragment has nothing to show, so
                // creating it fails with IllegalStateException.
                throw new IllegalStateException("Attempt to create PlusNodeFragment with  no PlusNode or page name");
            }
        }
    }

    @Override
    public String describePage() {
        // Without a node the name is the simple class name plus the low 12 bits of hashCode in
        // hex. For example, 0x1234ABCD gives "PlusNodeFragment-bcd". With a node it is "<node
        // name> of <flow name without the com.bratelor.android. prefix>".
        return !plusNode.isPresent() ?
                String.format("%s-%x", getClass().getSimpleName(), (hashCode() & 0xfff)) :
                String.format("%s of %s", plusNode.get().getName(), getBackingFlow().getFlowIdentifier().replace("com.bratelor.android.", ""));
    }


    @Override
    protected void addLeadingElements(List<Element> elements) {
        // Device elements lead the page only for a PLUS_CONNECT node that is pairing at a known
        // location. Other styles add nothing at the front.
        if (getLocationId() != null && plusNode.isPresent() && pageStyle == PageStyle.PLUS_CONNECT) {
            // Add any discovered devices...if necessary.
            final PlusNode node = plusNode.get();
            if (node.isPairing()) addDeviceElement(elements);
        }
    }

    @Override
    protected PageStyle getPageStyle() {
        return pageStyle;
    }

    @Override
    protected void fetchPageWithName(String pageName, Element from) {
        // Element parameters are not carried over to child pages, so any element that has params
        // throws UnsupportedOperationException instead of navigating.
        if(!from.getParams().isEmpty()) {
            throw new UnsupportedOperationException("Passing Element Params not yet in refactor");
        }
        // A child page keeps the title it was given. PLUS_CONNECT opens the child in a new
        // PagesActivity with extras under the keys loadPage reads. Any other style titles the
        // child with the node name. The last two branches call plusNode.get(), which throws
        // IllegalStateException while no node is set.
        if (pageStyle == PageStyle.PLUS_NODE_CHILD) {
            final PlusNodeFragment fragment = newChildInstance(pageName, getArguments().getString("TITLE_OVERRIDE"));
            getPageFragmentManager().pushPage(fragment);
        } else if (pageStyle == PageStyle.PLUS_CONNECT) {
            Intent args = new Intent();
            args.putExtra("extra_page_name", pageName);
            args.putExtra("TITLE_OVERRIDE", plusNode.get().getName());
            args.putExtra("PAGE_SYTLE_KEY", PageStyle.PLUS_NODE_CHILD);
            PagesActivity.start(getActivity(), PlusNodeFragment.class, args);
        } else {
            final PlusNodeFragment fragment = newChildInstance(pageName, plusNode.get().getName());
            getPageFragmentManager().pushPage(fragment);
        }

    }

    @Override
    protected void requestChildFlow(Element element) {
        // Both the smart app ID and the version ID must be present, otherwise an error alert is
        // shown and nothing opens.
        if (element.getId().isPresent() && element.getVersionId().isPresent()) {
            HashMap<String, Object> useCaseParams = null;
            // Params are passed on only when non-empty; otherwise null is passed on.
            if(!element.getParams().isEmpty()) {
                useCaseParams = new HashMap<>(element.getParams());
            }
            // newDeviceFlow marks the configuration as reached from connecting a new device, and
            // every other case counts as coming from plus.
            SmartAppConfigFragment.From from = newDeviceFlow ? SmartAppConfigFragment.From.PLUS_CONNECT_DEVICE : SmartAppConfigFragment.From.PLUS;
            final FragmentActivity activity = getActivity();
            Bundle args = new Bundle();

            args.putString("extra_smartapp_id", element.getId().get());
            args.putString("extra_smartapp_version_id", element.getVersionId().get());
            // PLUS_CONNECT opens the config screen in a new activity with pop-all override "all".
            // Otherwise the config fragment is pushed here.
            if (pageStyle == PageStyle.PLUS_CONNECT) {
                Intent intent = new Intent();
                args.putSerializable("extra_has_installed_plus_parent", true);
                args.putString("extra_pop_all_override", "all");
                args.putSerializable("extra_use_case_params_map", useCaseParams);
                args.putSerializable("extra_from", from);
                PagesActivity.start(activity, SmartAppConfigFragment.class, intent.putExtras(args));
            } else {
                final SmartAppConfigFragment fragment = SmartAppConfigFragment.newInstanceForUseCase(
                        element.getId().get(),
                        element.getVersionId().get(),
                        true,
                        "all",
                        null,
                        null,
                        useCaseParams,
                        from,
                        getPageTitle());

                getPageFragmentManager().pushPage(fragment);
            }
        } else {
            Timber.e("PlusNodeFragment: missing smartAppId or versionId in app element");
            showErrorAlert(getActivity().getString(R.string.error_executing_phrase));
        }
    }

    @Override
    protected void setupDeleteButton() {
        // Special handling for plus node child pages with a smartapp attached
        if (!hasSmartAppIds()) {
            super.setupDeleteButton();
        } else {
            // The base setup is skipped entirely, so on this page the button opens configuration
            // instead of deleting anything.
            getDeleteButton().setVisibility(View.VISIBLE);
            getDeleteButton().setBackgroundResource(R.drawable.round_button_white_bg);
            getDeleteButton().setText(R.string.config_header);
            getDeleteButton().setTextColor(Color.WHITE);
            getDeleteButton().setTypeface(Fonts.getButtonTypeface(getActivity()));
            getDeleteButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The user is loaded again on every click. A logged-in user gets the
                        // page's next smart app opened through requestChildFlow, and anyone else
                        // sees the login dialog.
                        Subscription subscription = fenreRo5.loadUser()
                                .compose(CommonSchedulers.<User>ioTransform())
                                .subscribe(new RetrofitObserver<User>() {
                                    @Override
                                    public void onError(RetrofitError error) {
                                        reportRetrofitError(error, "Error loading user");
                                    }

                                    @Override
                                    public void onNext(User user) {
                                        handleUser(user);
                                    }

                                    public void handleUser(User user) {
                                        if (user.isLoggedIn()) {
                                            Element element = Element.withSmartAppIdAndVersionId(getPage().getNextSmartAppId().get(), getPage().getNextSmartAppVersionId().get());
                                            requestChildFlow(element);
                                        } else {
                                            PlusNodeFragment.this.showLoginDialog();
                                        }
                                    }
                                });

                        getSubscriptionManager().add(subscription);
                    }
                });
        }
    }

    /**
     * Perform all normal page loading tasks required by {@code PageFragment}
     */
    private void setPlusNode(PlusNode node) {
        // Replaces any earlier node. getPageTitle and getPageImage fall back to this node's name
        // and image, and describePage switches to its named form.
        plusNode = Optional.of(node);
        final PlusFlow plusFlow = new PlusFlow(node);
        // The node's page must carry a title, because getTitle().get() throws
        // IllegalStateException when it is absent.
        plusFlow.setTitleOverride(node.getPage().getTitle().get());
        setBackingFlow(plusFlow);
        setPage(node.getPage());
    }

    /**
     * Load the desired plusNode.
     * @param pageName The name of the plus node parent or child page to be loaded
     */
    private void loadPlusNode(String pageName) {
        // Without a location nothing is requested, and the overlay started in loadPage stays on
        // until onPause ends it.
        if (getLocationId() != null) {
            Subscription subscription = fenreRo5.loadPlusNode(getLocationId(), pageName)
                    .compose(CommonSchedulers.<PlusNode>ioTransform())
                    .subscribe(new RetrofitObserver<PlusNode>() {
                        @Override
                        public void onError(RetrofitError error) {
                            // Both outcomes call endWait first, so the overlay does not outlive
                            // the request.
                            endWait();
                            PlusNodeFragment.this.reportRetrofitError(error, "Error executing phrase.");
                        }

                        @Override
                        public void onNext(PlusNode node) {
                            handlePlusNode(node);
                        }

                        public void handlePlusNode(PlusNode node) {
                            endWait();
                            // A successful reply with no node is treated as a failure: a toast
                            // appears and the page is left by pressing back.
                            if (node == null) {
                                Timber.e("loadPlusNode returned successfully with null result");
                                showErrorToast(getString(R.string.error_executing_phrase));
                                getActivity().onBackPressed();
                            } else {
                                setPlusNode(node);
                            }
                        }
                    });

            getSubscriptionManager().add(subscription);
        } else {
            Timber.d("No location ID to display Plus node fragment. Doing nothing.");
        }
    }


    final void onPlusDoneButtonPressed() {
        Timber.v("PlusNodeFragment, plusDoneButtonPressed()");

        // Navigate the user back to the Things screen.
        startWait();

        // The overlay started above stays on until onPause, which runs when PrimaryActivity covers
        // this page.
        PrimaryActivity.startWithIntent(getActivity(), PrimaryActivity.PrimaryNavigationIntent.THINGS);

        // Only the new-device flow shows the smart alert over the Things screen.
        if (newDeviceFlow) {
            SmartAlertOverlayActivity.show(getActivity(), getString(R.string.new_device_smart_alert_message));
        }
    }


    /** {@inheritDoc} */
    @Override
    protected void connectNow() {
        // Nothing happens without a node or without pairing info, and unknown pairing types are
        // only logged.
        PlusNode plusNode = this.plusNode.orNull();
        if (plusNode != null) {
            // advance this page to the appropriate setup
            PairingInfo pairingInfo = plusNode.getPairingInfo().orNull();
            if (pairingInfo != null) {
                switch (pairingInfo.getType()) {
                    case PJOIN:
                        // An empty node name starts pairing without a body, so the pairing screen
                        // gets no default name. Otherwise the node name becomes the paired device
                        // name.
                        if (TextUtils.isEmpty(plusNode.getName())) {
                            startPairing(pairingInfo.getCapabilities(), null, true);
                        } else {
                            startPairing(pairingInfo.getCapabilities(), new Body.Builder().setPairedDeviceName(plusNode.getName()).build(), true);
                        }
                        break;
                    case MOBILE_PRESENCE:
                        startMobilePresenceSetup();
                        break;
                    case AGGREGATE:
                        startAggregatePairing(plusNode, pairingInfo);
                        break;
                    default:
                        Timber.i("Unknown pairing info type: %s", pairingInfo);
                        break;
                }
            }
        }
    }

    /**
     * Loads the location's active hub and pushes the pairing screen for the given capabilities. A
     * body's paired device name becomes the new device's default name.
     */
    private void startPairing(final List<String> capabilities, final Body body, final boolean launchDeviceConfig) {
        // The overlay ends on either outcome, before the pairing screen is pushed or the error is
        // reported.
        startWait();
        Subscription subscription = loadHub()
                .compose(CommonSchedulers.<Hub>ioTransform())
                .subscribe(new RetrofitObserver<Hub>() {
                    @Override
                    public void onError(RetrofitError error) {
                        endWait();
                        reportRetrofitError(error, "Error loading hub for pairing");
                    }

                    @Override
                    public void onNext(Hub hub) {
                        endWait();
                        String defaultName = body != null ? body.getPairedDeviceName().orNull() : null;
                        CapabilityPairingFragment fragment = CapabilityPairingFragment.newInstance(hub, capabilities, defaultName, launchDeviceConfig);
                        getPageFragmentManager().pushFragment(fragment, CapabilityPairingFragment.class.getSimpleName(),
                                PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT, true);
                    }
                });

        getSubscriptionManager().add(subscription);
    }

    /**
     * Create an aggregate device and navigate to the device page.
     *
     * @param node Plus node containing an aggregate pairing info.
     * @param pairingInfo Aggregate pairing info containing a device type id.
     */
    private void startAggregatePairing(final PlusNode node, final PairingInfo pairingInfo) {
        startWait();

        // The hub ID feeds createAggregateDevice together with the device type, the location and
        // the node name as the device name.
        Subscription subscription = loadHub()
                .map(new Func1<Hub, String>() {
                    @Override
                    public String call(Hub hub) {
                        return hub.getId();
                    }
                })
                .flatMap(new Func1<String, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(String hubId) {
                        // Throws if the pairing info carries no device type ID.
                        final String deviceTypeId = pairingInfo.getDeviceTypeId().get();
                        return fenreRo5.createAggregateDevice(
                                deviceTypeId,
                                hubId,
                                getLocationId(),
                                node.getName()
                        );
                    }
                })
                .compose(CommonSchedulers.<Device>ioTransform())
                .subscribe(new RetrofitObserver<Device>() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error creating aggregate device");
                        endWait();
                    }

                    @Override
                    public void onNext(Device device) {
                        showAggregateDevicePage(device);
                    }

                    public void showAggregateDevicePage(Device device) {
                        endWait();
                        // The label is used when present, otherwise the device name.
                        NewDevicePageFragment fragment = NewDevicePageFragment.newInstance(device.getId(), device.getLabel().or(device.getName()));
                        getPageFragmentManager().pushPage(fragment);
                    }
                });

        getSubscriptionManager().add(subscription);
    }

    @Override
    protected String getPageTitle() {
        // The base title wins, and the node name is only a fallback. With no title and no node the
        // result is null.
        return super.getPageTitle() != null ? super.getPageTitle() : (plusNode.isPresent() ? plusNode.get().getName() : null);
    }

    @Override
    protected String getPageImage() {
        // Unlike the title, which falls back only on null, an empty base image also counts as
        // missing.
        return !Strings.isNullOrEmpty((CharSequence) super.getPageImage()) ? super.getPageImage() : (plusNode.isPresent() ? plusNode.get().getImage() : null);
    }

    @Subscribe
    public void onDeviceConfiguredEvent(DeviceConfiguredEvent deviceConfiguredEvent) {
        // IDs are stored even before any device list has loaded, so the next updateDevices drops
        // them as well.
        configuredDeviceIds.addAll(deviceConfiguredEvent.getDeviceIds());
        // Remove any configured devices we have locally.
        // TODO: We may end up in a case where we remove a discovered device from our locally cached list
        // and then receive an event prior to finishing the device list call.
        if (devices != null) {
            removeConfiguredDevices(devices);
        }
    }

    /** Adds the {@code Element}s that display any discovered devices. */
    private void addDeviceElement(List<Element> elements) {
        // The count element appears only when devices remain, while DEVICE_SEARCH is always added.
        // For example, three devices set the count text to "3". The count is written onto the
        // static Element.DISCOVERED_DEVICES itself.
        if (devices.size() > 0) {
            Element.DISCOVERED_DEVICES.setCountText(String.valueOf(devices.size()));
            elements.add(Element.DISCOVERED_DEVICES);
        }

        elements.add(Element.DEVICE_SEARCH);
    }

    /**
     * Exercise the mobile presence creation pipeline.
     */
    private void startMobilePresenceSetup() {
        // Show the loading overlay
        startWait();

        // Need to hold onto the user for the moment.
        final AtomicReference<User> userReference = new AtomicReference<>();

        // The user and then the location are loaded, one value each. The user is kept in
        // userReference because only the location reaches onNext.
        Subscription subscription = fenreRo5.loadUser()
                .firstAvailableValue()
                .flatMap(new Func1<User, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(User user) {
                        userReference.set(user);
                        return fenreRo5.loadLocation(getLocationId()).firstAvailableValue();
                    }
                })
                .compose(CommonSchedulers.<Location>ioTransform())
                .subscribe(new RetrofitObserver<Location>() {
                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "Error loading location.");
                        endWait();
                    }

                    @Override
                    public void onNext(Location location) {
                        handleLocation(location);
                    }

                    public void handleLocation(Location location) {
                        // endWait is left to the observer in startMobilePresence, which ends the
                        // overlay on success or on error.
                        startMobilePresence(userReference.get(), location);
                    }
                });

        getSubscriptionManager().add(subscription);
    }

    private void startMobilePresence(User user, Location location) {
        // Setup mobile presence
        Subscription subscription = mobilePresenceManager.registerMobilePresence(location, user, false)
                .compose(CommonSchedulers.<Device>ioTransform())
                .subscribe(new Observer<Device>() {
            @Override
            public void onNext(Device device) {
                showDevicePage(device);
            }

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                endWait();
                String title = getString(R.string.mobile_presence_creation_error_title);
                String message = getString(R.string.mobile_presence_creation_error_message);
                // The alert text is title + message + detail with no separators. A Retrofit error
                // uses the parsed server message, and a geofence error uses its user-facing text.
                // A MobilePresenceException shows the permission title followed by ".". Any other
                // error shows its own message, or the title followed by "." when it has none.
                String detail = ".";

                if (e instanceof RetrofitError) {
                    detail = errorParser.parseErrorMessage((RetrofitError)e);
                } else if (e instanceof GeofenceException) {
                    detail = ((GeofenceException)e).userFacingMessage(getActivity());
                } else if (e instanceof MobilePresenceException) {
                    title = getString(R.string.location_permission_enable_message);
                    message = "";
                } else if (!Strings.isNullOrEmpty((CharSequence) e.getMessage())) {
                    detail = e.getMessage();
                } else {
                    message = "";
                }

                showErrorAlert(title + message + detail);
            }

            public void showDevicePage(Device device) {
                endWait();
                // Unlike the aggregate path, a missing label passes null as the name.
                NewDevicePageFragment fragment = NewDevicePageFragment.newInstance(device.getId(), device.getLabel().orNull());
                getPageFragmentManager().pushPage(fragment);
            }
        });

        getSubscriptionManager().add(subscription);
    }

    private void subscribeToDeviceEvents() {
        // Started once from onActivityCreated, and the subscription manager owns it.
        getSubscriptionManager().add(
                clientConnManager.observeEvents()
                        .filter(new Func1<Event, Boolean>() {
                            @Override
                            public Boolean call(Event event) {
                                return isDeviceEvent(event);
                            }

                            public Boolean isDeviceEvent(Event event) {
                                // Only entity updates named DeviceCreated, DeviceUpdated or
                                // DeviceDeleted pass the filter. getName().get() requires every
                                // entity update to carry a name.
                                if (event.getEventType() == Event.EventType.ENTITY_UPDATE) {
                                    switch (event.getName().get()) {
                                        case "DeviceCreated":
                                        case "DeviceUpdated":
                                        case "DeviceDeleted":
                                            return true;
                                        default:
                                            return false;
                                    }
                                }

                                return false;
                            }
                        })
                        .throttleWithTimeout(1, TimeUnit.SECONDS)
                        .compose(schedulers.<Event>mainThreadTransformer())
                        .subscribe(new EndlessObserver<Event>() {
                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e, "Error getting events on PlusNodeFragment");
                            }

                            @Override
                            public void onNext(Event event) {
                                handleEvent(event);
                            }

                            public void handleEvent(Event event) {
                                // We received a device event, so let's see if we need to refresh our list of devices.
                                if (getLocationId() != null && plusNode.isPresent() && plusNode.get().isPairing()) {
                                    loadUnconfiguredDevices();
                                }
                            }
                        })
        );
    }
}
