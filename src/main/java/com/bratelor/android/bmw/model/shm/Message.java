package com.bratelor.android.bmw.model.shm;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a monitor incident, as the monitor smart app sends it.
 */
public class Message {

    @SerializedName("date")
    private String date;
    @SerializedName("text")
    private String text;

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }
}
