/*
 * Shows a screen that searches for devices joining a hub, lists them as they arrive, and then
 * opens one device page or a sequence of pages. The hub comes either as a Serializable argument
 * (start, startForResult) or as an id that onResume fetches; once the hub is known, onResume
 * starts a DeviceJoinManager that gets this fragment as its JoinCallback, and onPause stops it.
 * Each device that joins passes through onDeviceJoined, which updates newDevices, the activity
 * result, the list and the header. completeJoin turns the collected devices, plus any device ids
 * it is given, into navigation, either inside a PagesFlowHost or through a new PagesActivity. With
 * the OLD_GSE_SCREENS_ONLY toggle on, onResume starts nothing, and tapping the search header loads
 * unconfigured devices instead.
 */
package com.bratelor.android.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse.OnNoDeviceFoundListener;
import com.bratelor.android.kitgse.SequentialDevicePageFragment;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.pages.PagesFlowHost;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.plus.devicesetup.UnconfiguredDeviceCallback;
import com.bratelor.android.plus.devicesetup.UnconfiguredDeviceObserver;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

public class GeneralPairingFragment extends BaseFragment implements JoinCallback {

    public static final String TAG = GeneralPairingFragment.class.getSimpleName();

    /**
     * Devices found so far, one entry per device id, in the order they were first seen;
     * completeJoin clears it once it has navigated.
     */
    ArrayList<Device> newDevices;
    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FeatureToggle featureToggle;
    @Inject Bus bus;
    /**
     * Supplies the location id used each time devices are loaded.
     */
    @Inject StringPreference locationIdPreference;
    /**
     * Kept once known so that onResume() neither rereads the arguments nor refetches the hub. It is also
     * saved by the Icicle helper.
     */
    Hub hub;

    /**
     * These are filled in by GeneralPairingFragment$$ViewBinder and nulled by its unbinder, so
     * they can only be used while the view exists.
     */
    TextView searchTextView;
    ImageView infoImage;
    ListView listView;
    TextView topHelpTextView;
    TextView bottomHelpTextView;
    View circlesContainer;
    View helloText;
    ProgressBar progress;

    /**
     * Set only when getParentFragment() implements the listener, so every use checks it for null.
     */
    OnNoDeviceFoundListener noDeviceFoundListener = null;

    /**
     * Created in onCreateView; onDeviceJoined uses it without a null check, so joins must not
     * arrive before the view is created.
     */
    private BaseAdapter adapter;
    /**
     * Null until a hub is known, which can be after the first resume when the hub has to be
     * fetched.
     */
    private DeviceJoinManager joinManager;

