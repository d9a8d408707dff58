/*
 * Supplies a Picasso instance to LocationListItemView through the Dagger binding protocol. attach
 * resolves the Picasso binding from the linker, getDependencies reports it as a members-injection
 * dependency, and injectMembers writes it into the view's package-private field. attach must run
 * before injectMembers, or picasso is still null.
 */
package com.bratelor.android.widgets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dependency injection
 */
public final class LocationListItemView$$InjectAdapter extends Binding<LocationListItemView>
        implements MembersInjector<LocationListItemView> {
    private Binding<Picasso> picasso;

    public LocationListItemView$$InjectAdapter() {
        // The null provide key means this binding only injects members, and false marks it as not
        // a singleton.
        super(null, "members/com.bratelor.android.widgets.LocationListItemView", false, LocationListItemView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso",
                LocationListItemView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picasso);
    }

    @Override
    public void injectMembers(LocationListItemView object) {
        object.picasso = picasso.get();
    }
}
