/*
 * Saves and restores the edit-scene presenter's row list, loaded scene and chosen icon name in an
 * Android Bundle, through a helper built with this class's name and an empty bundler map. save
 * lets the parent store its state first and then writes the three fields. restore returns at once
 * on a null bundle; otherwise it reads the fields back and then delegates to the parent.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;

import java.util.HashMap;
import java.util.Map;

public class EditScenePresenter$$Icepick<T extends EditScenePresenter> extends icepick.Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.bratelor.android.scenes.fragment.presenter.EditScenePresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle leaves every field at its initializer or constructor value.
    if (state == null) return;
    target.items= H.getParcelableArrayList(state, "items");
    target.scene= (fenrero.models.scenes.Scene) H.getSerializable(state, "scene");
    target.currentIconName= H.getString(state, "currentIconName");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putSerializable(state, "scene", target.scene);
    H.putString(state, "currentIconName", target.currentIconName);
  }
}
