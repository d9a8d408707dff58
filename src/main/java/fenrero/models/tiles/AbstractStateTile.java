/*
 * Base for tiles that hold a current state, the list of states they may take and a momentary
 * value, on top of the common tile data that AbstractTile keeps. Subclasses either pass every
 * field to the long constructor or copy an existing state tile through the copy constructor.
 * Equality and hashing extend the superclass's with these three fields, so two tiles match only
 * when both the common data and the state data match.
 */
package fenrero.models.tiles;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.device.CurrentState;

/**
 * A tile with a current state, the states it may take and the time of its last change.
 */
abstract class AbstractStateTile extends AbstractTile implements StateTile {
    private final CurrentState currentState;
    private final List<State> states;
    private final long momentary;

    /**
     * A null width or height is stored as 0, because AbstractTile receives them unboxed; passing
     * null straight through would throw on unboxing.
     */
    AbstractStateTile(@Nullable String id,
                      @Nonnull String locationId,
                      @Nullable String memberId,
                      @Nullable MemberSource memberSource,
                      @Nullable MemberStatus memberStatus,
                      @Nonnull String name,
                      @Nullable String label,
                      @Nullable String attribute,
                      @Nullable Integer width,
                      @Nullable Integer height,
                      @Nullable String type,
                      @Nonnull CurrentState currentState,
                      @Nonnull List<State> states,
                      long momentary) {
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute,
                width == null ? 0 : width, height == null ? 0 : height, type);
        this.currentState = currentState;
        this.states = states;
        this.momentary = momentary;
    }

    /**
     * The states come through getStates(), so the copy keeps an unmodifiable view of the source's
     * list, and a null list in the source becomes an empty list here.
     */
    AbstractStateTile(@Nonnull AbstractStateTile stateTile) {
        super(stateTile);
        this.currentState = stateTile.getCurrentState();
        this.states = stateTile.getStates();
        this.momentary = stateTile.getMomentary();
    }

    @Override
    public CurrentState getCurrentState() {
        return currentState;
    }

    @Override
    public List<State> getStates() {
        // Callers always get a non-null list they cannot change: an empty list when none was
        // given, otherwise a read-only view over the stored list.
        return states == null ? Collections.<State>emptyList() : Collections.unmodifiableList(states);
    }

    @Override
    public long getMomentary() {
        return momentary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so tiles of two different subclasses are never equal
        // even when all shared fields match.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AbstractStateTile that = (AbstractStateTile) o;
        if (momentary != that.momentary) return false;
        if (currentState != null ? !currentState.equals(that.currentState) : that.currentState != null) return false;
        return states != null ? states.equals(that.states) : that.states == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (currentState != null ? currentState.hashCode() : 0);
        result = 31 * result + (states != null ? states.hashCode() : 0);
        // The long is folded into an int by XOR of its high and low words; for momentary = 1L <<
        // 32 that is (1L << 32) ^ 1, which casts to 1.
        result = 31 * result + (int) (momentary ^ (momentary >>> 32));
        return result;
    }
}
