package com.bratelor.android.gse;

/**
 * An interface for an object to respond to the user's selection of an option.
 */
public interface DialogListener {
    /**
     * Called when the user chooses the positive option; onNegative covers the other.
     */
    void onPositive();

    void onNegative();
}
