/*
 * Compound view that shows a feature's title, its icon and an enabled/disabled status text, and
 * keeps that status live while its hosting activity is started. Construction inflates the layout,
 * binds the child views and reads the title and icon from XML attributes. It then injects the
 * schedulers and subscription manager and hooks into the activity's start and stop callbacks.
 * setAdditionalFeature stores the model, and loadStatus subscribes to its status stream through
 * the io transformer and rewrites the status text on each value. The shared started flag decides
 * whether a subscription opens now or waits for the next start.
 */
package com.bratelor.android.additional_feature.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.additional_feature.model.AdditionalFeature;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AdditionalFeatureView extends RelativeLayout {

    @Inject CommonSchedulers commonSchedulers;
    @Inject SubscriptionManager subscriptionManager;
    @BindView(R.id.additional_feature_title) TextView titleView;
    @BindView(R.id.additional_feature_status) TextView statusView;
    @BindView(R.id.additional_feature_icon) AppCompatImageView iconView;
    /**
     * Set by setAdditionalFeature and null until then; an activity start with no feature loads
     * nothing.
     */
    private AdditionalFeature feature;
    /**
     * True between the activity's start and stop callbacks; it stays false when the view was built
     * without attributes, because the callbacks are then never registered.
     */
    private boolean started;

    public AdditionalFeatureView(Context context) {
        super(context);
        initView(null, 0, 0);
    }

    public AdditionalFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0, 0);
    }

    public AdditionalFeatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public AdditionalFeatureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }

    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), 2130903374, this);

        // Binding must follow inflate, because the views it looks up exist only once the layout
        // has been added to this view.
        ButterKnife.bind(this);

        // Everything below, including injection, runs only for views built with an AttributeSet. A
        // view built from just a Context keeps commonSchedulers and subscriptionManager null and
        // started false, so loadStatus is never reached for it.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.AdditionalFeatureView, defStyleAttr,
                    defStyleRes);
            // Styleable index 1 supplies the title and index 0 the icon; getResourceId falls back
            // to 0 when the icon attribute is absent, which skips setImageResource below.
            titleView.setText(typedArray.getString(1));
            int iconResId = typedArray.getResourceId(0, 0);
            // Recycled before the icon is applied, since only the int id is still needed.
            typedArray.recycle();
            if (iconResId != 0) {
                iconView.setImageResource(iconResId);
            }
            // Injection and lifecycle hookup are skipped in edit mode, so in a layout editor the
            // view renders with only its title and icon.
            if (!isInEditMode()) {
                BaseActivity activity = BaseActivity.get(getContext());
                activity.getActivityComponent().injectAdditionalFeatureView(this);
            }
            if (isInEditMode()) {
                return;
            }
            BaseActivity baseActivity = BaseActivity.get(getContext());
            baseActivity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                @Override
                public void onActivityStarted(Activity activity) {
                    // A start re-arms the subscription manager and, if a feature was already set,
                    // reloads its status, so a feature set while stopped shows up on the next
                    // start.
                    started = true;
                    subscriptionManager.ensureSubscribed();
                    if (feature != null) {
                        loadStatus();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started = false;
                    // Dropping all subscriptions on stop means no status updates reach the view
                    // while the activity is stopped.
                    subscriptionManager.unsubscribeAll();
                }
            });
            // Seeds the flag from the activity's current state, since a view created after the
            // activity started would otherwise wait for the next start callback.
            started = baseActivity.isStarted();
        }

    }

    /**
     * The feature is only stored when observeImmediately is false or the activity is stopped; its
     * status then appears after the next start. Example: set with true while started loads at
     * once, while set with true while stopped waits.
     */
    public void setAdditionalFeature(AdditionalFeature feature, boolean observeImmediately) {
        this.feature = feature;
        if (observeImmediately && started) {
            loadStatus();
        }
    }

    public AdditionalFeature getAdditionalFeature() {
        return feature;
    }

    private void loadStatus() {
        // Unsubscribing first keeps a single live status subscription, so calling this again or
        // switching features never leaves an older stream writing into statusView.
        subscriptionManager.unsubscribeAll();
        subscriptionManager.ensureSubscribed();
        // Adding the subscription to subscriptionManager lets the unsubscribeAll in
        // onActivityStopped, and at the top of this method, end it.
        subscriptionManager.add(feature.observeStatus()
                .withCachedValue()
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean status) {
                        updateStatus(status);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // Errors are only logged, and the status text keeps whatever it last
                        // showed.
                        Timber.d(retrofitError, "Error loading device health status");
                    }

                    public void updateStatus(Boolean featureEnabledStatus) {
                        // true picks the first string resource and false the second; a null
                        // Boolean would throw here on unboxing.
                        int statusTextResId = featureEnabledStatus ? 2131297502 : 2131297498;
                        statusView.setText(statusTextResId);
                    }
                }));
    }
}
