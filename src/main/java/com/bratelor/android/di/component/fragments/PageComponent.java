/*
 * Declares a Dagger subcomponent on ActivityModule whose ten methods each inject an existing
 * page-style fragment in place. FragmentComponent extends this interface, so the same ten
 * injectors are also available there, where they resolve against FragmentComponent's modules
 * instead of ActivityModule.
 */
package com.bratelor.android.di.component.fragments;

import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.di.module.ActivityModule;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.ModalListFragment;
import com.bratelor.android.pages.PageFragment;
import com.bratelor.android.pages.builder.PageBuilderFragment;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.plus.fragment.PlusNodeFragment;
import com.bratelor.android.rooms.pages.AddRoomPageFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {
        ActivityModule.class
})
public interface PageComponent {
    void injectSmartAppConfigFragment(SmartAppConfigFragment smartAppConfigFragment);

    void injectDevicePreferencesPageFragment(DevicePreferencesPageFragment devicePreferencesPageFragment);

    void injectConfigPageFragment(ConfigPageFragment configPageFragment);

    void injectDevicePageFragment(DevicePageFragment devicePageFragment);

    void injectModalListFragment(ModalListFragment modalListFragment);

    // Only members declared on PageFragment and its superclasses are filled. A subclass instance
    // passed here keeps its own extra @Inject fields null, so such a subclass needs an injector
    // that names it.
    void injectPageFragment(PageFragment pageFragment);

    void injectPageBuilderFragment(PageBuilderFragment pageBuilderFragment);

    void injectNewDevicePageFragment(NewDevicePageFragment newDevicePageFragment);

    void injectPlusNodeFragment(PlusNodeFragment plusNodeFragment);

    void injectAddRoomPageFragment(AddRoomPageFragment addRoomPageFragment);
}
