/*
 * Hands out HttpRestClient instances under ids from a counter starting at 1, keeps them in a map
 * until they run, and runs them one at a time on a single worker thread. A client must be created
 * here before execute or cancelRequest can find it by id. An id is forgotten once its request
 * finishes or is cancelled, after which execute does nothing for it.
 */
package com.sybebex.app.signin.sasdk.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates the SDK's requests under increasing ids and runs them on a worker thread.
 */
public class TransactionManager {

    private static TransactionManager instance;

    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, HttpRestClient> clients = new ConcurrentHashMap<>();
    /**
     * One thread runs queued requests in submission order, so a slow request delays those behind
     * it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TransactionManager() {
    }

    public static synchronized TransactionManager getInstance() {
        if (instance == null) {
            instance = new TransactionManager();
        }
        return instance;
    }

    public HttpRestClient createRestClient(String url, boolean logging, boolean mock, boolean verify,
                                           HttpRestClient.ResponseListener listener) {
        HttpRestClient client = new HttpRestClient(nextId.getAndIncrement(), url, logging, verify, listener);
        clients.put(client.getRequestId(), client);
        return client;
    }

    /** Runs the request of the id; an unknown or cancelled id does nothing. */
    public void execute(final long requestId, final HttpRestClient.RequestMethod method) {
        final HttpRestClient client = clients.get(requestId);
        if (client == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    client.execute(method);
                } finally {
                    // Removal runs even when the request throws, so finished clients never stay in
                    // the map.
                    clients.remove(requestId);
                }
            }
        });
    }

    /** The request's listener hears nothing more. */
    public void cancelRequest(long requestId) {
        HttpRestClient client = clients.remove(requestId);
        if (client != null) {
            client.cancelled = true;
        }
    }
}
