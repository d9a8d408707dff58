/*
 * Screen shown once hub activation succeeds. It inflates the success layout, binds the done button
 * and passes the tap to the injected presenter through onDoneClicked. injectDependencies extends
 * the fragment component with a module that exposes this fragment as the presentation, and inject
 * then fills the presenter field. onCreate hands registerPresenter whatever that field holds when
 * it runs, so injection is expected to happen before then. showHiveSuccess is the presentation
 * callback, and it routes to the hosting module.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.hub_activation.di.HubActivationHiveSuccessScreenModule;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationHiveSuccessScreenPresentation;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationHiveSuccessScreenPresenter;

import javax.inject.Inject;

public class HubActivationHiveSuccessScreenFragment extends BaseModuleScreenFragment
    implements HubActivationHiveSuccessScreenPresentation {
    public static final String TAG = HubActivationHiveSuccessScreenFragment.class.getSimpleName();

    @Inject
    HubActivationHiveSuccessScreenPresenter presenter;

    public HubActivationHiveSuccessScreenFragment() {
    }

    /**
     * Takes no arguments and sets none, since nothing in this fragment reads arguments.
     */
    public static HubActivationHiveSuccessScreenFragment newInstance() {
        return new HubActivationHiveSuccessScreenFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the framework, which attaches it
        // to container itself.
        View view = inflater.inflate(R.layout.fragment_gse_hub_activation_hive_success, container, false);

        // Binding runs on the freshly inflated view because that view contains the done button the
        // binder requires.
        bindViews(view);

        return view;
    }

    // Bound to the done button by HubActivationHiveSuccessScreenFragment$$ViewBinder
    void onDoneClicked() {
        presenter.onSuccessContinue();
    }

    @Override
    protected void injectDependencies(FragmentComponent baseActivityComponent) {
        super.injectDependencies(baseActivityComponent);

        // The module wraps this fragment, so any binding in the subcomponent that asks for
        // HubActivationHiveSuccessScreenPresentation receives this instance.
        baseActivityComponent.plus(new HubActivationHiveSuccessScreenModule(this))
            .inject(this);
    }

    @Override
    public void showHiveSuccess() {
        // Passes null to showScreen on the module returned by getModule().
        getModule().showScreen(null);
    }
}
