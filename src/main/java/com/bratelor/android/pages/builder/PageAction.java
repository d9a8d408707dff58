package com.bratelor.android.pages.builder;

import com.bratelor.android.pages.Element;

import java.io.Serializable;

/**
 * An action that is performed for an element of a page.
 */
public abstract class PageAction implements Serializable{
  /**
   * Keep this value fixed so that serialized actions inside a PageActionBundle can still be read.
   */
  private static final long serialVersionUID = -6537526586343812916L;

  /**
   * Performs the action associated with the element.
   *
   * @param element the element which is associated with the action.
   * @param activity the activity hosting the page.
   */
  protected abstract void action(Element element, PageBuilderActivity activity);
}
