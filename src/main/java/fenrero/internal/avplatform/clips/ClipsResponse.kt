/*
 * Holds one page of clips from a listing response, as read by Gson.
 */
package fenrero.internal.avplatform.clips

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the image pages, neighbouring pages come as nullable URL strings, not page numbers, so
 * there is no zero-to-null mapping.
 */
data class ClipsResponse internal constructor(

	@field:SerializedName("current_page")
	val currentPage: Int,

	@field:SerializedName("next")
	val nextPageUrl: String?,

	@field:SerializedName("previous")
	val previousPageUrl: String?,

	@field:SerializedName("total_results")
	val totalResults: Int,

	@field:SerializedName("clips")
	val clips: List<Clip>

) : Serializable
