package com.bratelor.android.mobile_presence.manager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.util.ExternalStorageManager;
import com.bratelor.android.util.IOUtil;
import com.bratelor.android.util.Strings;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Provide Mobile Presence ID retrievals from different data sources.
 *
 * <p>
 * There are three different sources for ID's, checked in this order;
 * <ol>
 * <li>A stored preference</li>
 * <li>A file on external storage</li>
 * <li>A default id</li>
 * </ol>
 * This class provides encapsulation around those sources.
 */
public class MobilePresenceIdStorageManager {
    private final ExternalStorageManager storageManager;
    private final StringPreference idPreference;
    private final String defaultId;

    @Inject
    public MobilePresenceIdStorageManager(
        ExternalStorageManager storageManager,
        StringPreference idPreference,
        String defaultId
    ) {
        this.storageManager = storageManager;
        this.idPreference = idPreference;
        this.defaultId = defaultId;
    }

    /**
     * Emits one id and then completes: the preference's, else the installation file's, else the
     * default id.
     */
    public Observable<String> loadId() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (idPreference.isSet() && idPreference.get() != null) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(idPreference.get());
                    }
                } else if (hasInstallationFile()) {
                    // The file read runs synchronously on the subscribing thread. A read error
                    // becomes null instead of failing loadId.
                    String installationId = loadInstallationFile()
                        .onErrorReturn(new Func1<Throwable, String>() {
                            @Override
                            public String call(Throwable throwable) {
                                return null;
                            }
                        })
                        .toBlocking()
                        .first();
                    // When this check rejects the value, the default id is emitted instead.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(Strings.isNullOrEmpty(installationId) ? defaultId : installationId);
                    }
                } else if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(defaultId);
                }
                subscriber.onCompleted();
            }
        });
    }

    // Reads an installation's mobile presence id from a file on external storage
    protected Observable<String> loadInstallationFile() {
        // Emits the whole file content, trimmed, then completes. I/O failures go to onError.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Source source = null;
                BufferedSource bufferedSource = null;
                try {
                    source = Okio.source(getInstallationFile());

                    bufferedSource = Okio.buffer(source);
                    // Clears the thread's interrupt flag before reading
                    Thread.interrupted();
                    // Okio's timeout check throws InterruptedIOException while the interrupt flag
                    // is set, so a pending interrupt would otherwise fail this read. Bytes are
                    // decoded with the platform default charset.
                    String line = new String(bufferedSource.readByteArray()).trim();
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(line);
                        subscriber.onCompleted();
                    }
                } catch (IOException ex) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(ex);
                    }
                } finally {
                    // Runs on both the success and the failure path.
                    IOUtil.closeQuietly(source, bufferedSource);
                }
            }
        });
    }

    public File getInstallationFile() throws IOException {
        return new File(storageManager.getBrateLorDirectory(), "INSTALLATION");
    }

    /**
     * An IOException while locating the file is logged and counted as no file, so loadId falls
     * through to the default id.
     */
    protected boolean hasInstallationFile() {
        boolean exists = false;
        try {
            exists = getInstallationFile().exists();
        } catch(IOException ex) {
            Timber.d(ex, "Failed to access sd card.");
        }
        return exists;
    }
}
