package com.bratelor.android.dashboard.data_binder;

/**
 * Lets a card report its state string, such as "loading", to a listener.
 */
public interface CardStateListener {
    void onCardStateChanged(String state);
}
