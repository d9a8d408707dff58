/*
 * Carries one child app entry of a routine migration error report: an app id, app name and
 * message, mapped by Gson to JSON keys of the same names. The constructor sets the fields once and
 * they are only read afterwards; toString lists all three.
 */
package fenrero.models.routine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class ChildApps implements Serializable {
    private static final long serialVersionUID = -1608102773055193710L;

    @SerializedName("appId")
    private String appId;
    @SerializedName("appName")
    private String appName;
    @SerializedName("message")
    private String message;

    public ChildApps(@Nonnull final String appId, @Nonnull final String appName, @Nonnull final String message) {
        this.appId = appId;
        this.appName = appName;
        this.message = message;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ChildApps{" +
                "appId='" + appId + "'" +
                ", appName='" + appName + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
