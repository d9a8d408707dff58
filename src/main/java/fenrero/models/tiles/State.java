/*
 * Holds one immutable set of values for a tile state, created through the nested Builder or taken
 * as the shared empty instance. Builder setters reject null, and build() insists only on name,
 * value, label, unit, command and nextState, so the action, icon, color and label-icon fields may
 * stay null. The getters absorb that: the Optional getters turn null or empty into absent, the
 * background color falls back to a default, and the color list falls back to an empty one. The
 * label getters hand the raw label and this state to GroovyStringReplace and return what it
 * renders.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import rx.functions.Func1;

import fenrero.internal.util.Functions;
import fenrero.util.GroovyStringReplace;

public final class State implements Serializable {
    /**
     * Returned by getBackgroundColor whenever the stored color is null or empty.
     */
    private static final String DEFAULT_COLOR = "#ffffff";
    /**
     * Shared instance with every string empty, an empty color list and defaultState false; because
     * the Optional getters treat empty as absent, on it getAction, getIcon, getStateOverrideIcon
     * and getLabelIcon all return absent and getBackgroundColor returns DEFAULT_COLOR.
     */
    private static final State EMPTY_STATE = new State("", "", "", "", "", "", "", "", "", Collections.<ColorValue>emptyList(), "", "", false);

    /**
     * Always returns the one shared EMPTY_STATE instance rather than a new object.
     */
    public static State emptyState() {
        return EMPTY_STATE;
    }

    // region Fields

    private final String name;
    private final String value;
    private final String label;
    private final String unit;
    private final String action;
    private final String command;
    private final String icon;
    private final String stateOverrideIcon;
    private final String backgroundColor;
    private final List<ColorValue> backgroundColors;
    private final String labelIcon;
    private final String nextState;
    private final boolean defaultState;

    /**
     * Lazily filled cache for getBackgroundColors; being transient, it starts null after
     * deserialization and is rebuilt on the next call, and equals and hashCode ignore it.
     */
    private transient List<ColorValue> unmodifiableBackgroundColors;
    // endregion

    private State(String name, String value, String label, String unit, String action, String command,
                  String icon, String stateOverrideIcon, String backgroundColor, List<ColorValue> backgroundColors,
                  String labelIcon, String nextState, boolean defaultState) {
        // Stores the list as given; within this class only EMPTY_STATE uses this constructor,
        // passing an already empty list.
        this.name = name;
        this.value = value;
        this.label = label;
        this.unit = unit;
        this.action = action;
        this.command = command;
        this.icon = icon;
        this.stateOverrideIcon = stateOverrideIcon;
        this.backgroundColor = backgroundColor;
        this.backgroundColors = backgroundColors;
        this.labelIcon = labelIcon;
        this.nextState = nextState;
        this.defaultState = defaultState;
    }

    /**
     * Copies the builder's fields as they are; build() has already checked the six required ones,
     * so the remaining fields may still be null here.
     */
    private State(Builder builder) {
        this.name = builder.name;
        this.value = builder.value;
        this.label = builder.label;
        this.unit = builder.unit;
        this.action = builder.action;
        this.command = builder.command;
        this.icon = builder.icon;
        this.stateOverrideIcon = builder.stateOverrideIcon;
        this.backgroundColor = builder.backgroundColor;
        this.backgroundColors = builder.backgroundColors;
        this.labelIcon = builder.labelIcon;
        this.nextState = builder.nextState;
        this.defaultState = builder.defaultState;
    }

    // region Public Methods
    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        // Renders the label with this state as context; a null label is passed on as an empty
        // string, so rendering never starts from null.
        return new GroovyStringReplace(Strings.nullToEmpty(label), this).render();
    }

    /**
     *
     * @param valueValidator Closure that will receive a variable value from the label and return a boolean indicating
     *                       whether or not the value actually exists in the environment it's being rendered.
     * @param defaultLabel A default label value that will be used if any piece of the variable data is missing
     */
    public String getLabel(@Nullable Func1<String, Boolean> valueValidator, @Nullable String defaultLabel) {
        // Same rendering as getLabel(), with the validator and fallback label handed on to render;
        // both may be null.
        return new GroovyStringReplace(Strings.nullToEmpty(label), this).render(valueValidator, defaultLabel);
    }

    /**
     * @return raw version of label without GString replacement
     */
    public String getRawLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    public Optional<String> getAction() {
        // emptyToNull folds empty into null, so an unset action and an empty one both give absent.
        return Optional.fromNullable(Strings.emptyToNull(action));
    }

    public String getCommand() {
        return command;
    }

    public Optional<String> getIcon() {
        // Functions.ICON_REPLACE runs only when the icon is present and non-empty; an absent value
        // skips the transform.
        return Optional.fromNullable(Strings.emptyToNull(icon)).transform(Functions.ICON_REPLACE);
    }

    public Optional<String> getStateOverrideIcon() {
        return Optional.fromNullable(Strings.emptyToNull(stateOverrideIcon));
    }

    public String getBackgroundColor() {
        // A null or empty stored color yields DEFAULT_COLOR; any other string is returned
        // unchanged without being checked as a color.
        return Optional.fromNullable(Strings.emptyToNull(backgroundColor)).or(DEFAULT_COLOR);
    }

    public List<ColorValue> getBackgroundColors() {
        // The first call builds a read-only view and caches it, and later calls return that same
        // list; a null field, left when the builder never set colors, yields an empty list.
        if (unmodifiableBackgroundColors == null) {
            if (backgroundColors == null) {
                unmodifiableBackgroundColors = Collections.emptyList();
            } else {
                unmodifiableBackgroundColors = Collections.unmodifiableList(backgroundColors);
            }
        }
        return unmodifiableBackgroundColors;
    }

    public Optional<String> getLabelIcon() {
        return Optional.fromNullable(Strings.emptyToNull(labelIcon));
    }

    public String getNextState() {
        return nextState;
    }

    public boolean isDefaultState() {
        return defaultState;
    }

    // endregion

    @Override
    public boolean equals(Object o) {
        // Starts true and is set false at the first field that differs, so the chain acts as an
        // early exit; all thirteen fields take part, each compared null-safely.
        boolean result = true;

        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            State state = (State) o;

            if (defaultState != state.defaultState) {
                result = false;
            } else if (action != null ? !action.equals(state.action) : state.action != null) {
                result = false;
            } else if (backgroundColor != null ? !backgroundColor.equals(state.backgroundColor) : state.backgroundColor != null) {
                result = false;
            } else if (backgroundColors != null ? !backgroundColors.equals(state.backgroundColors) : state.backgroundColors != null) {
                result = false;
            } else if (command != null ? !command.equals(state.command) : state.command != null) {
                result = false;
            } else if (icon != null ? !icon.equals(state.icon) : state.icon != null) {
                result = false;
            } else if (label != null ? !label.equals(state.label) : state.label != null) {
                result = false;
            } else if (labelIcon != null ? !labelIcon.equals(state.labelIcon) : state.labelIcon != null) {
                result = false;
            } else if (name != null ? !name.equals(state.name) : state.name != null) {
                result = false;
            } else if (nextState != null ? !nextState.equals(state.nextState) : state.nextState != null) {
                result = false;
            } else if (stateOverrideIcon != null ? !stateOverrideIcon.equals(state.stateOverrideIcon) : state.stateOverrideIcon != null) {
                result = false;
            } else if (unit != null ? !unit.equals(state.unit) : state.unit != null) {
                result = false;
            } else if (value != null ? !value.equals(state.value) : state.value != null) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields used by equals with the 31 multiplier, counting a null
        // field as 0 and defaultState as 1 or 0; for example, every field null with defaultState
        // true gives 0 at each step and then 31 * 0 + 1 = 1.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (command != null ? command.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (stateOverrideIcon != null ? stateOverrideIcon.hashCode() : 0);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (backgroundColors != null ? backgroundColors.hashCode() : 0);
        result = 31 * result + (labelIcon != null ? labelIcon.hashCode() : 0);
        result = 31 * result + (nextState != null ? nextState.hashCode() : 0);
        result = 31 * result + (defaultState ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than getter results, so the label appears unrendered and
        // unset fields print as null.
        final StringBuilder sb = new StringBuilder("State{");
        sb.append("name='").append(name).append('\'');
        sb.append(", value='").append(value).append('\'');
        sb.append(", label='").append(label).append('\'');
        sb.append(", unit='").append(unit).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", command='").append(command).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", stateOverrideIcon='").append(stateOverrideIcon).append('\'');
        sb.append(", backgroundColor='").append(backgroundColor).append('\'');
        sb.append(", backgroundColors=").append(backgroundColors);
        sb.append(", labelIcon='").append(labelIcon).append('\'');
        sb.append(", nextState='").append(nextState).append('\'');
        sb.append(", defaultState=").append(defaultState);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Collects fields one setter at a time; each setter returns this for chaining, and calling one
     * again overwrites the earlier value.
     */
    public static final class Builder {
        private String name;
        private String value;
        private String label;
        private String unit;
        private String action;
        private String command;
        private String icon;
        private String stateOverrideIcon;
        private String backgroundColor;
        private List<ColorValue> backgroundColors;
        private String labelIcon;
        private String nextState;
        private boolean defaultState;

        public Builder setName(String name) {
            // Setters throw NullPointerException on null, so a null can reach build() only for a
            // field that was never set.
            this.name = Preconditions.checkNotNull(name, "Name may not be null.");
            return this;
        }

        public Builder setValue(String value) {
            this.value = Preconditions.checkNotNull(value, "Value may not be null.");
            return this;
        }

        public Builder setLabel(String label) {
            this.label = Preconditions.checkNotNull(label, "Label may not be null.");
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = Preconditions.checkNotNull(unit, "Unit may not be null.");
            return this;
        }

        public Builder setAction(String action) {
            this.action = Preconditions.checkNotNull(action, "Action may not be null.");
            return this;
        }

        public Builder setCommand(String command) {
            this.command = Preconditions.checkNotNull(command, "Command may not be null.");
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = Preconditions.checkNotNull(icon, "Icon may not be null.");
            return this;
        }

        public Builder setStateOverrideIcon(String stateOverrideIcon) {
            this.stateOverrideIcon = Preconditions.checkNotNull(stateOverrideIcon, "StateOverrideIcon may not be null.");
            return this;
        }

        public Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = Preconditions.checkNotNull(backgroundColor, "BackgroundColor may not be null.");
            return this;
        }

        public Builder setBackgroundColors(List<ColorValue> backgroundColors) {
            Preconditions.checkNotNull(backgroundColors, "BackgroundColors may not be null.");
            // Stored as an unmodifiable wrapper, so the built State cannot alter the caller's
            // list, though later changes the caller makes still show through.
            this.backgroundColors = Collections.unmodifiableList(backgroundColors);
            return this;
        }

        public Builder setLabelIcon(String labelIcon) {
            this.labelIcon = Preconditions.checkNotNull(labelIcon, "LabelIcon may not be null.");
            return this;
        }

        public Builder setNextState(String nextState) {
            this.nextState = Preconditions.checkNotNull(nextState, "NextState may not be null.");
            return this;
        }

        public Builder setDefaultState(boolean defaultState) {
            // Left unset, defaultState stays false.
            this.defaultState = defaultState;
            return this;
        }

        public State build() {
            // A missing required field fails here with IllegalArgumentException, whereas a null
            // handed to a setter fails earlier with NullPointerException; action, icon,
            // stateOverrideIcon, backgroundColor, backgroundColors and labelIcon are not checked.
            Preconditions.checkArgument(name != null, "Name may not be null.");
            Preconditions.checkArgument(value != null, "Value may not be null.");
            Preconditions.checkArgument(label != null, "Label may not be null.");
            Preconditions.checkArgument(unit != null, "Unit may not be null.");
            Preconditions.checkArgument(command != null, "Command may not be null.");
            Preconditions.checkArgument(nextState != null, "NextState may not be null.");
            return new State(this);
        }
    }
}
