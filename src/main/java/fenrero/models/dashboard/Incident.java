/*
 * Holds one incident record as strings, with Gson mapping each JSON key to a field through
 * @SerializedName. The timestamp is stored as text and parsed into a Joda DateTime only when
 * getDatetime is called, while the optional disposition is wrapped in Optional. equals and
 * hashCode compare all six stored strings.
 */
package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Incident implements Serializable {

    private static final long serialVersionUID = 395207630110889658L;

    /**
     * Gson uses these annotated names as the JSON keys on both reading and writing.
     */
    @SerializedName("incidentId")

    private final String incidentId;
    @SerializedName("title")

    private final String title;
    @SerializedName("message")

    private final String message;
    @SerializedName("datetime")

    private final String datetime;
    @SerializedName("disposition")

    private final String disposition;
    @SerializedName("type")

    private final String type;

    public Incident(@Nonnull String incidentId, @Nonnull String title, @Nonnull String message,
                    @Nonnull String datetime, @Nullable String disposition, @Nonnull String type) {
        this.incidentId = incidentId;
        this.title = title;
        this.message = message;
        this.datetime = datetime;
        this.disposition = disposition;
        this.type = type;
    }

    public DateTime getDatetime() {
        // The text is parsed again on every call, using the default time zone and locale, so month
        // names must match that locale. Joda throws IllegalArgumentException for text that does
        // not fit the pattern.
        return DateTimeFormat.forPattern("MMMM dd, yyyy HH:mm a").parseDateTime(datetime);
    }

    public Optional<String> getDisposition() {
        // A null disposition comes back as Optional.absent().
        return Optional.fromNullable(disposition);
    }

    public String getIncidentId() {
        return incidentId;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Incident incident = (Incident) o;

        // Each term is true when both values are null or when they are equal, so a null
        // disposition matches only another null one.
        return !(incidentId != null ? !incidentId.equals(incident.incidentId) : incident.incidentId != null) &&
                !(title != null ? !title.equals(incident.title) : incident.title != null) &&
                !(message != null ? !message.equals(incident.message) : incident.message != null) &&
                !(datetime != null ? !datetime.equals(incident.datetime) : incident.datetime != null) &&
                !(disposition != null ? !disposition.equals(incident.disposition) : incident.disposition != null) &&
                !(type != null ? !type.equals(incident.type) : incident.type != null);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same six fields that equals compares, with null
        // counted as 0.
        int result = incidentId != null ? incidentId.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (datetime != null ? datetime.hashCode() : 0);
        result = 31 * result + (disposition != null ? disposition.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
