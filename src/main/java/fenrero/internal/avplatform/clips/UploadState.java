package fenrero.internal.avplatform.clips;

import com.google.gson.annotations.SerializedName;

/**
 * Where a clip's or image's upload stands.
 */
public enum UploadState {
    @SerializedName("pending") PENDING,
    @SerializedName("uploading") UPLOADING,
    @SerializedName("uploaded") UPLOADED,
    @SerializedName("failed") FAILED
}
