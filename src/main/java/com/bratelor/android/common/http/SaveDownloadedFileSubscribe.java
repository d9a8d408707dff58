/*
 * Streams a Response body into a file inside a given folder and emits a FileDownloadUpdate after
 * each chunk with the running byte count. The file name is the last path segment of the request
 * URL, with any query stripped. A file that already has that name is not overwritten; it is
 * reported in a single update whose count equals the expected total. On an I/O failure, a file
 * created by this call is deleted and the error is passed to the subscriber.
 */
package com.bratelor.android.common.http;

import com.google.common.base.Preconditions;
import com.bratelor.android.util.IOUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import rx.Observable;
import rx.Subscriber;

/**
 * Saves a downloaded file and informs the observer with updates on how much data has been downloaded.
 */
public final class SaveDownloadedFileSubscribe implements Observable.OnSubscribe<FileDownloadUpdate> {

  private final Response response;
  private final File downloadFolder;

  /**
   * Computed on the first getFileName() call and cached; volatile so the cached name is visible
   * across threads.
   */
  private volatile String fileName;

  public SaveDownloadedFileSubscribe(Response response, File downloadFolder) {
    this.response = Preconditions.checkNotNull(response, "Response may not be null.");
    this.downloadFolder = Preconditions.checkNotNull(downloadFolder, "Download folder may not be null.");
  }

  @Override
  public void call(Subscriber<? super FileDownloadUpdate> subscriber) {
    writeToFile(subscriber);
  }

  public void writeToFile(Subscriber<? super FileDownloadUpdate> subscriber) {
    ResponseBody body = response.body();
    BufferedSink bufferedSink = null;
    BufferedSource source = null;
    File downloadedFile = null;
    // Records whether this call created the file, so the catch block deletes only its own partial
    // file and never one that already existed.
    boolean created = false;
    try {
      downloadedFile = new File(downloadFolder, getFileName());
      if (!downloadedFile.createNewFile()) {
        // The file already exists, so it is reported as fully downloaded.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(new FileDownloadUpdate(downloadedFile, body.contentLength(), body.contentLength()));
          subscriber.onCompleted();
        }
        body.close();
        return;
      }
      created = true;
      Sink sink = Okio.sink(downloadedFile);
      bufferedSink = Okio.buffer(sink);
      long totalRead = 0;
      source = body.source();
      long read;
      // Reads up to 2024 bytes per pass straight into the sink's buffer; -1 marks the end of the
      // body.
      while ((read = source.read(bufferedSink.buffer(), 2024)) != -1) {
        // Writes completed buffer segments to the file on each pass, so the in-memory buffer does
        // not grow with the download.
        bufferedSink.emitCompleteSegments();
        if (!subscriber.isUnsubscribed()) {
          totalRead += read;
          subscriber.onNext(
            new FileDownloadUpdate(downloadedFile, body.contentLength(), totalRead)
          );
        }
      }
    } catch (IOException e) {
      if (created) {
        downloadedFile.delete();
      }
      if (!subscriber.isUnsubscribed()) {
        subscriber.onError(e);
      }
    } finally {
      IOUtil.close(bufferedSink, source);
    }

    if (!subscriber.isUnsubscribed()) {
      subscriber.onCompleted();
    }
  }

  String getFileName() {
    if (fileName == null) {
      String urlString = response.request().url().toString();
      // Example: for a URL ending in /files/report.pdf?v=2, the last piece after splitting on '/'
      // is report.pdf?v=2, and cutting at '?' leaves report.pdf.
      String urlPath = urlString.split("/")[urlString.split("/").length - 1];
      fileName = urlPath.split("\\?")[0];
    }
    return fileName;
  }
}
