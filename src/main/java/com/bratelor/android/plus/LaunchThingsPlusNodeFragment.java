/*
 * Variant of LaunchSmartSetupFragment that shows a single node instead of the whole list: the
 * first node in the DEVICE group, inside a PlusNodeFragment titled launch_things_plus_title. The
 * inherited load in onActivityCreated is switched off. onResume calls loadThingsPlusNodes until
 * plusNodeLoaded is true. plusNodeObserver records the device node on each onNext and swaps the
 * child in onCompleted. Building the options menu posts a close home icon and this title on the
 * bus.
 */
package com.bratelor.android.plus;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Observer;

import fenrero.models.plus.PlusNode;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LaunchThingsPlusNodeFragment extends LaunchSmartSetupFragment {

    @Inject
    Bus bus;

    /**
     * Set only after a device node has been shown, and saved by Icepick, so onResume stops
     * reloading from then on.
     */
    boolean plusNodeLoaded = false;

    private Observer<List<PlusNode>> plusNodeObserver = new RetrofitObserver<List<PlusNode>>() {

        // Outlives a single load, because the observer is one field for the fragment's lifetime.
        // Each onNext overwrites it, with null when the list holds no DEVICE node.
        private PlusNode deviceNode;

        @Override
        public void onNext(final List<PlusNode> plusNodes) {
            selectDeviceNode(plusNodes);
        }

        @Override
        public void onError(final RetrofitError e) {
            // The spinner is hidden but plusNodeLoaded stays false, so the next onResume retries
            // the load.
            reportRetrofitError(e, "Error executing phrase.");
            spinner.setVisibility(View.GONE);
        }

        public void onCompleted() {
            // The fragment is swapped only on completion, so the last list received decides the
            // node. Without a device node, plusNodeLoaded stays false and onResume() loads again.
            if (deviceNode != null && !ab()) {
                PlusNodeFragment plusNodeFragment =
                        PlusNodeFragment.newInstanceWithTitleAndUpIcon(deviceNode, PageStyle.PLUS_CONNECT, getString(R.string.launch_things_plus_title), true);
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, plusNodeFragment).commit();
                super.onCompleted();
                plusNodeLoaded = true;
            }
        }

        public void selectDeviceNode(List<PlusNode> plusNodes) {
            deviceNode = findDeviceNode(plusNodes);
        }
    };

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        e(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every onResume() call until a device node has been shown.
        if (!plusNodeLoaded) {
            loadThingsPlusNodes();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getString(R.string.launch_things_plus_title)));
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        super.injectDependencies(component);
        component.inject(this);
    }

    @Override
    protected void loadPlusNodes() {
        // do nothing
    }

    /**
     * Sends the same request as the parent's load, but the result goes to plusNodeObserver.
     */
    private void loadThingsPlusNodes() {
        if (locationIdPreference.isSet() && locationIdPreference.get() != null) {
            subscriptionManager.add(
                    fenreRo.loadMarketplace(locationIdPreference.get())
                            .compose(CommonSchedulers.ioTransform())
                            .subscribe(plusNodeObserver)
            );
        } else {
            Timber.d("No location ID to display Things plus node fragment. Doing nothing.");
        }
    }

    /**
     * Returns the first DEVICE node, or null for an empty list or one with none. For example, a
     * list whose second and third nodes are DEVICE yields the second.
     */
    private PlusNode findDeviceNode(List<PlusNode> plusNodes) {
        PlusNode deviceNode = null;
        for (PlusNode plusNode : plusNodes) {
            if (plusNode.getGroupType() == PlusNode.Group.DEVICE) {
                deviceNode = plusNode;
                break;
            }
        }
        return deviceNode;
    }
}
