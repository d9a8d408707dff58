/*
 * Saves and restores the icon picker presenter's selected icon in an Android Bundle, through a
 * helper built with this class's name and an empty bundler map. save lets the parent store its
 * state first and then writes selectedSceneIcon as a Serializable. restore returns at once on a
 * null bundle; otherwise it reads the icon back, replacing the value the constructor set, and then
 * delegates to the parent.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;

import java.util.HashMap;
import java.util.Map;

public class SceneIconSelectPresenter$$Icepick<T extends SceneIconSelectPresenter> extends icepick.Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.selectedSceneIcon= (com.bratelor.android.scenes.model.SceneIcon) H.getSerializable(state, "selectedSceneIcon");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedSceneIcon", target.selectedSceneIcon);
  }
}
