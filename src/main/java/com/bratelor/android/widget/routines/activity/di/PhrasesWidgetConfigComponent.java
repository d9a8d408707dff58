/*
 * Dagger subcomponent built from PhrasesWidgetConfigModule, whose one inject method fills the
 * configuration activity's injected members from that module's bindings.
 */
package com.bratelor.android.widget.routines.activity.di;

import com.bratelor.android.widget.routines.activity.PhrasesWidgetConfigActivity;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                PhrasesWidgetConfigModule.class
        }
)
public interface PhrasesWidgetConfigComponent {

    void inject(PhrasesWidgetConfigActivity activity);

}
