/*
 * Wraps RxJava's Retrofit call adapters so that any error a call's Observable, Single or
 * Completable emits reaches subscribers as a RetrofitError. Retrofit asks get() for each service
 * method's return type; this factory lets RxJavaCallAdapterFactory build the adapter and wraps it.
 * On each call, the wrapper adapts through the wrapped adapter and replaces the stream's error
 * with the result of asRetrofitError, which picks HTTP, network or unexpected by the throwable's
 * type.
 */
package fenrero.rx;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import fenrero.RetrofitError;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Func1;

/**
 * RxJava call adapters whose errors reach subscribers as {@link RetrofitError}: an HTTP error
 * answer as HTTP, an IOException as NETWORK, anything else as UNEXPECTED.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * The stock RxJava factory does the real adapting; this class only changes how errors come
     * out.
     */
    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    /**
     * Instances come only from create(), which Retrofit's builder takes as a CallAdapter.Factory.
     */
    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // Null when the stock factory cannot adapt the return type, which tells Retrofit to try
        // its next factory.
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter);
    }

    private static RetrofitError asRetrofitError(Throwable throwable) {
        // An error that is already a RetrofitError is passed on unchanged, so it is never wrapped
        // twice.
        if (throwable instanceof RetrofitError) {
            return (RetrofitError) throwable;
        }
        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            final retrofit2.Response<?> response = httpException.response();
            // The url comes from the raw OkHttp request behind the response, so the error reports
            // the address that was actually called.
            return RetrofitError.httpError(response.raw().request().url().toString(), response);
        }
        // Checked after HttpException, so an IOException such as a failed connection becomes a
        // network error rather than an unexpected one.
        if (throwable instanceof IOException) {
            return RetrofitError.networkError((IOException) throwable);
        }
        return RetrofitError.unexpectedError(throwable);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            final Object adapted = wrapped.adapt(call);
            // Each reactive type gets its own onErrorResumeNext, replacing the original error with
            // the converted one of the same type while values and completion pass through
            // untouched.
            if (adapted instanceof Observable) {
                return ((Observable) adapted).onErrorResumeNext(new Func1<Throwable, Observable>() {
                    @Override
                    public Observable call(Throwable throwable) {
                        return Observable.error(asRetrofitError(throwable));
                    }
                });
            }
            if (adapted instanceof Single) {
                return ((Single) adapted).onErrorResumeNext(new Func1<Throwable, Single>() {
                    @Override
                    public Single call(Throwable throwable) {
                        return Single.error(asRetrofitError(throwable));
                    }
                });
            }
            if (adapted instanceof Completable) {
                return ((Completable) adapted).onErrorResumeNext(new Func1<Throwable, Completable>() {
                    @Override
                    public Completable call(Throwable throwable) {
                        return Completable.error(asRetrofitError(throwable));
                    }
                });
            }
            // Any other adapted value is returned as is, without error conversion.
            return adapted;
        }
    }
}
