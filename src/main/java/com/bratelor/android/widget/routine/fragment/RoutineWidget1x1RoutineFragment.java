/*
 * Screen that lists routine tiles in a RecyclerView and passes each selection from the adapter to
 * a presenter. Arguments go into a Bundle through buildArguments, and injectDependencies reads
 * them back to build the module that supplies the presenter and the view-state delegate. The
 * presenter then calls the presentation methods: showRoutines fills the adapter, setMenuItemTitle
 * styles a formatted title, setEmpty switches between content and a separate empty text, and
 * finishWithResult ends the host activity with RESULT_OK. The adapter and presenter last as long
 * as the fragment; the bound views last from onCreateView to onDestroyView.
 */
package com.bratelor.android.widget.routine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.widget.routine.fragment.adapter.RoutineWidgetAdapter;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.di.RoutineWidget1x1RoutineModule;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;
import com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.RoutineTile;

public class RoutineWidget1x1RoutineFragment extends BasePresenterFragment implements RoutineWidget1x1RoutinePresentation {

    private static final String KEY_ARGUMENTS = "key_arguments";

    /**
     * Uses the same key that injectDependencies reads; changing one without the other loses the
     * arguments.
     */
    public static Bundle buildArguments(RoutineWidget1x1RoutineArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGUMENTS, arguments);
        return args;
    }

    /**
     * Use this factory: injectDependencies calls getParcelable on getArguments() without a null
     * check.
     */
    public static RoutineWidget1x1RoutineFragment newInstance(RoutineWidget1x1RoutineArguments arguments) {
        RoutineWidget1x1RoutineFragment fragment = new RoutineWidget1x1RoutineFragment();
        fragment.setArguments(buildArguments(arguments));
        return fragment;
    }

    @Inject DataAwareFragmentDelegate dataAwareDelegate;
    @Inject RoutineWidget1x1RoutinePresenter presenter;

    @BindView(2131887061) ViewGroup container;
    @BindView(2131887064) ErrorStateView errorStateView;
    @BindView(2131887063) NoNetworkView noNetworkView;
    @BindView(2131887062) View progressView;
    @BindView(2131887065) RecyclerView recyclerView;
    @BindView(2131887066) View emptyText;

    /**
     * One adapter per fragment instance, so it survives view recreation and is set on each new
     * RecyclerView.
     */
    private RoutineWidgetAdapter adapter = new RoutineWidgetAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires presenter to be injected already, because it is handed to the adapter as the
        // selection listener and then registered.
        adapter.setSelectListener(presenter);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // parent.
        final View view = inflater.inflate(2130903256, container, false);
        bindViews(view);

        recyclerView.setAdapter(adapter);

        errorStateView.setOnRetryClickListener(presenter);

        // this.container is the bound view, not the shadowing inflate parent. emptyText is not
        // passed in; as a child of the container it is hidden by every state the delegate shows.
        dataAwareDelegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unhooks the fragment-lived adapter from the RecyclerView being destroyed.
        recyclerView.setAdapter(null);

        // Releases the delegate's view references before the base class finishes tearing down the
        // view.
        dataAwareDelegate.clearViews();

        super.onDestroyView();
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);

        // Parcelable read back from the key written by buildArguments and passed into the DI
        // module.
        RoutineWidget1x1RoutineArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        RoutineWidget1x1RoutineModule module = new RoutineWidget1x1RoutineModule(this, arguments);

        fragmentComponent.createRoutineWidget1x1RoutineComponent(module).inject(this);
    }

    @Override
    public void finishWithResult(Intent intent) {
        // setResult comes before finish so the caller receives RESULT_OK with the intent; both
        // calls need an attached activity.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void setMenuItemTitle(int navigationItem, String locationName) {
        // locationName fills the format placeholder in the string resource whose id is
        // navigationItem.
        ActionBarTitleStyler.applyStyledTitle(getActivity(), getActionBarCompat(), getString(navigationItem, locationName));
    }

    @Override
    public void showRoutines(List<RoutineTile> routines) {
        adapter.setRoutines(routines);
    }

    @Override
    public void setEmpty(boolean empty) {
        // false shows the delegate's CONTENT state; true hides the delegate's views and then shows
        // emptyText, which the delegate does not manage.
        if (!empty) {
            dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
        } else {
            // Order matters: hiding the delegate's views first leaves emptyText as the only
            // visible state view.
            dataAwareDelegate.hideAllViews();
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSaveVisible(boolean visible) {
        // Save visibility is shown through the action bar's home-as-up button.
        getActionBarCompat().setDisplayHomeAsUpEnabled(visible);
    }
}
