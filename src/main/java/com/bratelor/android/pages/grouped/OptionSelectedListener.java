/*
 * Receives check and uncheck events for single options from GroupedOptionAdapter.
 */
package com.bratelor.android.pages.grouped;

import fenrero.models.smartapp.Options;

public interface OptionSelectedListener {
    void onOptionSelected(Options option);
    void onOptionDeselected(Options option);
}
