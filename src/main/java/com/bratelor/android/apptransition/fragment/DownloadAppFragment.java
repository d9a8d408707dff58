/*
 * Screen offering a download of another app. It registers an injected DownloadAppPresenter,
 * forwards its three button clicks to it, and carries out the presenter's requests through
 * IntentManager. The GenericLocationArguments passed to newInstance travel in the fragment's
 * Bundle under "key_arguments" and are read back in inject to build DownloadAppModule. The
 * fragment must therefore be created through newInstance, or be given a Bundle from
 * createArguments, before inject runs; otherwise getArguments is null.
 */
package com.bratelor.android.apptransition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.apptransition.fragment.di.module.DownloadAppModule;
import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;
import com.bratelor.android.apptransition.fragment.presenter.DownloadAppPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class DownloadAppFragment extends BasePresenterFragment implements DownloadAppPresentation {

    @Inject DownloadAppPresenter presenter;
    @Inject IntentManager intentManager;

    /**
     * The key "key_arguments" must match the one inject reads; a null argument is stored as null
     * and reaches the module as null.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle arg = new Bundle();
        arg.putParcelable("key_arguments", arguments);
        return arg;
    }

    public static DownloadAppFragment newInstance(GenericLocationArguments arguments) {
        DownloadAppFragment fragment = new DownloadAppFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presenter that inject filled in, so injection must already have run when
        // onCreate reaches this line.
        registerPresenter(presenter);
        Smartlytics.trackScreen(getActivity(), "Download App View");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_app, container, false);
        // Hooks the inflated buttons to the @OnClick methods below, so clicks are live as soon as
        // the view is returned.
        bindViews(view);
        return view;
    }

    @Override
    protected void inject(FragmentComponent component) {
        // Base fields are injected first. The subcomponent built for this screen then fills
        // presenter and intentManager, with this fragment and its arguments handed to the module.
        super.inject(component);
        GenericLocationArguments arguments =
                getArguments().getParcelable("key_arguments");

        component.createDownloadApComponent(new DownloadAppModule(this, arguments))
                .inject(this);
    }

    @Override
    public void openStore() {
        intentManager.openOneConnectStore(getActivity());
    }

    @Override
    public void showSupportEmail(String email) {
        intentManager.sendFeedback(email);
    }

    @Override
    public void showLoadError() {
        // Both strings come from resources; the page opens inside the app with a slide-up modal
        // transition, not in an external browser.
        String url = getString(R.string.fragment_transition_pdf_url);
        String title = getString(R.string.fragment_transition_download_app_transition_faq_title);

        intentManager.openEmbeddedWebPage(getActivity(), url, title, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }


    @OnClick(R.id.new_bratelor_download_action)
    public void onGetNewAppClick() {
        presenter.onDownloadClicked();
    }

    @OnClick(R.id.new_bratelor_download_supportlink)
    public void onSupportLinkClick() {
        presenter.onRetryClicked();
    }
    @OnClick(R.id.new_bratelor_download_transitionalfaq)
    public void onTransitionFaqClick() {
        presenter.onDismissClicked();
    }
}
