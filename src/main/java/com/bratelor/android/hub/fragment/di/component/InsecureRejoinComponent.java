/*
 * Declares a Dagger subcomponent that uses InsecureRejoinModule's bindings to fill the injectable
 * members of an InsecureRejoinFragment.
 */
package com.bratelor.android.hub.fragment.di.component;

import com.bratelor.android.hub.fragment.InsecureRejoinFragment;
import com.bratelor.android.hub.fragment.di.module.InsecureRejoinModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                InsecureRejoinModule.class
        }
)
public interface InsecureRejoinComponent {
    // The fragment passes itself in, and its @Inject members are set from this module and the
    // enclosing graph.
    void inject(InsecureRejoinFragment fragment);
}
