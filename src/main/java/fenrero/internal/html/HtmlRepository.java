/*
 * Fetches HTML for device tiles and SmartApps and forwards user interactions on them to the
 * backend. HTML fetches go through HtmlService, and the response body is read into a String.
 * Interaction handlers defer all work until subscription. The message's method then picks which
 * call to make on the tile or SmartApp service. Results go to an HtmlEventObserver built from the
 * downstream subscriber, the message and the Gson instance.
 */
package fenrero.internal.html;

import com.google.gson.Gson;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import fenrero.internal.Repository;

/**
 * Interacts with HTML 5 tiles and SmartApps.
 */
public final class HtmlRepository implements Repository
{
    /**
     * Reads the whole body into memory with ResponseBody.string(). An IOException cannot be thrown
     * from Func1, so it is wrapped unchecked, and RxJava's map turns that into onError for the
     * subscriber.
     */
    private static final Func1<ResponseBody, String> MAP_BYTES_TO_STRING = new Func1<ResponseBody, String>() {
        @Override
        public String call(ResponseBody responseBody) {
            try {
                return responseBody.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    };

    private final TileHtmlService tileHtmlService;
    private final SmartAppHtmlService smartAppHtmlService;
    private final HtmlService htmlService;
    private final Gson gson;

    public HtmlRepository(@Nonnull final TileHtmlService tileHtmlService,
                          @Nonnull final SmartAppHtmlService smartAppHtmlService,
                          @Nonnull final HtmlService htmlService,
                          @Nonnull final Gson gson)
    {
        this.tileHtmlService = tileHtmlService;
        this.smartAppHtmlService = smartAppHtmlService;
        this.htmlService = htmlService;
        this.gson = gson;
    }

    /**
     * Every call goes to the network again; there is no state to reset.
     */
    @Override
    public void clearCache()
    {
        // Do nothing. We don't cache the HTML tiles.
    }

    public Observable<String> getHtmlForSmartApp(@Nonnull final String locationId,
                                                 @Nonnull final String installedSmartAppId,
                                                 @Nonnull final String smartAppAction)
    {
        // The action path is passed encoded, so any slashes in it stay as path separators in the
        // URL.
        return htmlService.getSmartAppHtml(locationId, installedSmartAppId, smartAppAction).map(MAP_BYTES_TO_STRING);
    }

    @Deprecated
    public Observable<String> getHtmlForTile(final String deviceId, final String commandAction)
    {
        return htmlService.getTileHtml(deviceId, commandAction).map(MAP_BYTES_TO_STRING);
    }

    public Observable<String> getHtmlForTile(@Nonnull final String locationId,
                                             @Nonnull final String deviceId,
                                             @Nonnull final String commandAction)
    {
        return htmlService.getTileHtml(locationId, deviceId, commandAction).map(MAP_BYTES_TO_STRING);
    }
    
    public Observable<String> handleSmartAppHtmlEvent(@Nonnull final String locationId,
                                                      @Nonnull final String installedSmartAppId,
                                                      @Nonnull final SmartAppHtmlMessage message)
    {
        // Observable.create makes the request lazy. No call is made until subscription, and each
        // new subscription runs the message's method again.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> observer) {
                // The message decides the HTTP verb and path by its method. This repository only
                // supplies the location, the SmartApp service and the installed SmartApp id.
                message
                        .getMethod()
                        .execute(locationId, smartAppHtmlService, message, installedSmartAppId)
                        .subscribe(new HtmlEventObserver(observer, message, gson));
            }
        });
    }
    
    public Observable<String> handleTileHtmlEvent(@Nonnull final String locationId,
                                                  @Nonnull final String deviceId,
                                                  @Nonnull final TileHtmlMessage message)
    {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> observer) {
                // Same flow as the SmartApp handler, but with the tile service and the device id
                // as the target.
                message
                        .getMethod()
                        .execute(locationId, tileHtmlService, message, deviceId)
                        .subscribe(new HtmlEventObserver(observer, message, gson));
            }
        });
    }

}
