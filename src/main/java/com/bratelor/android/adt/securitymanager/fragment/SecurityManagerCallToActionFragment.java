/*
 * Shows a call-to-action screen with a title, an image, a short description and an action button,
 * whose content and behavior come from an injected presenter through the presentation interface. A
 * SecurityManagerCallToActionArguments Parcelable travels in the Bundle from createArguments and
 * is read back in injectDependencies to build the presenter's module. The action button, the
 * "maybe later" button and the back key all report to the presenter. The presenter then calls back
 * to set texts, load the image with Picasso, follow a deep link, style the toolbar or finish the
 * host activity.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SecurityManagerCallToActionFragment extends BasePresenterFragment implements SecurityManagerCallToActionPresentation {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.call_to_action_image) ImageView callToActionImage;
    @BindView(R.id.short_description) TextView shortDescription;
    @BindView(R.id.call_to_action_button) Button callToActionButton;
    @Inject Picasso picasso;
    @Inject SecurityManagerCallToActionPresenter presenter;
    @Inject DeepLinkManager deepLinkManager;

    public static Bundle createArguments(SecurityManagerCallToActionArguments securityManagerCallToActionArguments) {
        Bundle bundle = new Bundle();
        // The Parcelable is stored under the same key that injectDependencies reads.
        bundle.putParcelable("security_manager_call_to_action", securityManagerCallToActionArguments);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be injected here, because registerPresenter receives the
        // current field value.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_manager_call_to_action, container, false);
        bindViews(view);
        return view;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // A fragment created without these arguments has null from getArguments(), and this line
        // then throws NullPointerException.
        SecurityManagerCallToActionArguments arguments = (SecurityManagerCallToActionArguments) getArguments().getParcelable("security_manager_call_to_action");
        fragmentComponent.createSecurityManagerCallToActionComponent(new SecurityManagerCallToActionModule(this, arguments)).inject(this);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void hide() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Maybe later leaves the screen without dismissing the call to action.
     */
    @Override
    public void showButton() {
        hide();
    }

    @Override
    public void setSubtitle(String uri) {
        // The string is parsed as a Uri and handed to deepLinkManager. No view on this screen is
        // changed.
        deepLinkManager.handleDeepLink(Uri.parse(uri));
    }

    @Override
    public void setButtonText(String text) {
        callToActionButton.setText(text);
    }

    @Override
    public void setImageUrl(String url) {
        // Picasso loads the image asynchronously into callToActionImage, so the image may appear
        // after this method returns.
        picasso.load(url).into(callToActionImage);
    }

    @Override
    public void setDescription(String text) {
        shortDescription.setText(text);
    }

    @Override
    public void setVisible(boolean isPro) {
        // isPro true picks the toolbar theme with a close icon and turns on the options menu.
        // False picks the plain theme and turns the menu off.
        setToolbarStyle(isPro ? ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON
                : ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setHasOptionsMenu(isPro);
    }

    /**
     * Shows an "unable to load" dialog the user cannot cancel, with only a Close button and no
     * listener.
     */
    public void showErrorDialog() {
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.unable_to_load_title)
                .setMessageRes(R.string.unable_to_load_message)
                .setCancelable(false)
                .setPositiveButtonRes(R.string.close)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @OnClick(R.id.call_to_action_button)
    public void onConfigureSecuritySettingsClick() {
        presenter.onActionClicked();
    }

    @OnClick(R.id.maybe_later_button)
    public void onMaybeLaterClick() {
        presenter.onLaterClicked();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, and the only back handling this fragment does is the
        // presenter's onDismissClicked call.
        presenter.onDismissClicked();
        return true;
    }
}
