/*
 * Holds clip metadata read by Gson from snake_case JSON. Raw fields are kept private and exposed
 * through derived properties: timestamps are parsed as UTC DateTimes, a missing state falls back
 * to FAILED, and a zero file size counts as unknown. Serializable lets a Clip be passed whole.
 */
package fenrero.internal.avplatform.clips

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Media metadata associated with a media recording from an AvPlatform [Source]
 */
data class Clip(

    // region - Fields

    @SerializedName("id") val id: String,
    @SerializedName("source_id") val sourceId: String? = null,
    @SerializedName("start") private val _start: String,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("file_size") private val _fileSize: Int?,
    @SerializedName("expires_at") private val _expiresAt: String?,
    @SerializedName("state") private val _state: UploadState?,
    @SerializedName("media_url") val mediaUrl: String,
    @SerializedName("thumb_url") val thumbUrl: String?,
    @SerializedName("trigger_type") val triggerType: String?,
    @SerializedName("trigger_id") val triggerId: String?

    // endregion

) : Serializable {

    // region - Fields

    val uploadState: UploadState = _state ?: UploadState.FAILED

    // endregion

    // region - Supporting Methods

    val start: DateTime
        get() = DateTime(_start, DateTimeZone.UTC)

    /**
     * Parses the string again on every access, so each read returns a new DateTime.
     */
    val expiresAt: DateTime
        get() = DateTime(_expiresAt, DateTimeZone.UTC)

    /**
     * A size of 0 is reported as null, just like a missing size, so 0 gives null while 2048 stays
     * 2048.
     */
    val fileSize: Int?
        get() = when {
            _fileSize == null -> null
            _fileSize == 0 -> null
            else -> _fileSize
        }

    // endregion

    // region - Internal Helper Classes

    companion object {

        const val DEFAULT_CLIP_DURATION = 10

    }

    // endregion

}
