/*
 * Hands out shared RxJava transformers and schedulers. It keeps static instances for I/O
 * scheduling and main-thread observation, and injected instances for waiting on the network. Each
 * accessor casts its stored Object-typed transformer to the caller's element type, so no
 * transformer is created per call. The static accessors let code without an injected instance,
 * such as the threading network transformer, reach the same shared transformers.
 */
package com.bratelor.android.rx;

import android.os.AsyncTask;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class CommonSchedulers {

    /**
     * The casts in the accessors are unchecked. Generics are erased at runtime, so the same
     * instance is returned whatever T the caller asks for.
     */
    private static final AndroidIoSchedulerTransform<Object> ioTransform = new AndroidIoSchedulerTransform<Object>();

    private static final MainThreadSchedulerWithBackPressureTransform<Object> mainThreadTransform = new MainThreadSchedulerWithBackPressureTransform<Object>();
    /**
     * Stored with wildcards and injected in their Object-typed forms, so one instance can serve
     * any element type through the casts in awaitNetwork() and awaitNetworkWithThreading().
     */
    private final AwaitNetworkTransform<?> awaitNetworkTransform;
    private final AwaitNetworkTransformWithThreading<?> awaitNetworkTransformWithThreading;

    @Inject
    public CommonSchedulers(AwaitNetworkTransform<Object> awaitNetworkTransform,
                            AwaitNetworkTransformWithThreading<Object> awaitNetworkTransformWithThreading) {
        this.awaitNetworkTransform = awaitNetworkTransform;
        this.awaitNetworkTransformWithThreading = awaitNetworkTransformWithThreading;
    }

    public <T> Observable.Transformer<T, T> awaitNetwork() {
        return (Observable.Transformer<T, T>) awaitNetworkTransform;
    }

    public <T> Observable.Transformer<T, T> ioTransformer() {
        return (Observable.Transformer<T, T>) ioTransform;
    }

    public <T> Observable.Transformer<T, T> awaitNetworkWithThreading() {
        return (Observable.Transformer<T, T>) awaitNetworkTransformWithThreading;
    }

    public static <T> Observable.Transformer<T, T> ioTransform() {
        return (Observable.Transformer<T, T>) ioTransform;
    }

    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Instance-level wrapper around the static accessor; both return the same shared main-thread
     * transformer.
     */
    public <T> Observable.Transformer<T, T> mainThreadTransformer() {
        return mainThreadTransform();
    }

    public static <T> Observable.Transformer<T, T> mainThreadTransform() {
        return (Observable.Transformer<T, T>) mainThreadTransform;
    }

    /**
     * @return a scheduler backed by AsyncTask's THREAD_POOL_EXECUTOR for internal debugtest builds,
     * otherwise {@link Schedulers#io()}
     */
    public Scheduler ioScheduler() {
        final boolean custom = "production".equalsIgnoreCase("internal") &&
                "release".equalsIgnoreCase("debugtest");
        return custom ? Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR) : Schedulers.io();
    }
}
