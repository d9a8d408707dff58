/*
 * Merges the error, network and spinner view contracts into one type, which PresenterDataHelper
 * drives.
 */
package com.bratelor.android.common.ui.presentation;

public interface DataAwarePresentation extends ErrorAwarePresentation,
                                               NetworkAwarePresentation,
                                               SpinnerAwarePresentation {
}
