package com.bratelor.android.pages.builder;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import fenrero.models.smartapp.Page;

/**
 * A data class associating {@link PageAction}s to their elements names and a particular {@link Page}.
 */
public final class PageActionBundle implements Serializable {
  /**
   * Keep this value fixed, because the bundle travels as an intent extra and in saved fragment
   * state.
   */
  private static final long serialVersionUID = -7803885345979410939L;

  private final Page page;
  /**
   * Keys are element names, looked up with the name given to
   * PageBuilderFragment.fetchPageWithName.
   */
  private final Map<String, PageAction> actions;

  public PageActionBundle(Page page) {
    this(page, null);
  }

  /**
   * Creates a bundle for the page, copying the given element and action associations.
   *
   * @param page    the page that will be associated with the bundle.
   * @param actions the element and action associations, may be null.
   */
  public PageActionBundle(Page page, Map<String, PageAction> actions) {
    this.page = Preconditions.checkNotNull(page, "Page may not be null.");
    // The map is copied, so later changes to the caller's map don't reach the bundle. A null map
    // becomes an empty one.
    this.actions = actions == null ? new HashMap<String, PageAction>() : new HashMap<>(actions);
  }

  /**
   * Returns page that the actions will be associated with.
   *
   * @return the page that the actions will be associated with.
   */
  public Page getPage() {
    return page;
  }

  /**
   * Returns the actions that will be associated with their elements.
   *
   * @return the action that will be associated with their elements.
   */
  public Map<String, PageAction> getActions() {
    // This is the internal map itself, so edits made through it change this bundle.
    return actions;
  }

  @Override
  public String toString() {
    return "PageActionBundle{page=" + page + ", actions=" + actions + "}";
  }
}
