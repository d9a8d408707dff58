/*
 * Concrete state tile that adds no fields or behaviour of its own and passes everything to
 * AbstractStateTile.
 */
package fenrero.models.tiles;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.device.CurrentState;

/**
 * This is a state tile that has a list of possible states.
 */
public class EnumTile extends AbstractStateTile {
    private static final long serialVersionUID = -7_144_199_849_244_185_649L;

    /**
     * Unlike the device tile constructors, this one takes width and height as plain ints, so
     * callers must supply both.
     */
    public EnumTile(@Nullable String id,
                    @Nonnull String locationId,
                    @Nullable String memberId,
                    @Nullable MemberSource memberSource,
                    @Nullable MemberStatus memberStatus,
                    @Nonnull String name,
                    @Nullable String label,
                    @Nullable String attribute,
                    int width,
                    int height,
                    @Nonnull String type,
                    @Nonnull CurrentState currentState,
                    @Nonnull List<State> availableStates,
                    long time) {
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute, width, height, type, currentState, availableStates, time);
    }

    /**
     * Accepts any AbstractStateTile, so it can rebuild another kind of state tile as an EnumTile.
     */
    public EnumTile(@Nonnull AbstractStateTile stateTile) {
        super(stateTile);
    }
}
