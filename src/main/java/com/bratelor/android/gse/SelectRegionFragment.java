/*
 * Lets the user pick a country as a getting-started step. On each resume it refreshes the
 * subscription manager and fetches the country list from fenreRo on an IO thread. On the main
 * thread it then shows the list in regionList, or shows errorSection when the request fails or
 * returns no countries. Tapping a row stores the country code on the GSEActivity and reshapes the
 * following steps. The tap also sets complete, which isNextEnabled returns. onPause unsubscribes
 * everything and detaches the row listener that onResume added.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adapters.RegionAdapter;
import com.bratelor.android.common.RecyclerItemClickListener;
import com.bratelor.android.common.RecyclerItemClickListener$OnItemClickListener;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse.hive.HiveConnectFragment;
import com.bratelor.android.gse.hive.HiveLocationSetupFragment;
import com.bratelor.android.gse.hive.HiveSetupCompleteFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.country.Country;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Deprecated
public class SelectRegionFragment extends GettingStartedStepFragment {
    @Inject
    Bus bus;
    @Inject
    FenreRo fenreRo;
    @Inject
    SubscriptionManager subscriptionManager;

    RecyclerView regionList;
    LinearLayout errorSection;

    RegionAdapter regionAdapter;
    /**
     * Kept across refetches, so the chosen row can be highlighted again in a new list; it is found
     * with indexOf, so Country equality decides whether it matches.
     */
    Country selectedCountry;
    RecyclerItemClickListener itemClickListener;

    /**
     * Set to true by the first tap on a row with a non-negative position and never cleared in this
     * class.
     */
    boolean complete;

    /**
     * Replaced as a whole by each non-empty fetch result; the row click listener indexes into it
     * by adapter position.
     */
    List<Country> countries = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903219, container, false);
        bindViews(view);
        return view;
    }

    @Override
    protected void inject(FragmentComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.injectSelectRegionFragment(this);
    }

    /**
     * Runs on each onResume() and on every click of the retry view. Each call adds another subscription
     * to subscriptionManager.
     */
    public void fetchCountries() {
        final boolean internalFlag = "production".equals("internal");
        // The request runs on Schedulers.io() while the observer callbacks run on the Android main
        // thread, which they need because they touch views.
        Subscription subscription = fenreRo
                .getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitObserver<List<Country>>() {
                    @Override
                    public void onError(RetrofitError error) {
                        // A null error is the signal that showCountries sends for an empty list,
                        // not a network failure.
                        if (error == null) {
                            Timber.e("The server returned an empty list!");
                        } else {
                            Timber.d(error, "Error getting country list from the server");
                        }

                        regionList.setVisibility(View.GONE);
                        errorSection.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<Country> countries) {
                        showCountries(countries);
                    }

                    public void showCountries(List<Country> countries) {
                        // Example: zero countries go to onError(null), which hides the list and
                        // shows the error section. Three countries replace the list and get a new
                        // layout manager and adapter; if the earlier choice is missing, indexOf
                        // gives -1 and that value is passed to setSelectedPosition as is.
                        if (countries.size() != 0) {
                            regionList.setVisibility(View.VISIBLE);
                            errorSection.setVisibility(View.GONE);
                            SelectRegionFragment.this.countries = countries;

                            regionList.setLayoutManager(new LinearLayoutManager(getActivity()));
                            regionAdapter = new RegionAdapter(SelectRegionFragment.this.countries);
                            regionList.setAdapter(regionAdapter);

                            if (selectedCountry != null) {
                                regionAdapter.setSelectedPosition(SelectRegionFragment.this.countries.indexOf(selectedCountry));
                            }
                        } else {
                            onError(null);
                        }
                    }

                });

        subscriptionManager.add(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with subscriptionManager.resume() in onResume().
        subscriptionManager.unsubscribeAll();
        // onResume creates a new listener each time, so removing this one keeps taps from being
        // handled once per past resume.
        regionList.removeOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after the unsubscribeAll in onPause and before fetchCountries adds its new
        // subscription to this manager.
        subscriptionManager.refresh();
        fetchCountries();

        itemClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener$OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A negative position is ignored; any other position is used as an index into the
                // latest countries list.
                if (position >= 0) {
                    selectedCountry = countries.get(position);

                    GSEActivity gseActivity = getGseActivity();
                    // store country code
                    gseActivity.setCountryCode(selectedCountry.getCode());

                    String consentFormUrl = selectedCountry.getConsentFormUrl();

                    gseActivity.removeHiveSteps();
                    // A consent-form URL takes precedence even for Singapore, and only that step
                    // is inserted. Singapore is matched by name, ignoring case. Any other country
                    // without a URL gets no inserted steps after removeHiveSteps.
                    if (consentFormUrl != null) {
                        gseActivity.insertStepAfter(PrivacyPolicyFragment.newInstance(consentFormUrl), SelectRegionFragment.this);
                    } else if (selectedCountry.getName().equalsIgnoreCase("Singapore")) {
                        HiveConnectFragment hiveConnectFragment = new HiveConnectFragment();
                        HiveLocationSetupFragment locationSetupFragment = new HiveLocationSetupFragment();
                        gseActivity.insertStepAfter(hiveConnectFragment, SelectRegionFragment.this);
                        // Each insert anchors on the previous fragment, so the order after this
                        // step is hive connect, location setup, setup complete.
                        gseActivity.insertStepAfter(locationSetupFragment, hiveConnectFragment);
                        gseActivity.insertStepAfter(new HiveSetupCompleteFragment(), locationSetupFragment);
                    }

                    complete = true;
                    isNextEnabled();
                    invalidateMenuIfAdded();
                    regionAdapter.setSelectedPosition(position);
                    regionAdapter.notifyDataSetChanged();
                }
            }
        });
        regionList.addOnItemTouchListener(itemClickListener);

        // Posts the same string that getTitle returns, so that a bus subscriber can show it in the
        // action bar.
        bus.post(new ActionBarTitleEvent(getResources().getString(2131165658)));
    }

    @Override
    public String getTitle() {
        return getResources().getString(2131165658);
    }

    @Override
    protected void onNext() {
        // onNext itself does not check complete.
        proceedToNextStep();
    }

    @Override
    public boolean isNextEnabled() {
        return complete;
    }
}
