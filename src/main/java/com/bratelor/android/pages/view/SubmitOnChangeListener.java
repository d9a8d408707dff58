/*
 * Lets a component state whether a change should be submitted right away.
 */
package com.bratelor.android.pages.view;

public interface SubmitOnChangeListener {
    boolean shouldSubmitOnChange();
}
