/*
 * Supplies DeviceTileView's seven @Inject fields from Dagger's object graph. The constructor
 * registers a members-only key. attach resolves each dependency's binding through the Linker.
 * getDependencies reports all seven so the graph can check and link them. injectMembers copies
 * each binding's instance into the view's package-private fields. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * A binding representing member injection for com.bratelor.android.ui.tiles.DeviceTileView
 */
public final class DeviceTileView$$InjectAdapter extends Binding<DeviceTileView> implements MembersInjector<DeviceTileView> {
    private Binding<Picasso> picasso;
    private Binding<Endpoint> endpoint;
    private Binding<FenreRo> fenreRo;
    private Binding<Bus> bus;
    private Binding<StateTileStateManager> stateManager;
    private Binding<DeviceTileEventRegister> eventRegister;
    private Binding<StateColorValueCalculator> colorValueCalculator;

    public DeviceTileView$$InjectAdapter() {
        // The first argument, null, means no provide key, so this binding only fills the fields of
        // a DeviceTileView that already exists; it never constructs one. The false flag marks it
        // as not a singleton.
        super(null, "members/com.bratelor.android.ui.tiles.DeviceTileView", false, DeviceTileView.class);
    }

    /**
     * Used internally to link bindings together at run time.
     */
    @Override
    public void attach(Linker linker) {
        // Each request names the dependency by its key string and passes DeviceTileView as the
        // requester. A missing binding is therefore reported against this class. Lookups use this
        // adapter's own class loader.
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DeviceTileView.class, getClass().getClassLoader());
        endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", DeviceTileView.class, getClass().getClassLoader());
        fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", DeviceTileView.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DeviceTileView.class, getClass().getClassLoader());
        stateManager = (Binding<StateTileStateManager>) linker.requestBinding("com.bratelor.android.ui.tiles.StateTileStateManager", DeviceTileView.class, getClass().getClassLoader());
        eventRegister = (Binding<DeviceTileEventRegister>) linker.requestBinding("com.bratelor.android.ui.tiles.DeviceTileEventRegister", DeviceTileView.class, getClass().getClassLoader());
        colorValueCalculator = (Binding<StateColorValueCalculator>) linker.requestBinding("com.bratelor.android.ui.tiles.StateColorValueCalculator", DeviceTileView.class, getClass().getClassLoader());
    }

    /**
     * Used internally to gather dependency requirements.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven go into the members-injection set and none into getBindings, because every
        // dependency is a field rather than a constructor argument.
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(endpoint);
        injectMembersBindings.add(fenreRo);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(stateManager);
        injectMembersBindings.add(eventRegister);
        injectMembersBindings.add(colorValueCalculator);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     */
    @Override
    public void injectMembers(DeviceTileView object) {
        // Fields are filled in the same order attach requested them. Each get() returns whatever
        // its binding provides, so the binding's scope decides whether an instance is shared with
        // other objects.
        object.picasso = picasso.get();
        object.endpoint = endpoint.get();
        object.fenreRo = fenreRo.get();
        object.bus = bus.get();
        object.stateManager = stateManager.get();
        object.eventRegister = eventRegister.get();
        object.colorValueCalculator = colorValueCalculator.get();
    }
}
