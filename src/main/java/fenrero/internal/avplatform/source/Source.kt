/*
 * Describes one registered source as decoded through Gson, keeping several raw fields private
 * behind computed getters that parse timestamps, supply fallbacks and derive a provisioned flag.
 * These getters recompute on every read, so each access to created or modified parses its string
 * again.
 */
package fenrero.internal.avplatform.source

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Suppress("ConstructorParameterNaming")
data class Source(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("location") val locationId: String? = null,
    @SerializedName("streams") val streams: List<String>? = null,
    @SerializedName("created") private val _created: String,
    @SerializedName("modified") private val _modified: String,
    @SerializedName("policies") val policies: List<String>? = null,
    @SerializedName("profiles") val mediaProfiles: JsonElement? = null,
    @SerializedName("default_profile") val defaultProfile: String? = null,
    @SerializedName("properties") val properties: Map<String, JsonElement>? = null,
    @SerializedName("device_type_name") val deviceTypeName: String? = null,
    @SerializedName("device_name") private val _deviceName: String? = name,
    @SerializedName("disabled") val disabled: Boolean = false,
    @SerializedName("online") private val _online: Boolean? = true,
    @SerializedName("last_active") val lastActive: String?,
    @SerializedName("mode") val mode: String,
    @SerializedName("motion_enabled") val motionEnabled: Boolean = false,
    @SerializedName("clip_duration") private val _clipDuration: Int = 10,
    @SerializedName("serial_number") val serialNumber: String?,
    @SerializedName("firmware_version") val firmwareVersion: String?
) : Serializable {

    /**
     * Parses the string as ISO-8601 in UTC; a malformed value throws when read, not at
     * construction.
     */
    val created get() = DateTime(_created, DateTimeZone.UTC)
    val modified get() = DateTime(_modified, DateTimeZone.UTC)
    /**
     * Covers an explicit null device name, not just an absent one.
     */
    val deviceName
        get() = _deviceName ?: name
    /**
     * Any non-null last-active value, even an empty one, counts as provisioned.
     */
    val isProvisioned get() = lastActive != null
    /**
     * A null online flag reads as online.
     */
    val online get() = _online ?: true
    /**
     * Zero counts as unset: 0 yields 10, while 25 stays 25.
     */
    val clipDuration
        get() = if (_clipDuration != 0) _clipDuration else 10
}
