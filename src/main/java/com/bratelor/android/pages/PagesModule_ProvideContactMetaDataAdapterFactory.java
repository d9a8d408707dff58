/*
 * Supplies a ContactMetaDataAdapter by calling PagesModule.provideContactMetaDataAdapter on each
 * get(). The module is its only dependency, and each call yields a new adapter.
 */
package com.bratelor.android.pages;

import com.bratelor.android.pages.contact.ContactMetaDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagesModule_ProvideContactMetaDataAdapterFactory implements Factory<ContactMetaDataAdapter> {
	private final PagesModule module;

	@Override
	public ContactMetaDataAdapter get() {
		return provideInstance();
	}

    public PagesModule_ProvideContactMetaDataAdapterFactory(PagesModule module) {
        assert module != null;
		this.module = module;
	}

	public ContactMetaDataAdapter provideInstance() {
		// A null return from the module throws a NullPointerException with this message instead of
		// being injected.
		return Preconditions.checkNotNull(module.provideContactMetaDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ContactMetaDataAdapter> create(PagesModule module) {
		return new PagesModule_ProvideContactMetaDataAdapterFactory(module);
	}
}
