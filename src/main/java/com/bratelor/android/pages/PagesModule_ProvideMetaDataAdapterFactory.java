/*
 * Supplies a GroupMetaDataAdapter through PagesModule.provideMetaDataAdapter on each get(), so
 * each call yields a new adapter. The module is its only dependency.
 */
package com.bratelor.android.pages;

import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagesModule_ProvideMetaDataAdapterFactory implements Factory<GroupMetaDataAdapter> {
	private final PagesModule module;

	@Override
	public GroupMetaDataAdapter get() {
		return provideInstance();
	}

    public PagesModule_ProvideMetaDataAdapterFactory(PagesModule module) {
        assert module != null;
		this.module = module;
	}

	public GroupMetaDataAdapter provideInstance() {
		// A null from the module is rejected with a NullPointerException carrying this message, so
		// the adapter handed out is never null.
		return Preconditions.checkNotNull(module.provideMetaDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<GroupMetaDataAdapter> create(PagesModule module) {
		return new PagesModule_ProvideMetaDataAdapterFactory(module);
	}
}
