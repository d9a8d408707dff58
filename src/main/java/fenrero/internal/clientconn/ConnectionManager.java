/*
 * Wraps one TCP socket to a fixed host and port as a line-based UTF-8 channel exposed through
 * RxJava. connect must run before getInput or writeAndFlush, because both build their reader or
 * writer lazily from the socket. getInput starts a single reading loop on the io scheduler and
 * shares its lines through a subject. The loop's read timeout is also the moment a pending refresh
 * request is signalled and the loop ends. disconnect closes writer, reader and socket and drops
 * the cached input, so the next getInput starts a fresh loop.
 */
package fenrero.internal.clientconn;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.annotation.Nonnull;
import javax.net.SocketFactory;

import lombok.SneakyThrows;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import fenrero.rx.OnNextObserver;

public class ConnectionManager {

	/**
	 * In milliseconds; when no lines arrive, a requested refresh waits up to about this long for
	 * the reader loop to notice it.
	 */
	private static final int DEFAULT_READ_TIMEOUT = 3000;

	/**
	 * Non-null only while a refresh waits for the reader loop; both places that fire it hold this
	 * object's monitor.
	 */
	private PublishSubject<Void> refreshSubject = null;

	private final String host;
	private final int port;
	private Observable<String> inputObserver;

	private Socket socket;
	private PrintWriter outputWriter;
	private BufferedReader inputReader;

	public ConnectionManager(@Nonnull String host, int port) {
		this.host = Preconditions.checkNotNull(host);
		this.port = port;
	}

	/**
	 * Lombok rethrows checked exceptions from createSocket without declaring them.
	 */
	@SneakyThrows
	void connect(@Nonnull SocketFactory socketFactory)
			throws SocketException, UnknownHostException {
		// create a socket
		this.socket = socketFactory.createSocket(host, port);
		// add a simple read timeout
		this.socket.setSoTimeout(DEFAULT_READ_TIMEOUT);
	}

	/**
	 * Each field is nulled in finally even when close fails, so later calls rebuild from scratch
	 * rather than reuse a closed stream.
	 */
	void disconnect() {
		this.inputObserver = null;
		// close outputWriter
		if (this.outputWriter != null) {
			this.outputWriter.close();
			this.outputWriter = null;
		}
		// close inputReader
		if (this.inputReader != null) {
			try {
				this.inputReader.close();
			} catch (IOException ignore) {
			} finally {
				this.inputReader = null;
			}
		}
		// close socket
		if (this.socket != null) {
			try {
				this.socket.close();
			} catch (IOException ignore) {
			} finally {
				this.socket = null;
			}
		}
	}

	/**
	 * The observer runs on the io scheduler. With a reader loop running, firing is left to that
	 * loop's next timeout. A second call before then replaces the pending subject, so the earlier
	 * observer is never called.
	 */
	public synchronized void requestRefreshConnection(@Nonnull OnNextObserver<Void> onNextObserver) {
		this.refreshSubject = PublishSubject.create();
		refreshSubject.observeOn(Schedulers.io()).subscribe(onNextObserver);
		// no reader is running yet, so signal the refresh right away
		if (this.inputObserver == null) {
			this.refreshSubject.onNext(null);
			this.refreshSubject.onCompleted();
			this.refreshSubject = null;
		}
	}

	/**
	 * The first call starts the loop once and later calls return the same subject, so late
	 * subscribers miss lines emitted before they subscribed.
	 */
	Observable<String> getInput() {
		if (this.inputObserver == null) {
			Observable<String> baseInputObserver = Observable.create(new Observable.OnSubscribe<String>() {
				@Override
				public void call(Subscriber<? super String> subscriber) {
					try {
						// create reader
						final BufferedReader reader = getInputReader();
						for (; ; ) {
							try {
								String line = reader.readLine();
								if (line != null) {
									if (!subscriber.isUnsubscribed()) {
										subscriber.onNext(line);
									}
								} else {
									// successfully disconnected
									if (!subscriber.isUnsubscribed()) {
										subscriber.onCompleted();
									}
									break;
								}
							} catch (SocketTimeoutException e) {
								// a read timeout is the point where a pending refresh is signalled
								synchronized (ConnectionManager.this) {
									if (refreshSubject != null) {
										refreshSubject.onNext(null);
										refreshSubject.onCompleted();
										refreshSubject = null;
										break;
									}
								}
							}
						}
					} catch (Exception ex) {
						if (!subscriber.isUnsubscribed()) {
							subscriber.onError(ex);
						}
					}
				}
			});
			PublishSubject<String> subject = PublishSubject.create();
			// Subscribing here starts reading at once, not on the first downstream subscription.
			baseInputObserver.subscribeOn(Schedulers.io()).subscribe(subject);
			this.inputObserver = subject;
		}
		return this.inputObserver;
	}

	/**
	 * Nothing is written until subscription, and each subscription writes the line again.
	 */
	Observable<Void> writeAndFlush(@Nonnull final String message) {
		return Observable.create(new Observable.OnSubscribe<Void>() {
			@Override
			public void call(Subscriber<? super Void> subscriber) {
				try {
					PrintWriter writer = getOutputWriter();
					writer.println(message);
					// PrintWriter swallows IOExceptions, so checkError is the only sign that a
					// write failed.
					if (writer.checkError()) {
						throw new IOException("Failed to write message");
					}
					if (!subscriber.isUnsubscribed()) {
						subscriber.onNext(null);
						subscriber.onCompleted();
					}
				} catch (Exception ex) {
					// error occurred
					if (!subscriber.isUnsubscribed()) {
						subscriber.onError(ex);
					}
				}
			}
		});
	}

	private BufferedReader getInputReader() throws IOException {
		if (this.inputReader == null) {
			this.inputReader = new BufferedReader(
					new InputStreamReader(this.socket.getInputStream(), Charsets.UTF_8));
		}
		return this.inputReader;
	}

	private PrintWriter getOutputWriter() throws IOException {
		if (this.outputWriter == null) {
			this.outputWriter = new PrintWriter(
					new OutputStreamWriter(this.socket.getOutputStream(), Charsets.UTF_8), true);
		}
		return this.outputWriter;
	}
}
