/*
 * Saves and restores SearchActivity's plusNode and searchTerm fields in a Bundle, under keys
 * prefixed with this class's name. plusNode is stored as a Serializable and searchTerm as a
 * string. On restore, a null bundle returns null and leaves both fields as they were. The parent
 * helper is a no-op, so no superclass state is written or read.
 */
package com.bratelor.android.search;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.plus.PlusNode;

public class SearchActivity$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.search.SearchActivity$$Icicle.";

  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle bundle) {
    SearchActivity target = (SearchActivity) obj;
    if (bundle == null) {
      return null;
    }

    target.plusNode = (PlusNode) bundle.getSerializable(BASE_KEY + "plusNode");
    target.searchTerm = bundle.getString(BASE_KEY + "searchTerm");
    return parent.restoreInstanceState(target, bundle);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle bundle) {
    SearchActivity target = (SearchActivity) obj;
    parent.saveInstanceState(target, bundle);
    bundle.putSerializable(BASE_KEY + "plusNode", target.plusNode);
    bundle.putString(BASE_KEY + "searchTerm", target.searchTerm);
    return bundle;
  }
}
