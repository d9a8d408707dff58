/*
 * Collects subscriptions in a CompositeSubscription so they can be ended together; refresh() is
 * expected before use and unsubscribeAll() at the end of a lifecycle phase. Once the composite is
 * unsubscribed it stays closed, so add() unsubscribes each incoming subscription until refresh()
 * or ensureSubscribed() installs a new composite.
 */
package com.bratelor.android.rx;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SubscriptionManager {
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        // An unsubscribed composite cannot hold new members, so the incoming subscription is ended
        // here instead of being left running untracked.
        if (subscriptions.isUnsubscribed()) {
            Timber.e("%s %s %s",
                    "Can't add subscription because CompositeSubscription is",
                    "already unsubscribed. Please check that you have called SubscriptionManager",
                    ".refresh() on onStart or onResume");
            subscription.unsubscribe();
        } else {
            subscriptions.add(subscription);
        }
    }

    public void addAll(Subscription... subscriptionArray) {
        for (Subscription subscription : subscriptionArray) {
            add(subscription);
        }
    }

    public void addAllFromList(List<Subscription> subscriptionArray) {
        for (Subscription subscription : subscriptionArray) {
            add(subscription);
        }
    }

    /**
     * CompositeSubscription.remove also unsubscribes what it removes, so this cancels the work
     * rather than just detaching it.
     */
    public void remove(Subscription... subscriptionArray) {
        for (Subscription subscription : subscriptionArray) {
            this.subscriptions.remove(subscription);
        }
    }

    public void unsubscribeAll() {
        subscriptions.unsubscribe();
    }

    public void refresh() {
        if (subscriptions.hasSubscriptions()) {
            Timber.e("%s %s",
                    "[SubscriptionManager] openSubscriptions is not null.\n Check",
                    "refresh & unsubscribe pair is used properly.");
            unsubscribeAll();
        }
        // Always replaces the composite, whereas ensureSubscribed() keeps one that is still open.
        subscriptions = new CompositeSubscription();
    }

    public void ensureSubscribed() {
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
    }
}
