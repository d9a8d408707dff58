/*
 * Base for a screen shown inside a module. It reaches its parent fragment through getModule(),
 * logs its entry in onCreate through the injected logManager, and sets up the toolbar each time
 * the options menu is built. Subclasses choose toolbar visibility and the home-as-up button by
 * overriding isToolbarVisible and isHomeEnabled.
 */
package com.bratelor.android.gse_v2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.mvp.BasePresenterFragment;

import javax.inject.Inject;

/**
 * A screen shown inside a Module. It holds that module from onAttach(Context) until onDetach().
 */
public abstract class BaseModuleScreenFragment extends BasePresenterFragment implements ModuleScreen {

  @Inject GseLogManager logManager;

  private Module module;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The parent fragment must implement Module, or this cast throws ClassCastException. A screen
    // with no parent fragment gets null.
    module = (Module) getParentFragment();
  }

  @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    fragmentComponent.injectBaseModuleScreenFragment(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // logManager must already be injected here, or this call throws NullPointerException.
    logManager.logScreenEntry(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Android calls this only for a fragment that has called setHasOptionsMenu(true). It runs on
    // each menu rebuild, so the toolbar follows the screen that builds the menu.
    setupToolbar(isToolbarVisible(), isHomeEnabled());
  }

  @Override public void onDetach() {
    super.onDetach();
    module = null;
  }

  private void setupToolbar(boolean isVisible, boolean isHomeEnabled) {
    setToolbarVisible(isVisible);
    ActionBar actionBar = getActionBarCompat();
    // With no action bar, only the toolbar visibility is applied.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(isHomeEnabled);
    }
  }

  protected boolean isToolbarVisible() {
    // By default the toolbar is hidden, while the home-as-up button is shown whenever an action
    // bar exists.
    return false;
  }

  protected boolean isHomeEnabled() {
    return true;
  }

  protected Module getModule() {
    return module;
  }
}
