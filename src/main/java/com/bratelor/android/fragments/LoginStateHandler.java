/*
 * A single query that reports whether a user is logged in.
 */
package com.bratelor.android.fragments;

public interface LoginStateHandler {
    boolean isLoggedIn();
}
