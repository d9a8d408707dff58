/*
 * Declares call-to-action operations for a location: marking one completed, deleted or dismissed,
 * reading one or all, counting by viewed flag, type or state, and saving a list. Reads and saving
 * return CacheObservable, while the three changes return Observable<Void>.
 */
package fenrero.internal.recommendation;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

import fenrero.models.recommendation.CallToAction;
import fenrero.rx.CacheObservable;

public interface RecommendationOperations {
    Observable<Void> completeCallToAction(
            @Nonnull String locationId,
            @Nonnull String callToActionId);

    Observable<Void> deleteCallToAction(
            @Nonnull String locationId,
            @Nonnull String callToActionId);

    Observable<Void> dismissCallToAction(
            @Nonnull String locationId,
            @Nonnull String callToActionId);

    CacheObservable<CallToAction> getCallToAction(
            @Nonnull String locationId,
            @Nonnull String callToActionId);

    /**
     * The three count overloads differ only in the kind of filter; the boolean selects viewed or
     * unviewed actions.
     */
    CacheObservable<Integer> getCallToActionCount(
            @Nonnull String locationId,
            boolean viewed);

    CacheObservable<Integer> getCallToActionCount(
            @Nonnull String locationId,
            @Nonnull CallToAction.Type type);

    CacheObservable<Integer> getCallToActionCount(
            @Nonnull String locationId,
            @Nonnull CallToAction.State state);

    CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull String locationId);

    /**
     * Here the type may be null, while the state overload below marks state as non-null.
     */
    CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull String locationId,
            @Nullable CallToAction.Type type);

    CacheObservable<List<CallToAction>> getCallToActions(
            @Nonnull String locationId,
            @Nonnull CallToAction.State state);

    CacheObservable<List<CallToAction>> setCallToActions(
            @Nonnull String locationId,
            @Nonnull List<CallToAction> callToActions);
}
