/*
 * On every get(), takes a ContactMetaDataAdapter from its provider and passes it to
 * PagesModule.provideConfigItemFactory to build a ConfigItemFactory.
 */
package com.bratelor.android.pages;

import com.bratelor.android.pages.contact.ContactMetaDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagesModule_ProvideConfigItemFactoryFactory implements Factory<ConfigItemFactory> {
	private final PagesModule module;
	private final Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider;

	@Override
	public ConfigItemFactory get() {
		return provideInstance();
	}

    public PagesModule_ProvideConfigItemFactoryFactory(PagesModule module, Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
        // provider shows up later, as a NullPointerException inside provideInstance.
        assert module != null;
		this.module = module;
		assert contactMetaDataAdapterProvider != null;
		this.contactMetaDataAdapterProvider = contactMetaDataAdapterProvider;
	}

	public ConfigItemFactory provideInstance() {
		// checkNotNull throws a NullPointerException with this message if the module method
		// returns null.
		return Preconditions.checkNotNull(module.provideConfigItemFactory(contactMetaDataAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ConfigItemFactory> create(PagesModule module, Provider<ContactMetaDataAdapter> contactMetaDataAdapterProvider) {
		return new PagesModule_ProvideConfigItemFactoryFactory(module, contactMetaDataAdapterProvider);
	}
}
