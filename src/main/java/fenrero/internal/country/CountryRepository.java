/*
 * Fetches the country list from CountryService and returns the items of the one PagedResult it
 * returns, keeping nothing between calls.
 */
package fenrero.internal.country;

import java.util.List;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.core.PagedResult;
import fenrero.models.country.Country;
import rx.Observable;
import rx.functions.Func1;

/**
 * The countries that the service is offered in.
 */
public final class CountryRepository implements Repository {
    private final CountryService countryService;

    public CountryRepository(@Nonnull CountryService countryService) {
        this.countryService = countryService;
    }

    /**
     * No state is kept, so clearing does nothing.
     */
    @Override
    public void clearCache() {
    }

    public Observable<List<Country>> getCountries() {
        return countryService.getCountries().map(new Func1<PagedResult<Country>, List<Country>>() {
            @Override
            public List<Country> call(PagedResult<Country> result) {
                // Only this result's items are returned; unlike the dashboard and favorite reads,
                // PageRequester is not used here, so no further pages are fetched.
                return result.getItems();
            }
        });
    }
}
