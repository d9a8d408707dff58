/*
 * Shows a bottom sheet listing device tiles the user can multi-select, with a presenter deciding
 * what to show and what to do on confirm. newInstance stores AddDeviceTilesArguments in the
 * fragment arguments and the caller as target fragment. onAttach takes that target as the
 * listener, injectDependencies builds the module from the arguments and listener, and onCreate
 * makes the adapter and registers the presenter. The presenter then drives the view through
 * setDeviceTiles, setAvailableListItems, setSelectedListItems, setLoading and showError, and the
 * done button calls its confirmSelection.
 */
package com.bratelor.android.rooms.edit;

import com.bratelor.android.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;
import com.bratelor.android.pages.ItemMultiSelectRecyclerViewAdapter;
import com.bratelor.android.pages.SimpleConfigListItem;
import com.bratelor.android.rooms.edit.di.module.AddDeviceTilesModule;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.DeviceTile;

/**
 * Bottom sheet dialog for adding device tiles
 */
public class AddDeviceTilesDialogFragment extends BasePresenterDialogFragment implements AddDeviceTilesPresentation {

    public static final String TAG = AddDeviceTilesDialogFragment.class.getName();

    @Inject AddDeviceTilesPresenter presenter;
    @Inject FenreRo fenreRo;

    @BindView(R.id.device_count) TextView deviceCountView;
    @BindView(R.id.done_button) View doneButton;
    @BindView(R.id.add_tiles_progress) View progressView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private ItemMultiSelectRecyclerViewAdapter<SimpleConfigListItem> adapter;
    private OnAddDeviceTilesListener listener;

    /**
     * Both lists inside AddDeviceTilesArguments start empty, so only locationId carries data.
     */
    public static <F extends Fragment & OnAddDeviceTilesListener> AddDeviceTilesDialogFragment newInstance(String locationId, F callback) {
        AddDeviceTilesArguments addDeviceTilesArguments = new AddDeviceTilesArguments(
                locationId,
                new ArrayList<>(),
                new ArrayList<>()
        );

        return newInstance(addDeviceTilesArguments, callback);
    }

    /**
     * The generic bound makes the callback both a Fragment and an OnAddDeviceTilesListener, which
     * the cast in onAttach relies on.
     */
    public static <F extends Fragment & OnAddDeviceTilesListener> AddDeviceTilesDialogFragment newInstance(AddDeviceTilesArguments arguments, F callback) {
        AddDeviceTilesDialogFragment addDeviceTilesDialogFragment = new AddDeviceTilesDialogFragment();
        addDeviceTilesDialogFragment.setArguments(createArguments(arguments));
        // Keeping the callback as target fragment rather than in a field lets the FragmentManager
        // restore it when the dialog is recreated.
        addDeviceTilesDialogFragment.setTargetFragment(callback, 0);
        return addDeviceTilesDialogFragment;
    }

    public static Bundle createArguments(AddDeviceTilesArguments arguments) {
        Bundle bundle = new Bundle();
        // This key must match the one read back in injectDependencies.
        bundle.putParcelable("keyAddDeviceTileArguments", arguments);

        return bundle;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public List<SimpleConfigListItem> getSelectedListItems() {
        // Works only after onCreate, which creates adapter.
        return adapter.getSelectedItems();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the dialog was created without newInstance there is no target fragment, and listener
        // stays null.
        listener = (OnAddDeviceTilesListener) getTargetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter belongs to the fragment, not its view, so selections survive a view rebuild
        // and onCreateView only reattaches it.
        adapter = new ItemMultiSelectRecyclerViewAdapter<>(new ArrayList<SimpleConfigListItem>(), true);

        setPresenter(presenter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity(), 2131493408);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903164, container, false);

        bindViews(view);

        recyclerView.setAdapter(adapter);
        // A zero change duration makes item changes such as selection toggles redraw at once
        // instead of animating.
        recyclerView.getItemAnimator().setChangeDuration(0);
        if (adapter.hasDividers()) {
            recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getActivity()));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching lets the long-lived adapter drop the destroyed RecyclerView instead of keeping
        // it registered.
        recyclerView.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        AddDeviceTilesArguments arguments = getArguments().getParcelable("keyAddDeviceTileArguments");

        // listener is read here, so this must run after onAttach has set it, or the module
        // receives null.
        AddDeviceTilesModule module = new AddDeviceTilesModule(this, arguments, listener);

        fragmentComponent.createAddDeviceTilesComponent(module).inject(this);
    }

    @Override
    public void setDeviceTiles(List<DeviceTile> deviceTiles) {
        // The format string receives the tile count as its argument.
        String text = getString(2131297088, deviceTiles.size());
        deviceCountView.setText(text);
    }

    @Override
    public void setAvailableListItems(List<SimpleConfigListItem> availableListItems) {
        adapter.replaceItems(availableListItems);
    }

    @Override
    public void setSelectedListItems(ArrayList<SimpleConfigListItem> selectedListItems) {
        adapter.setSelectedItems(selectedListItems);
    }

    @Override
    public void showError(RetrofitError error, String errorDescription) {
        showRetrofitErrorMessage(error, errorDescription, getString(2131297090));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The button and the count become INVISIBLE so the sheet keeps their space while the
        // progress view shows. The progress view itself is GONE, removed from layout, once loading
        // ends.
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        deviceCountView.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.done_button) void onDoneButtonClick() {
        presenter.confirmSelection();
    }

    public interface OnAddDeviceTilesListener {
        void onDeviceTilesAdded(List<DeviceTile> selectedList);
    }
}