    /**
     * The hub goes in under "key_hub", the same key that onResume reads from the arguments; with
     * NO_HISTORY the wrapper activity does not stay on the back stack once the user leaves it.
     */
    public static void start(Activity activity, Hub hub) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) activity, GeneralPairingFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        intent.putExtra("key_hub", hub);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(intent);
    }

    /**
     * Works like start, but the calling fragment receives the activity result that
     * setResultDevices sets, under requestCode.
     */
    public static void startForResult(Fragment fragment, Hub hub, int requestCode) {
        Intent intent = FragmentWrapperActivity.createIntent(fragment.getActivity(), GeneralPairingFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        intent.putExtra("key_hub", hub);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes only the hub id, so onResume() has to fetch the hub. It also turns on GSE mode, which shows
     * the info image, hides the help text and tiles, and disables item clicks.
     */
    public static GeneralPairingFragment newInstance(String hubId) {
        GeneralPairingFragment generalPairingFragment = new GeneralPairingFragment();
        Bundle args = new Bundle();
        args.putString("key_hub_id", hubId);
        args.putBoolean("key_is_gse", true);
        generalPairingFragment.setArguments(args);
        return generalPairingFragment;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An existing list, such as one restored by the Icicle helper, is kept; an empty one is
        // made only when there is none.
        if (newDevices == null) {
            newDevices = new ArrayList<>();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), getActionBarCompat(), 2131165840);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903211, container, false);

        bindViews(view);

        // The screen starts in the searching state, with the spinner shown and the greeting and
        // info image hidden; GSE mode below shows the image again.
        helloText.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        infoImage.setVisibility(View.GONE);

        if (getParentFragment() instanceof OnNoDeviceFoundListener) {
            noDeviceFoundListener = (OnNoDeviceFoundListener) getParentFragment();
        }

        new DeviceMetricsUtil(getActivity())
                .centerHorizontally(circlesContainer, 2131296660);

        // Tints the indeterminate spinner opaque white by replacing its drawable's colour in
        // SRC_IN mode.
        progress.getIndeterminateDrawable()
                .setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.SRC_IN);

        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Under any other toggle state the header tap does nothing.
                if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
                    loadUnconfiguredDevices();
                }
            }
        });

        // The tap only posts a GeneralPairingInfoSelectedEvent on the bus, so the bus subscribers
        // decide what happens next.
        if (getArguments().getBoolean("key_is_gse", false)) {
            infoImage.setVisibility(View.VISIBLE);
            infoImage.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    bus.post(new GeneralPairingInfoSelectedEvent());
                }
            });
        }

        if (getArguments().getBoolean("key_is_gse", false)) {
            topHelpTextView.setVisibility(View.INVISIBLE);
            bottomHelpTextView.setVisibility(View.INVISIBLE);
        }

        // Reads newDevices live: getCount is the list size and each row shows one device's name.
        adapter = new BaseAdapter() {
            @Override public int getCount() {
                return newDevices.size();
            }

            @Override public Object getItem(int i) {
                return getDevice(i);
            }

            @Override public long getItemId(int i) {
                return 0;
            }

            @Override public View getView(int position, View view, ViewGroup viewGroup) {
                // A row is inflated only when the list has no recycled view to reuse.
                if (null == view) {
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(2130903320, viewGroup, false);
                }

                Device device = getDevice(position);

                TextView textView = ButterKnife.findById(view, R.id.device_name);
                textView.setText(device.getName());

                if (getArguments().getBoolean("key_is_gse", false)) {
                    ButterKnife.findById(view, R.id.device_tile).setVisibility(View.GONE);
                }

                return view;
            }

            public Device getDevice(int i) {
                return newDevices.get(i);
            }
        };

        listView.setAdapter(adapter);

        // Outside GSE mode, tapping any row completes the join with no extra ids, so all collected
        // devices are handled together whichever row was tapped.
        if (!getArguments().getBoolean("key_is_gse", false)) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    completeJoin(Collections.<String>emptyList());
                }
            });
        }

        return view;
    }

    @Override public void onResume() {
        super.onResume();

        subscriptionManager.refresh();

        // Under this toggle no hub is resolved and no join manager starts.
        if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            return;
        }

        // The field is checked first, so a hub that was restored or fetched earlier is reused.
        if (hub == null) {
            hub = (Hub) getArguments().getSerializable("key_hub");
        }

        // Without a hub in the arguments, it is fetched by its id
        if (hub == null) {
            String hubId = getArguments().getString("key_hub_id");
            if (hubId == null) {
                // A fragment built with neither a hub nor a hub id fails here on its first resume.
                throw new IllegalStateException("GeneralPairingFragment needs to be instantiated with either a Hub or a hubId");
            }
            // The fetch runs on the IO scheduler and delivers on the main thread; takeLast(1)
            // keeps only the last hub emitted, so the manager starts once per fetch. Adding the
            // subscription to the manager lets onPause and onDestroyView unsubscribe it.
            subscriptionManager.add(
                fenreRo.getHub(hubId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeLast(1)
                    .subscribe(new RetrofitObserver<Object>() {
                        @Override public void onNext(Object object) {
                            setHub((Hub) object);
                        }

                        @Override public void onError(RetrofitError error) {
                            // Only the error is reported; hub stays null, so the next onResume
                            // fetches it again.
                            GeneralPairingFragment.this.reportRetrofitError(error, "getting hub in connect things gse launch");
                        }

                        public void setHub(Hub value) {
                            // Storing the hub lets later resumes start the manager at once,
                            // without a new fetch.
                            GeneralPairingFragment.this.hub = value;
                            startJoinManager(value);
                        }
                    })
            );
        } else {
            startJoinManager(hub);
        }
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // The base injection runs first, then the component fills this class's @Inject fields.
        fragmentComponent.injectGeneralPairingFragment(this);
    }

    /**
     * Runs once a hub is known; onPause() stops the manager.
     */
    private void startJoinManager(Hub hub) {
        // Each call builds a new manager and replaces the field, and onPause stops the one
        // currently stored.
        joinManager = new DeviceJoinManager(getActivity(), this, hub, fenreRo, clientConnManager);
        joinManager.startJoining();
    }

    public ArrayList<Device> getNewDevices() {
        return newDevices;
    }

    /**
     * Uses the same guard as completeJoin, so the result says whether it acted. For example, two
     * collected devices and an empty id list give true, while no devices and no ids give false.
     */
    public boolean processDeviceIds(List<String> deviceIds) {
        boolean processed = false;
        if (!newDevices.isEmpty() || !deviceIds.isEmpty()) {
            completeJoin(deviceIds);
            processed = true;
        }

        return processed;
    }

    @Override public void onPause() {
        super.onPause();

        // Mirrors onResume(): with the old-screens toggle on nothing was started, so this returns before
        // unsubscribing.
        if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            return;
        }

        // The field is still null when the hub fetch has not finished.
        if (joinManager != null) {
            joinManager.stopJoining();
        }

        subscriptionManager.unsubscribeAll();
    }

    @Override public void onDestroyView() {
        // This also runs when onPause returned early because of the old-screens toggle, so
        // subscriptions made by loadUnconfiguredDevices are dropped here.
        subscriptionManager.unsubscribeAll();
        super.onDestroyView();
    }

    /**
     * Loads the devices for the stored location id through the IO transform; each device that the
     * observer reports as unconfigured goes through onDeviceJoined, just like a device reported by
     * the join manager.
     */
    final void loadUnconfiguredDevices() {
        subscriptionManager.add(
            fenreRo.loadDevices(locationIdPreference.get())
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new UnconfiguredDeviceObserver(new UnconfiguredDeviceCallback() {
                    @Override public void onUnconfiguredDevices(List<Device> unconfiguredDevices) {
                        addDevices(unconfiguredDevices);
                    }
                }))
        );
    }

    private void addDevices(List<Device> unconfiguredDevices) {
        // A null list fails at once with a NullPointerException instead of failing inside the
        // loop.
        Preconditions.checkNotNull(unconfiguredDevices);
        for (Device device : unconfiguredDevices) {
            onDeviceJoined(device);
        }
    }

    /**
     * Does nothing when there are neither collected devices nor ids. A single collected device
     * outside GSE mode opens its page at once. Otherwise, if ids were given, the location's
     * devices are loaded and the ones that match are appended before pages open; with no ids, one
     * device opens its page and several open sequential pages.
     */
    private void completeJoin(List<String> deviceIds) {
        if (!newDevices.isEmpty() || !deviceIds.isEmpty()) {
            // A copy is needed because newDevices is cleared as soon as this method returns, while
            // the asynchronous load keeps appending to the copy.
            ArrayList<Device> devices = Lists.newArrayList();
            devices.addAll(newDevices);

            // For example, two devices with no ids make hasMultipleDevices true and open
            // sequential pages; one device in GSE mode skips the early branch and, with no ids,
            // still opens a single page further down.
            boolean hasMultipleDevices = newDevices.size() > 1 || getArguments().getBoolean("key_is_gse", false);
            if (!hasMultipleDevices && !devices.isEmpty()) {
                openDevicePage(devices.get(0));
                newDevices.clear();
            } else {
                // make sure found devices (ids) match added devices
                if (deviceIds.size() > 0) {
                    subscriptionManager.add(
                        fenreRo.loadDevices(locationIdPreference.get())
                            .flatMap(new Func1<List<Device>, Observable<Device>>() {
                                         public Observable<Device> toDeviceObservable(List<Device> devices) {
                                             return Observable.from(devices);
                                         }

                                         @Override public Observable<Device> call(List<Device> devices) {
                                             return toDeviceObservable(devices);
                                         }
                                     }
                            )
                            .filter(new Func1<Device, Boolean>() {
                                @Override
                                public Boolean call(Device device) {
                                    // Keeps only the loaded devices whose id is in deviceIds; an
                                    // id with no match adds nothing.
                                    return deviceIds.contains(device.getId());
                                }
                            })
                            .compose(CommonSchedulers.ioTransform())
                            .subscribe(
                                new RetrofitObserver<Object>() {
                                    @Override public void onNext(Object object) {
                                        addDevice((Device) object);
                                    }

                                    @Override public void onError(RetrofitError error) {
                                        // When the load fails, no page opens, even for devices
                                        // already collected; only the listener, if set, is told
                                        // that no device was found.
                                        if (noDeviceFoundListener != null) {
                                            noDeviceFoundListener.onNoDeviceFound();
                                        }
                                    }

                                    public void addDevice(Device value) {
                                        devices.add(value);
                                    }

                                    @Override public void onCompleted() {
                                        // For example, one collected device plus two matches gives
                                        // three devices and sequential pages, while no collected
                                        // devices and no matches notify the listener.
                                        if (devices.size() > 1) {
                                            openSequentialPages(devices);
                                        } else if (devices.size() == 1) {
                                            openDevicePage(devices.get(0));
                                        } else if (noDeviceFoundListener != null) {
                                            noDeviceFoundListener.onNoDeviceFound();
                                        }
                                    }
                                }
                            )
                    );
                } else if (devices.size() == 1) {
                    openDevicePage(devices.get(0));
                } else {
                    openSequentialPages(devices);
                }
                newDevices.clear();
            }
        }
    }

    /**
     * Inside a pages flow the page is pushed onto its stack; otherwise a new PagesActivity is
     * started with the device id and the title as extras.
     */
    private void openDevicePage(Device device) {
        String actionBarTitle = getString(2131166023);
        if (getPagesFlowHost() != null) {
            NewDevicePageFragment detailFragment = NewDevicePageFragment.newInstance(device.getId(), actionBarTitle);
            getPagesFlowHost().getPageFragmentManager().pushPage(detailFragment);
        } else {
            Intent intent = new Intent();
            intent.putExtra("DEVICE_ID_KEY", device.getId());
            intent.putExtra("TITLE_OVERRIDE", actionBarTitle);

            PagesActivity.start(getActivity(), NewDevicePageFragment.class, intent);
        }
    }

    private void openSequentialPages(ArrayList<Device> devices) {
        if (getPagesFlowHost() != null) {
            SequentialDevicePageFragment detailFragment = SequentialDevicePageFragment.newInstance(devices);
            getPagesFlowHost().getPageFragmentManager().pushPage(detailFragment);
        } else {
            Intent intent = PagesActivity.createIntent(getActivity(), SequentialDevicePageFragment.class, PagesActivity.class, AncillaryActivity.Transition.SLIDE_IN);
            intent.putExtra("device_list_key", devices);
            startActivityForResult(intent, 10);
            // The result comes back under request code 10, and the top back-stack entry is popped
            // right after the launch.
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Runs on every join, so the result holds the list as it stood after the latest join, even if
     * the user leaves before completing.
     */
    private void setResultDevices() {
        // Add the devices to the intent
        Intent intent = new Intent();
        intent.putExtra("key_devices_paired", newDevices);

        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Callers treat null as having no pages flow and start PagesActivity instead.
     */
    private PagesFlowHost getPagesFlowHost() {
        return BaseActivity.get(getActivity()).getPagesFlowHost();
    }

    private void updateHeader() {
        int total = newDevices.size();

        // With no devices the header gets a fixed text. Otherwise the help text is hidden and the
        // list shown, and total is passed both to choose the plural form and as its format
        // argument.
        if (total <= 0) {
            searchTextView.setText(2131165943);
        } else {
            // hide the help text
            topHelpTextView.setVisibility(View.GONE);
            bottomHelpTextView.setVisibility(View.GONE);

            listView.setVisibility(View.VISIBLE);
            searchTextView.setText(getResources().getQuantityString(2131755008, total, total));
        }
    }

    /**
     * Status messages from the join manager are not shown on this screen.
     */
    @Override public void showMessage(final String statusMessage) {
    }

    @Override public void onDeviceJoined(final Device device) {
        // Remove any old items with the same id, then add the latest id, this avoids duplicate entries.
        int i = 0;
        for (; i < newDevices.size(); i++) {
            if (newDevices.get(i).getId().equals(device.getId())) {
                newDevices.remove(i);
                break;
            }
        }

        // After the loop, i is the index of the removed entry, so a device that joins again keeps
        // its place; if nothing matched, i equals the size and the device is appended. For
        // example, with ids [a, b, c], a new b is removed at 1 and inserted again at 1.
        newDevices.add(i, device);

        setResultDevices();
        adapter.notifyDataSetChanged();
        updateHeader();

        // Every call sends an analytics event with the device name, including repeats of the same
        // id.
        Smartlytics.trackEvent("Device Management", "Installed device", device.getName());
    }

    /**
     * Join errors and a lost hub connection both appear as error dialogs with fixed titles.
     */
    @Override public void showError(String errorMessage) {
        showErrorDialog("Hub join error", errorMessage);
    }

    @Override public void onJoinCancelled() {
        showErrorDialog("Hub is disconnected", getString(2131165528));
    }
}
