/*
 * Declares the page navigation operations: pushing fragments, modal lists and pages, and popping
 * or clearing the back stack.
 */
package com.bratelor.android.pages;

import android.support.v4.app.Fragment;

public interface PageFragmentManager {
  void pushFragment(Fragment fragment, String fragmentTag, FragmentTransition transition, boolean addToBackStack);
  void pushModalFragment(ModalListFragment dialogFragment);
  void pushPage(PageFragment pageFragment);
  void popPage();
  void clearBackStack();
  void popToRoot();
  
  /**
   * The animation style is chosen separately for each pushFragment call.
   */
  enum FragmentTransition {
    NONE, RIGHT_TO_LEFT, BOTTOM_TO_TOP
  }
}
