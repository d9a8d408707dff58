/*
 * Runs one device page of a getting-started flow. It builds a NewDeviceFlow from the device id and
 * title override in its arguments, fetches that device's getting-started page from fenreRo, and on
 * finish sends the collected settings back. It then swaps itself for a PlusNodeFragment showing
 * the returned node. Requests go through CommonSchedulers.ioTransform, and their subscriptions are
 * added to the subscription manager. The flow is kept as the backing flow and read back through
 * getFlow, which casts it, so the backing flow must stay a NewDeviceFlow.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.plus.model.NewDeviceFlow;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Setting;
import fenrero.rx.RetrofitObserver;

public class NewDevicePageFragment extends DevicePageFragment {

    @Inject protected FenreRo fenreRo;

    /**
     * The keys "DEVICE_ID_KEY" and "TITLE_OVERRIDE" must match the ones initFlow reads.
     */
    public static NewDevicePageFragment newInstance(final String deviceId, final String titleOverride) {
        NewDevicePageFragment fragment = new NewDevicePageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("DEVICE_ID_KEY", deviceId);
        arguments.putString("TITLE_OVERRIDE", titleOverride);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Runs after the superclass injection and fills this class's own fields, such as
        // fenreRo.
        fragmentComponent.injectNewDevicePageFragment(this);
    }

    /**
     * The first load starts the flow from the arguments.
     */
    @Override protected void loadPage() {
        initFlow();
    }

    protected void initFlow() {
        String deviceId = getArguments().getString("DEVICE_ID_KEY");
        NewDeviceFlow flow = new NewDeviceFlow(deviceId);
        // The title override set here is replaced by the page's header label once onPageRetrieved
        // runs.
        flow.setTitleOverride(getArguments().getString("TITLE_OVERRIDE"));
        setBackingFlow(flow);
        loadPage(deviceId);
    }

    @Override public void reload() {
        // Until the first page has arrived the arguments start the flow, as PageFragment's reload
        // does through loadPage.
        if (!hasData()) {
            loadPage();
            return;
        }
        startWait();
        // Later reloads take the device id from the stored flow rather than the arguments, and
        // they keep the existing flow instead of building a new one.
        loadPage(getFlow().getDeviceId());
    }

    protected void loadPage(String deviceId) {
        loadHeaderTile(deviceId);
        RetrofitObserver<Page> pageRetrieved = new RetrofitObserver<Page>() {
            @Override
            public void onNext(Page page) {
                onPageRetrieved(page);
            }

            @Override
            public void onError(RetrofitError error) {
                endWait();
                showError(error, "getting started page retrieval");
            }

            public void onPageRetrieved(Page page) {
                NewDevicePageFragment.this.setPage(page);
                NewDeviceFlow  flow = getFlow();
                flow.setTitleOverride(getHeaderLabel());
                setBackingFlow(flow);
                endWait();
            }
        };

        Subscription subscription = fenreRo.getGettingStartedPage(getLocationId(), deviceId)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(pageRetrieved);
        getSubscriptionManager().add(subscription);
    }

    protected NewDeviceFlow getFlow() {
        return (NewDeviceFlow) getBackingFlow();
    }

    /**
     * Collects input and sends the same settings request as finishPage. It maps the returned
     * PlusNode to null, so subscribers learn only of completion or error. Unlike the other
     * requests, no scheduler transform is applied here.
     */
    protected Observable<Void> saveSettings() {
        collectInput();
        DevicePageSettings deviceSettings = buildSettings();
        String deviceId = getFlow().getDeviceId();
        return fenreRo.putGettingStartedSettings(getLocationId(), deviceId, deviceSettings)
                .map(new Func1<PlusNode, Void>() {
                    @Override
                    public Void call(PlusNode plusNode) {
                        return null;
                    }
                });
    }

    /**
     * Combines the label text with a Setting for each input element that is not a LABEL. For
     * example, with a text input, an input of type LABEL and a non-input element, only the text
     * input becomes a Setting. Settings follow the iteration order of getInputElements().values().
     */
    protected DevicePageSettings buildSettings() {
        DevicePageSettings.Builder dpsBuilder = new DevicePageSettings.Builder();
        dpsBuilder.setLabel(getLabelText());

        List<Setting> settings = new ArrayList<>();
        Collection<Element> inputElements = getInputElements().values();
        for (Element element : inputElements) {
            if (element.isInput() && element.getElementType() != Element.ElementType.LABEL) {
                settings.add(element.asSetting());
            }
        }
        dpsBuilder.setSettings(settings);
        return dpsBuilder.build();
    }


    @Override protected void finishPage() {
        collectInput();
        // Nothing is sent when validatePage returns false.
        if (validatePage()) {
            // deviceId is captured before the request, so the success callback builds the node
            // page for the same id the settings were sent for.
            final String deviceId = getFlow().getDeviceId();

            final DevicePageSettings deviceSettings = buildSettings();

            RetrofitObserver<PlusNode> plusNodeSaved = new RetrofitObserver<PlusNode>() {
                @Override
                public void onNext(PlusNode plusNode) {
                    onPlusNodeSaved(plusNode);
                }

                @Override
                public void onError(RetrofitError error) {
                    endWait();
                    showError(error, "Put to getting started device page");
                }

                public void onPlusNodeSaved(PlusNode plusNode) {
                    endWait();
                    final String deviceName = getFlow().getTitle();
                    final PlusNodeFragment plusNodeFragment =
                            PlusNodeFragment.newInstanceForDevice(plusNode, PageStyle.PLUS_NODE_CHILD, deviceName, deviceId, true);
                    // This page is popped before the node page is pushed, so the node page takes
                    // its place rather than sitting above it.
                    getPageFragmentManager().popPage();
                    getPageFragmentManager().pushPage(plusNodeFragment);
                }
            };

            Subscription subscription =  fenreRo.putGettingStartedSettings(getLocationId(), deviceId, deviceSettings)
                    .compose(CommonSchedulers.ioTransform())
                    .subscribe(plusNodeSaved);

            getSubscriptionManager().add(subscription);
        }
    }

    @Override protected PageStyle getPageStyle() {
        return PageStyle.GSE_DEVICE_TYPE;
    }
}
