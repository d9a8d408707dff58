/*
 * Describes one dashboard module as a plain bean of identifiers, display text, icon locations,
 * visibility, child count and a summary list, with a natural ordering by ascending sort order. The
 * module type is stored as a raw string and mapped to a fixed enum only when read, so a null or
 * unrecognised value comes back as UNKNOWN rather than failing.
 */
package com.bratelor.android.plus.model;

import java.util.Collections;
import java.util.List;

public class PlusModule implements Comparable {
	/**
	 * Starts as an empty list, so a module whose summary is never set still returns a non-null
	 * list.
	 */
	private List<PlusModuleSummary> moduleSummary = Collections.emptyList();
	private int childCount;
	private String moduleId;
	private String installedSmartAppId;
	private String smartAppCategoryId;
	private String name;
	private String description;
	private boolean hidden;
	/**
	 * The only key of the natural ordering used when a dashboard sorts its modules; lower values
	 * come first.
	 */
	private int sortOrder;
	private String icon;
	private String iconUrl;
	private String iconX2Url;
	private String moduleType;

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getInstalledSmartAppId() {
		return installedSmartAppId;
	}

	public void setInstalledSmartAppId(String installedSmartAppId) {
		this.installedSmartAppId = installedSmartAppId;
	}

	public String getSmartAppCategoryId() {
		return smartAppCategoryId;
	}

	public void setSmartAppCategoryId(String smartAppCategoryId) {
		this.smartAppCategoryId = smartAppCategoryId;
	}

	public List<PlusModuleSummary> getModuleSummary() {
		return moduleSummary;
	}

	public void setModuleSummary(List<PlusModuleSummary> moduleSummary) {
		this.moduleSummary = moduleSummary;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconX2Url() {
		return iconX2Url;
	}

	public void setIconX2Url(String iconX2Url) {
		this.iconX2Url = iconX2Url;
	}

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

	@Override
	public int compareTo(Object another) {
		PlusModule other = (PlusModule) another;
		// Subtracts sort orders: 2 against 5 gives -3, so the module with 2 sorts first. Equal
		// orders give 0 and keep their list order under Collections.sort, which is stable.
		return this.sortOrder - other.getSortOrder();
	}

    public static enum PlusModuleType {
        SOLUTION("SOLUTION"),
        DEVICES("DEVICES"),
        APP_CATEGORY("APP_CATEGORY"),
        UNKNOWN("UNKNOWN");

        /**
         * The string that from matches exactly and case-sensitively.
         */
        private String type;

        PlusModuleType(String type) {
            this.type = type;
        }

        /**
         * Scans the constants in declaration order and returns the first whose string equals the
         * input. A null input matches none because equals(null) is false, so it yields UNKNOWN, as
         * does any other unmatched value.
         */
        public static PlusModuleType from(String moduleTypeString) {
            for (PlusModuleType type : values()) {
                if (type.type == null) {
                    continue;
                } else if (type.type.equals(moduleTypeString)) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Converts on every call instead of caching, so a later setModuleType is reflected at once.
     */
    public PlusModuleType getModuleType() {
        return PlusModuleType.from(moduleType);
    }
}
