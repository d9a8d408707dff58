/*
 * Selects one page of a clip's images and is the key of the repository's image cache.
 */
package fenrero.internal.avplatform.clips

import java.io.Serializable

internal data class ClipImagesRequest @JvmOverloads constructor(
        val sourceId: String,
        val clipId: String,
        val resultsPerPage: Int? = null,
        val pageNum: Int? = null

) : Serializable
