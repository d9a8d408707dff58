/*
 * Dialog fragment that shows hub code help inside a container view, picking its child content from
 * a feature toggle. onCreateView inflates the layout and binds views. onActivityCreated then reads
 * the injected toggle and places either the paged help fragment or a single help page into the
 * container. The close view dismisses the dialog. onAttach caches the hosting activity, which
 * onCreateDialog and onDestroyView both use.
 */
package com.bratelor.android.gse;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bratelor.android.R;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment;

import javax.inject.Inject;

public class GettingStartedHubCodeHelpDialogFragment extends BaseDialogFragment {

    public static final String TAG = GettingStartedHubCodeHelpDialogFragment.class.getSimpleName();

    LinearLayout container;

    @Inject FeatureToggle featureToggle;

    /**
     * Set in onAttach; the cast requires the host to be a GSEActivity and throws
     * ClassCastException for any other activity.
     */
    private GSEActivity activity;

    public static GettingStartedHubCodeHelpDialogFragment newInstance() {
        return new GettingStartedHubCodeHelpDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, so the returned view is not added to the parent here.
        View view = inflater.inflate(2130903163, container, false);
        bindViews(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The old TV code page shows the multi-page hub help; otherwise a single help page is shown.
        if (featureToggle.isEnabled(Feature.OLD_GSE_TV_CODE_PAGE)) {
            GettingStartedHubCodeMultiPageFragment multiNoCodeHelpFragment = new GettingStartedHubCodeMultiPageFragment();
            // Only the multi-page fragment is given this dialog's TAG, so only it can be found by
            // tag in the child fragment manager.
            getChildFragmentManager().beginTransaction().replace(R.id.container, multiNoCodeHelpFragment, TAG).commit();
        } else {
            // Page 0 with the same drawable id and string ids that the multi-page flow uses for
            // its first page.
            GettingStartedHubCodeHelpFragment singleNoCodeHelpFragment = GettingStartedHubCodeHelpFragment.newInstance(
                    0,
                    2130837747,
                    getActivity().getResources().getString(2131165365),
                    getActivity().getResources().getString(2131165702));

            getChildFragmentManager().beginTransaction().replace(R.id.container, singleNoCodeHelpFragment).commit();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GSEActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState){
        // The dialog's context is the activity cached in onAttach, combined with a theme resource
        // id.
        return new Dialog(activity, 2131362180);
    }

    // Bound to the close button.
    void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including a dismiss through the close view, and relies on
        // activity having been set in onAttach.
        activity.setTopStepBusy(true);
    }

    @Override
    protected void inject(ActivityComponent injectionComponent){
        super.inject(injectionComponent);
        injectionComponent.injectGettingStartedHubCodeHelpDialogFragment(this);
    }

}
