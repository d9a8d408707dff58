package fenrero.models.tiles;

import java.util.List;

import fenrero.models.device.CurrentState;

/**
 * A tile that shows one of a list of states: its current state and the states it may take.
 */
public interface StateTile extends Tile {
    CurrentState getCurrentState();

    List<State> getStates();

    long getMomentary();
}
