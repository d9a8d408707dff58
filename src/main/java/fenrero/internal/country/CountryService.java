/*
 * Declares a Retrofit endpoint that fetches the country list as an RxJava paged result.
 */
package fenrero.internal.country;

import retrofit2.http.GET;

import rx.Observable;

import fenrero.models.core.PagedResult;
import fenrero.models.country.Country;

public interface CountryService {

    @GET("countries")
    Observable<PagedResult<Country>> getCountries();
}
