/*
 * Shows a list of security configuration items under a coaching tip overlay that follows list
 * scrolling, and turns the presenter's requests into new screens. injectComponent builds the
 * dependencies from the Bundle made by createArguments, and presenter and adapter must already be
 * injected when onCreate registers the presenter and makes it the adapter's item listener.
 * onCreateView binds the views, sets up the RecyclerView and hands the content, progress,
 * no-network and error views to dataAwareDelegate, and onDestroyView releases them again. The
 * presenter then drives the screen: showItems switches to content, setScrollOffset moves the tip,
 * and the navigate methods start wrapper activities.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerConfigurationAdapter;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerConfigurationModule;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerConfigurationItem;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.coaching_tips.view.CoachingTipView;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.recyclerview.decoration.DefaultDividerItemDecoration;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.UpNavigationHandler;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.recommendation.CallToAction;

public class SecurityManagerConfigurationFragment extends BasePresenterFragment implements SecurityManagerConfigurationPresentation, UpNavigationHandler {

    @BindView(R.id.adt_security_manager_configuration_view_animator)
    BetterViewAnimator container;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.adt_security_manager_configuration_progress)
    View progressView;

    @BindView(R.id.no_network_view)
    NoNetworkView noNetworkView;

    @BindView(R.id.adt_security_manager_configuration_error_state_view)
    ErrorStateView errorStateView;

    @BindView(R.id.adt_security_manager_configuration_coaching_tip_view)
    CoachingTipView coachingTipView;

    @Inject
    Bus bus;

    @Inject
    DataAwareFragmentDelegate dataAwareDelegate;

    @Inject
    SecurityManagerConfigurationPresenter presenter;

    @Inject
    SecurityManagerConfigurationAdapter adapter;

    @Inject
    IntentManager intentManager;

    @Inject
    CoachingTipManager coachingTipManager;

    /**
     * The validate action item; it is set only in onCreateOptionsMenu and is null before the menu
     * is created.
     */
    private MenuItem menuItem;

    /**
     * injectComponent reads the arguments back under the same key, so the two keys must stay
     * equal.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
        // Item actions from the list go straight to the presenter.
        adapter.setOnItemActionListener(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adt_security_manager_configuration_fragment, container, false);
        bindViews(view);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultDividerItemDecoration(getContext()));

        // Screen height in pixels, read once when the view is created and captured by the layout
        // manager below.
        int height = getResources().getDisplayMetrics().heightPixels;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            // Lays out one screen height beyond the visible area
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return height;
            }
        });

        // Reports list scrolling to the presenter while the coaching tip is visible
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (coachingTipView.getVisibility() == View.VISIBLE) {
                    // Child 0 is the topmost laid-out row, and its adapter position decides how
                    // the offset is reported.
                    View firstView = recyclerView.getLayoutManager().getChildAt(0);
                    int position = recyclerView.getChildAdapterPosition(firstView);
                    // While position 0 is still laid out, the offset is measured from the next
                    // child instead.
                    if (position == 0) {
                        firstView = recyclerView.getLayoutManager().getChildAt(1);
                    }

                    // Near the top, the presenter gets absolute values, the threshold and the
                    // chosen row's top edge in pixels: a row at top 120 with a threshold of 48
                    // passes (48, 120). Further down, only the relative delta dy is passed. A
                    // position of -1 (no adapter position) also takes the first branch.
                    if (position <= 1) {
                        int threshold = getResources().getDimensionPixelSize(R.dimen.adt_security_configuration_coaching_tip_scroll_threshold);
                        presenter.setScrollOffset(threshold, firstView.getTop());
                    } else {
                        presenter.onScrolled(dy);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // this.container is the bound animator, because the method's container parameter is the
        // parent ViewGroup and shadows the field.
        dataAwareDelegate.setViews(this.container, recyclerView, progressView, noNetworkView, errorStateView);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the delegate's references to the views set in onCreateView before the hierarchy
        // goes away.
        dataAwareDelegate.clearViews();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.adt_configuration, menu);
        getActionBarCompat().setDisplayHomeAsUpEnabled(false);
        // The validate item uses an action view, so taps are handled on its inner TextView and not
        // through onOptionsItemSelected.
        menuItem = menu.findItem(R.id.menu_adt_configuration_validate_button);

        TextView validateText = (TextView)menuItem.getActionView().findViewById(R.id.validate_menu_item_text);
        validateText.setText(R.string.adt_configuration_verify);

        validateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCallToActions();
            }
        });

        // The title is posted on the bus, so whichever subscriber handles ActionBarTitleEvent sets
        // it, not this fragment.
        bus.post(new ActionBarTitleEvent(getString(R.string.security_manager_title)));
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);
        // Reads the arguments stored by createArguments and passes them, together with this
        // fragment, into the module whose component fills the @Inject fields.
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        fragmentComponent.createSecuritySettingsComponent(new SecurityManagerConfigurationModule(this, arguments)).inject(this);
    }

    @Override
    public void showLoading() {
        // beginDelayedTransition records the current state, and the visibility change below is
        // then animated by a Fade limited to the tip view.
        Transition transition = new Fade();
        transition.addTarget(coachingTipView);

        TransitionManager.beginDelayedTransition(coachingTipView, transition);
        coachingTipView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Unlike showLoading, this change is not animated; INVISIBLE hides the tip but keeps its
        // layout space.
        coachingTipView.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        getActivity().finish();
    }

    @Override
    public float getItemHeight(boolean showCoachingTip) {
        // Returns a height in pixels from dimension resources, the coaching tip variant when the
        // tip is shown.
        if (showCoachingTip) {
            return getResources().getDimension(R.dimen.adt_security_configuration_coaching_tip_item_height);
        } else {
            return getResources().getDimension(R.dimen.adt_security_configuration_item_height);
        }
    }

    @Override
    public Intent createUpIntent() {
        // Up navigation goes to the primary activity's THINGS section, not to the previous screen.
        return PrimaryActivity.createIntent((Context) getActivity(), PrimaryActivity.PrimaryNavigationIntent.THINGS);
    }

    @Override
    public void setScrollOffset(float scrollY) {
        // Translation moves the tip without changing its layout, so nothing is re-measured as the
        // list scrolls.
        coachingTipView.setTranslationY(scrollY);
    }

    @Override
    public void showItems(List<SecurityManagerConfigurationItem> items) {
        // The delegate switches to content before the list is handed over, so the recycler is
        // shown even for an empty list.
        dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
        adapter.setItems(items);
    }

    @Override
    public void navigateToFreeTrial(FreeTrialCallToActionArguments freeTrialCallToActionArguments) {
        // Free trial, upgrade and call-to-action screens open as slide-up modals, while device
        // details and labeled messages slide in.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                FreeTrialCallToActionFragment.class,
                FreeTrialCallToActionFragment.buildArguments(freeTrialCallToActionArguments),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
        startActivity(intent);
    }

    @Override
    public void navigateToUpgrade(UpgradeMonitoringServiceCallToActionArguments arguments) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                UpgradeMonitoringServiceCallToActionFragment.class,
                UpgradeMonitoringServiceCallToActionFragment.createArguments(arguments),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);

        startActivity(intent);
    }

    @Override
    public void navigateToDeviceDetails(SecurityConfigurationDeviceDetailsArguments arguments) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                SecurityConfigurationDeviceDetailsFragment.class,
                SecurityConfigurationDeviceDetailsFragment.buildArguments(arguments),
                AncillaryActivity.Transition.SLIDE_IN);
        startActivity(intent);
    }

    @Override
    public void showCallToAction(CallToAction callToAction) {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(),
                SystemTestCallToActionFragment.class,
                SystemTestCallToActionFragment.createArguments(callToAction),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
        startActivity(intent);
    }

    @Override
    public void showLabeledMessage(String label, String message) {
        // message is passed both as the page argument of openFragmentPage and as the first
        // argument of the web view fragment, with label second.
        intentManager.openFragmentPage(getActivity(),
                message,
                CanopyWebViewFragment.class,
                CanopyWebViewFragment.createArguments(message, label),
                AncillaryActivity.Transition.SLIDE_IN);
    }

    /**
     * Bound by the view binder to the tip's debounced click listener, so tapping the tip asks the
     * presenter to dismiss it.
     */
    @OnClick(R.id.adt_security_manager_configuration_coaching_tip_view)
    public void onCoachingTipClick() {
        presenter.dismissCoachingTip();
    }
}
