/*
 * Fills `WhatsNewFragment`'s injected fields from six providers. The constructor, or the static
 * `create` factory, stores the providers in the order they are passed. `injectMembers` rejects a
 * null fragment, then hands the four base-fragment dependencies to
 * `BaseFragment_MembersInjector`'s static helpers. Finally it assigns `manager` and `presenter`
 * directly from a `get()` call on their providers. Each injection therefore asks the providers
 * again, and whether that yields a shared or a new instance depends on the providers passed in.
 */
package com.bratelor.android.whats_new.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
    /**
     * One provider per injected dependency: the first four are for base-fragment fields and the
     * last two for this fragment's own fields.
     */
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<Bus> busProvider;
    private final Provider<WhatsNewManager> managerProvider;
    private final Provider<WhatsNewPresenter> presenterProvider;

    public WhatsNewFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<WhatsNewManager> managerProvider, Provider<WhatsNewPresenter> presenterProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider is
        // stored and only fails at injection.
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert featureToggleProvider != null;
        this.featureToggleProvider = featureToggleProvider;
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Equivalent to the constructor, typed as the `MembersInjector` interface for callers.
     */
    public static MembersInjector<WhatsNewFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<WhatsNewManager> managerProvider, Provider<WhatsNewPresenter> presenterProvider) {
        return new WhatsNewFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, managerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WhatsNewFragment instance) {
        // Rejects a null fragment before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-fragment dependencies are set first, through the base injector's static
            // helpers, before this fragment's own fields.
            BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
            BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
            BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
            BaseFragment_MembersInjector.injectBus(instance, busProvider);
            // The field is assigned directly, so it must be visible from this package.
            instance.manager = managerProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }
}
