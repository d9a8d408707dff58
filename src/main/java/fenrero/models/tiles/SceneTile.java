/*
 * Wraps a MasterTile as a scene tile that holds an action, an icon color and an icon name, with
 * the Gson names fixed by @SerializedName. isEditable derives its answer from the action; equality
 * and hashing add the three fields to AbstractTile's result.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

import fenrero.internal.common.ReflectiveToString;

public class SceneTile extends AbstractTile {
	
	private static final String ACTION_DEFAULT = "DEFAULT";
	private static final String ACTION_READ_ONLY = "READ_ONLY";
	
	private static final long serialVersionUID = 714751210662767117L;

	/**
	 * The annotation fixes the JSON key Gson uses, independent of the Java field name.
	 */
	@SerializedName("action")
    private final String action;
	
	@SerializedName("iconColor")
    private final String iconColor;
	
	@SerializedName("iconName")
    private final String iconName;
	
	public SceneTile(@Nonnull MasterTile tile) {
		super(tile);
		this.action = tile.getAction();
		this.iconColor = tile.getIconColor();
		this.iconName = tile.getIconName();
	}
	
	public Optional<String> getIconColor() {
        return Optional.fromNullable(this.iconColor);
    }

    public Optional<String> getIconName() {
        return Optional.fromNullable(this.iconName);
    }
    
    /**
     * True only when the action is "DEFAULT" in any letter case; a null action gives false,
     * because equalsIgnoreCase returns false for null.
     */
    public boolean isEditable() {
    	return ACTION_DEFAULT.equalsIgnoreCase(action);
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
			SceneTile sceneTile = (SceneTile) o;
			// Unlike isEditable, this comparison of the action is case-sensitive, so a "default"
			// scene and a "DEFAULT" scene are both editable but not equal.
			if (this.action == null ? sceneTile.action != null : !this.action.equals(sceneTile.action)) {
				result = false;
			} else if (this.iconName == null ? sceneTile.iconName != null : !this.iconName.equals(sceneTile.iconName)) {
				result = false;
			} else {
				result = this.iconColor == null ? sceneTile.iconColor == null : this.iconColor.equals(sceneTile.iconColor);
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
		result = 31 * result + (this.iconName != null ? this.iconName.hashCode() : 0);
		result = 31 * result + (this.iconColor != null ? this.iconColor.hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		return ReflectiveToString.toString(this);
	}
}
