/*
 * Immutable description of a dashboard module, assembled through the nested Builder, whose build
 * method rejects a missing value in any field it treats as required. The constructor copies every
 * builder field as is. The getters wrap the two optional ids in Optional, expose the summaries as
 * a lazily cached read-only list and report NORMAL when no state is stored. Builder(PlusModule)
 * reads an existing module back through those getters, so it can serve as a starting point for a
 * modified copy. equals and hashCode cover all fourteen stored fields and leave out the cached
 * list.
 */
package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class PlusModule implements Serializable {
    private static final long serialVersionUID = -5269611804470305952L;

    /**
     * Category of the module, stored as given and compared by identity in equals.
     */
    public enum PlusModuleType {
        SOLUTION,
        DEVICES,
        APP_CATEGORY,
        ROOMS
    }

    /**
     * Display state of the module; getModuleState falls back to NORMAL when none is stored.
     */
    public enum PlusModuleState {
        NORMAL,
        WARNING
    }

    private final String icon;
    private final List<ModuleSummary> moduleSummary;
    private final String moduleId;
    private final String smartAppCategoryId;
    private final int childCount;
    private final PlusModuleType moduleType;
    private final int sortOrder;
    private final boolean hidden;
    private final String description;
    private final String installedSmartAppId;
    private final String iconUrl;
    private final String name;
    private final String iconX2Url;
    private final PlusModuleState moduleState;

    /**
     * Transient, so it is never serialized; after deserialization it starts as null and
     * getModuleSummary builds it again on first use.
     */
    private transient List<ModuleSummary> unmodifiableSummary;

    /**
     * Performs no checks of its own; validation lives only in Builder.build.
     */
    public PlusModule(Builder builder) {
        this.icon = builder.icon;
        this.moduleSummary = builder.moduleSummary;
        this.moduleId = builder.moduleId;
        this.smartAppCategoryId = builder.smartAppCategoryId;
        this.childCount = builder.childCount;
        this.moduleType = builder.moduleType;
        this.sortOrder = builder.sortOrder;
        this.hidden = builder.hidden;
        this.description = builder.description;
        this.installedSmartAppId = builder.installedSmartAppId;
        this.iconUrl = builder.iconUrl;
        this.name = builder.name;
        this.iconX2Url = builder.iconX2Url;
        this.moduleState = builder.moduleState;
    }

    /**
     * @return Returns the name of the icon to display.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @return Returns the module summaries. If list is null an empty list is returned instead.
     */
    public List<ModuleSummary> getModuleSummary() {
        // The view is created once and reused. If two threads race, each may build its own view,
        // but every view wraps the same list.
        if (unmodifiableSummary == null) {
            if (moduleSummary == null) {
                // A module built without summaries returns an empty list here rather than null, so
                // callers can iterate without checking.
                unmodifiableSummary = Collections.emptyList();
            } else {
                // A read-only view rather than a copy, so any change to the list behind it shows
                // through.
                unmodifiableSummary = Collections.unmodifiableList(moduleSummary);
            }
        }
        return unmodifiableSummary;
    }

    /**
     * @return Returns the identifier of this module.
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * @return Returns the SmartApp category Id if present.
     */
    public Optional<String> getSmartAppCategoryId() {
        // smartAppCategoryId and installedSmartAppId are the only fields exposed as Optional, with
        // null mapped to absent.
        return Optional.fromNullable(smartAppCategoryId);
    }

    /**
     * @return Returns the number of children associated with the module.
     */
    public int getChildCount() {
        return childCount;
    }

    /**
     * @return Returns the module type.
     */
    public PlusModuleType getModuleType() {
        return moduleType;
    }

    /**
     * @return Returns value used to sort modules for display.
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * @return Whether the tile is hidden.
     */
    public boolean getHidden() {
        return hidden;
    }

    /**
     * @return Returns the module description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return Returns the id of the installed SmartApp if present.
     */
    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(installedSmartAppId);
    }

    /**
     * @return Returns the url of the tile icon.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @return Returns the name of the tile as displayed on UI.
     */
    public String getName() {
        return name;
    }

    /**
     * @return Returns the url of the tile x2 icon.
     */
    public String getIconX2Url() {
        return iconX2Url;
    }

    /**
     * @return Returns the state of the module. Defaults to NORMAL if state is null.
     */
    public PlusModuleState getModuleState() {
        // build rejects a null state, but the public constructor does not, so this fallback covers
        // modules created directly from a builder.
        return moduleState != null ? moduleState : PlusModuleState.NORMAL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class comparison means a module only equals another PlusModule, never an instance of
        // some other type.
        if (o == null || getClass() != o.getClass()) return false;

        PlusModule module = (PlusModule) o;

        // Primitive fields are compared first because they cost the least and fail fast.
        if (childCount != module.childCount) return false;
        if (sortOrder != module.sortOrder) return false;
        if (hidden != module.hidden) return false;
        if (icon != null ? !icon.equals(module.icon) : module.icon != null) return false;
        // List equality compares elements in order using their own equals, so the same summaries
        // in a different order do not match.
        if (moduleSummary != null ? !moduleSummary.equals(module.moduleSummary) : module.moduleSummary != null)
            return false;
        if (moduleId != null ? !moduleId.equals(module.moduleId) : module.moduleId != null)
            return false;
        if (smartAppCategoryId != null ? !smartAppCategoryId.equals(module.smartAppCategoryId) : module.smartAppCategoryId != null)
            return false;
        if (moduleType != module.moduleType) return false;
        if (description != null ? !description.equals(module.description) : module.description != null)
            return false;
        if (installedSmartAppId != null ? !installedSmartAppId.equals(module.installedSmartAppId) : module.installedSmartAppId != null)
            return false;
        if (iconUrl != null ? !iconUrl.equals(module.iconUrl) : module.iconUrl != null)
            return false;
        if (name != null ? !name.equals(module.name) : module.name != null) return false;
        if (iconX2Url != null ? !iconX2Url.equals(module.iconX2Url) : module.iconX2Url != null)
            return false;
        // Enum constants are singletons, so == is enough for both enum fields.
        return moduleState == module.moduleState;

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, with null and
        // false counted as 0. Example: if every field is null or 0 except hidden, which is true,
        // the result stays 0 until hidden adds 1. The six later fields then multiply it by 31 each
        // time, giving 31^6 = 887503681.
        int result = icon != null ? icon.hashCode() : 0;
        result = 31 * result + (moduleSummary != null ? moduleSummary.hashCode() : 0);
        result = 31 * result + (moduleId != null ? moduleId.hashCode() : 0);
        result = 31 * result + (smartAppCategoryId != null ? smartAppCategoryId.hashCode() : 0);
        result = 31 * result + childCount;
        result = 31 * result + (moduleType != null ? moduleType.hashCode() : 0);
        result = 31 * result + sortOrder;
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (installedSmartAppId != null ? installedSmartAppId.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (iconX2Url != null ? iconX2Url.hashCode() : 0);
        result = 31 * result + (moduleState != null ? moduleState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null summary or state appears as "null" rather than as the
        // getter defaults.
        return "PlusModule{" +
                "icon='" + icon + '\'' +
                ", moduleSummary=" + moduleSummary +
                ", moduleId='" + moduleId + '\'' +
                ", smartAppCategoryId='" + smartAppCategoryId + '\'' +
                ", childCount=" + childCount +
                ", moduleType=" + moduleType +
                ", sortOrder=" + sortOrder +
                ", hidden=" + hidden +
                ", description='" + description + '\'' +
                ", installedSmartAppId='" + installedSmartAppId + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", iconX2Url='" + iconX2Url + '\'' +
                ", moduleState='" + moduleState + '\'' +
                '}';
    }

    /**
     * Mutable collector whose fields start as null, 0 or false. Setters can be called in any order
     * and chained, and only build enforces the required fields.
     */
    public static final class Builder {
        private String icon;
        private List<ModuleSummary> moduleSummary;
        private String moduleId;
        private String smartAppCategoryId;
        private int childCount;
        private PlusModuleType moduleType;
        private int sortOrder;
        private boolean hidden;
        private String description;
        private String installedSmartAppId;
        private String iconUrl;
        private String name;
        private String iconX2Url;
        private PlusModuleState moduleState;

        public Builder() {
        }

        /**
         * Copies a module through its public getters, so build can be called again without first
         * setting every required field.
         */
        public Builder(PlusModule module) {
            this.icon = module.getIcon();
            // This is the getter's read-only list, so a source module without summaries yields an
            // empty list here, not null.
            this.moduleSummary = module.getModuleSummary();
            this.moduleId = module.getModuleId();
            // orNull turns an absent Optional back into null, restoring the raw value the builder
            // stores.
            this.smartAppCategoryId = module.getSmartAppCategoryId().orNull();
            this.childCount = module.getChildCount();
            this.moduleType = module.getModuleType();
            this.sortOrder = module.getSortOrder();
            this.hidden = module.getHidden();
            this.description = module.getDescription();
            this.installedSmartAppId = module.getInstalledSmartAppId().orNull();
            this.iconUrl = module.getIconUrl();
            this.name = module.getName();
            this.iconX2Url = module.getIconX2Url();
            // Receives NORMAL when the source module has no state, so the copy always passes the
            // state check in build.
            this.moduleState = module.getModuleState();
        }

        /**
         * Required. Sets the name of the icon to display.
         */
        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Sets the module summaries. May not be null.
         */
        public Builder setModuleSummary(List<ModuleSummary> moduleSummary) {
            // checkNotNull throws NullPointerException with this message for a null list.
            // Otherwise the list is wrapped in a read-only view, so later changes to the caller's
            // list still show through.
            this.moduleSummary = Collections.unmodifiableList(Preconditions.checkNotNull(moduleSummary, "Module Summary may not be null."));
            return this;
        }

        /**
         * Required. Sets the identifier of this module.
         */
        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        /**
         * Required. Sets the SmartApp category Id.
         */
        public Builder setSmartAppCategoryId(String smartAppCategoryId) {
            this.smartAppCategoryId = smartAppCategoryId;
            return this;
        }

        /**
         * Sets the number of children associated with the module.
         */
        public Builder setChildCount(int childCount) {
            // No range check; any int, including a negative one, is stored as given.
            this.childCount = childCount;
            return this;
        }

        /**
         * Required. Sets the module type.
         */
        public Builder setModuleType(PlusModuleType moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        /**
         * Sets value used to sort modules for display.
         */
        public Builder setSortOrder(int sortOrder) {
            // Stored as given; nothing here sorts modules or checks for duplicate sort values.
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * Sets whether the tile is hidden.
         */
        public Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        /**
         * Required. Sets the module description.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Optional. Sets the id of the installed SmartApp.
         */
        public Builder setInstalledSmartAppId(String installedSmartAppId) {
            this.installedSmartAppId = installedSmartAppId;
            return this;
        }

        /**
         * Required. Sets the url of the tile icon.
         */
        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Required. Sets the name of the tile as displayed on UI.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Required. Sets the url of the tile x2 icon.
         */
        public Builder setIconX2Url(String iconX2Url) {
            this.iconX2Url = iconX2Url;
            return this;
        }

        /**
         * Required. Sets the state of the module.
         */
        public Builder setModuleState(PlusModuleState moduleState) {
            // Passing null here makes build throw, since the state is one of the checked fields.
            this.moduleState = moduleState;
            return this;
        }

        /**
         * @return A new module.
         */
        public PlusModule build() {
            // Check the required fields.
            Preconditions.checkArgument(this.icon != null, "Icon may not be null.");
            // Each failed check throws IllegalArgumentException with its message. The checks run
            // in order, so only the first missing field is reported. childCount, sortOrder,
            // hidden, installedSmartAppId and the summaries are not checked.
            Preconditions.checkArgument(this.moduleId != null, "Module Id may not be null.");
            Preconditions.checkArgument(this.smartAppCategoryId != null, "SmartApp Category Id may not be null.");
            Preconditions.checkArgument(this.moduleType != null, "Module Type may not be null.");
            Preconditions.checkArgument(this.description != null, "Description may not be null.");
            Preconditions.checkArgument(this.iconUrl != null, "Icon url may not be null.");
            Preconditions.checkArgument(this.name != null, "Name may not be null.");
            Preconditions.checkArgument(this.iconX2Url != null, "IconX2Url may not be null.");
            Preconditions.checkArgument(this.moduleState != null, "Module State may not be null.");

            // The constructor reads the builder's fields directly, so changing the builder
            // afterwards does not alter a module that has already been built.
            return new PlusModule(this);
        }
    }
}
