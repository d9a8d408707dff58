/*
 * Retrofit interface in which a GET to /api/gse yields the getting-started pages.
 */
package fenrero.internal.gse;

import java.util.List;

import retrofit.http.GET;

import rx.Observable;

import fenrero.models.smartapp.Page;

public interface GseService {

    @GET("/api/gse")
    Observable<List<Page>> getGettingStartedPages();
}
