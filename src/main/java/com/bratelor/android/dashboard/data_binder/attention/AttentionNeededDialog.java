/*
 * Shows a list of security-manager items in a custom-styled dialog; the presenter pushes the items
 * through showItems. The SecuritySystemsArguments given to newInstance travel in the fragment's
 * arguments bundle. injectDependencies reads them back and passes them to AttentionModule, with
 * this dialog as the presentation, and the module supplies the presenter and adapter. onCreate
 * registers the injected presenter. onCreateView inflates the layout, binds the views and attaches
 * the adapter before any items arrive.
 */
package com.bratelor.android.dashboard.data_binder.attention;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.dashboard.data_binder.attention.di.AttentionModule;
import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class AttentionNeededDialog extends BasePresenterDialogFragment implements AttentionNeededPresentation {

    @BindView(R.id.security_manager_recyclerView) RecyclerView recyclerView;

    @Inject AttentionNeededPresenter presenter;
    @Inject DeviceDialogSecurityManagerAdapter adapter;

    public static AttentionNeededDialog newInstance(SecuritySystemsArguments arguments) {
        AttentionNeededDialog dialog = new AttentionNeededDialog();

        Bundle intentExtras = new Bundle();
        // This key must match the one injectDependencies reads; with a different key getParcelable
        // returns null, and the arguments factory rejects null.
        intentExtras.putParcelable("INTENT_EXTRA", arguments);

        dialog.setArguments(intentExtras);
        return dialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(presenter);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater instead of the one passed in; attachToRoot is false because
        // the fragment framework attaches the returned view itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_attension_needed, container, false);
        bindViews(view);
        setupRecyclerView();
        return view;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), R.style.AlertDialogCustom);
    }

    @Override protected void injectDependencies(FragmentComponent component) {
        super.injectDependencies(component);
        SecuritySystemsArguments arguments = getArguments().getParcelable("INTENT_EXTRA");
        component
                .createAttentionComponent(new AttentionModule(this, arguments))
                .inject(this);
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Replaces the adapter's items and requests a new layout; the presenter calls this with the
     * initial tiles from onStart and with each state update.
     */
    @Override public void showItems(List<SecurityManagerItem> items) {
        adapter.setItems(items);
        recyclerView.requestLayout();
    }

    @OnClick(R.id.button_dialog_ok)
    public void onOkClicked() {
        // Skips dismissal once state is saved, because dismissing a fragment after that point
        // throws instead of closing it.
        if (!isStateSaved()) {
            dismiss();
        }
    }
}
