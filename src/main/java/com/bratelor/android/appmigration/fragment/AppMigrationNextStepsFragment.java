/*
 * Shows the screen that follows an app migration and forwards each of its five taps to an injected
 * presenter. The presenter answers through the presentation methods below, which open embedded web
 * pages, URLs or another app's launch intent, or finish the host activity. newInstance stores the
 * AppMigrationArguments in the arguments Bundle, and inject reads them back for the Dagger module,
 * so the fragment must carry them before injection runs. onCreateView binds the views first and
 * only then registers the presenter.
 */
package com.bratelor.android.appmigration.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationNextStepsModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationNextStepsPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class AppMigrationNextStepsFragment extends BasePresenterFragment implements AppMigrationNextStepsPresentation {

    /**
     * The key must match the one inject reads back; under any other key the module receives null.
     */
    public static Bundle buildArguments(AppMigrationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", arguments);
        return bundle;
    }


    public static AppMigrationNextStepsFragment newInstance(AppMigrationArguments arguments) {
        AppMigrationNextStepsFragment fragment = new AppMigrationNextStepsFragment();
        fragment.setArguments(buildArguments(arguments));
        return fragment;
    }

    @Inject
    AppMigrationNextStepsPresenter presenter;
    @Inject
    IntentManager intentManager;

    @BindView(R.id.got_it_button)
    Button gotItButton;
    @BindView(R.id.get_new_app)
    ImageView getNewApp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because onCreateView must hand back the
        // unattached root for the fragment manager to add.
        final View view = inflater.inflate(2130903177, container, false);
        bindViews(view);
        registerPresenter(presenter);
        return view;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // getArguments is null when the fragment was built without newInstance or setArguments,
        // and then this line throws.
        AppMigrationArguments savedArgs = getArguments().getParcelable("key_arguments");
        AppMigrationNextStepsModule module = new AppMigrationNextStepsModule(this, savedArgs);
        fragmentComponent.createAppMigrationNextStepsComponent(module).inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        showToolbar(false, false);
    }

    @OnClick(R.id.got_it_button)
    public void onGotItClick() {
        presenter.onGotItClicked();
    }

    @OnClick(R.id.get_new_app)
    public void onGetNewAppClick() {
        presenter.onNextClicked();
    }

    @OnClick(R.id.dont_know_credentials)
    public void onDontKnowCredentialsClick() {
        presenter.onCloseClicked();
    }

    @OnClick(R.id.link_support)
    public void onSupportLinkClick() {
        presenter.onHelpClicked();
    }

    @OnClick(R.id.link_faq)
    public void onFaqLinkClick() {
        presenter.onFaqClicked();
    }

    @Override
    public void showSuccess() {
        intentManager.openEmbeddedWebPage(getActivity(), getString(2131296606),
                getString(2131296634), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void openUrl(String url) {
        intentManager.openUrl(url);
    }

    @Override
    public void goBack() {
        // When getOneConnectLaunchIntent yields an intent, that app is opened. Otherwise
        // showCompletion finishes the host activity, so going back leaves this flow either way.
        if (intentManager.getOneConnectLaunchIntent().isPresent()) {
            intentManager.openOneConnect();
        } else {
            showCompletion();
        }
    }

    @Override
    public void openFaq() {
        // The new app opens where it is installed; elsewhere its store page does.
        Intent faqIntent = intentManager.getOneConnectLaunchIntent().orNull();
        if (faqIntent == null) {
            intentManager.openOneConnectStore(getContext());
        } else {
            getContext().startActivity(faqIntent);
        }
    }

    @Override
    public void close() {
        // showSuccess and close open the same kind of slide-up modal web page and differ only in
        // the two string resources they pass.
        intentManager.openEmbeddedWebPage(getActivity(), getString(2131296605),
                getString(2131296604), AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter alone decides how back is handled, and its result is returned unchanged to
        // the caller.
        return presenter.onBackPressed();
    }

    @Override
    public void showCompletion() {
        // Finishes the whole host activity, not just this fragment, so every fragment it hosts
        // goes with it.
        getActivity().finish();
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        Smartlytics.trackEvent(category, action, label);
    }
}
