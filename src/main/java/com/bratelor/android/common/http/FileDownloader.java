/*
 * Turns a URL into a cold Observable that runs a blocking OkHttp call on each subscription, emits
 * the single successful Response and then completes. Unless authentication is turned off, a Bearer
 * Authorization header carries the token manager's current token. An unsuccessful status closes
 * the body and is reported as an IOException. The body of an emitted Response is left open for the
 * subscriber to read and close.
 */
package com.bratelor.android.common.http;

import com.google.common.base.Preconditions;
import com.bratelor.android.account.authenticator.AuthTokenManager;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

@Singleton
public final class FileDownloader {
  private final OkHttpClient client;
  /**
   * Authenticated requests read the current token from it.
   */
  private final AuthTokenManager authTokenManager;

  @Inject
  public FileDownloader(OkHttpClient client, AuthTokenManager authTokenManager) {
    this.client = client;
    this.authTokenManager = authTokenManager;
  }

  /**
   * Defaults to an authenticated request.
   */
  public Observable<Response> download(final String fileUrl) {
    return download(fileUrl, true);
  }

  public Observable<Response> download(final String fileUrl, final boolean authenticated) {
    Preconditions.checkNotNull(fileUrl, "File url may not be null.");
    return Observable.create(new Observable.OnSubscribe<Response>() {
      @Override
      public void call(Subscriber<? super Response> subscriber) {
        final Request.Builder builder = new Request.Builder();
        // The token is read at subscription time rather than at download() time, so subscribing
        // again picks up a refreshed token.
        final Request request = (authenticated
          ? builder.addHeader(
          "Authorization", String.format(Locale.ENGLISH, "Bearer %s", authTokenManager.getAuthToken()))
          : builder).url(fileUrl).build();

        try {
          Response response = client.newCall(request).execute();
          // If the subscriber left during the blocking call, the body is closed here, because
          // nothing else will consume it.
          if (!subscriber.isUnsubscribed()) {
            if (response.isSuccessful()) {
              subscriber.onNext(response);
            } else {
              response.body().close();
              subscriber.onError(new IOException("Unexpected code " + response));
              return;
            }
          } else {
            response.body().close();
          }
        } catch (IOException e) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onError(e);
          }
          return;
        }

        // Reached only after a successful emission or after an unsubscribe; the error paths return
        // before this point.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onCompleted();
        }
      }
    });
  }
}
