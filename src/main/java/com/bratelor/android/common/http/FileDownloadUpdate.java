/*
 * Immutable value object for one download progress step: the target file, the expected total size
 * and the bytes counted so far. Equality and hashing use all three fields, so two updates are
 * equal only when file, total and count all match.
 */
package com.bratelor.android.common.http;

import java.io.File;

/**
 * Updates on file download progress.
 */
public final class FileDownloadUpdate {
  private final File file;
  /**
   * Filled from the response body's content length, which OkHttp reports as -1 when the length is
   * unknown.
   */
  private final long totalFileBytes;
  private final long bytesRead;

  public FileDownloadUpdate(File downloadLocation, long totalFileBytes, long bytesRead) {
    this.file = downloadLocation;
    this.totalFileBytes = totalFileBytes;
    this.bytesRead = bytesRead;
  }

  public File getFile() {
    return file;
  }

  public long getTotalFileBytes() {
    return totalFileBytes;
  }

  public long getBytesRead() {
    return bytesRead;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FileDownloadUpdate that = (FileDownloadUpdate) o;
    return totalFileBytes == that.totalFileBytes
        && bytesRead == that.bytesRead
        && !(file != null ? !file.equals(that.file) : that.file != null);

  }

  @Override
  public int hashCode() {
    int result = file != null ? file.hashCode() : 0;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves, the same way
    // Long.hashCode does.
    result = 31 * result + (int) (totalFileBytes ^ (totalFileBytes >>> 32));
    result = 31 * result + (int) (bytesRead ^ (bytesRead >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FileDownloadUpdate{" +
      "downloadLocation=" + file +
      ", totalFileBytes=" + totalFileBytes +
      ", bytesRead=" + bytesRead +
      '}';
  }
}
