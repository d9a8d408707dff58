/*
 * Wraps a single Clip under the JSON key "clip" for Gson to read.
 */
package fenrero.internal.avplatform.clips

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClipResponse internal constructor(

	@field:SerializedName("clip")
	val clip: Clip

) : Serializable
