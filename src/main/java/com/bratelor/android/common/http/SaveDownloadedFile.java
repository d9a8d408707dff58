/*
 * Rx mapping step that writes an OkHttp response body into a fixed directory. The file is named
 * after the last path segment of the request URL, and the step returns a file URI for it. Every
 * failure surfaces as RuntimeException: storage that is not writable, an unusable name, or an I/O
 * error.
 */
package com.bratelor.android.common.http;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.bratelor.android.util.IOUtil;
import com.bratelor.android.util.SdCardUtils;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.functions.Func1;

/**
 * Save an HTTP response to disk and return its URI.
 */
public final class SaveDownloadedFile implements Func1<Response, Uri> {
  private final File saveDirectory;

  public SaveDownloadedFile(final String saveDirectoryPath) {
    this(new File(Preconditions.checkNotNull(saveDirectoryPath, "Directory path may not be null.")));
  }

  public SaveDownloadedFile(final File saveDirectory) {
    this.saveDirectory = Preconditions.checkNotNull(saveDirectory, "Save directory may not be null.");
  }

  @Override
  public Uri call(final Response response) {
    final Uri fileUri;
    final File outputFile;
    final ResponseBody responseBody = response.body();
    FileOutputStream fileOutputStream = null;

    // Checked before any I/O, so nothing is created when storage is unavailable.
    if (!SdCardUtils.isExternalStorageWritable())
      throw new RuntimeException("Can not write to the sd card");

    try {
      // For example, a URL whose path ends in /files/report.pdf gives report.pdf; the query string
      // is not part of the segment.
      final String fileName = Uri.parse(response.request().urlString()).getLastPathSegment();
      // Rejects decoded segments that would resolve outside saveDirectory or onto the directory
      // itself.
      if (fileName.contains("/") || fileName.equals(".") || fileName.equals(".."))
        throw new RuntimeException("Invalid file name in download URL");
      outputFile = new File(saveDirectory, fileName);
      fileUri = Uri.fromFile(outputFile);

      // If the file already exists, createNewFile returns false and nothing is written, yet the
      // existing file's URI is still returned.
      if (outputFile.createNewFile()) {
        try {
          fileOutputStream = new FileOutputStream(outputFile);
          // bytes() reads the whole body into memory before the single write.
          fileOutputStream.write(responseBody.bytes());
        } catch (IOException e) {
          // The partial file is deleted so that a retry is not skipped by the createNewFile check
          // above.
          IOUtil.closeQuietly(fileOutputStream);
          outputFile.delete();
          throw e;
        }
      }
    } catch (IOException e) {
      throw new RuntimeException("Error writing file to disk", e);
    } finally {
      // Also closes the stream after a successful write.
      IOUtil.closeQuietly(fileOutputStream);
    }
    return fileUri;
  }
}
