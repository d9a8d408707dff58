/*
 * List adapter over a tile whose rows are string ids held in a list that updateIdList rebuilds.
 * Both notify overrides rebuild that list before the base class tells observers, so the count and
 * items they read reflect the new ids. Row ids are simply positions.
 */
package com.bratelor.android.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.Maps;
import com.bratelor.android.widgets.StateListListItemView;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import fenrero.models.tiles.Tile;

public class StateListAdapter extends BaseAdapter {
  private final Context context;
  private final Tile tile;

  /**
   * Each rebuild replaces this list rather than mutating it; getCount and getItem read whichever
   * list is current.
   */
  private List<String> smartAppIdList;

  private Map<String, StateListListItemView> cachedViews = Maps.newHashMap();

  public StateListAdapter(Context context, Tile tile) {
    this.context = context;
    this.tile = tile;

    updateIdList();
  }

  private void updateIdList() {
    smartAppIdList = new LinkedList<>();

    throw new UnsupportedOperationException("TODO");
  }

  @Override
  public void notifyDataSetChanged() {
    // Rebuilding first means observers that query getCount during the callback see the new size.
    updateIdList();
    super.notifyDataSetChanged();
  }

  @Override
  public void notifyDataSetInvalidated() {
    updateIdList();
    super.notifyDataSetInvalidated();
  }

  @Override
  public int getCount() {
    return smartAppIdList.size();
  }

  @Override
  public String getItem(int position) {
    // LinkedList.get walks the nodes, so lookup cost grows with position.
    return smartAppIdList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an item's id changes when its position changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    throw new UnsupportedOperationException("TODO");
  }
}
