/*
 * Shows the app-migration deprecation notice and serves as the view for
 * AppMigrationDeprecationNoticePresenter. A caller packs AppMigrationDeprecationArguments with
 * createArguments, and setupComponent reads them back to build the module that injects the
 * presenter and IntentManager. onCreate then registers the presenter, so injection must already
 * have happened by that call. After onViewCreated binds the views, taps are forwarded to presenter
 * callbacks, and the presenter drives the screen back through the presentation methods, which set
 * text, toggle the close button, open web pages or store links, log out, or finish the activity.
 */
package com.bratelor.android.appmigration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.activity.LoggedOutActivity;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationDeprecationNoticeModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationDeprecationNoticePresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter;
import com.bratelor.android.appmigration.model.AppMigrationDeprecationArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class AppMigrationDeprecationNoticeFragment extends BasePresenterFragment implements AppMigrationDeprecationNoticePresentation {

    /**
     * The key is shared by createArguments and setupComponent; if one changes without the other,
     * getParcelable returns null and null arguments reach the module.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    @BindView(R.id.button_stage_1) Button actionButton;
    @BindView(R.id.logo_close_button) ImageButton closeButton;
    @BindView(R.id.textview_title) TextView appDeprecationNotice;
    @BindView(R.id.textview_body) TextView appDeprecationSubtitle;

    @Inject IntentManager intentManager;
    @Inject AppMigrationDeprecationNoticePresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected here, otherwise a null would be registered.
        registerPresenter(presenter);
    }

    public static Bundle createArguments(final AppMigrationDeprecationArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, arguments);
        return bundle;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Calls showToolbar with both flags false each time the options menu is built.
        showToolbar(false, false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_appmigration_structure_with_notice_dialog, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after super.onViewCreated; every setter below dereferences the
        // bound fields, so a presenter call arriving before this point would hit null.
        bindViews(view);
    }

    @Override
    protected void setupComponent(final FragmentComponent fragmentComponent) {
        super.setupComponent(fragmentComponent);
        // getArguments() must be non-null, meaning the fragment was created with a bundle from
        // createArguments.
        AppMigrationDeprecationArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        fragmentComponent
                .createAppMigrationDeprecationNoticeComponent(new AppMigrationDeprecationNoticeModule(this, arguments))
                .inject(this);
    }

    @Override
    public void navigateToMigration() {
        // Moving on to migration finishes the hosting activity, returning to whatever is beneath
        // it in the task.
        getActivity().finish();
    }

    @Override
    public void logout() {
        // Order matters: the application-level logout runs first, then the logged-out screen is
        // started, then this activity is finished so back navigation cannot return to it.
        BrateLorApplication.from(getActivity()).logout();
        LoggedOutActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void dismiss() {
        // Opens the URL held in the google_play_app_url string resource through IntentManager.
        intentManager.openUrl(getString(R.string.google_play_app_url));
    }

    @Override
    public void openAppStore() {
        // Shows the FAQ overview page in an embedded web page that slides up as a modal.
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(R.string.faqs_overview_url),
                getString(R.string.faqs_overview_title),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void goToAccountDeprecation() {
        intentManager.openOneConnectStore(getContext());
    }

    @Override
    public void openLearnMore() {
        intentManager.openUrl(getString(2131296587));
    }

    @Override
    public void openSupport() {
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(R.string.support_url),
                getString(R.string.support_screen_title),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void setCancelable(final boolean enabled) {
        // INVISIBLE rather than GONE keeps the close button's space in the layout, so hiding it
        // does not shift the other views.
        closeButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setPrimaryButtonText(final String text) {
        actionButton.setText(text);
    }

    @Override
    public void setMessage(final String message) {
        // The subtitle is made visible whenever a message arrives; nothing in this class hides it
        // again.
        appDeprecationSubtitle.setVisibility(View.VISIBLE);
        appDeprecationSubtitle.setText(message);
    }

    @Override
    public void setTitle(final String title) {
        appDeprecationNotice.setText(title);
    }

    /**
     * Each click handler below only forwards to the presenter, and the mapping follows the calls
     * rather than the handler names, for example onFaqLinkClick calls onStoreClick and
     * onPhoneSupportClick calls onDismissClick.
     */
    @OnClick(R.id.logo_close_button)
    public void onCloseClick() {
        presenter.onCloseClick();
    }
    @OnClick(R.id.text_no_purchases)
    public void onFaqLinkClick() {
        presenter.onStoreClick();
    }
    @OnClick(R.id.button_stage_1)
    public void onCtaButtonClick() {
        presenter.onActionClick();
    }
    @OnClick(R.id.link_link2)
    public void onEmailSupportLinkClick() {
        presenter.onLearnMoreClick();
    }
    @OnClick(R.id.link_link3)
    public void onSupportLinkClick() {
        presenter.onSupportClick();
    }
    @OnClick(R.id.link_link1)
    public void onPhoneSupportClick() {
        presenter.onDismissClick();
    }
}
