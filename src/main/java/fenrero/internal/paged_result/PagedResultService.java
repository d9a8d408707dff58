package fenrero.internal.paged_result;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

import fenrero.models.core.PagedResult;

/**
 * Fetches a page from an absolute next-link URL instead of a fixed path.
 */
public interface PagedResultService {
    /**
     * Requests the page at the given next link url.
     */
    @GET
    Observable<PagedResult<JsonObject>> getNextPage(@Url String nextUrl);
}
