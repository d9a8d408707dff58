/*
 * Fetches the store's root and starter-kit URLs with one request, caches the result and hands
 * either URL to callers. Each public loader builds its own PublishSubject, maps the StoreUrls to
 * the wanted string and subscribes the caller before passing the subject to loadStoreUrls. That
 * method serves the cache, joins a request already in flight, or starts a new one. clearCache
 * drops the cached value so the next load asks the server again.
 */
package fenrero.internal.store;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import fenrero.internal.Repository;
import fenrero.internal.rx.SubscriptionManager;
import fenrero.rx.EndObserver;

/**
 * A Repository to manage StoreUrls.
 */
public final class StoreUrlRepository implements Repository {
  private final StoreUrlService storeUrlService;
  private final SubscriptionManager subscriptionManager;

  private StoreUrls cache;
  private PublishSubject<StoreUrls> request;

  public StoreUrlRepository(StoreUrlService storeUrlService, SubscriptionManager subscriptionManager) {
    this.storeUrlService = storeUrlService;
    this.subscriptionManager = subscriptionManager;
  }

  @Override public void clearCache() {
    cache = null;
  }

  /**
   * Load store's root url.
   */
  public Subscription loadStoreUrl(Observer<String> observer) {
    PublishSubject<StoreUrls> request = PublishSubject.create();
    Subscription subscription = request.flatMap(new Func1<StoreUrls, Observable<String>>() {
      @Override public Observable<String> call(StoreUrls urls) {
        return Observable.just(urls.root);
      }
    }).subscribe(observer);
    // The caller is subscribed first because a PublishSubject does not replay earlier items; on a
    // cache hit the URL arrives synchronously inside this call.
    loadStoreUrls(request);

    return subscription;
  }

  /**
   * Load store's starter kit url.
   */
  public Subscription loadStarterKitUrl(Observer<String> observer) {
    PublishSubject<StoreUrls> request = PublishSubject.create();
    Subscription subscription = request.flatMap(new Func1<StoreUrls, Observable<String>>() {
      @Override public Observable<String> call(StoreUrls urls) {
        return Observable.just(urls.starterKit);
      }
    }).subscribe(observer);
    loadStoreUrls(request);

    return subscription;
  }

  private Subscription loadStoreUrls(Observer<StoreUrls> observer) {
    if (cache != null) {
      observer.onNext(cache);
      return Subscriptions.empty();
    }

    if (request != null) {
      return request.subscribe(observer);
    }

    // Kept in a field while the request runs, so later calls subscribe to it instead of starting a
    // second one. The extra observer stores the result in the cache and clears this field in its
    // onEnd callback.
    request = PublishSubject.create();
    Subscription subscription = request.subscribe(observer);
    request.subscribe(new EndObserver<StoreUrls>() {
      @Override public void onEnd() {
        StoreUrlRepository.this.request = null;
      }

      @Override public void onNext(StoreUrls urls) {
        cache = urls;
      }
    });

    subscriptionManager.setSubscriptionThreading(storeUrlService.getStoreUrl())
        .subscribe(request);

    return subscription;
  }
}
