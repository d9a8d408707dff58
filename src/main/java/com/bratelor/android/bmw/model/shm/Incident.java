package com.bratelor.android.bmw.model.shm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An active incident of a monitor app, as the monitor smart app sends it: its title, first message
 * and date, and the messages that followed.
 */
public class Incident {

    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("messages")
    private List<Message> messages;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
