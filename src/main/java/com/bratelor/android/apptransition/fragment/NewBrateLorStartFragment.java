/*
 * Start screen of the transition flow, driven by an injected NewBrateLorStartPresenter. Its four
 * buttons only forward to presenter methods. The NewBrateLorStartPresentation methods, which the
 * presenter can call back, show the next screen, open a FAQ link, open an embedded web page, start
 * an email, or log an analytics event. GenericLocationArguments travel in the Bundle under
 * "key_arguments" and are read in inject to build NewBrateLorStartModule, so the Bundle must be
 * set before injection. The options menu is turned on so the toolbar can be restyled.
 */
package com.bratelor.android.apptransition.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.apptransition.AreYouReadyFragment;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;
import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

/**
 * The start fragment inflates a layout with information
 * and buttons for "Are You Ready?", support, FAQ and more info.
 *
 * @see GenericLocationArguments
 */
public class NewBrateLorStartFragment extends BasePresenterFragment implements NewBrateLorStartPresentation {
    @Inject NewBrateLorStartPresenter presenter;
    @Inject IntentManager intentManager;

    /**
     * Shared by newInstance and showSupportEmail, so both fragments built here carry their
     * arguments under the same key.
     */
    public static Bundle createArguments(final GenericLocationArguments arguments) {
        final Bundle arg = new Bundle();
        arg.putParcelable("key_arguments", arguments);
        return arg;
    }

    public static NewBrateLorStartFragment newInstance(final GenericLocationArguments arguments) {
        final NewBrateLorStartFragment fragment = new NewBrateLorStartFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu(true) makes Android call onCreateOptionsMenu, which is where the
        // toolbar style is applied.
        registerPresenter(presenter);
        setHasOptionsMenu(true);
        Smartlytics.trackScreen(getActivity(), "New Communications View");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_bratelor_start, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Runs on each menu creation, so the transparent grey close-icon style is applied again
        // whenever the menu is rebuilt.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON);

        setHasOptionsMenu(true);
    }

    @Override
    protected void inject(final FragmentComponent component) {
        // Base injection runs first. The arguments are then read back from the Bundle and,
        // together with this fragment, handed to the module that fills presenter and
        // intentManager.
        super.inject(component);
        GenericLocationArguments arguments =
                getArguments().getParcelable("key_arguments");

        component.createNewBrateLorStartComponent(new NewBrateLorStartModule(this, arguments))
                .inject(this);
    }

    @Override
    public void showSupportEmail(final String email) {
        // "Are you ready": the flow's next screen, for this screen's location (its argument), shown
        // by the host activity; the arguments go under the key that AreYouReadyFragment reads.
        final AreYouReadyFragment fragment = new AreYouReadyFragment();
        // The email string becomes a new GenericLocationArguments stored under "key_arguments".
        // The cast on the next line requires the host activity to implement NavigationProvider, or
        // it throws ClassCastException.
        fragment.setArguments(createArguments(new GenericLocationArguments(email)));
        ((NavigationProvider) getActivity()).showFragment(fragment);
    }

    @Override
    public void openFaqPage() {
        // ACTION_VIEW hands the resource URL to whichever installed app handles it; startActivity
        // throws ActivityNotFoundException if none can.
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.fragment_transition_startpage_faq_url)));
        startActivity(intent);
    }

    @Override
    public void close() {
        // Opens the transition page inside the app with a slide-up modal transition; nothing here
        // finishes or removes this fragment.
        final String url = getString(R.string.fragment_transition_url);
        final String title = getString(R.string.fragment_transition_startpage_faq_title);
        intentManager.openEmbeddedWebPage(getActivity(), url, title,
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void showEmailAddress(final String emailAddress) {
        intentManager.sendFeedback(emailAddress);
    }

    @Override
    public void trackEvent(final String category, final String action, final String label) {
        // Unlike trackScreen in onCreate, this static call takes no activity, so it works even
        // when the fragment is detached.
        Smartlytics.trackEvent(category, action, label);
    }

    @OnClick(R.id.new_bratelor_are_you_ready_button)
    public void onAreYouReadyButtonClick() {
        presenter.onContactClicked();
    }

    @OnClick(R.id.new_bratelor_support_button)
    public void onSupportClick() {
        presenter.fetchSupportInfo();
    }

    @OnClick(R.id.new_bratelor_frequently_asked_questions_button)
    public void onFaqClick() {
        presenter.onFaqClicked();
    }

    @OnClick(R.id.new_bratelor_more_info_button)
    public void onMoreInfoClick() {
        presenter.onDismissClicked();
    }
}
