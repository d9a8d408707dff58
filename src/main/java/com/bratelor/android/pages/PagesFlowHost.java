/*
 * Contract for a flow host: toolbar visibility, access to the page navigation manager, and
 * finishing the flow.
 */
package com.bratelor.android.pages;

public interface PagesFlowHost {
  void setActionBarVisible(boolean isVisible);
  PageFragmentManager getPageFragmentManager();
  void finishFlow();

}
