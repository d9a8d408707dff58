/*
 * Declares the child injector that adds NewBrateLorModule's bindings to the parent graph and fills
 * a NewBrateLorActivity's fields.
 */
package com.bratelor.android.apptransition.activity.di.component;

import com.bratelor.android.apptransition.activity.NewBrateLorActivity;
import com.bratelor.android.apptransition.activity.di.module.NewBrateLorModule;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    NewBrateLorModule.class
  }
)
public interface NewBrateLorComponent {
    void injectNewBrateLorActivity(NewBrateLorActivity activity);
}
