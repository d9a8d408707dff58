/*
 * Supplies NewAccountFragment instances and fills their @Inject fields for Dagger's runtime
 * linker. attach looks up one binding per injected field by its string key. getDependencies
 * reports those bindings so the graph can be checked. get or injectMembers then copies each
 * binding's current value into the matching fragment field. attach has to run before get or
 * injectMembers, because until then every binding field is null. After its own fields,
 * injectMembers passes the object to BaseFragment's members binding so the inherited fields are
 * filled as well.
 */
package com.bratelor.android.fragments;

import android.view.inputmethod.InputMethodManager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * One object serves as binding, members injector and provider, so it can build a new fragment or
 * inject one that the framework already created.
 */
public final class NewAccountFragment$$InjectAdapter extends Binding<NewAccountFragment> implements MembersInjector<NewAccountFragment>, Provider<NewAccountFragment> {
    private Binding<Bus> bus;
    private Binding<IntentManager> intentManager;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<DeviceEmailManager> deviceEmailManager;
    private Binding<StringPreference> accessToken;
    private Binding<FenreRo> fenreRo;
    private Binding<BooleanPreference> isNewAccount;
    private Binding<ErrorParser> errorParser;
    private Binding<SubscriptionManager> subscriptionManager;
    private Binding<StringPreference> currentLocationId;

    /**
     * Members binding of BaseFragment; its key carries the members/ prefix, so it injects fields
     * only and never constructs a BaseFragment.
     */
    private Binding<BaseFragment> supertype;

    /**
     * The first key lets the fragment be requested as a plain type and the second as a
     * members-only injection; false means not singleton, so each get builds a new fragment.
     */
    public NewAccountFragment$$InjectAdapter() {
        super("com.bratelor.android.fragments.NewAccountFragment", "members/com.bratelor.android.fragments.NewAccountFragment", false, NewAccountFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker linker) {
        // Unqualified keys are just the fully qualified type name.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NewAccountFragment.class, getClass().getClassLoader());
        intentManager = (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager", NewAccountFragment.class, getClass().getClassLoader());
        inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", NewAccountFragment.class, getClass().getClassLoader());
        deviceEmailManager = (Binding<DeviceEmailManager>) linker.requestBinding("com.bratelor.android.util.DeviceEmailManager", NewAccountFragment.class, getClass().getClassLoader());
        // A qualified key puts the annotation before the type, so accessToken and
        // currentLocationId resolve to different StringPreference bindings although they share a
        // type.
        accessToken = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.AccessToken()/com.inkapplications.preferences.StringPreference", NewAccountFragment.class, getClass().getClassLoader());
        fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", NewAccountFragment.class, getClass().getClassLoader());
        isNewAccount = (Binding<BooleanPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.IsNewAccount()/com.inkapplications.preferences.BooleanPreference", NewAccountFragment.class, getClass().getClassLoader());
        errorParser = (Binding<ErrorParser>) linker.requestBinding("fenrero.ErrorParser", NewAccountFragment.class, getClass().getClassLoader());
        currentLocationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", NewAccountFragment.class, getClass().getClassLoader());
        subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", NewAccountFragment.class, getClass().getClassLoader());

        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", NewAccountFragment.class, getClass().getClassLoader(), false, true); 
    }

    /**
     * Every binding goes into the members set and none into the get set, because the constructor
     * takes no arguments and all dependencies arrive through fields.
     */
    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(intentManager);
        injectMembersBindings.add(inputMethodManager);
        injectMembersBindings.add(deviceEmailManager);
        injectMembersBindings.add(accessToken);
        injectMembersBindings.add(fenreRo);
        injectMembersBindings.add(isNewAccount);
        injectMembersBindings.add(errorParser);
        injectMembersBindings.add(currentLocationId);
        injectMembersBindings.add(subscriptionManager);

        injectMembersBindings.add(supertype); 
    }

    @Override
    public NewAccountFragment get() {
        // Uses the no-argument constructor, then fills fields exactly as for a fragment the
        // framework created.
        NewAccountFragment result = new NewAccountFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(final NewAccountFragment object) {
        // Each get() asks the bound provider at injection time, so a non-singleton dependency
        // gives every injected fragment its own instance.
        object.bus = bus.get();
        object.intentManager = intentManager.get();
        object.inputMethodManager = inputMethodManager.get();
        object.deviceEmailManager = deviceEmailManager.get();
        object.accessToken = accessToken.get();
        object.fenreRo = fenreRo.get();
        object.isNewAccount = isNewAccount.get();
        object.errorParser = errorParser.get();
        object.currentLocationId = currentLocationId.get();
        object.subscriptionManager = subscriptionManager.get();

        // Runs last, so BaseFragment's own @Inject fields are set after this class's fields.
        supertype.injectMembers(object); 
    }
}
