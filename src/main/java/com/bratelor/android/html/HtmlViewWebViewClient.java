/*
 * Decides where links clicked inside a WebView go and reports when a page finishes loading.
 * shouldOverrideUrlLoading sends non-http schemes to the system through IntentManager and hands
 * http and https links to handleHttpLink. handleHttpLink opens supported video files in
 * ClipVideoActivity, sends links marked target=external to an external app, and loads the rest in
 * the same WebView. onPageFinished hides an optional loading view and emits on the observable
 * returned by getOnPageFinishedObservable.
 */
package com.bratelor.android.html;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.video.ClipVideoActivity;
import com.bratelor.android.video.ClipVideoDesc;
import com.bratelor.android.video.SupportedVideoExtensions;

import java.io.InputStream;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public final class HtmlViewWebViewClient extends WebViewClient {

    private final Context context;
    private final IntentManager intentManager;
    private final View viewToHideOnLoad;
    private final PublishSubject<Void> pageFinishedPublisher;

    public HtmlViewWebViewClient(final Application application, final IntentManager intentManager, final View viewToHideOnLoad) {
        pageFinishedPublisher = PublishSubject.create();
        this.context = Preconditions.checkNotNull(application, "Context may not be null.");
        this.intentManager = Preconditions.checkNotNull(intentManager, "Intent manager may not be null.");
        this.viewToHideOnLoad = viewToHideOnLoad;
    }

    private WebResourceResponse getUtf8EncodedWebResourceResponse(final InputStream inputStream) {
        return new WebResourceResponse("text/css", "UTF-8", inputStream);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Every branch returns true, so the WebView never continues a navigation on its own;
        // same-view loads go through view.loadUrl in handleHttpLink. A URL with no scheme is only
        // logged.
        boolean returnValue = true;
        Timber.d("Url loading for %s", url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            Timber.e("Scheme is null, exiting");
        } else if (!scheme.startsWith("http")) {
            // pass to some app to handle
            Timber.d("let system handle url (external browser)");
            intentManager.openUri(uri);
        } else {
            returnValue = handleHttpLink(view, url, uri);
        }
        return returnValue;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (viewToHideOnLoad != null) {
            viewToHideOnLoad.setVisibility(View.GONE);
        }
        // PublishSubject delivers only to current subscribers, so a subscriber added after a page
        // has finished misses that event.
        pageFinishedPublisher.onNext(null);
    }

    public Observable<Void> getOnPageFinishedObservable() {
        return pageFinishedPublisher.asObservable();
    }

    private boolean handleHttpLink(final WebView view, final String url, final Uri uri) {
        boolean returnValue;
        if (openInVideoView(uri)) {
            Timber.d("open url in videoview");
            ClipVideoDesc clipVideoDesc = new ClipVideoDesc();
            clipVideoDesc.setClipUrl(uri.toString());
            ClipVideoActivity.navigateToWithClipDesc(context, clipVideoDesc);
            returnValue = true;
        } else if (useExternalBrowser(uri)) {
            Timber.d("open url in external browser");
            intentManager.openUri(uri);
            returnValue = true;
        } else {
            Timber.d("load url in this webview");
            view.loadUrl(uri.toString());
            returnValue = true;
        }
        return returnValue;
    }

    private boolean openInVideoView(final Uri uri) {
        // Checks the last path segment, such as clip.mp4 for a path ending /media/clip.mp4,
        // against the supported video extensions; a URL with no path segments is never treated as
        // a video.
        return uri.getLastPathSegment() == null ? false : SupportedVideoExtensions.isSupportedExtension(uri.getLastPathSegment());
    }

    private boolean useExternalBrowser(Uri uri) {
        // Only an exact, case-sensitive target=external query parameter sends the link outside the
        // app.
        String target = uri.getQueryParameter("target");
        if ((target != null) && target.equals("external")) {
            return true;
        } else {
            return false;
        }
    }
}
