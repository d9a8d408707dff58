/*
 * Shows the app migration info screen: a swipeable pager, a row of page indicator images, and
 * "later", "migrate now" and FAQ controls. The arguments bundle carries an AppMigrationArguments
 * under "key_arguments"; setupComponent reads it to build the injected presenter, and onCreate
 * then registers that presenter. Clicks, back presses, pager touches and page changes all go to
 * the presenter. The presenter calls back through the AppMigrationInfoPresentation methods to fill
 * the pager, style the buttons, show dialogs, open web pages, move to AppMigrationProcessFragment
 * or finish the activity. The host activity must implement NavigationProvider; it is cast in
 * onAttach and onCreateView and cleared in onDestroyView.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.adapter.AppMigrationInfoAdapter;
import com.bratelor.android.appmigration.fragment.di.module.AppMigrationInfoModule;
import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInfoPresentation;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.widgets.BrateLorViewPager;

import java.util.List;

import javax.inject.Inject;

public class AppMigrationInfoFragment extends BasePresenterFragment implements AppMigrationInfoPresentation {

    /**
     * Both injected fields are filled by AppMigrationInfoFragment_MembersInjector when
     * setupComponent calls inject on the fragment's component.
     */
    @Inject
    IntentManager intentManager;
    @Inject
    AppMigrationInfoPresenter presenter;

    /**
     * These view fields are set by the view binder and nulled when it unbinds, so they can be used
     * only while the view exists.
     */
    @BindView(R.id.app_migration_page_indicator)
    ViewGroup pageIndicator;
    @BindView(R.id.app_migration_view_pager)
    BrateLorViewPager viewPager;
    @BindView(R.id.app_migration_info_migrate_later_button)
    Button laterButton;
    @BindView(R.id.app_migration_info_migrate_now_button)
    Button migrateNowButton;

    /**
     * This is the host activity, cast from getActivity(), and it is null after onDestroyView.
     * startMigration depends on it.
     */
    private NavigationProvider navigationProvider;

    /**
     * Uses the same "key_arguments" key that setupComponent reads back, so the two must change
     * together.
     */
    private static Bundle createArguments(AppMigrationArguments appMigrationArguments) {
        Bundle bundle = new Bundle();

        bundle.putParcelable("key_arguments", appMigrationArguments);

        return bundle;
    }

    /**
     * Create the fragment this way. setupComponent calls getArguments() and casts the stored
     * value, and a fragment without arguments gets null from getArguments() and fails there.
     */
    public static AppMigrationInfoFragment newInstance(AppMigrationArguments appMigrationArguments) {
        AppMigrationInfoFragment appMigrationInfoFragment = new AppMigrationInfoFragment();
        Bundle bundle = createArguments(appMigrationArguments);
        appMigrationInfoFragment.setArguments(bundle);
        return appMigrationInfoFragment;
    }

    /**
     * The three click handlers only forward to the presenter; the view binder attaches them to the
     * two buttons and the FAQ link.
     */
    @OnClick(R.id.app_migration_info_migrate_later_button)
    public void onMigrateLaterClick() {
        presenter.onLaterClicked();
    }

    @OnClick(R.id.app_migration_info_migrate_now_button)
    public void onMigrateNowClick() {
        presenter.onMigrateNowClicked();
    }

    @OnClick(R.id.app_migration_info_faq_link)
    public void onFaqLinkClick() {
        presenter.onFaqClicked();
    }

    /**
     * Ends the screen exactly as finishScreen does, by finishing the host activity.
     */
    @Override
    public void showPageTwo() {
        finishScreen();
    }

    @Override
    public void startMigration(AppMigrationArguments args) {
        navigationProvider.showFragment(AppMigrationProcessFragment.newInstance(args));
    }

    /**
     * Takes the page address from a string resource. openUrl differs only in taking the address
     * from the caller; both pass the same second string and the slide-up modal transition.
     */
    @Override
    public void openFaq() {
        intentManager.openEmbeddedWebPage(getActivity(),
                getString(2131296686),
                getString(2131296685),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void openUrl(String url) {
        intentManager.openEmbeddedWebPage(getActivity(),
                url,
                getString(2131296685),
                AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    /**
     * getActivity() returns null once the fragment is detached, so this must run while it is
     * attached.
     */
    @Override
    public void finishScreen() {
        getActivity().finish();
    }

    /**
     * Moves only when the pager allows swiping; otherwise the call has no effect. After the move,
     * the adapter is told that its data changed so that it refreshes its pages.
     */
    public void scrollToPage(int page) {
        if (viewPager.isSwipeEnabled()) {
            viewPager.setCurrentItem(page);
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        Smartlytics.trackEvent(category, action, label);
    }

    /**
     * The child at position gets one image and every other child gets another. For example, with
     * four indicators and position 2, child 2 gets the first image and children 0, 1 and 3 get the
     * second. Every child must be an ImageView or the cast throws. A position outside the range
     * leaves all children on the second image.
     */
    public void updatePageIndicator(int position) {
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            ImageView indicator = (ImageView) pageIndicator.getChildAt(i);
            indicator.setImageResource((position == i) ? 2130838036 : 2130838035);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement NavigationProvider.
        navigationProvider = (NavigationProvider) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected when this runs, or a null presenter is registered.
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(2130903175, container, false);
        bindViews(root);
        // Set again here because onDestroyView clears it while the fragment can stay attached.
        // Without this, a recreated view would find it null.
        navigationProvider = (NavigationProvider) getActivity();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        navigationProvider = null;
    }

    @Override
    protected void setupComponent(FragmentComponent fragmentComponent) {
        super.setupComponent(fragmentComponent);
        // Throws if the fragment has no arguments (see newInstance). The module receives this
        // fragment and the arguments, and inject then fills presenter and intentManager.
        AppMigrationArguments args = (AppMigrationArguments) getArguments().get("key_arguments");
        fragmentComponent.createAppMigrationInfoComponent(new AppMigrationInfoModule(this, args)).inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter decides the return value.
        return presenter.onBackPressed();
    }

    @Override
    public void setHeaderText(int indicatorCount) {
        // Adds one indicator layout to pageIndicator per count. Each call appends to what is
        // already there, and a count of zero adds nothing. updatePageIndicator later casts these
        // children to ImageView.
        for (int i = 0; i < indicatorCount; i++) {
            LayoutInflater.from(getContext()).inflate(2130903485, pageIndicator);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showPageTypes(List<AppMigrationManager.PageType> pageTypes) {
        // configure ViewPager
        AppMigrationInfoAdapter adapter = new AppMigrationInfoAdapter(getContext(), pageTypes, presenter);
        // The presenter is handed to the adapter and also added as the page change listener, so it
        // hears about every page switch.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(presenter);
        viewPager.setCurrentItem(0);
        // Touch events are forwarded to the presenter. Returning false leaves them unconsumed, so
        // the pager still handles the swipe.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                presenter.onTouch(event);
                return false;
            }
        });
        viewPager.setAccessibilityDelegate(new View.AccessibilityDelegate(){
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(host, event);

                // Scroll events from the pager are sent without a content description. Other event
                // types keep what the default delegate filled in.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    event.setContentDescription(null);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Applies the transparent grey-accent toolbar style, then calls showToolbar with both
        // flags false.
        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        showToolbar(false, false);
    }

    @Override
    public void showPageOne() {
        // Restores both buttons to their enabled look; each takes its background and text color
        // from resources.
        migrateNowButton.setBackground(getResources().getDrawable(2130837606));
        migrateNowButton.setEnabled(true);
        migrateNowButton.setTextColor(getResources().getColor(2131689845));

        laterButton.setBackground(getResources().getDrawable(2130837642));
        laterButton.setTextColor(getResources().getColor(2131689513));
        laterButton.setEnabled(true);
    }

    @Override
    public void showPageSix() {
        // Only refreshes the indicator images to match the pager's current page.
        updatePageIndicator(viewPager.getCurrentItem());
    }

    @Override
    public void showPreviousPage() {
        // The dialog cannot be cancelled, so the user must pick a button. Only the negative button
        // acts, by calling onContinueClicked; the positive listener is empty.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131296683)
            .setMessageRes(2131296682)
            .setPositiveButtonRes(2131296821)
            .setNegativeButtonRes(2131297156)
            .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                @Override
                public void onPositiveClick(DialogInterface dialogInterface) {
                }

                @Override
                public void onNegativeClick(DialogInterface dialogInterface) {
                    presenter.onContinueClicked();
                }
            })
        .setCancelable(false)
        .build()
        .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showNextPage() {
        // canScrollHorizontally(-1) is true when the pager can move back toward its first page, so
        // nothing happens on the first page. Otherwise the adapter is told to refresh.
        if (viewPager.canScrollHorizontally(-1)) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        // The checks behind continue run while this is on.
        setProgressDialogVisible(enabled);
    }

    @Override
    public void showPageThree() {
        // Lock codes can't be migrated for this location: the user is told, and the checks stop.
        new MaterialDialogFragment.Builder()
            .setTitleRes(R.string.app_migration_info_lcm_unavailable_title)
            .setMessageRes(R.string.app_migration_info_lcm_unavailable_message)
            .setPositiveButtonRes(R.string.ok)
            .build()
            .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showPageFour() {
        // The monitor is armed: the same question as on the process screen, disarm or stay.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131296592)
            .setMessageRes(2131296591)
            .setPositiveButtonRes(2131296590)
            .setNegativeButtonRes(2131296752)
            .setCancelable(false)
            .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                // Only the positive button calls the presenter. Because the dialog cannot be
                // cancelled, one of the two buttons must be pressed.
                @Override
                public void onPositiveClick(DialogInterface dialogInterface) {
                    presenter.onDisarmClicked();
                }

                @Override
                public void onNegativeClick(DialogInterface dialogInterface) {
                }
            })
            .build()
            .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    @Override
    public void showPageFive() {
        // The monitor has open incidents: the same question as on the process screen, dismiss them
        // or stay.
        new MaterialDialogFragment.Builder()
            .setTitleRes(2131296595)
            .setMessageRes(2131296594)
            .setPositiveButtonRes(2131296593)
            .setNegativeButtonRes(2131296752)
            .setCancelable(false)
            .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                // As in showPageFour, only the positive button acts, here by asking the presenter
                // to dismiss all incidents.
                @Override
                public void onPositiveClick(DialogInterface dialogInterface) {
                    presenter.dismissAllIncidents();
                }

                @Override
                public void onNegativeClick(DialogInterface dialogInterface) {
                }
            })
            .build()
            .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
