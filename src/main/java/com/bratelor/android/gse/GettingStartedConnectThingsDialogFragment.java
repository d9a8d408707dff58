/*
 * Dialog that lists things to connect during setup, choosing its description and entries by
 * whether the host GSEActivity has a kit. onAttach caches the host. onCreateView binds views,
 * refills the shared items list and wires a new adapter over it. onDestroyView marks the host's
 * top step busy and detaches the adapter. Both buttons just dismiss the dialog.
 */
package com.bratelor.android.gse;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GettingStartedConnectThingsDialogFragment extends BaseDialogFragment {

    public static final String TAG = GettingStartedConnectThingsDialogFragment.class.getSimpleName();
    /**
     * Filled by populateItems and passed to the adapter by reference, so the adapter reads this
     * same list.
     */
    private List<GettingStartedConnectThingsAdapterItem> items = new ArrayList<>();

    /**
     * Set by injection, then replaced in onCreateView by an adapter built over items.
     */
    @Inject GettingStartedConnectThingsAdapter adapter;

    RecyclerView recyclerView;
    TextView descriptionText;

    private GSEActivity gseActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903161, container, false);
        bindViews(view);

        // gseActivity is set in onAttach, which the fragment lifecycle runs before onCreateView.
        if (gseActivity.getKit() == null) {
            descriptionText.setText(2131165660);
            // Without a kit the list gets five entries; with a kit it gets four.
            populateItems(false);
        } else {
            descriptionText.setText(2131165661);
            populateItems(true);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GettingStartedConnectThingsAdapter(items);
        recyclerView.setAdapter(adapter);

        return view;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The second argument is a theme resource applied to the plain Dialog.
        return new Dialog(getActivity(), 2131362180);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity is not a GSEActivity.
        gseActivity = (GSEActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        gseActivity.setTopStepBusy(true);
        // Clearing the adapter drops the RecyclerView's reference to it as the view goes away.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Runs the base class injection first, then injects this fragment's own members through
        // the component.
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    public static GettingStartedConnectThingsDialogFragment newInstance() {
        return new GettingStartedConnectThingsDialogFragment();
    }

    void onCloseButtonClick() {
        dismiss();
    }

    void onDoneButtonClick() {
        dismiss();
    }

    // The fourth entry is only listed when there is no kit
    public void populateItems(boolean hasKit) {
        // Clearing first keeps repeated calls, such as one per onCreateView, from duplicating
        // entries.
        items.clear();
        // Every entry uses TYPE_DEVICE; the entries differ only in image, name and pairing text.
        items.add(new GettingStartedConnectThingsAdapterItem(
                2130837695, getStringResource(2131165862), getStringResource(2131165609), GettingStartedConnectThingsType.TYPE_DEVICE));
        items.add(new GettingStartedConnectThingsAdapterItem(
                2130837694, getStringResource(2131165856), getStringResource(2131165609), GettingStartedConnectThingsType.TYPE_DEVICE));
        items.add(new GettingStartedConnectThingsAdapterItem(
                2130837697, getStringResource(2131166035), getStringResource(2131165608), GettingStartedConnectThingsType.TYPE_DEVICE));
        if (!hasKit) {
            items.add(new GettingStartedConnectThingsAdapterItem(
                    2130837698, getStringResource(2131165947), getStringResource(2131165609), GettingStartedConnectThingsType.TYPE_DEVICE));
        }
        items.add(new GettingStartedConnectThingsAdapterItem(
                2130837820, getStringResource(2131166034), getStringResource(2131165607), GettingStartedConnectThingsType.TYPE_DEVICE));
    }

    /**
     * Reads from the fragment's resources, so the fragment must be attached to an activity.
     */
    public String getStringResource(int resource) {
        return getResources().getString(resource);
    }
}
