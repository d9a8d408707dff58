/*
 * Reports the result of one HTTP action back to the page through an Executor, tagged with the id
 * of the request it answers. A successful body goes to sendSuccessResponse. On error, the body is
 * read as a string-to-object map and sent through sendErrorResponse, with null sent instead if
 * reading it fails.
 */
package com.bratelor.android.html;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import fenrero.RetrofitError;
import fenrero.internal.gson.TypeTokens;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class WebViewMessageResponse extends RetrofitObserver<Map<String, Object>> {
    private final String id;
    private final Executor executor;
    private final Gson gson;

    public WebViewMessageResponse(String id, Executor executor, Gson gson) {
        this.id = id;
        this.executor = executor;
        this.gson = gson;
    }

    @Override
    public void onError(RetrofitError retrofitError) {
        Timber.d(retrofitError, "There was an error executing the http action.");
        try {
            final Object response =
                    retrofitError.getErrorBodyAs(TypeTokens.STRING_OBJECT_MAP.getType(), gson);
            Timber.d("onError: id=%s, response=%s", id, response != null ? response.toString() : null);
            executor.sendErrorResponse(id, response);
        } catch (IOException e) {
            Timber.d("onError()-RuntimeException: id=%s, exeception=%s", id, e.getMessage());
            executor.sendErrorResponse(id, null);
        }
    }

    @Override
    public void onNext(Map<String, Object> response) {
        Timber.d("onNext: id=%s, response=%s", id, response != null ? response.toString() : null);
        executor.sendSuccessResponse(id, response);
    }
}
