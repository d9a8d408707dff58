package fenrero.retrofit2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit method whose request goes to the elder base path: its calls are registered by
 * {@link ElderAnnotationCallAdapterFactory} and rewritten by {@link ElderAnnotationInterceptor}.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Elder {
}
