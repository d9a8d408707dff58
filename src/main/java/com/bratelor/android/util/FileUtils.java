/*
 * Copies every byte from an InputStream to an OutputStream through Okio, and closes both streams
 * before returning, whether the copy succeeds or fails.
 */
package com.bratelor.android.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;

import javax.inject.Inject;

import okhttp3.internal.http2.StreamResetException;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileUtils {

    @Inject
    FileUtils() {}

    public void copy(InputStream inputStream, OutputStream outputStream) throws
            EOFException, InterruptedIOException, ProtocolException, StreamResetException, IOException {
        Source source = null;
        BufferedSource bufferedSource = null;
        Sink sink = null;
        try {
            source = Okio.source(inputStream);
            bufferedSource = Okio.buffer(source);
            sink = Okio.sink(outputStream);
            // readAll drains the source until end of stream, so an empty input writes nothing and
            // returns normally.
            bufferedSource.readAll(sink);
            // Closing the sink inside the try lets a failure on close reach the caller.
            sink.close();
        } finally {
            IOUtil.closeQuietly(source, bufferedSource, sink);
        }
    }
}
