/*
 * Upload body that holds the file's whole content as one Base64 string and is always labelled with
 * the JPEG media type, whatever the file holds.
 */
package fenrero.internal.image;

import com.google.common.base.Preconditions;
import com.google.common.io.Files;
import com.google.common.net.MediaType;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nonnull;

import fenrero.internal.util.Base64;

/**
 * Image upload body.
 */
final class ImageBody {

    private final String contentType = MediaType.JPEG.toString();
    private final String bytes;

    ImageBody(@Nonnull File file) throws IOException {
        // A null file fails here with NullPointerException, not IOException.
        Preconditions.checkNotNull(file);
        bytes = Base64.encodeToString(Files.toByteArray(file), Base64.DEFAULT);
    }
}
