/*
 * Shows a list of device location options, optionally beside a letter index, and passes user
 * actions to DeviceLocationOptionsPresenter. injectDependencies reads the
 * DeviceLocationOptionsArguments parcel and builds the presenter through a module that receives
 * this fragment and those arguments. The presenter then calls back through the
 * DeviceLocationOptionsPresentation methods. showOptions and showIndexLetters only build adapters,
 * which onCreateView attaches, and the options menu creates the button that setDoneEnabled
 * toggles. When an update succeeds, the activity returns RESULT_OK with the updated device and
 * finishes.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.DeviceLocationOptionsAdapter;
import com.bratelor.android.adt.securitymanager.adapter.SimpleMenuItemsAdapter;
import com.bratelor.android.adt.securitymanager.fragment.di.module.DeviceLocationOptionsModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.DeviceLocationOptionsPresenter;
import com.bratelor.android.adt.securitymanager.model.BasicOption;
import com.bratelor.android.adt.securitymanager.model.CompositeDeviceLocation;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.SecurityManagerHubDeviceUtil;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.adt.securitymanager.ChimeType;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class DeviceLocationOptionsFragment extends BasePresenterFragment
    implements DeviceLocationOptionsPresentation {

    /**
     * Bundle key under which buildArguments stores the arguments and injectDependencies reads them
     * back; both sides must use this same key.
     */
    private static final String KEY_ARGUMENTS = "KEY_ARGUMENTS";

    @Inject
    DeviceLocationOptionsPresenter presenter;

    /**
     * Read once in injectDependencies and used later by the options menu, onCreateView and
     * setLoading, so it must be set before any of them run.
     */
    private DeviceLocationOptionsArguments arguments;
    /**
     * Built by showOptions and showIndexLetters and kept in fields across view recreation;
     * onCreateView attaches whichever instances exist at that moment.
     */
    private DeviceLocationOptionsAdapter locationsAdapter;
    private SimpleMenuItemsAdapter menuItemsAdapter;

    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Created in onCreateOptionsMenu; setDoneEnabled dereferences it, so the menu must exist
     * before that call.
     */
    private TextView selectAllView;

    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.menu) RecyclerView lettersMenu;
    @BindView(R.id.progress) ProgressBar progressBar;

    public static Bundle buildArguments(DeviceLocationOptionsArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerPresenter(presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131951618, menu);

        // The action_next item is forced visible, and its custom action view supplies the text
        // button; a tap asks the presenter to check the location hub.
        final View actionView = menu.findItem(R.id.action_next).setVisible(true).getActionView();
        selectAllView = (TextView) actionView.findViewById(R.id.action_next_button);
        selectAllView.setText(2131297629);
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkLocationHub();
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
        // The toolbar title comes from the options type carried in the arguments.
        setToolbarTitleRes(arguments.getOptionsType().getResId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(2130903195, container, false);
        bindViews(parent);

        // No adapter is created here: showOptions and showIndexLetters must already have run,
        // otherwise the lists receive null adapters.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
            new LinearLayoutManager(getActivity())
        );
        recyclerView.addItemDecoration(
            new DefaultDividerItemDecoration(getContext())
        );
        recyclerView.setAdapter(locationsAdapter);

        smoothScroller = new LinearSmoothScroller(getActivity()) {
            // Scrolled-to sections line up with the top of the list
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };

        // In selectable mode the letter index is hidden and never gets a layout manager or
        // adapter; setLoading keeps it hidden in that mode.
        if (arguments.isSelectable()) {
            lettersMenu.setVisibility(View.GONE);
        } else {
            lettersMenu.setLayoutManager(
                new LinearLayoutManager(getActivity())
            );
            lettersMenu.setAdapter(menuItemsAdapter);
        }

        return parent;
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, so detaching them before the views are torn down keeps
        // them from holding on to the old RecyclerViews.
        recyclerView.setAdapter(null);
        lettersMenu.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        // The arguments are read before the component is built because the module needs them; a
        // bundle not made by buildArguments yields null here.
        arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent.createDeviceLocationOptionsComponent(
            new DeviceLocationOptionsModule(this, arguments))
            .inject(this);
    }

    @Override
    public void showUpdateError(RetrofitError error, String genericErrorMessage, String errorKey) {
        showParsedError(error, genericErrorMessage, errorKey);
    }

    @Override
    public void showMessage(String message) {
        // The message follows a fixed prefix taken from a string resource, separated by one space,
        // and is shown as a long toast.
        Toast.makeText(getActivity(), String.format("%s %s", getString(2131297667), message), Toast.LENGTH_LONG).show();
    }

    @Override
    public String getChimeLabel(String type) {
        // Turns the raw type string into a ChimeType, then into that type's display name for the
        // current context.
        return SecurityManagerHubDeviceUtil.getChimeTypeName(getContext(), ChimeType.from(type));
    }

    @Override
    public void showDeviceUpdated(SecurityManagerHubDevice device) {
        final Intent result = new Intent();
        // The updated device goes back in the result intent under the security_hub_device extra,
        // with RESULT_OK, before the activity finishes.
        result.putExtra("security_hub_device", device);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void showIndexLetters(List<Character> characters) {
        menuItemsAdapter = new SimpleMenuItemsAdapter(characters, presenter);
    }

    @Override
    public void showOptions(List<CompositeDeviceLocation> options, BasicOption basicOption) {
        locationsAdapter = new DeviceLocationOptionsAdapter(options, presenter, basicOption, arguments.isSelectable());
    }

    @Override
    public void showUnavailableMessage() {
        // The dialog cannot be cancelled, so its single positive button is the only way to close
        // it.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131297668)
            .setMessageRes(2131297671)
            .setCancelable(false)
            .setPositiveButtonRes(2131297500)
            .build()
            .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void setDoneEnabled(boolean enabled) {
        // The button is hidden with GONE rather than disabled, so it takes no space while
        // unavailable.
        selectAllView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lettersMenu.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Leaving the loading state shows the letter index again only when the list is not
            // selectable, matching the setup in onCreateView.
            lettersMenu.setVisibility(arguments.isSelectable() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void scrollToSection(int position) {
        // The one scroller built in onCreateView is reused and retargeted for every jump, so this
        // call needs the view to exist.
        smoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }
}
