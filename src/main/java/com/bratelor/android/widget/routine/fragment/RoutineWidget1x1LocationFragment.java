/*
 * Screen that lists locations in a RecyclerView and passes each selection from the adapter to a
 * presenter. Arguments travel in a Bundle built by buildArguments, and injectDependencies reads
 * them back to build the module that supplies the presenter and the view-state delegate. The
 * presenter then drives the screen through the presentation methods: showLocations fills the
 * adapter, setEmpty switches the delegate's state, and showRoutineSetup pushes the routine
 * fragment through the host activity. The adapter and presenter live as long as the fragment,
 * while the bound views exist only between onCreateView and onDestroyView.
 */
package com.bratelor.android.widget.routine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.widget.routine.fragment.adapter.LocationWidgetAdapter;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1LocationModule;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.location.LocationInfo;

public class RoutineWidget1x1LocationFragment extends BasePresenterFragment implements RoutineWidget1x1LocationPresentation {

    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * Writes under KEY_ARGUMENTS, the same key injectDependencies reads, so the two must stay in
     * step.
     */
    public static Bundle buildArguments(RoutineWidget1x1LocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGUMENTS, arguments);
        return args;
    }

    /**
     * Use this factory: injectDependencies reads the arguments Bundle without a null check, so a
     * fragment built without it throws there.
     */
    public static RoutineWidget1x1LocationFragment newInstance(RoutineWidget1x1LocationArguments arguments) {
        RoutineWidget1x1LocationFragment fragment = new RoutineWidget1x1LocationFragment();
        fragment.setArguments(buildArguments(arguments));
        return fragment;
    }

    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject RoutineWidget1x1LocationPresenter presenter;

    @BindView(2131887067) ViewGroup container;
    @BindView(2131887070) ErrorStateView errorStateView;
    @BindView(2131887069) NoNetworkView noNetworkView;
    @BindView(2131887071) RecyclerView recyclerView;
    @BindView(2131887068) View progressView;

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached in each
     * onCreateView.
     */
    private LocationWidgetAdapter adapter = new LocationWidgetAdapter();
    private NavigationProvider navigationProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement NavigationProvider, or this cast throws
        // ClassCastException during attach.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter must already be injected here, because it becomes both the adapter's selection
        // listener and a registered presenter.
        adapter.setSelectListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View view = inflater.inflate(2130903257, container, false);
        bindViews(view);

        recyclerView.setAdapter(adapter);

        errorStateView.setOnRetryClickListener(presenter);

        // this.container is the bound field, not the inflate parent parameter that shadows it.
        dataAwareDelegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the fragment-lived adapter from the RecyclerView that is about to be destroyed.
        recyclerView.setAdapter(null);

        // Drops the delegate's view references before the base class tears the view down.
        dataAwareDelegate.clearViews();

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After detach, showRoutineSetup has no provider and would throw on the null field.
        navigationProvider = null;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        // Read back from the key written by buildArguments and passed into the module, which
        // passes it on to the injected objects.
        RoutineWidget1x1LocationArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        RoutineWidget1x1LocationModule module = new RoutineWidget1x1LocationModule(this, arguments);

        fragmentComponent.createRoutineWidget1x1LocationComponent(module).inject(this);
    }

    @Override
    public void showRoutineSetup(RoutineWidget1x1RoutineArguments arguments) {
        // Navigation goes through the activity captured in onAttach, so this works only while
        // attached.
        navigationProvider.showFragment(RoutineWidget1x1RoutineFragment.newInstance(arguments));
    }

    @Override
    public void showLocations(List<LocationInfo> locations) {
        adapter.setLocations(locations);
    }

    @Override
    public void inflateMenu(int navigationItem) {
        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), getActionBarCompat(), navigationItem);
    }

    @Override
    public void setEmpty(boolean empty) {
        // true maps to the SPINNER state and false to CONTENT; no separate empty view is shown on
        // this screen.
        dataAwareDelegate.showState(empty ? DataAwareDelegate.ViewState.SPINNER : DataAwareDelegate.ViewState.CONTENT);
    }

    @Override
    public void setSaveVisible(boolean visible) {
        // Save visibility is shown through the action bar's home-as-up button.
        getActionBarCompat().setDisplayHomeAsUpEnabled(visible);
    }
}
