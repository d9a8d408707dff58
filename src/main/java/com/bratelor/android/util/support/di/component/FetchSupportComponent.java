/*
 * Dagger subcomponent whose only entry point fills a FetchSupportActivity, using the bindings from
 * FetchSupportModule.
 */
package com.bratelor.android.util.support.di.component;

import com.bratelor.android.util.support.FetchSupportActivity;
import com.bratelor.android.util.support.di.module.FetchSupportModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        FetchSupportModule.class
})
public interface FetchSupportComponent {
    void inject(FetchSupportActivity activity);
}
