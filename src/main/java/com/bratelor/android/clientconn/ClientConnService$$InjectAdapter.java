package com.bratelor.android.clientconn;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding to inject Members of {@link ClientConnService} clients.
 */
public final class ClientConnService$$InjectAdapter extends Binding<ClientConnService> implements MembersInjector<ClientConnService>, Provider<ClientConnService> {
    private Binding<FenreRo> fenreRo;

    public ClientConnService$$InjectAdapter() {
        // The arguments are the provide key, the members key, not a singleton, and the class
        // requiring the binding.
        super("com.bratelor.android.clientconn.ClientConnService", "members/com.bratelor.android.clientconn.ClientConnService", false, ClientConnService.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // This must run before injectMembers or get, or fenreRo is still null.
        fenreRo = (Binding<FenreRo>)linker.requestBinding("fenrero.FenreRo", ClientConnService.class, getClass().getClassLoader());
    }

    /**
     * Used internally to retrieve bindings/providers for dependencies
     * of the provided bindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // FenreRo arrives by field injection, so it is listed as a members dependency, not a
        // constructor one.
        injectMembersBindings.add(fenreRo);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<ClientConnService>}.
     */
    @Override
    public ClientConnService get() {
        // Every call builds a new, fully injected instance.
        ClientConnService result = new ClientConnService();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance with satisfied dependencies.
     */
    @Override
    public void injectMembers(ClientConnService object) {
        object.fenreRo = fenreRo.get();
    }

}
