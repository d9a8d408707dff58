/*
 * GroupedOptionAdapter binds each row through this interface and casts the inflated row view to
 * it.
 */
package com.bratelor.android.pages.grouped;

import android.widget.CompoundButton;

public interface SelectorGroupOptionView {
    void setTitle(String title);
    void setChecked(boolean checked);
    void setOnCheckedChanedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);
}
