/*
 * Backs the scene icon picker by remembering the icon passed in the arguments and the icon
 * currently selected. Each selection, and each menu creation, pushes the selection to the view and
 * shows the progress indicator only while the two icons differ. Back and Up presses close the
 * screen when the selection has changed and otherwise fall through to default handling. onDone and
 * onCancel hand the selection to the view or clear it there.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.scenes.adapter.SceneIconSelectAdapter;
import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.model.SceneIcon;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;

import icepick.State;

import javax.inject.Inject;

public class SceneIconSelectPresenter extends BaseFragmentPresenter<SceneIconSelectPresentation> implements SceneIconSelectAdapter.OnItemSelectListener {

  /**
   * Fixed baseline from the arguments; hasChanges calls equals on it, so it must not be null.
   */
  private final SceneIcon originalSceneIcon;

  /**
   * Starts equal to the original and is overwritten when saved state is restored, so a recreated
   * screen keeps its pick.
   */
  @State SceneIcon selectedSceneIcon;

  @Inject
  public SceneIconSelectPresenter(SceneIconSelectPresentation presentation, SceneIconSelectArguments arguments) {
    super(presentation);
    originalSceneIcon = arguments.getSceneIcon();
    selectedSceneIcon = originalSceneIcon;
  }

  public boolean onBackPressed() {
    return confirmDiscard();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    refreshView();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    switch (item.getItemId()) {
      case android.R.id.home:
        handled = confirmDiscard() || super.onOptionsItemSelected(item);
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override public void onItemSelect(SceneIcon sceneIcon) {
    selectedSceneIcon = sceneIcon;
    refreshView();
  }

  boolean hasChanges() {
    // Uses SceneIcon equality, so picking the original icon again counts as no change.
    return !originalSceneIcon.equals(selectedSceneIcon);
  }

  public void onDiscardCancelled() {
  }

  public void onCancel() {
    getView().clearSelectedIcon();
  }

  public void onDone() {
    getView().showSelectedIcon(selectedSceneIcon);
  }

  void refreshView() {
    getView().returnSelectedIcon(selectedSceneIcon);
    // Progress visibility follows hasChanges and hides again once the original icon is picked
    // back.
    getView().setProgressVisible(hasChanges());
  }

  boolean confirmDiscard() {
    if (hasChanges()) {
      getView().closeScreen();
      return true;
    }
    return false;
  }
}
