/*
 * Extends the state tile with slider settings: a value range, a control state, a state attribute,
 * a slider type and a debounce period. A tile can be built field by field through the public
 * constructor, or, inside this package, from a MasterTile whose Optional getters are unwrapped
 * into nullable fields. The getters wrap those fields in Optionals again, and getRange supplies a
 * shared default when no range was set.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.device.CurrentState;
import fenrero.util.Range;

public final class SliderTile extends AbstractStateTile {
    private static final long serialVersionUID = 5898829573832311268L;

    /**
     * A single shared instance built from "0..100", returned by getRange whenever a tile has no
     * range of its own.
     */
    private static final Range DEFAULT_RANGE = new Range("0..100");

    private final Range range;
    private final CurrentState currentControlState;
    private final String stateAttribute;
    private final String sliderType;
    /**
     * Stored as a primitive, so it has no absent state; whatever the source provides, including 0,
     * is kept.
     */
    private final long debouncePeriod;

    public SliderTile(String id,
                      String locationId,
                      String memberId,
                      MemberSource source,
                      MemberStatus status,
                      String name,
                      String label,
                      String attribute,
                      Integer width,
                      Integer height,
                      String typeId,
                      CurrentState current,
                      List<State> states,
                      long lastUpdated,
                      Range range,
                      String stateAttribute,
                      String sliderType,
                      long debouncePeriod,
                      CurrentState currentControlState) {
        super(id, locationId, memberId, source, status, name, label, attribute, width, height, typeId, current, states, lastUpdated);
        this.range = range;
        this.currentControlState = currentControlState;
        this.stateAttribute = stateAttribute;
        this.sliderType = sliderType;
        this.debouncePeriod = debouncePeriod;
    }

    SliderTile(@Nonnull MasterTile masterTile) {
        super(masterTile);
        this.range = masterTile.getRange();
        // orNull turns an absent Optional into null, so the value can be stored as a plain
        // reference.
        this.currentControlState = masterTile.getCurrentControlState().orNull();
        this.stateAttribute = masterTile.getStateAttribute().orNull();
        this.sliderType = masterTile.getSliderType().orNull();
        this.debouncePeriod = masterTile.getDebouncePeriod();
    }

    /**
     * Never returns null, because a null range falls back to DEFAULT_RANGE. equals and hashCode
     * still use the stored field, not this fallback.
     */
    public Range getRange() {
        return this.range == null ? DEFAULT_RANGE : this.range;
    }

    public Optional<String> getStateAttribute() {
        return Optional.fromNullable(this.stateAttribute);
    }

    public Optional<String> getSliderType() {
        return Optional.fromNullable(this.sliderType);
    }

    public long getDebouncePeriod() {
        return this.debouncePeriod;
    }

    public Optional<CurrentState> getCurrentControlState() {
        return Optional.fromNullable(this.currentControlState);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (!super.equals(o)) {
            result = false;
        } else {
            SliderTile that = (SliderTile) o;
            if (this.range == null ? that.range != null : !this.range.equals(that.range)) {
                result = false;
            } else if (this.currentControlState == null ? that.currentControlState != null : !this.currentControlState.equals(that.currentControlState)) {
                result = false;
            } else if (this.stateAttribute == null ? that.stateAttribute != null : !this.stateAttribute.equals(that.stateAttribute)) {
                result = false;
            } else if (this.sliderType == null ? that.sliderType != null : !this.sliderType.equals(that.sliderType)) {
                result = false;
            } else {
                // Reached only after the range, control state, attribute and type all matched; the
                // debounce period then decides the result.
                result = this.debouncePeriod == that.debouncePeriod;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.range != null ? this.range.hashCode() : 0);
        result = 31 * result + (this.currentControlState != null ? this.currentControlState.hashCode() : 0);
        result = 31 * result + (this.stateAttribute != null ? this.stateAttribute.hashCode() : 0);
        result = 31 * result + (this.sliderType != null ? this.sliderType.hashCode() : 0);
        // Folds the 64-bit period into an int the way Long.hashCode does. >>> binds tighter than
        // ^, so this is period ^ (period >>> 32); for a period of 1500 the high half is 0 and the
        // term stays 1500.
        result = 31 * result + (int) (this.debouncePeriod ^ this.debouncePeriod >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the slider's own fields; nothing from the superclass appears in the text.
        return "SliderTile{" +
                "range=" + this.range +
                ", currentControlState='" + this.currentControlState + '\'' +
                ", stateAttribute='" + this.stateAttribute + '\'' +
                ", sliderType='" + this.sliderType + '\'' +
                ", debouncePeriod=" + this.debouncePeriod +
                '}';
    }
}
