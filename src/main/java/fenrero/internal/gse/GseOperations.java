/*
 * Declares one call that emits the getting-started pages as a list.
 */
package fenrero.internal.gse;

import java.util.List;

import rx.Observable;

import fenrero.models.smartapp.Page;

public interface GseOperations {

    Observable<List<Page>> getGettingStartedPages();
}
