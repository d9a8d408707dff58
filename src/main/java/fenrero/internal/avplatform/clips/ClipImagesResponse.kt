/*
 * Holds one page of a clip's images as read by Gson from snake_case JSON, with the raw
 * neighbouring page numbers turned into nullable values.
 */
package fenrero.internal.avplatform.clips

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import fenrero.internal.avplatform.image.AvImage

data class ClipImagesResponse internal constructor(

	@field:SerializedName("current_page")
	val currentPage: Int,

	@field:SerializedName("next")
	private val _nextPage: Int,

	@field:SerializedName("previous")
	private val _previousPage: Int,

	@field:SerializedName("total_results")
	val totalResults: Int,

	@field:SerializedName("images")
	val images: List<AvImage>

) : Serializable {

	/**
	 * A raw page number of zero means there is no such page, so a next value of 0 becomes null
	 * while 3 stays 3.
	 */
	val nextPage: Int? = _nextPage.let { if (it == 0) null else it }
	val previousPage: Int? = _previousPage.let { if (it == 0) null else it }

}
