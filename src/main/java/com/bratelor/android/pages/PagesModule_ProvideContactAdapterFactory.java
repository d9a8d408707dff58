/*
 * Builds a ContactAdapterFactory on each get() by pulling the activity, contact metadata adapter,
 * config item factory, Picasso and endpoint from five providers and passing them to
 * PagesModule.provideContactAdapterFactory. Nothing is cached here, so each call asks every
 * provider again and runs the module method anew. create() and the constructor only store the
 * module and the providers.
 */
package com.bratelor.android.pages;

import android.app.Activity;

import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.contact.ContactMetaDataAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class PagesModule_ProvideContactAdapterFactory implements Factory<ContactAdapterFactory> {
	private final PagesModule module;
	/**
	 * Each field holds a provider rather than a value, so the dependency is resolved when get()
	 * runs, not when this factory is built.
	 */
	private final Provider<Activity> activityProvider;
	private final Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider;
	private final Provider<ConfigItemFactory> configItemFactoryProvider;
	private final Provider<Picasso> picassoProvider;
	private final Provider<Endpoint> endpointProvider;

	@Override
	public ContactAdapterFactory get() {
		return provideInstance();
	}


    public PagesModule_ProvideContactAdapterFactory(PagesModule module, Provider<Activity> activityProvider, Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider, Provider<ConfigItemFactory> configItemFactoryProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider) {
        // These null checks run only with assertions enabled. Otherwise a null provider fails with
        // a NullPointerException once provideInstance calls it.
        assert module != null;
		this.module = module;
		assert activityProvider != null;
		this.activityProvider = activityProvider;
		assert contactMetaDataAdapterProvider != null;
		this.contactMetaDataAdapterProvider = contactMetaDataAdapterProvider;
		assert configItemFactoryProvider != null;
		this.configItemFactoryProvider = configItemFactoryProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
	}

	public ContactAdapterFactory provideInstance() {
		// The five values are fetched in the module method's parameter order, and the module then
		// passes them on to the constructor. A null return throws a NullPointerException with the
		// given message.
		return Preconditions.checkNotNull(module.provideContactAdapterFactory(activityProvider.get(), contactMetaDataAdapterProvider.get(), configItemFactoryProvider.get(), picassoProvider.get(), endpointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ContactAdapterFactory> create(PagesModule module, Provider<Activity> activityProvider, Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider, Provider<ConfigItemFactory> configItemFactoryProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider) {
		return new PagesModule_ProvideContactAdapterFactory(module, activityProvider, contactMetaDataAdapterProvider, configItemFactoryProvider, picassoProvider, endpointProvider);
	}
}
