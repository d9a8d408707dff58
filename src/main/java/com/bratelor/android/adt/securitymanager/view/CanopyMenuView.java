/*
 * A menu row that fetches a sign-up record for an account and shows or hides itself based on that
 * record. Requests only start while the host activity is resumed: setAccountId stores the ID and
 * fetches at once if resumed, and otherwise the resume callback fetches it. The result, cached in
 * canopy, picks the row text and decides what a click does. An unknown record triggers a create
 * request; any other record sends the account or sign-up URL to the listener. All requests go
 * through subscriptionManager, which the activity's stop callback clears.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.ObjectUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class CanopyMenuView extends RelativeLayout {

    /**
     * Receives the URL to open and a title read from a string resource.
     */
    public interface OnCanopyMenuClickListener {
        void onCanopyMenuClick(String url, String title);
    }

    @Inject CanopyManager canopyManager;
    @Inject CommonSchedulers commonSchedulers;
    @Inject SubscriptionManager subscriptionManager;
    @Inject HubConnectivityManager hubConnectivityManager;
    @Inject IntentManager intentManager;
    @Inject FenreRo fenreRo;

    @BindView(2131886524) TextView drawerText;

    /**
     * Mirrors the host activity's resumed state. The lifecycle callbacks update it, and the end of
     * init seeds it.
     */
    private boolean resumed;
    /**
     * The latest account ID given. It is kept so each resume can repeat the fetch and createSignUp
     * knows which account to post for.
     */
    private String pendingAccountId;
    @Nullable private OnCanopyMenuClickListener clickListener;
    /**
     * The last fetched record, or null when none exists or nothing has loaded yet. onCanopyClick
     * ignores clicks while it is null.
     */
    private Canopy canopy;

    public CanopyMenuView(Context context) {
        super(context);
        init();
    }

    public CanopyMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CanopyMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CanopyMenuView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    /**
     * Order matters: the layout is inflated and bound before anything touches drawerText.
     * Injection happens before any lifecycle callback can reach subscriptionManager or
     * canopyManager.
     */
    private void init() {
        View.inflate(getContext(), 2130903393, this);
        ButterKnife.bind(this);

        final BaseActivity activity = BaseActivity.get(getContext());

        if (!isInEditMode()) {
            activity.getActivityComponent().injectCanopyMenuView(this);
        }

        // Ties network work to the activity: start refreshes subscriptions, stop drops them all,
        // and resume re-fetches for the stored account.
        activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityStarted(Activity actvt) {
                subscriptionManager.refresh();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = true;
                // Every resume repeats the fetch for the last account ID, so the row refreshes
                // when the screen comes back.
                if (pendingAccountId != null) {
                    requestCanopy(pendingAccountId);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumed = false;
            }

            @Override
            public void onActivityStopped(Activity actvt) {
                subscriptionManager.unsubscribeAll();
            }
        });

        // Read after registering, so a view created inside an already resumed activity can fetch
        // at once.
        resumed = activity.isActivityResumed();
    }

    /**
     * Unlike updateAccountId, this fetches again even when the ID is unchanged, but only while
     * resumed.
     */
    public void setAccountId(String accountId) {
        pendingAccountId = accountId;
        if (resumed) {
            requestCanopy(accountId);
        }
    }

    /**
     * Errors are only logged, so a failed fetch leaves the row's visibility and text as they were.
     */
    private void requestCanopy(String accountId) {
        subscriptionManager.add(canopyManager.fetchSignUp(accountId)
                .compose(commonSchedulers.awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<Optional<Canopy>>() {
                    @Override
                    public void onNext(Optional<Canopy> optionalCanopy) {
                        handleCanopy(optionalCanopy);

                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logRequestError(error);
                    }
                }));
    }

    private void logRequestError(RetrofitError error) {
        Timber.d(error, "Error occurred while creating a canopy sign up request");
    }

    /**
     * An absent Optional becomes null, which hides the row.
     */
    private void handleCanopy(Optional<Canopy> optionalCanopy) {
        updateCanopy(optionalCanopy.orNull());
    }

    /**
     * A null record hides the row with GONE. Any other record shows the row with one of two texts:
     * the first when its status is COMPLETED, the second otherwise.
     */
    private void updateCanopy(@Nullable Canopy canopy) {
        this.canopy = canopy;
        if (canopy == null) {
            this.setVisibility(GONE);
        } else {
            boolean isCompleted = Canopy.SignUpStatus.COMPLETED.equals(canopy.getStatus());
            drawerText.setText(isCompleted ? 2131296599 : 2131296598);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Fetches only when the ID differs from the stored one and the new ID is non-null. Unlike
     * setAccountId, it ignores the resumed flag. Passing null clears the stored ID without
     * changing what is shown.
     */
    public void updateAccountId(@Nullable String accountId) {
        if (!ObjectUtils.equal(pendingAccountId, accountId)) {
            pendingAccountId = accountId;
            if (pendingAccountId != null) {
                requestCanopy(pendingAccountId);
            }
        }
    }

    /**
     * Does nothing until a record has loaded and a listener is set. A record that canopyManager
     * judges unknown starts a create request. Otherwise a COMPLETED record opens its account URL
     * and any other status opens its sign-up URL.
     */
    @OnClick
    public void onCanopyClick() {

        if (canopy == null || clickListener == null) {
            return;
        }

        final Canopy.SignUpStatus status = canopy.getStatus();

        if (canopyManager.isUnknown(canopy)) {
            createSignUp();
        } else {
            String url = (status == Canopy.SignUpStatus.COMPLETED) ? canopy.getAccountUrl() : canopy.getSignupUrl();
            clickListener.onCanopyMenuClick(url, getContext().getString(2131296562));
        }
    }

    /**
     * Posts for pendingAccountId and passes the returned record's sign-up URL to the listener. The
     * new record is not stored in canopy, so a later click still checks the previously fetched
     * one.
     */
    private void createSignUp() {
        subscriptionManager.add(canopyManager.createSignUp(pendingAccountId)
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Canopy>() {
                    @Override
                    public void onNext(Canopy canopy) {
                        handleSignUp(canopy);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logPostError(error);
                    }
                }));
    }

    private void logPostError(RetrofitError error) {
        Timber.d(error, "Error occurred while creating a canopy sign up post request");
    }

    private void handleSignUp(Canopy canopy) {
        openSignupUrl(canopy);
    }

    private void openSignupUrl(Canopy canopy) {
        // The listener is checked again here because it may have been cleared while the request
        // ran.
        if (clickListener == null) {
            return;
        }

        String signupUrl = canopy.getSignupUrl();
        clickListener.onCanopyMenuClick(signupUrl, getContext().getString(2131296562));
    }

    public void setOnCanopyMenuClickListener(@Nullable OnCanopyMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
