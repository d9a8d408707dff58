/*
 * A screen with an FAQ link, a support link, a tappable feature list note, a not-ready option and
 * a button to try the new app. Each click goes to the injected AreYouReadyPresenter, which answers
 * through the AreYouReadyPresentation methods here: finishing the activity, opening embedded web
 * pages, showing DownloadAppFragment or sending a support email. The code depends on lifecycle
 * order. injectComponent needs the arguments bundle, onCreate needs the presenter already
 * injected, and the host activity must be a NavigationProvider. navigationProvider is set in
 * onAttach and cleared in onDetach.
 */
package com.bratelor.android.apptransition;

import com.bratelor.android.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule;
import com.bratelor.android.apptransition.fragment.DownloadAppFragment;
import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.TextFormatter;

import javax.inject.Inject;

public class AreYouReadyFragment extends BasePresenterFragment implements AreYouReadyPresentation {

    @Inject
    AreYouReadyPresenter presenter;

    @BindView(R.id.feature_list_exception_text)
    TextView featureListExceptionText;

    @Inject
    IntentManager intentManager;

    private NavigationProvider navigationProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity is not a NavigationProvider;
        // showLocation depends on this reference.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        Bundle args = getArguments();
        // getArguments() must not be null; the GenericLocationArguments read under "key_arguments"
        // goes into the module together with this fragment as the view.
        GenericLocationArguments arguments = args.getParcelable("key_arguments");
        fragmentComponent.createAreYouReadyComponent(
            new AreYouReadyModule(this, arguments)).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on presenter having been injected before onCreate runs.
        registerPresenter(presenter);
        Smartlytics.trackScreen(getActivity(), "Are you Ready View");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching: the container only supplies layout params, and the fragment
        // manager attaches the view itself.
        final View view = inflater.inflate(2130903179, container, false);
        bindViews(view);
        // Must follow bindViews, since it reads and rewrites the text of the bound
        // featureListExceptionText.
        updateFeatureListText();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment stops referencing the activity; showLocation works
        // only while attached.
        navigationProvider = null;
    }

    @OnClick(R.id.not_ready)
    public void onNotReadyClick() {
        presenter.onReadyClicked();
    }

    @OnClick(R.id.try_new_app_button)
    public void onTryNewAppButtonClick() {
        presenter.onLocationClicked();
    }

    @OnClick(R.id.faq_link)
    public void onFaqLinkClick() {
        presenter.onNextClicked();
    }

    @OnClick(R.id.support_link)
    public void onSupportLinkClick() {
        presenter.loadSupportInfo();
    }

    @OnClick(R.id.feature_list_exception_text)
    public void onFeatureListExceptionClick() {
        presenter.onHelpClicked();
    }

    @Override
    public void showReadyCheck() {
        // Finishing the host activity closes this screen along with it.
        getActivity().finish();
    }

    @Override
    public void showLocation(final String urlEncodedCoordinates) {
        // Wraps the coordinates string in GenericLocationArguments, the same type this fragment
        // reads from its own arguments, and shows DownloadAppFragment through the host's
        // navigation.
        navigationProvider.showFragment(DownloadAppFragment.newInstance(new GenericLocationArguments(urlEncodedCoordinates)));
    }

    @Override
    public void showNextStep() {
        // Opens an embedded web page built from two string resources with a slide-up modal
        // transition; showHelpScreen does the same with another pair.
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(2131296784),
                getString(2131296802),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showHelpScreen() {
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(2131296801),
                getString(2131296788),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showEmail(final String email) {
        intentManager.sendFeedback(email);
    }

    // Highlights the feature list phrase inside the exception text
    private void updateFeatureListText() {
        // TextFormatter.colorText gets the full text, a phrase from a string resource and the
        // theme's accent color; the starting text comes from the layout, so changing it there
        // changes the result.
        String highlightedText = getString(2131296786);
        String fullText = featureListExceptionText.getText().toString();
        featureListExceptionText.setText(
                TextFormatter.colorText(fullText, highlightedText, ColorUtil.getAccentColor(getContext())));
    }
}
