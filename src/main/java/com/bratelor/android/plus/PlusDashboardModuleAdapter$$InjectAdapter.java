package com.bratelor.android.plus;

import android.app.Activity;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A resolved {@link Binding dependency injection binding}: {@link Provider} for {@link PlusDashboardModuleAdapter}.
 *
 * @see PlusDashboardModuleAdapter
 */
public final class PlusDashboardModuleAdapter$$InjectAdapter extends Binding<PlusDashboardModuleAdapter>
    implements Provider<PlusDashboardModuleAdapter> {
  private Binding<Activity> context;
  private Binding<FenreRo> fenreRo;
  private Binding<StringPreference> locationId;

  /**
   * Dagger binding that builds PlusDashboardModuleAdapter through its injected constructor.
   */
  public PlusDashboardModuleAdapter$$InjectAdapter() {
    super("com.bratelor.android.plus.PlusDashboardModuleAdapter", "members/com.bratelor.android.plus.PlusDashboardModuleAdapter", true, PlusDashboardModuleAdapter.class);
  }

  /**
   * Resolves the field's bindings from {@code linker}.
   *
   * @param linker The linker used to create the bindings.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // attach must run before get, since get reads these three bindings.
    context = (Binding<Activity>) linker.requestBinding("android.app.Activity", PlusDashboardModuleAdapter.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", PlusDashboardModuleAdapter.class, getClass().getClassLoader());
    // The key carries the CurrentLocationId qualifier. It must match the annotation on the
    // constructor parameter, or a different binding is requested.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", PlusDashboardModuleAdapter.class, getClass().getClassLoader());
  }

  /**
   * Adds this field's dependencies to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are constructor dependencies. None go into injectMembersBindings, because the
    // class has no injected fields.
    getBindings.add(context);
    getBindings.add(fenreRo);
    getBindings.add(locationId);
  }

  /**
   * Creates a new {@link PlusDashboardModuleAdapter} from the resolved bindings.
   */
  @Override
  public PlusDashboardModuleAdapter get() {
    // Argument order follows the constructor: Activity, FenreRo, then location id preference.
    PlusDashboardModuleAdapter result = new PlusDashboardModuleAdapter(context.get(), fenreRo.get(), locationId.get());
    return result;
  }
}
