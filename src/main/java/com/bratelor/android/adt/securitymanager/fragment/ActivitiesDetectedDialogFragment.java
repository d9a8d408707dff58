/*
 * Lists the detected alarm events that are passed in through the fragment arguments. newInstance
 * stores the arguments in a bundle, onCreate reads them back and gives the events to the injected
 * adapter, and onCreateView binds the layout and attaches that adapter to the recycler view. The
 * dismiss button is forwarded to the presenter, and closeDialog is the presentation method that
 * actually dismisses.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.R;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter;
import com.bratelor.android.adt.securitymanager.helper.DetectedActivityRowDecoration;
import com.bratelor.android.adt.securitymanager.model.ActivitiesDetectedArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;

import javax.inject.Inject;

public class ActivitiesDetectedDialogFragment extends BasePresenterDialogFragment implements ActivitiesDetectedPresentation {

    /**
     * The tag is the class name.
     */
    public static final String TAG = ActivitiesDetectedDialogFragment.class.getName();

    /**
     * Bundle key shared by createArguments, onCreate and injectDependencies.
     */
    private static final String ARGS_KEY = "arguments";
    @BindView(R.id.rv_events)
    RecyclerView recyclerView;
    @Inject
    ActivitiesDetectedAdapter adapter;
    @Inject
    ActivitiesDetectedPresenter presenter;

    /**
     * The arguments are stored as a Parcelable, so they come back with the fragment's saved
     * arguments when it is recreated.
     */
    public static Bundle createArguments(final ActivitiesDetectedArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_KEY, arguments);
        return args;
    }

    public static ActivitiesDetectedDialogFragment newInstance(final ActivitiesDetectedArguments arguments) {
        final ActivitiesDetectedDialogFragment fragment = new ActivitiesDetectedDialogFragment();
        final Bundle args = createArguments(arguments);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was not made through newInstance or given createArguments output,
        // because getArguments() would be null or lack the key. The adapter must also be injected
        // by the time super.onCreate returns.
        final ActivitiesDetectedArguments arguments = getArguments().getParcelable(ARGS_KEY);
        adapter.setEvents(arguments.getAlarmEvents());
        // The presenter is registered with the base class only after the events are in place.
        setPresenter(presenter);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog themedDialog = new AppCompatDialog(getActivity(), 2131493403);
        return themedDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903166, container, false);
        // Fills recyclerView through the view binder, so it must run before recyclerView is used
        // below.
        bindViews(view);
        // A fixed size lets the list skip measuring itself again when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DetectedActivityRowDecoration(getActivity()));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching drops the view's reference to the adapter, because the adapter field outlives
        // the view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void injectDependencies(final FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        final ActivitiesDetectedArguments arguments = getArguments().getParcelable(ARGS_KEY);
        // Builds a child component around this fragment as the presentation, and that component
        // injects the adapter and the presenter.
        fragmentComponent
                .createActivitiesDetectedComponent(new ActivitiesDetectedModule(this))
                .inject(this);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.dismiss_button)
    void onDismissButtonClick() {
        // Closing goes through the presenter instead of dismissing here.
        presenter.onCloseClicked();
    }

}
