/*
 * Keeps a dashboard's modules in ascending sort order whenever they are set, and derives a second
 * dashboard that keeps only visible modules with at least one child.
 */
package com.bratelor.android.plus.model;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlusDashboard {
	private List<PlusModule> modules = Collections.emptyList();

	public List<PlusModule> getModules() {
		return this.modules;
	}

	public void setModules(List<PlusModule> modules) {
		// Sorts the given list in place before storing it, so the caller's own list is reordered
		// too.
		Collections.sort(modules);
		this.modules = modules;
	}

	public PlusDashboard createFilteredDashboard() {
		LinkedList<PlusModule> filteredModules = new LinkedList<>();

		for (PlusModule module : modules) {
			if (module.getChildCount() > 0 && ! module.isHidden()) {
				filteredModules.add(module);
			}
		}

		PlusDashboard newFilteredDashboard = new PlusDashboard();
		newFilteredDashboard.setModules(filteredModules);
		return newFilteredDashboard;
	}
}
