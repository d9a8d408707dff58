/*
 * Supplies SliderTileView's injected fields. attach asks the linker for the FenreRo,
 * StateTileStateManager and DeviceTileEventRegister bindings by key. getDependencies reports them
 * as members dependencies, and injectMembers copies each binding's value into the view. attach
 * must run before injectMembers, because the three binding fields start out null.
 */
package com.bratelor.android.ui.tiles;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

/**
 * A binding representing the members to be injected.
 */
public final class SliderTileView$$InjectAdapter extends Binding<SliderTileView>
        implements MembersInjector<SliderTileView> {
    private Binding<FenreRo> fenreRo;
    private Binding<StateTileStateManager> stateManager;
    private Binding<DeviceTileEventRegister> eventRegister;

    public SliderTileView$$InjectAdapter() {
        // The null first key means there is no provider binding for the view itself; only the
        // members key is registered. The false flag marks the binding as not a singleton.
        super(null, "members/com.bratelor.android.ui.tiles.SliderTileView", false,
                SliderTileView.class);
    }

    @Override
    @SuppressWarnings("unchecked") public void attach(final Linker linker) {
        fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo",
                SliderTileView.class, getClass().getClassLoader());
        stateManager = (Binding<StateTileStateManager>) linker.requestBinding("com.bratelor.android.ui.tiles.StateTileStateManager", SliderTileView.class, getClass()
                .getClassLoader());
        eventRegister = (Binding<DeviceTileEventRegister>) linker.requestBinding("com.bratelor.android.ui.tiles.DeviceTileEventRegister", SliderTileView.class, getClass
                ().getClassLoader());
    }

    /**
     * Only the members set is filled; nothing is added to the first set.
     */
    @Override
    public void getDependencies(final Set<Binding<?>> getBindings,
                                final Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(fenreRo);
        injectMembersBindings.add(stateManager);
        injectMembersBindings.add(eventRegister);
    }

    @Override
    public void injectMembers(final SliderTileView object) {
        object.fenreRo = fenreRo.get();
        object.stateManager = stateManager.get();
        object.eventRegister = eventRegister.get();
    }

}
