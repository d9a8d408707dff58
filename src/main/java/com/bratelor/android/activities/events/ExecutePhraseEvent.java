/*
 * Carries a routine tile model together with the view that shows it, as one event object. The
 * constructor stores both references as given, without null checks.
 */
package com.bratelor.android.activities.events;

import com.bratelor.android.routine.RoutineTileView;

import fenrero.models.tiles.RoutineTile;

public final class ExecutePhraseEvent {
  private final RoutineTileView routineTileView;
  private final RoutineTile routineTile;

  public ExecutePhraseEvent(RoutineTileView routineTileView, RoutineTile routineTile) {
    this.routineTileView = routineTileView;
    this.routineTile = routineTile;
  }

  public RoutineTileView getRoutineTileView() {
    return routineTileView;
  }

  public RoutineTile getRoutineTile() {
    return routineTile;
  }
}
