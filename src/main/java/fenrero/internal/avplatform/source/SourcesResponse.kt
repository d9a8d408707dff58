package fenrero.internal.avplatform.source

/**
 * The entity for holding a list of [Source]s from the response payload.
 */
internal data class SourcesResponse(
        val sources: List<Source>
)
