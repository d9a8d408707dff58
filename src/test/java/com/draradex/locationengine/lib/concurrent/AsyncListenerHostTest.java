/*
 * Checks that AsyncListenerHost ends up started, with onStart run twice, when start, stop and
 * start are called while a posted message is still being handled. handleMessage blocks on a latch
 * until the test opens it, after all three lifecycle calls have been made. The @BeforeClass hook
 * installs a ThreadPoolManager whose createScheduler returns null, but only when no instance
 * exists yet.
 */
package com.draradex.locationengine.lib.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;

public class AsyncListenerHostTest {

    /** A host whose own messages wait at a gate, so that start and stop queue up behind one. */
    static final class Host extends AsyncListenerHost {
        final CountDownLatch gate = new CountDownLatch(1);
        final AtomicInteger starts = new AtomicInteger();
        /**
         * Set by onStart and onStop and read by the test thread, hence volatile.
         */
        volatile boolean running;

        Host() {
            super("AsyncListenerHostTest");
        }

        @Override
        protected void onStart(Map<String, Object> arguments) {
            starts.incrementAndGet();
            running = true;
        }

        @Override
        protected void onStop(Map<String, Object> arguments) {
            running = false;
        }

        @Override
        protected void onRelease() {
        }

        @Override
        protected void handleMessage(int what, Object payload) {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @BeforeClass
    public static void pools() {
        if (ThreadPoolManager.instance == null) {
            ThreadPoolManager.instance = new ThreadPoolManager() {
                @Override
                protected AbstractScheduler createScheduler(String name) {
                    return null;
                }
            };
        }
    }

    @Test
    public void startRightAfterStopLeavesTheServiceStarted() throws Exception {
        Host host = new Host();
        host.start();
        host.post(1, null);
        host.stop();
        host.start();
        host.gate.countDown();

        // Polls up to 100 times at 20 ms, about two seconds, and stops early once the second
        // onStart has run.
        for (int i = 0; i < 100 && host.starts.get() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, host.starts.get());
        assertTrue(host.running);
        host.release();
    }
}
