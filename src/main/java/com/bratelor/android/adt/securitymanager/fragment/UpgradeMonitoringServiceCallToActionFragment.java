/*
 * Shows an upgrade offer screen with a title, description, image, an action button and a
 * maybe-later option. The screen is driven by an injected presenter through the presentation
 * setters. The arguments arrive as a Parcelable in the fragment bundle and are passed with the
 * fragment into a DI module during injection. Taps go to the presenter. The presenter can then set
 * texts and the image, toggle the toolbar close icon, open a web page or finish the host activity.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.UpgradeMonitoringServiceCallToActionPresenter;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class UpgradeMonitoringServiceCallToActionFragment extends BasePresenterFragment implements UpgradeMonitoringServiceCallToActionPresentation {

    /**
     * The same key must be used by createArguments and injectDependencies, or the module receives
     * null arguments.
     */
    private static final String ARGUMENT_UPGRADE_MONITORING_SERVICE_CALL_TO_ACTION = "upgrade_monitoring_service_call_to_action";
    @Inject UpgradeMonitoringServiceCallToActionPresenter presenter;
    @Inject IntentManager intentManager;
    @Inject Picasso picasso;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.short_description) TextView shortDescription;

    @BindView(R.id.call_to_action_image)
    ImageView callToActionImage;
    @BindView(R.id.button) Button button;

    /**
     * The fragment must be given this bundle before it is attached. getArguments() returns null
     * for a fragment that never had arguments set.
     */
    public static Bundle createArguments(UpgradeMonitoringServiceCallToActionArguments arguments) {
        Bundle b = new Bundle();
        b.putParcelable(ARGUMENT_UPGRADE_MONITORING_SERVICE_CALL_TO_ACTION, arguments);
        return b;
    }

    /**
     * presenter is registered here, so it must already have been injected by the time
     * super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the framework attach the returned view to the container.
        final View view = inflater.inflate(R.layout.fragment_upgrade_monitoring_service_call_to_action, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void setVisible(boolean visible) {
        // The close-icon theme and setHomeEnabled always change together, so close is offered
        // only when visible is true.
        ToolbarConstructor.ToolbarThemes theme = visible ? ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON : ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT;
        setToolbarStyle(theme);
        setHomeEnabled(visible);
    }

    /**
     * The ViewBinder's listener on the maybe-later view calls this. It is reported to the
     * presenter as a dismiss.
     */
    @OnClick(R.id.maybe_later)
    public void onMaybeLaterClick() {
        presenter.onDismissClicked();
    }

    /**
     * The ViewBinder's button listener calls this.
     */
    @OnClick(R.id.button)
    public void onUpgradeClick() {
        presenter.onActionClicked();
    }

    /**
     * After the base injection, a subcomponent is built from a module holding this fragment and
     * the parsed arguments, and it injects the remaining fields.
     */
    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        super.injectDependencies(fragmentComponent);
        // A missing key yields null here, and that null is passed on to the module.
        UpgradeMonitoringServiceCallToActionArguments arguments = (UpgradeMonitoringServiceCallToActionArguments) getArguments().getParcelable(ARGUMENT_UPGRADE_MONITORING_SERVICE_CALL_TO_ACTION);
        fragmentComponent.createUpgradeMonitoringServiceCallToActionComponent(new UpgradeMonitoringServiceCallToActionModule(this, arguments)).inject(this);
    }

    @Override public void setTitle(String text) {
        this.title.setText(text);
    }

    /**
     * The subtitle goes to the toolbar title, not to a view in this layout.
     */
    @Override public void setSubtitle(String text) {
        setToolbarTitle(text);
    }

    /**
     * Finishes the entire host activity. getActivity() is null once the fragment is detached.
     */
    @Override public void hide() {
        getActivity().finish();
    }

    /**
     * Opens a CanopyWebViewFragment page with a slide-in transition. url serves as the page key
     * and as the first argument, and title as the second argument.
     */
    @Override public void setTitleAndMessage(String url, String title) {
        intentManager.openFragmentPage(getActivity(),
                url,
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(url, title),
                AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override
    public void setButtonText(String text) {
        this.button.setText(text);
    }

    @Override
    public void setImageUrl(String url) {
        // Picasso loads asynchronously into callToActionImage, so the views must already be bound.
        picasso.load(url).into(callToActionImage);
    }

    @Override public void setDescription(String description) {
        shortDescription.setText(description);
    }
}
