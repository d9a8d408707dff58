/*
 * Lists the view actions of an icon picker: show or clear the selection, return it, close, and
 * toggle progress.
 */
package com.bratelor.android.scenes.fragment.presentation;

import com.bratelor.android.scenes.model.SceneIcon;

public interface SceneIconSelectPresentation {

  void showSelectedIcon(SceneIcon selectedIcon);

  void clearSelectedIcon();

  void returnSelectedIcon(SceneIcon selectedIcon);

  void closeScreen();

  void setProgressVisible(boolean progressVisible);
}
