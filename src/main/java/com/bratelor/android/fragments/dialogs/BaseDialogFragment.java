package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.FragmentModule;
import com.squareup.leakcanary.RefWatcher;

import icepick.Icepick;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.RetrofitError;

import timber.log.Timber;

/**
 * Shared dialog base, the dialog counterpart of BaseFragment: field injection (through the
 * activity component and the fragment component), Icepick state, view unbinding and leak
 * watching.
 */
public class BaseDialogFragment extends DialogFragment {

    @Inject ErrorParser errorParser;
    @Inject RefWatcher refWatcher;

    /**
     * Collects an unbinder from each bindViews call so all of them can be released together in
     * onDestroyView.
     */
    private final Set<Unbinder> unbinders = new HashSet<>();

    private boolean stateSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is restored before the superclass call and before injection, as in BaseFragment.
        Icepick.restoreInstanceState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        final ActivityComponent activityComponent = BaseActivity.get(getActivity()).getActivityComponent();
        inject(activityComponent);
        inject(activityComponent.createFragmentComponent(new FragmentModule(this)));
    }

    /**
     * Subclasses injected by the activity component override this.
     */
    protected void inject(ActivityComponent component) {
    }

    /**
     * Injects the base members, then gives the subclass its hook, under whichever name it
     * overrides.
     */
    protected void inject(FragmentComponent component) {
        component.injectBaseDialogFragment(this);
        injectDependencies(component);
        injectComponent(component);
    }

    protected void injectDependencies(FragmentComponent fragmentComponent) {
    }

    protected void injectComponent(FragmentComponent fragmentComponent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onSaveInstanceState and cleared here, as in BaseFragment.
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        stateSaved = true;
    }

    /**
     * True when the state was saved since the last resume; a dismiss then throws.
     */
    public final boolean isStateSaved() {
        return stateSaved;
    }

    @Override
    public void onDestroyView() {
        for (Unbinder unbinder : unbinders) {
            unbinder.unbind();
        }
        // Each unbinder throws if unbind() is called a second time.
        unbinders.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refWatcher.watch(this);
    }

    protected void bindViews(View view) {
        unbinders.add(ButterKnife.bind(this, view));
    }

    /**
     * Logs the error and shows the parsed message over the screen; message is shown when the
     * error carries none.
     */
    public void showRetrofitErrorMessage(RetrofitError error, String logMessage, String message) {
        Timber.d(error, logMessage);
        showError(errorParser.parseErrorMessage(error, message));
    }

    public void showErrorMessage(String logMessage, String message) {
        Timber.e(logMessage);
        showError(message);
    }

    public void showAlert(String logMessage, String message) {
        showErrorMessage(logMessage, message);
    }

    public void showErrorDialog(String message) {
        showError(message);
    }

    /**
     * True when the dialog has no activity, or its activity is finishing: a view event then goes
     * unhandled.
     */
    public boolean isActivityUnavailable() {
        return getActivity() == null || getActivity().isFinishing();
    }

    private void showError(String message) {
        if (getActivity() != null) {
            SmartAlert.error(getActivity(), message).show();
        }
    }
}
