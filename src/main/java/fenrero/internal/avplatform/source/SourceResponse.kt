package fenrero.internal.avplatform.source

import com.google.gson.annotations.SerializedName

/**
 * The entity for holding a single [Source] from the response payload.
 */
internal data class SourceResponse(
        @SerializedName(SOURCE) val source: Source
) {

    companion object {

        /**
         * The source is read from the payload's "source" key.
         */
        private const val SOURCE = "source"
    }
}
