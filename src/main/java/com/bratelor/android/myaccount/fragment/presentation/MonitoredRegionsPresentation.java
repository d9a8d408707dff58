/*
 * Operations the monitored-regions view exposes: showing a summary string and a region list, and
 * resolving string resources.
 */
package com.bratelor.android.myaccount.fragment.presentation;

import java.util.List;

import fenrero.models.device.MonitoredRegion;

public interface MonitoredRegionsPresentation {

    void showSummary(final String summary);

    void showRegions(final List<MonitoredRegion> regions);

    String getString(int resource);
}
