/*
 * The fragment for the migration-complete screen, acting as the passive view of
 * AppMigrationCompletePresenter. Arguments travel as a Parcelable in the fragment bundle; inject
 * reads them back and builds a component with this fragment and those arguments, which fills
 * presenter and intentManager. Button and link taps go straight to the presenter. The presenter
 * calls back the Presentation methods to set texts, images and visibility, navigate, open the FAQ
 * or a support request, and track events. Navigation uses the hosting activity as a
 * NavigationProvider, held from attach until the view is destroyed.
 */
package com.bratelor.android.appmigration.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.bratelor.android.R;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationCompleteModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationCompletePresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

public class AppMigrationCompleteFragment extends BasePresenterFragment implements AppMigrationCompletePresentation {

    /**
     * createArguments writes this key and inject reads it, so the two must stay in sync.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    public static Bundle createArguments(final AppMigrationArguments argument) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, argument);
        return bundle;
    }

    /**
     * A fragment created without newInstance or createArguments has a null getArguments(), and
     * inject would throw a NullPointerException.
     */
    public static AppMigrationCompleteFragment newInstance(final AppMigrationArguments argument) {
        AppMigrationCompleteFragment fragment = new AppMigrationCompleteFragment();
        fragment.setArguments(createArguments(argument));
        return fragment;
    }

    @Inject
    AppMigrationCompletePresenter presenter;
    @BindView(R.id.app_migration_complete_get_new_st)Button getNewStApp;
    @BindView(R.id.app_migration_complete_header)TextView header;
    @BindView(R.id.app_migration_complete_image)ImageView image;
    @BindView(R.id.app_migration_complete_message)TextView message;
    @BindView(R.id.app_migration_complete_app_info)TextView appInfo;
    @BindView(R.id.app_migration_complete_info_button)Button infoButton;
    @BindView(R.id.app_migration_complete_support_link)View supportLink;
    @BindView(R.id.app_migration_complete_support_link_separator)View supportLinkSeparator;
    @Inject
    IntentManager intentManager;

    private NavigationProvider navigationProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement NavigationProvider, or this cast throws
        // ClassCastException.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130903172, container, false);
        bindViews(view);
        registerPresenter(presenter);
        // Set again here because onDestroyView clears it, and a fragment can create its view again
        // without a new onAttach.
        navigationProvider = (NavigationProvider) getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, until the view is created again, navigateToNewApp would hit a null
        // navigationProvider.
        navigationProvider = null;
    }

    @Override
    public boolean onBackPressed() {
        // The presenter's result is returned unchanged.
        return presenter.onBackPressed();
    }

    @Override
    protected void inject(final FragmentComponent activityComponent) {
        super.inject(activityComponent);
        final AppMigrationArguments arguments = getArguments().getParcelable(KEY_ARGUMENTS);
        // Calling inject(this) on the new component fills the @Inject fields through
        // AppMigrationCompleteFragment_MembersInjector.
        activityComponent.createAppMigrationCompleteComponent(new AppMigrationCompleteModule(this, arguments)).inject(this);
    }

    @Override
    public void close() {
        // This finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void navigateToNewApp(final AppMigrationArguments arguments) {
        // Valid only while navigationProvider is set, from onAttach or onCreateView until onDestroyView.
        navigationProvider.showFragment(AppMigrationNextStepsFragment.newInstance(arguments));
    }

    @Override
    public void setSecondaryButtonText(final int resource) {
        infoButton.setText(resource);
    }

    @Override
    public void setMessage(final String message) {
        this.message.setText(message);
    }

    @Override
    public void setTitleAndMessage(final String title, final String content) {
        setTitle(title);
        setMessage(content);
    }

    @Override
    public void setTitle(String resource) {
        header.setText(resource);
    }

    @Override
    public void setImage(int resource) {
        image.setImageResource(resource);
    }

    @Override
    public void setPrimaryButtonText(int resource) {
        getNewStApp.setText(resource);
    }

    /**
     * appInfo is made visible here, and no method in this class hides it again.
     */
    public void showAppInfo(int resource) {
        appInfo.setVisibility(View.VISIBLE);
        appInfo.setText(resource);
    }

    /**
     * The link and its separator always share one visibility; GONE also removes them from layout.
     */
    public void setSupportLinkVisible(boolean visible) {
        supportLink.setVisibility(visible ? View.VISIBLE : View.GONE);
        supportLinkSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openFaq() {
        // The FAQ address comes from a string resource. startActivity throws
        // ActivityNotFoundException if no app handles ACTION_VIEW for it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(2131296801)));
        startActivity(intent);
    }

    @Override
    public void openSupportLink(String locationId) {
        intentManager.sendSupportRequest(locationId, "");
    }

    @Override
    public void trackEvent(String event, String action, String label) {
        Smartlytics.trackEvent(event, action, label);
    }

    @OnClick(R.id.app_migration_complete_get_new_st)
    public void onGetNewStAppClick() {
        presenter.onGetNewAppClick();
    }

    @OnClick(R.id.app_migration_complete_info_button)
    public void onExitClick() {
        presenter.onLaterClick();
    }

    @OnClick(R.id.app_migration_complete_support_link)
    public void onSupportLinkClick() {
        presenter.onSupportClick();
    }

    @OnClick(R.id.app_migration_complete_faq_link)
    public void onFaqLinkClick() {
        presenter.onFaqClick();
    }
}
