/*
 * Lets a fragment handle the back key itself, returning true when it consumed the press.
 */
package com.bratelor.android.fragments;

public interface OnBackPressListener {

    boolean onBackPressed();
}
