package fenrero.internal.country;

import fenrero.models.country.Country;
import java.util.List;
import rx.Observable;

/**
 * The Country calls of the SDK.
 */
public interface CountryOperations {
    Observable<List<Country>> getCountries();
}
