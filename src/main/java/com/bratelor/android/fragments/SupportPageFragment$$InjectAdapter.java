/*
 * Supplies and fills a SupportPageFragment for Dagger's object graph. The linker first calls
 * attach, which looks up one binding per injected field plus the members binding of BaseFragment.
 * getDependencies then reports all six as members-injection dependencies so the graph can link and
 * check them. get builds a new fragment with the no-argument constructor and hands it to
 * injectMembers, which copies each binding's current value into the fragment's package-visible
 * fields and then lets the superclass binding fill BaseFragment's own fields. attach must run
 * before get or injectMembers, because every binding field is null until then.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.BackgroundImageUtil;
import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.models.location.ShardInfo;

/**
 * A binding for SupportPageFragment's members.
 */
public final class SupportPageFragment$$InjectAdapter extends Binding<SupportPageFragment>
        implements MembersInjector<SupportPageFragment>, Provider<SupportPageFragment> {
    /**
     * Each of these stays null until attach runs, and they are read only in getDependencies and
     * injectMembers.
     */
    private Binding<FenreRo> fenreRo;
    private Binding<IntentManager> intentManager;
    private Binding<BackgroundImageUtil> backgroundImageUtil;
    private Binding<SubscriptionManager> subscriptionManager;
    private Binding<JsonPreference<ShardInfo>> shardInfo;
    private Binding<BaseFragment> supertype;

    public SupportPageFragment$$InjectAdapter() {
        // The first key is the provider key for the type and the second the members-injection key;
        // false marks the binding as not a singleton, so each get call returns a new fragment.
        super("com.bratelor.android.fragments.SupportPageFragment", "members/com.bratelor.android.fragments.SupportPageFragment", false, com.bratelor.android.fragments.SupportPageFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader());
        intentManager = (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader());
        backgroundImageUtil = (Binding<BackgroundImageUtil>) linker.requestBinding("com.bratelor.android.util.BackgroundImageUtil", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader());
        subscriptionManager = (Binding<SubscriptionManager>) linker.requestBinding("com.bratelor.android.rx.SubscriptionManager", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader());
        // The key includes the @Shard qualifier, so only a JsonPreference<ShardInfo> bound under
        // that qualifier satisfies it, not an unqualified one.
        shardInfo = (Binding<JsonPreference<ShardInfo>>) linker.requestBinding("@com.bratelor.android.di.annotation.Shard()/com.bratelor.android.common.JsonPreference<fenrero.models.location.ShardInfo>", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader());
        // This asks for a members-only binding of the superclass; false means BaseFragment need
        // not declare any injected field, and true marks it as a library binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.bratelor.android.fragments.BaseFragment", com.bratelor.android.fragments.SupportPageFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(fenreRo);
        injectMembersBindings.add(intentManager);
        injectMembersBindings.add(backgroundImageUtil);
        injectMembersBindings.add(subscriptionManager);
        injectMembersBindings.add(shardInfo);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SupportPageFragment get() {
        SupportPageFragment result = new SupportPageFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SupportPageFragment object) {
        object.fenreRo = fenreRo.get();
        object.intentManager = intentManager.get();
        object.backgroundImageUtil = backgroundImageUtil.get();
        object.subscriptionManager = subscriptionManager.get();
        object.shardInfo = shardInfo.get();
        // The superclass runs last, so BaseFragment's fields are filled only after this class's
        // own five fields.
        supertype.injectMembers(object);
    }

}
