/*
 * Subcomponent that uses AttentionModule's bindings to inject an AttentionNeededDialog's fields.
 */
package com.bratelor.android.dashboard.data_binder.attention.di;

import com.bratelor.android.dashboard.data_binder.attention.AttentionNeededDialog;

import dagger.Subcomponent;

@Subcomponent(modules = AttentionModule.class)
public interface AttentionComponent {

    void inject(AttentionNeededDialog dialog);
}
