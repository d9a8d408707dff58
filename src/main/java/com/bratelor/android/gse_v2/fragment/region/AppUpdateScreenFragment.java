/*
 * Shows the app-update step of a setup flow and forwards each button press to
 * AppUpdateScreenPresenter. The presenter answers through the AppUpdateScreenPresentation methods,
 * which open the store or an embedded web page, or move to another screen through
 * getModule().showScreen. RegionArguments travel in the fragment's arguments Bundle under the key
 * "arguments" and are read back in injectDependencies to build AppUpdateScreenModule. The fragment
 * must therefore be created through newInstance or buildArguments.
 */
package com.bratelor.android.gse_v2.fragment.region;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment;
import com.bratelor.android.gse_v2.fragment.region.di.module.AppUpdateScreenModule;
import com.bratelor.android.gse_v2.fragment.region.model.RegionArguments;
import com.bratelor.android.gse_v2.fragment.region.presentation.AppUpdateScreenPresentation;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class AppUpdateScreenFragment extends BaseModuleScreenFragment implements AppUpdateScreenPresentation {

    public static final String FRAGMENT_TAG = AppUpdateScreenFragment.class.getName();

    /**
     * Stores the parcelable under "arguments", the same key injectDependencies reads; changing one
     * key without the other makes that read return null.
     */
    public static Bundle buildArguments(final RegionArguments regionArguments) {
        final Bundle args = new Bundle();
        args.putParcelable("arguments", regionArguments);
        return args;
    }

    public static AppUpdateScreenFragment newInstance(final RegionArguments regionArguments) {
        final AppUpdateScreenFragment appUpdateScreenFragment = new AppUpdateScreenFragment();
        appUpdateScreenFragment.setArguments(buildArguments(regionArguments));
        return appUpdateScreenFragment;
    }

    /**
     * Package-private so AppUpdateScreenFragment_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject IntentManager intentManager;

    @Inject AppUpdateScreenPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected at this point, because it is registered right after
        // the base onCreate.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gse2_app_update_screen, container, false);
        bindViews(view);
        // Keeps this screen from adding items to the options menu.
        setHasOptionsMenu(false);
        return view;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // getArguments() is null if the fragment was not built through newInstance or
        // buildArguments, and this line would then throw.
        RegionArguments arguments = getArguments().getParcelable("arguments");
        fragmentComponent.createAppUpdateScreenComponent(new AppUpdateScreenModule(this, arguments)).inject(this);
    }

    /**
     * Each click handler makes one presenter call and nothing else; the presenter decides what
     * happens and calls back into the methods below.
     */
    @OnClick(R.id.fragment_gse2_app_update_adt_set_up_tv)
    void onAdtSetUpTextClick() {
        presenter.onSetupAdtClicked();
    }

    @OnClick(R.id.fragment_gse2_app_update_screen_ok_btn)
    void onOkButtonClicked() {
        presenter.onContinueClicked();
    }

    @OnClick(R.id.fragment_gse2_click_update)
    void onPlayStoreIconClicked() {
        presenter.presentUpdateMessage();
    }

    @Override
    public void showUpdateMessage() {
        // Reached after the store icon click once the presenter calls back; the intent manager
        // needs the host activity to start the store.
        intentManager.openBrateLorStore(getActivity());
    }

    @Override
    public void navigateToHubSetup() {
        // Replaces the current screen inside the module with a new HasHubScreenFragment,
        // registered under its tag.
        getModule().showScreen(new ModuleScreenInfo(HasHubScreenFragment.newInstance(), HasHubScreenFragment.FRAGMENT_TAG));
    }

    @Override
    public void showLink(final String title, final String uri) {
        intentManager.openEmbeddedWebPage(getActivity(), uri, title, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void navigateToNextStep() {
        // Unlike navigateToHubSetup, this names no screen: showScreen receives null.
        getModule().showScreen(null);
    }
}
