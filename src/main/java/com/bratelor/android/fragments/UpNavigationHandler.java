/*
 * Declares one method that supplies the Intent used for navigating up.
 */
package com.bratelor.android.fragments;

import android.content.Intent;

public interface UpNavigationHandler {

	Intent createUpIntent();
}
