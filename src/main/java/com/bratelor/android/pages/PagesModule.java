/*
 * Supplies the pages screens' contact and group adapters, config item factory and config item
 * filter through Dagger. The bindings chain together: the contact metadata adapter feeds the
 * config item factory, and both, with the activity, Picasso and the endpoint, build the contact
 * adapter factory. The group metadata adapter and the config item factory build the filter.
 */
package com.bratelor.android.pages;

import android.app.Activity;

import com.bratelor.android.pages.contact.ContactAdapterFactory;
import com.bratelor.android.pages.contact.ContactMetaDataAdapter;
import com.bratelor.android.pages.grouped.GroupMetaDataAdapter;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import fenrero.Endpoint;

@Module
public class PagesModule {


    @Provides
    ContactAdapterFactory provideContactAdapterFactory(Activity activity,
                                                ContactMetaDataAdapter metaDataAdapter,
                                                ConfigItemFactory configItemFactory,
                                                Picasso picasso, Endpoint endpoint) {
        // The constructor takes the config item factory before the metadata adapter, the reverse
        // of this method's parameter order.
        return new ContactAdapterFactory(activity, configItemFactory, metaDataAdapter, picasso, endpoint);
    }

    @Provides
    ConfigItemFactory provideConfigItemFactory(ContactMetaDataAdapter metaDataAdapter) {
        return new ConfigItemFactory(metaDataAdapter);
    }

    @Provides
    ContactMetaDataAdapter provideContactMetaDataAdapter() {
        return new ContactMetaDataAdapter();
    }

    @Provides
    GroupMetaDataAdapter provideMetaDataAdapter() {
        return new GroupMetaDataAdapter();
    }

    @Provides
    ConfigItemFilter provideConfigItemFilter(GroupMetaDataAdapter metaDataAdapter,
                                             ConfigItemFactory configItemFactory) {
        return new ConfigItemFilter(metaDataAdapter, configItemFactory);
    }
}
