/*
 * Holds the payload for registering a source. Gson maps it to and from JSON under the snake_case
 * keys kept in the companion object. Only locationId and deviceTypeName have no default, and
 * profiles and properties stay raw JsonElement trees.
 */
package fenrero.internal.avplatform.source

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The entity representing the form submission required to register a source into the Environment
 * within the AV Platform.
 */
data class SourceRegistrationForm(
        @SerializedName(NAME) val name: String? = null,
        @SerializedName(LOCATION) val locationId: String,
        @SerializedName(PROFILES) val mediaProfiles: JsonElement? = null,
        @SerializedName(DEFAULT_PROFILE) val defaultProfile: String? = null,
        @SerializedName(ONLINE) val online: Boolean = false,
        @SerializedName(PROPERTIES) val properties: JsonElement? = null,
        @SerializedName(DEVICE_TYPE_NAME) val deviceTypeName: String
) : Serializable {

    /**
     * The keys are const so the SerializedName annotations can use them; changing a value here
     * changes the JSON key, e.g. LOCATION makes locationId travel as "location".
     */
    companion object {

        private const val NAME = "name"
        private const val LOCATION = "location"
        private const val PROFILES = "profiles"
        private const val DEFAULT_PROFILE = "default_profile"
        private const val ONLINE = "online"
        private const val PROPERTIES = "properties"
        private const val DEVICE_TYPE_NAME = "device_type_name"
    }
}
