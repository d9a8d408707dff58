/*
 * Fills the injected fields of a PlusRecentlyConnectedFragment from eight Providers given at
 * construction. create() and the constructor take the same arguments in the same order.
 * injectMembers() casts its argument and forwards to injectFragment(), which sets the BaseFragment
 * fields through BaseFragment_MembersInjector first and this fragment's own fields after. Own
 * fields get a fresh get() result from their provider on every injection, so each provider decides
 * whether instances are shared.
 */
package com.bratelor.android.plus;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class PlusRecentlyConnectedFragment_MembersInjector
implements MembersInjector
{
	/**
	 * errorParserProvider and refWatcherProvider serve only the BaseFragment fields; busProvider
	 * serves both the base injection and the fragment's own bus field.
	 */
	private final Provider<Bus> busProvider;
	private final Provider<DisplayableTileConverter> tileConverterProvider;
	private final Provider<TileViewFactory> tileViewFactoryProvider;
	private final Provider<FenreRo> fenreRoProvider;
	private final Provider<StringPreference> stringPreferenceProvider;
	private final Provider<SubscriptionManager> subscriptionManagerProvider;
	private final Provider<ErrorParser> errorParserProvider;
	private final Provider<RefWatcher> refWatcherProvider;
	
	/**
	 * An argument of another type fails here with ClassCastException; null passes the cast and is
	 * rejected in injectFragment.
	 */
	@Override
	public void injectMembers(Object object) {
		injectFragment((PlusRecentlyConnectedFragment) object);
	}
	
	/**
	 * The parameter order differs from the field order, so callers must pass providers in this
	 * parameter order, as create() does.
	 */
	public PlusRecentlyConnectedFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, 
	                                                     Provider<RefWatcher> refWatcherProvider, 
	                                                     Provider<Bus> busProvider, 
	                                                     Provider<StringPreference> stringPreferenceProvider, 
	                                                     Provider<FenreRo> fenreRoProvider, 
	                                                     Provider<SubscriptionManager> subscriptionManagerProvider, 
	                                                     Provider<DisplayableTileConverter> tileConverterProvider, 
	                                                     Provider<TileViewFactory> tileViewFactoryProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null provider is
		// stored as is.
		assert(errorParserProvider != null);
		this.errorParserProvider = errorParserProvider;
		assert(refWatcherProvider != null);
		this.refWatcherProvider = refWatcherProvider;
		assert(busProvider != null);
		this.busProvider = busProvider;
		assert(stringPreferenceProvider != null);
		this.stringPreferenceProvider = stringPreferenceProvider;
		assert(fenreRoProvider != null);
		this.fenreRoProvider = fenreRoProvider;
		assert(subscriptionManagerProvider != null);
		this.subscriptionManagerProvider = subscriptionManagerProvider;
		assert(tileConverterProvider != null);
		this.tileConverterProvider = tileConverterProvider;
		assert(tileViewFactoryProvider != null);
		this.tileViewFactoryProvider = tileViewFactoryProvider;
	}
	
	/**
	 * Builds a new injector on every call; the cast narrows the raw MembersInjector to the
	 * fragment type without any runtime check of its generic parameter.
	 */
	public static MembersInjector<PlusRecentlyConnectedFragment> create(Provider<ErrorParser> errorParserProvider, 
	                                                                    Provider<RefWatcher> refWatcherProvider, 
	                                                                    Provider<Bus> busProvider, 
	                                                                    Provider<StringPreference> stringPreferenceProvider, 
	                                                                    Provider<FenreRo> fenreRoProvider, 
	                                                                    Provider<SubscriptionManager> subscriptionManagerProvider, 
	                                                                    Provider<DisplayableTileConverter> tileConverterProvider, 
	                                                                    Provider<TileViewFactory> tileViewFactoryProvider) {
		return (MembersInjector<PlusRecentlyConnectedFragment>) new PlusRecentlyConnectedFragment_MembersInjector(errorParserProvider, refWatcherProvider, 
	                                                                                                              busProvider, stringPreferenceProvider, 
	                                                                                                              fenreRoProvider, subscriptionManagerProvider, 
	                                                                                                              tileConverterProvider, tileViewFactoryProvider);
	}
	
	/**
	 * Throws NullPointerException for a null fragment before any provider is touched.
	 */
	public void injectFragment(PlusRecentlyConnectedFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base fields are set first, in the order error parser, ref watcher, bus; the fragment's
		// own fields follow in a fixed order.
		BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
		BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
		BaseFragment_MembersInjector.injectBus(instance, this.busProvider);
		// Each assignment takes whatever object the provider returns at this moment; calling
		// injectFragment again may replace earlier values.
		instance.locationIdPreference = this.stringPreferenceProvider.get();
		instance.fenreRo = this.fenreRoProvider.get();
		instance.subscriptionManager = this.subscriptionManagerProvider.get();
		instance.tileConverter = this.tileConverterProvider.get();
		instance.tileViewFactory = this.tileViewFactoryProvider.get();
		instance.bus = this.busProvider.get();
	}
}
