/*
 * Fills the four dependency fields of an EnumSheetDialogFragment, including the Picasso instance
 * and the StateTileStateManager its adapter uses, from Dagger providers. The providers are given
 * once, through the constructor or create, and kept in final fields. Each injectMembers call goes
 * through injectFragment, which asks every provider for a value at that moment and assigns it to
 * the fragment.
 */
package com.bratelor.android.fragments.dialogs;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class EnumSheetDialogFragment_MembersInjector implements MembersInjector<EnumSheetDialogFragment> {
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Picasso> picasso;
  private final Provider<StateTileStateManager> stateTileStateManager;

  /**
   * These asserts run only when assertions are enabled; without them a null provider is stored and
   * fails at the first injection.
   */
  public EnumSheetDialogFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Picasso> picasso, Provider<StateTileStateManager> stateTileStateManager) {
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert picasso != null;
    this.picasso = picasso;
    assert stateTileStateManager != null;
    this.stateTileStateManager = stateTileStateManager;
  }

  @Override
  public void injectMembers(EnumSheetDialogFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<EnumSheetDialogFragment> create(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<Picasso> picasso, Provider<StateTileStateManager> stateTileStateManager) {
      return new EnumSheetDialogFragment_MembersInjector(errorParser, refWatcher, picasso, stateTileStateManager);
  }

  /**
   * A null fragment is rejected before anything is written. Each provider's get() is called once
   * per injection in field order, so a provider that throws leaves the later fields unset.
   */
  public void injectFragment(EnumSheetDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParser.get();
    instance.refWatcher = refWatcher.get();
    instance.picasso = picasso.get();
    instance.stateTileStateManager = stateTileStateManager.get();
  }
}
