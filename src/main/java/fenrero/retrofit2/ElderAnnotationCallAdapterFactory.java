package fenrero.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Hands each call to the first of the given factories that adapts its type. For a method marked
 * {@link Elder}, each call's request (url and method) is registered in the shared map before it is
 * adapted, so that {@link ElderAnnotationInterceptor} redirects it to the elder path.
 */
public class ElderAnnotationCallAdapterFactory extends CallAdapter.Factory {

    private final List<CallAdapter.Factory> factories;
    private final Map<Integer, String> registration;

    public ElderAnnotationCallAdapterFactory(List<CallAdapter.Factory> factories,
                                             Map<Integer, String> registration) {
        this.factories = factories;
        this.registration = registration;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        boolean elder = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof Elder) {
                elder = true;
            }
        }
        for (CallAdapter.Factory factory : factories) {
            final CallAdapter<?, ?> adapter = factory.get(returnType, annotations, retrofit);
            if (adapter != null) {
                return elder ? new ElderCallAdapter<>(adapter) : adapter;
            }
        }
        return null;
    }

    private final class ElderCallAdapter<R, T> implements CallAdapter<R, T> {
        private final CallAdapter<R, T> delegate;

        ElderCallAdapter(CallAdapter<R, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public T adapt(Call<R> call) {
            final Request request = call.request();
            registration.put((request.url() + request.method()).hashCode(), request.url().encodedPath());
            return delegate.adapt(call);
        }
    }
}
