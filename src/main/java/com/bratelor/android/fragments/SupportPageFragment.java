/*
 * Shows the support screen, whose rows lead to in-app chat, shard support pages and email, a
 * debug-help screen, an about screen, and two fixed URLs. onCreateView inflates the layout and
 * binds it, which fills the views and chatViews lists and sets the click handlers. onResume then
 * uses the stored shard's support info to show the chat rows or to hide the shard-based rows. The
 * chat handler loads the user asynchronously and adds its subscription to subscriptionManager,
 * which onPause unsubscribes, so a load still pending when the screen pauses never opens chat.
 */
package com.bratelor.android.fragments;

import android.content.Intent;
import com.bratelor.android.rx.CommonSchedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.cysato.android.CysatoCore;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.di.annotation.Shard;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.BackgroundImageUtil;
import com.bratelor.android.util.IntentManager;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

/**
 * Fragment for displaying the support options.
 */
public final class SupportPageFragment extends BaseFragment {

    /**
     * The view binder fills both in onCreateView: views holds the three shard support rows, and
     * chatViews holds the chat row and its divider.
     */
    List<View> views;
    List<View> chatViews;
    @Inject FenreRo fenreRo;
    @Inject IntentManager intentManager;
    @Inject BackgroundImageUtil backgroundImageUtil;
    @Inject SubscriptionManager subscriptionManager;
    @Inject @Shard JsonPreference<ShardInfo> shardInfo;

    /**
     * Takes no arguments, so the fragment needs no argument bundle.
     */
    public static SupportPageFragment newInstance() {
        return new SupportPageFragment();
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                       final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_support_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // The shard is read on every resume, so a shard stored while the screen was paused takes
        // effect when the screen returns.
        ShardInfo shard = shardInfo.get();
        if (shard != null && shard.getSupportInfo() != null) {
            String chatId = shard.getSupportInfo().getChatId();
            // Chat rows are made visible only here; with a null or empty chat id they keep
            // whatever visibility the layout gives them.
            if (!Strings.isNullOrEmpty(chatId)) {
                ButterKnife.apply(chatViews, new ButterKnife.Action<View>() {
                    @Override
                    public void apply(View view, int index) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // When the shard or its support info is missing, the rows whose handlers read that
            // info are set to GONE, so they cannot be tapped.
            ButterKnife.apply(views, new ButterKnife.Action<View>() {
                @Override
                public void apply(View view, int index) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        backgroundImageUtil.setUnBlurredLocationImageVisibility(View.GONE);
    }

    void launchInAppChat() {
        // The user request goes through the shared ioTransform before subscribing; on failure the
        // observer reports through reportRetrofitError and opens no chat.
        Subscription subscription = fenreRo.loadUser().compose(CommonSchedulers.<User>ioTransform()).subscribe(new RetrofitObserver<User>() {
            @Override
            public void onError(RetrofitError e) {
                reportRetrofitError(e, "Error loading user.");
            }

            @Override
            public void onNext(User user) {
                // Builds the chat activity intent from string resources and the loaded user,
                // sending the user id as the device id extra and the full name as the name extra.
                String appId = getString(R.string.cysato_app_id);
                String windowTitle = getString(R.string.cysato_window_title);
                Intent i = new Intent(getActivity(), CysatoCore.class);
                i.putExtra("com.cysato.android.KEY_APPID", appId);
                i.putExtra("com.cysato.android.KEY_TITLE", windowTitle);
                i.putExtra("com.cysato.android.KEY_DEVICEID", user.getId());
                i.putExtra("com.cysato.android.KEY_NAME", user.getFullName());
                startActivity(i);
            }
        });
        // Adding the subscription here lets onPause cancel it; each tap made before a user loads
        // adds another subscription.
        subscriptionManager.add(subscription);
    }

    void welcomeToBrateLor() {
        // Reads the stored shard and its support info with no null check, relying on onResume
        // having hidden this row when either is null.
        final String localizedWelcomeUrl = shardInfo.get().getSupportInfo().getSupportUrl();
        intentManager.openUrl(localizedWelcomeUrl);
    }

    @Override public void onPause() {
        super.onPause();
        // Cancels any pending user load, so no chat launch follows after the fragment pauses.
        subscriptionManager.unsubscribeAll();
    }

    void visitSupport() {
        // Same precondition as welcomeToBrateLor: stored shard and support info must be
        // non-null.
        final String localizedSupportUrl = shardInfo.get().getSupportInfo().getSupportUrl();

        intentManager.openUrl(localizedSupportUrl);
    }

    void emailSupport() {
        // Relies on the same non-null shard and support info, and passes the email address to
        // sendFeedback.
        final String localizedSupportEmail = shardInfo.get().getSupportInfo().getEmail();
        intentManager.sendFeedback(localizedSupportEmail);
    }

    void helpDebug() {
        // Opens the help-us-debug screen inside the wrapper activity with no transition.
        final Intent intent = FragmentWrapperActivity.createIntentForFragment(getActivity(),
                                                                              HelpUsDebugFragment.class,
                                                                              AncillaryActivity.Transition.NONE);
        getActivity().startActivity(intent);
    }

    void about() {
        final Intent intent = FragmentWrapperActivity.createIntentForFragment(getActivity(),
                                                                              AboutPageFragment.class,
                                                                              AncillaryActivity.Transition.NONE);
        getActivity().startActivity(intent);
    }

    void privacyPolicy() {
        // This URL comes from a string resource rather than the shard, so onResume never hides
        // this row or the customer pictures row.
        intentManager.openUrl(getString(R.string.privacy_pilicy_url));
    }

    void customerPics() {
        intentManager.openUrl(getString(R.string.customer_pics_url));
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The cast assumes the hosting activity is a BaseActivity; any other host throws
        // ClassCastException.
        ActionBarTitleStyler.applyStyledTitle(getActivity(),
                                                ((BaseActivity) getActivity()).getSupportActionBar(),
                                                getString(R.string.support));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen view is recorded for analytics on every start, including returns from the
        // screens this one opens.
        Smartlytics.trackScreen(getActivity(), "Support");
    }
}
