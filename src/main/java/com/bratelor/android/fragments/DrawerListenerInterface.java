/*
 * Callback contract whose implementers are told when a drawer opens or closes.
 */
package com.bratelor.android.fragments;

public interface DrawerListenerInterface {
    void onDrawerOpened();
    void onDrawerClosed();
}
