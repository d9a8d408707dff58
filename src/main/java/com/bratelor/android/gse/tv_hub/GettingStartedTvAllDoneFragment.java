/*
 * Getting-started step screen that makes sure the location has the television device named by the
 * activity, then shows the location's devices with icons fetched per device type. onCreateView
 * binds the views, hides the content behind a white spinner through disableNextButton, and starts
 * the chain in ensureTelevisionDevice. enableNextButton reverses that swap, and showLoadError
 * reverses all of it except the list and the paired-devices text. Every request is added to
 * subscriptionManager, which onCreateView refreshes and onDestroyView unsubscribes. newDevices is
 * both the adapter's backing list and the field saved across state.
 */
package com.bratelor.android.gse.tv_hub;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceMetricsUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceTypeDefinition;
import fenrero.models.tiles.Tile;
import fenrero.tiles.TileManager;

public class GettingStartedTvAllDoneFragment extends GettingStartedStepFragment {
    @Inject Picasso picasso;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FenreRo fenreRo;
    @Inject Endpoint endpoint;
    @Inject StringPreference stringPreference;
    @Inject StateTileStateManager stateTileStateManager;
    @Inject TileViewFactory tileViewFactory;
    @Inject TileManager tileManager;

    TextView smartcircleText;
    RelativeLayout circlesContainer;
    ProgressBar spinner;
    ImageView tvIcon;
    TextView mainHeader;
    TextView secondaryHeader;
    TextView devicesPairedText;
    RecyclerView listView;

    ArrayList<Device> newDevices;
    GettingStartedTvAllDoneFragment$DeviceListAdapter deviceListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903176, container, false);
        bindViews(view);

        smartcircleText.setVisibility(View.GONE);

        final DeviceMetricsUtil metricsUtil = new DeviceMetricsUtil(getActivity());
        metricsUtil.centerHorizontally(circlesContainer, 2131296660);

        // SRC_IN keeps the spinner drawable's alpha but replaces its colour with white.
        spinner.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // htmlEncode is only called for a non-null name; a null name is passed to getString
        // unchanged.
        final String hubName = getGseActivity().getHubName();
        // The hub name is escaped and put into the string, which is then parsed as HTML, so markup
        // in the string resource is rendered while the hub name is shown literally.
        devicesPairedText.setText(Html.fromHtml(getString(2131165606, hubName == null ? null : TextUtils.htmlEncode(hubName))));

        // A fresh list is made each time the view is created, replacing any newDevices restored
        // from saved state, and the adapter keeps this same instance.
        newDevices = new ArrayList<>();
        deviceListAdapter = new GettingStartedTvAllDoneFragment$DeviceListAdapter(this, newDevices);
        listView.setAdapter(deviceListAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Starts in the loading look: the spinner is visible, and the icon, headers, list and
        // paired text are hidden.
        disableNextButton();

        // This must run before ensureTelevisionDevice adds its subscription. onDestroyView() unsubscribes
        // everything again.
        subscriptionManager.refresh();
        final String tvName = getGseActivity().getTelevisionName();
        ensureTelevisionDevice(tvName);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the device chain and every per-row icon request added since onCreateView.
        subscriptionManager.unsubscribeAll();
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGettingStartedTvAllDoneFragment(this);
    }

    @Override public String getTitle() {
        return getString(2131165377);
    }

    @Override public boolean isNextEnabled() {
        // Next stays allowed throughout loading; disableNextButton and enableNextButton only
        // change what is visible.
        return true;
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean shouldSkipPjoin() {
        return !getGseActivity().shouldShowPjoin();
    }

    @Override
    public void disableNextButton() {
        spinner.setVisibility(View.VISIBLE);
        tvIcon.setVisibility(View.GONE);
        mainHeader.setVisibility(View.GONE);
        secondaryHeader.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        devicesPairedText.setVisibility(View.GONE);
    }

    @Override
    public void enableNextButton() {
        spinner.setVisibility(View.GONE);
        tvIcon.setVisibility(View.VISIBLE);
        mainHeader.setVisibility(View.VISIBLE);
        secondaryHeader.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        devicesPairedText.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike enableNextButton, this leaves the device list and the paired-devices text hidden.
     */
    public void showLoadError() {
        spinner.setVisibility(View.GONE);
        tvIcon.setVisibility(View.VISIBLE);
        mainHeader.setVisibility(View.VISIBLE);
        secondaryHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Each subscription requests the devices for the activity's location. Results move to the main
     * thread and reach the update action before any later operator. An error is passed to the log
     * action and still propagates downstream.
     */
    final Observable<List<Device>> loadDevices(){
            return fenreRo.loadDevices(getGseActivity().getLocationId())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new GettingStartedTvAllDoneFragment$UpdateDevicesAction(this))
            .doOnError(new GettingStartedTvAllDoneFragment$LogLoadErrorAction(this));
    }

    /**
     * Loads the device's main tile through the io transform and hands it, with the device and the
     * view, to the label-icon observer. The subscription is tracked in subscriptionManager.
     */
    public void loadDeviceIcon(final Device device, final ImageView view) {
        Observable<Tile> mainTileRequest = fenreRo.loadMainTile(device.getId());

        subscriptionManager.add(mainTileRequest
                .compose(CommonSchedulers.<Tile>ioTransform())
                .subscribe(new GettingStartedTvAllDoneFragment$LabelIconObserver(this, device, view)));
    }

    /**
     * Looks up the device's type definition at the current location and passes it to the type-icon
     * observer for this view. It is called on every row bind, so each bind adds one more
     * subscription until onDestroyView.
     */
    public void loadDeviceTypeIcon(final Device device, final ImageView view) {
        Observable<DeviceTypeDefinition> deviceTypeRequest = fenreRo.getDeviceType(getGseActivity().getLocationId(), device.getTypeId());

        subscriptionManager.add(deviceTypeRequest
                .compose(CommonSchedulers.<DeviceTypeDefinition>ioTransform())
                .subscribe(new GettingStartedTvAllDoneFragment$DeviceTypeIconObserver(this, view, device)));
    }

    // Creates the TV device if it is not listed yet, then reloads the device list.
    private void ensureTelevisionDevice(String tvDeviceName) {
        Observable<List<Device>> deviceRequest = loadDevices();
        // exists turns the emitted device list into one boolean, which is true as soon as a list
        // passes the predicate. That boolean feeds the create step, whose result is flattened into
        // the reload, and DevicesObserver receives the reloaded list. The update action inside
        // loadDevices still sees the first list.
        subscriptionManager.add(
                deviceRequest.exists(new GettingStartedTvAllDoneFragment$HasSamsungTvFunc(this))
                .flatMap(new GettingStartedTvAllDoneFragment$CreateTelevisionFunc(this, tvDeviceName))
                .flatMap(new GettingStartedTvAllDoneFragment$ReloadDevicesFunc(this))
                .compose(CommonSchedulers.<List<Device>>ioTransform())
                .subscribe(new GettingStartedTvAllDoneFragment$DevicesObserver(this)));

    }
}
