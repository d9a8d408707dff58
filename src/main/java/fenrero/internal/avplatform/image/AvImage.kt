/*
 * Holds one image record read through Gson, parsing its raw start string into a UTC DateTime once
 * at construction and turning an optional state into a non-null value.
 */
package fenrero.internal.avplatform.image

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import fenrero.internal.avplatform.clips.UploadState

data class AvImage(
    @SerializedName("id") val id: String,
    @SerializedName("start") private val _start: String,
    @SerializedName("state") private val _uploadState: UploadState?,
    @SerializedName("media_url") val mediaUrl: String
) : Serializable {

    val started: DateTime = DateTime(_start, DateTimeZone.UTC)
    /**
     * A null state is read as FAILED.
     */
    val uploadState: UploadState = _uploadState ?: UploadState.FAILED
}
