package com.bratelor.android.widgets.modeselector;

import fenrero.models.location.Mode;

/**
 * Callback interface for when mode options are selected.
 */
public interface ModeSelectedListener {

    /**
     * Called by the mode selector view when an option is selected.
     *
     * @param mode the mode selected.
     */
    void onSelect(final Mode mode);

}
