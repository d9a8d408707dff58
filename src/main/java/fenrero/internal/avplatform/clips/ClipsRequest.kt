package fenrero.internal.avplatform.clips

import java.io.Serializable

/**
 * Filter criteria for retrieving clips.
 *
 * @property sourceId Filter clips by source ID.
 * @property start Start time.
 * @property end End time.
 * @property resultsPerPage Number of results per page.
 * @property pageNum Page number.
 */
data class ClipsRequest(

	val sourceId: String? = null,
	val start: Int? = null,
	val end: Int? = null,
	val resultsPerPage: Int? = null,
	val pageNum: Int? = null

) : Serializable
