package com.bratelor.android.bmw.model.shm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One app of the monitor (security, smoke or leak), as the monitor smart app sends it: its id, its
 * name (what dismissIncident takes), its label, its status ("0.0" when nothing is wrong) and its
 * active incidents.
 */
public class App {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    @SerializedName("status")
    private String status;
    @SerializedName("incidents")
    private List<Incident> incidents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getStatus() {
        return status;
    }

    public List<Incident> getIncidents() {
        return incidents;
    }
}
