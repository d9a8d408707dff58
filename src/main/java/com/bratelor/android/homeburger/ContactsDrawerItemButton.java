/*
 * Drawer button whose contact-book check runs as a subscription tied to its host activity's start
 * and stop. Each constructor registers activity lifecycle callbacks on the BaseActivity behind the
 * context. setContactBookCheck hands this button to the check and stores the Subscription it
 * returns.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.main.helper.ContactBookEnabledCheck;
import com.bratelor.android.rx.SubscriptionManager;

import rx.Subscription;

public class ContactsDrawerItemButton extends DrawerItemButton {
    private SubscriptionManager subscriptions = new SubscriptionManager();

    public ContactsDrawerItemButton(Context context) {
        super(context);
        registerLifecycleCallbacks();
    }

    public ContactsDrawerItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerLifecycleCallbacks();
    }

    public ContactsDrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerLifecycleCallbacks();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ContactsDrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerLifecycleCallbacks();
    }

    public void setContactBookCheck(ContactBookEnabledCheck contactBookEnabledCheck) {
        subscriptions.refresh();
        // The check receives this button and returns the Subscription that the manager keeps.
        Subscription subscription = contactBookEnabledCheck.toggleContactBookVisibility(this);
        subscriptions.add(subscription);
    }

    private void registerLifecycleCallbacks() {
        // The context must resolve through BaseActivity.get; the callbacks are registered on that
        // activity.
        BaseActivity.get(getContext()).registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {

            @Override
            public void onActivityStarted(Activity activity) {
                // ensureSubscribed on start, paired with unsubscribeAll on stop, limits the
                // subscription to the activity's started period.
                subscriptions.ensureSubscribed();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                subscriptions.unsubscribeAll();
            }
        });
    }
}
