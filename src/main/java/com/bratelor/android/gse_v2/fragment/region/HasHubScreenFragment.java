/*
 * Asks whether the user has a hub, with two buttons that forward to HasHubScreenPresenter. In
 * onAttach the parent fragment is cast to HasHubProvider, and injectDependencies passes that
 * reference into HasHubScreenModule. The module therefore gets whatever hasHubProvider holds at
 * injection time, which is null until onAttach has run. refreshScreen is the presenter's way to
 * have the module move on.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.HasHubScreenModule;
import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter;
import com.bratelor.android.gse_v2.provider.HasHubProvider;

import javax.inject.Inject;

public class HasHubScreenFragment extends BaseModuleScreenFragment implements HasHubScreenPresentation {

    public static final String FRAGMENT_TAG = HasHubScreenFragment.class.getName();

    @Inject HasHubScreenPresenter presenter;

    private HasHubProvider hasHubProvider;

    /**
     * Sets an empty arguments Bundle, because this screen needs no input beyond its parent.
     */
    public static HasHubScreenFragment newInstance() {
        final Bundle args = new Bundle();
        final HasHubScreenFragment hasHubScreenFragment = new HasHubScreenFragment();
        hasHubScreenFragment.setArguments(args);
        return hasHubScreenFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the screen to analytics under a fixed name on every onCreate, including when the
        // fragment is re-created.
        Smartlytics.trackScreen(getActivity(), "Secondary Location Setup");
        registerPresenter(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the parent fragment does not implement HasHubProvider; the
        // value is null when the fragment has no parent fragment.
        this.hasHubProvider = (HasHubProvider) getParentFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gse2_has_hub_screen, container, false);
        // Uses HasHubScreenFragment$$ViewBinder to attach the two click listeners to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // hasHubProvider is passed to the module as it is at this moment; see onAttach for where
        // it is set.
        fragmentComponent.createHasHubScreenComponent(new HasHubScreenModule(this, hasHubProvider)).inject(this);
    }

    @Override
    protected boolean isHomeEnabled() {
        // Turns on the home control for this screen through the base-class hook.
        return true;
    }

    @OnClick(R.id.fragment_gse2_has_hub_no_btn)
    void noHubOnClick() {
        presenter.onNoClicked();
    }

    @OnClick(R.id.fragment_gse2_has_hub_yes_btn)
    void yesHubOnClick() {
        presenter.onYesClicked();
    }

    /**
     * Passes null to showScreen instead of naming a next screen.
     */
    @Override
    public void refreshScreen() {
        getModule().showScreen(null);
    }
}
