/*
 * Fills the dependency fields of an AppMigrationProcessFragment from seven providers captured at
 * construction. The constructor and newInstance only store the providers; nothing is resolved
 * until injectMembers, which forwards to injectFragment. That method first hands four providers to
 * BaseFragment_MembersInjector for the inherited fields. It then calls get() on the remaining
 * three and assigns the results to the fragment's presenter, dataAwareDelegate and intentManager
 * fields.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.fragment.presenter.AppMigrationProcessPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationProcessFragment_MembersInjector
        implements MembersInjector<AppMigrationProcessFragment> {
    private final Provider<ErrorParser> errorParser;

    private final Provider<FeatureToggle> featureToggle;

    private final Provider<RefWatcher> refWatcher;

    private final Provider<Bus> bus;

    private final Provider<AppMigrationProcessPresenter> presenter;

    private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate;

    private final Provider<IntentManager> intentManager;

    public AppMigrationProcessFragment_MembersInjector(Provider<ErrorParser> errorParser,
            Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher,
            Provider<Bus> bus, Provider<AppMigrationProcessPresenter> presenter,
            Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate, Provider<IntentManager> intentManager) {  
        // These null checks run only when assertions are enabled. Otherwise a null provider is
        // stored as is, and for the three providers resolved in injectFragment it surfaces as a
        // NullPointerException at get().
        assert errorParser != null;
        this.errorParser = errorParser;
        assert featureToggle != null;
        this.featureToggle = featureToggle;
        assert refWatcher != null;
        this.refWatcher = refWatcher;
        assert bus != null;
        this.bus = bus;
        assert presenter != null;
        this.presenter = presenter;
        assert dataAwareFragmentDelegate != null;
        this.dataAwareFragmentDelegate = dataAwareFragmentDelegate;
        assert intentManager != null;
        this.intentManager = intentManager;
    }

    /**
     * Static factory that does the same as the constructor, so callers need not reference the
     * constructor directly.
     */
    public static MembersInjector<AppMigrationProcessFragment> newInstance(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<AppMigrationProcessPresenter> presenter, Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegate, Provider<IntentManager> intentManager) {  
        return new AppMigrationProcessFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, presenter, dataAwareFragmentDelegate, intentManager);
    }

    @Override
    public void injectMembers(AppMigrationProcessFragment instance) {  
        injectFragment(instance);
    }

    /**
     * Rejects a null fragment before touching any provider. The base-class fields are handled
     * first, and the providers themselves are passed rather than resolved values. The three fields
     * declared on this fragment call get() on every injection, so which instance each receives
     * depends on how that provider is scoped.
     */
    public void injectFragment(AppMigrationProcessFragment instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
        BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
        BaseFragment_MembersInjector.injectBus(instance, bus);
        instance.presenter = presenter.get();
        instance.dataAwareDelegate = dataAwareFragmentDelegate.get();
        instance.intentManager = intentManager.get();
    }
}
