/*
 * Fills the seven dependency fields of a ColorPickerDialogFragment from Dagger providers. The
 * providers are passed in once, through the constructor or the static create factory, and kept in
 * final fields. Each injectMembers call goes through injectFragment, which asks every provider for
 * a value at that moment and writes it straight into the fragment's package-visible fields. Values
 * are fetched per injection, so two fragments share an object only if the provider itself hands
 * back the same one.
 */
package com.bratelor.android.fragments.dialogs;

import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ColorPickerDialogFragment_MembersInjector implements MembersInjector<ColorPickerDialogFragment> {
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<ColorTileColorManager> colorTileColorManager;
  private final Provider<DeviceEventPublisher> deviceEventPublisher;
  private final Provider<FenreRo> fenreRo;
  private final Provider<StateTileStateManager> stateTileStateManager;
  private final Provider<SubscriptionManager> subscriptionManager;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
   * provider is stored and fails later with a NullPointerException on the first injection.
   */
  public ColorPickerDialogFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<ColorTileColorManager> colorTileColorManager, Provider<DeviceEventPublisher> deviceEventPublisher, Provider<FenreRo> fenreRo, Provider<StateTileStateManager> stateTileStateManager, Provider<SubscriptionManager> subscriptionManager) {
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert colorTileColorManager != null;
    this.colorTileColorManager = colorTileColorManager;
    assert deviceEventPublisher != null;
    this.deviceEventPublisher = deviceEventPublisher;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
    assert stateTileStateManager != null;
    this.stateTileStateManager = stateTileStateManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public void injectMembers(ColorPickerDialogFragment instance) {
    injectFragment(instance);
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two arguments of the
   * same type would still compile, so the order must be kept in step with the constructor.
   */
  public static MembersInjector<ColorPickerDialogFragment> create(Provider<ErrorParser> errorParser, Provider<RefWatcher> refWatcher, Provider<ColorTileColorManager> colorTileColorManager, Provider<DeviceEventPublisher> deviceEventPublisher, Provider<FenreRo> fenreRo, Provider<StateTileStateManager> stateTileStateManager, Provider<SubscriptionManager> subscriptionManager) {
      return new ColorPickerDialogFragment_MembersInjector(errorParser, refWatcher, colorTileColorManager, deviceEventPublisher, fenreRo, stateTileStateManager, subscriptionManager);
  }

  /**
   * A null fragment is rejected before any field is written. Each provider's get() is then called
   * once, in field order, so a provider that throws leaves the fields before it set and the ones
   * after it unchanged.
   */
  public void injectFragment(ColorPickerDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParser.get();
    instance.refWatcher = refWatcher.get();
    instance.colorTileColorManager = colorTileColorManager.get();
    instance.deviceEventPublisher = deviceEventPublisher.get();
    instance.fenreRo = fenreRo.get();
    instance.stateTileStateManager = stateTileStateManager.get();
    instance.subscriptionManager = subscriptionManager.get();
  }
}
