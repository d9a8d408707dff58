/*
 * Fills the injected fields of a SmartSetupFragment from eight Providers given at construction.
 * create() and the constructor take the same arguments in the same order. injectMembers() casts
 * its argument and forwards to injectFragment(), which sets the base fields through
 * BaseFragment_MembersInjector first and this fragment's five own fields after. Own fields get a
 * fresh get() result from their provider on every injection, so each provider decides whether
 * instances are shared.
 */
package com.bratelor.android.plus;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SmartSetupFragment_MembersInjector
implements MembersInjector
{
	/**
	 * errorParserProvider, refWatcherProvider and busProvider serve only the base-class fields;
	 * the other five fill SmartSetupFragment's own fields.
	 */
	private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;
	private final Provider<FeatureToggle> featureToggleProvider;
	private final Provider<FenreRo> fenreRoProvider;
	private final Provider<StringPreference> stringPreferenceProvider;
	private final Provider<SubscriptionManager> subscriptionManagerProvider;
	private final Provider<ErrorParser> errorParserProvider;
	private final Provider<RefWatcher> refWatcherProvider;
	private final Provider<Bus> busProvider;
	
	/**
	 * An argument of another type fails here with ClassCastException; null passes the cast and is
	 * rejected in injectFragment.
	 */
	@Override
	public void injectMembers(Object object) {
		injectFragment((SmartSetupFragment) object);
	}
	
	/**
	 * The parameter order differs from the field order, so callers must pass providers in this
	 * parameter order, as create() does.
	 */
	public SmartSetupFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, 
	                                          Provider<RefWatcher> refWatcherProvider, 
	                                          Provider<Bus> busProvider, 
	                                          Provider<FenreRo> fenreRoProvider, 
	                                          Provider<NavigationAnimationService> navigationAnimationServiceProvider, 
	                                          Provider<StringPreference> stringPreferenceProvider, 
	                                          Provider<SubscriptionManager> subscriptionManagerProvider, 
	                                          Provider<FeatureToggle> featureToggleProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null provider is
		// stored as is.
		assert(errorParserProvider != null);
		this.errorParserProvider = errorParserProvider;
		assert(refWatcherProvider != null);
		this.refWatcherProvider = refWatcherProvider;
		assert(busProvider != null);
		this.busProvider = busProvider;
		assert(fenreRoProvider != null);
		this.fenreRoProvider = fenreRoProvider;
		assert(navigationAnimationServiceProvider != null);
		this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
		assert(stringPreferenceProvider != null);
		this.stringPreferenceProvider = stringPreferenceProvider;
		assert(subscriptionManagerProvider != null);
		this.subscriptionManagerProvider = subscriptionManagerProvider;
		assert(featureToggleProvider != null);
		this.featureToggleProvider = featureToggleProvider;
	}
	
	/**
	 * Builds a new injector on every call; the cast narrows the raw MembersInjector to the
	 * fragment type without any runtime check of its generic parameter.
	 */
	public static MembersInjector<SmartSetupFragment> create(Provider<ErrorParser> errorParserProvider, 
	                                                         Provider<RefWatcher> refWatcherProvider, 
	                                                         Provider<Bus> busProvider, 
	                                                         Provider<FenreRo> fenreRoProvider, 
	                                                         Provider<NavigationAnimationService> navigationAnimationServiceProvider, 
	                                                         Provider<StringPreference> stringPreferenceProvider, 
	                                                         Provider<SubscriptionManager> subscriptionManagerProvider, 
	                                                         Provider<FeatureToggle> featureToggleProvider) {
		return (MembersInjector<SmartSetupFragment>) new SmartSetupFragment_MembersInjector(errorParserProvider, refWatcherProvider, 
	                                                                                        busProvider, fenreRoProvider, 
	                                                                                        navigationAnimationServiceProvider, stringPreferenceProvider, 
	                                                                                        subscriptionManagerProvider, featureToggleProvider);
	}
	
	/**
	 * Throws NullPointerException for a null fragment before any provider is touched.
	 */
	public void injectFragment(SmartSetupFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base fields are set first, in the order error parser, ref watcher, bus; the fragment's
		// own fields follow.
		BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
		BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
		BaseFragment_MembersInjector.injectBus(instance, this.busProvider);
		// featureToggle and locationIdPreference set here are read later in onActivityResult, so
		// injection must finish before any activity result arrives.
		instance.fenreRo = this.fenreRoProvider.get();
		instance.navigationAnimationService = this.navigationAnimationServiceProvider.get();
		instance.locationIdPreference = this.stringPreferenceProvider.get();
		instance.subscriptionManager = this.subscriptionManagerProvider.get();
		instance.featureToggle = this.featureToggleProvider.get();
	}
}
