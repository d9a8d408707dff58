/*
 * Shows a URL in a WebView with JavaScript, DOM storage, database storage and zoom turned on, and
 * tracks whether browsing has reached a login path so a login menu action can be shown. onCreate
 * reads the arguments that createArguments built. onCreateView configures the WebView, installs
 * its clients and starts the load, adding headers when getExtraHeaders supplies them. The start
 * and finish callbacks set the loading flag that the progress callback reads, and they call hooks
 * that subclasses can override.
 */
package com.bratelor.android.pages;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.LoginStateHandler;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.WebViewUtil;
import com.squareup.otto.Bus;

import java.util.Map;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class EmbeddedWebViewPageFragment extends BaseFragment implements LoginStateHandler {
  /**
   * A URL counts as a login URL when either marker appears anywhere in it, in raw or decoded form.
   */
  private static final String[] loginPathMarkers = new String[]{"/token", "/oauth"};
  @Inject FenreRo fenreRo;
  @Inject Bus bus2;
  @Inject WebViewUtil webViewUtil;
  @Inject HubConnectivityManager hubConnectivityManager;
  @Inject SubscriptionManager subscriptionManager;

  @BindView(R.id.embedded_webview) protected WebView webView;
  @BindView(R.id.embedded_progressbar) ProgressBar progressBar;

  private String url;
  private String titleOverride;
  /**
   * Once true it stays true, because updateLoginMenuItem only ORs new results into it.
   */
  private boolean loginFlow;
  private MenuItem menuItem;
  /**
   * Written by the page start and finish callbacks and read by the progress callback, which hides
   * the bar whenever this is false.
   */
  private boolean loading;

  public static Bundle createArguments(String url, String titleOverride) {
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putString("titleOverride", titleOverride);
    args.putBoolean("isLoginFlow", isLoginUrl(url));
    return args;
  }

  public static EmbeddedWebViewPageFragment newInstance(String url, String titleOverride) {
    EmbeddedWebViewPageFragment fragment = new EmbeddedWebViewPageFragment();
    fragment.setArguments(createArguments(url, titleOverride));

    return fragment;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Reset here and again when the view is created, pairing with unsubscribe() in onDestroyView(), so each
    // new round of subscriptions is tracked.
    subscriptionManager.refresh();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    loadArguments();
  }

  @Override public void onStart() {
    super.onStart();
    // Fetches the user only to log a screen view whose name depends on whether the user is logged
    // in. The subscription goes into subscriptionManager so that onDestroyView can cancel it.
    subscriptionManager.add(fenreRo.loadUser()
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<User>() {
              @Override
              public void onNext(User user) {
                sendAnalytics(user);
              }

              @Override
              public void onError(RetrofitError error) {
                // On failure the error goes to the base reporter, and no screen view is logged.
                reportRetrofitError(error, "Error loading user.");
              }

              public void sendAnalytics(User user) {
                if (user.isLoggedIn()) {
                  Smartlytics.trackScreen(getActivity(), "Internal Browser");
                } else {
                  Smartlytics.trackScreen(getActivity(), "Internal Browser; logged out");
                }
              }


            }));
  }

  @Override public void onPause() {
    super.onPause();
    webView.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public void onDestroyView() {
    // Subscriptions are cancelled before the base view teardown runs.
    subscriptionManager.unsubscribeAll();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    Timber.i("Clearing webView cookies");
    webViewUtil.clearCookies();
    super.onDestroy();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_embedded, container, false);

    // This must come first, because webView is null until the views are bound.
    bindViews(v);
    subscriptionManager.refresh();
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);

    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);

    // Needed before android KitKat
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      // On these older versions the path comes from a string resource formatted with the app's
      // package name.
      webView.getSettings().setDatabasePath(getString(R.string.android_database_path, webView.getContext().getPackageName()));
    }

    // Zoom out if the content width is greater than the width of WebView.
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    // Allow pinch zoom
    webSettings.setBuiltInZoomControls(true);

    // Set webView clients
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every link inside this page itself.
        return false;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loading = false;
        onPageLoadFinished(url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loading = true;
        onPageLoadStarted(url);
        // Each new page URL is checked, so a redirect into a login path shows the login action
        // even if the first URL was not a login URL.
        updateLoginMenuItem(url);
      }

    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        // progressBar can be null once the binder has released the views, and progress callbacks
        // may still arrive.
        if (progressBar != null) {
          // For example, progress 40 during a load shows the bar at 40, while progress 100, or any
          // value when no load is running, hides it.
          if (!loading) {
            progressBar.setVisibility(View.GONE);
          } else if (progress == 100) {
            progressBar.setVisibility(View.GONE);
          } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
          }
        }
      }
    });

    // Only this first load gets the extra headers. The default getExtraHeaders is absent, so the
    // plain loadUrl is used.
    Optional<Map<String, String>> headers = getExtraHeaders();
    if (headers.isPresent()) {
      webView.loadUrl(url, headers.get());
    } else {
      webView.loadUrl(url);
    }
    return v;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_embedded, menu);
    // Until this runs menuItem is null, so earlier page starts only update loginFlow. The call
    // below then applies that flag to the new item.
    menuItem = menu.findItem(R.id.action_login);
    updateLoginMenuItem(url);
    if (titleOverride != null) {
      // The title change is posted on the bus for whoever owns the action bar.
      bus2.post(new ActionBarTitleEvent(titleOverride));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case R.id.action_login: {
        // The login action closes this page. It goes through the page manager when the activity is
        // a BaseActivity with a pages host, and otherwise pops the activity's fragment back stack.
        if (getPagesFlowHost() != null) {
          getPagesFlowHost().getPageFragmentManager().popPage();
        } else {
          getActivity().getSupportFragmentManager().popBackStack();
        }
        return true;
      }
      default:
        return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected void inject(FragmentComponent injector) {
    super.inject(injector);
    injector.injectEmbeddedWebViewPageFragment(this);
  }

  @Override
  public boolean isLoggedIn() {
    // This page always reports the user as logged out.
    return false;
  }

  /**
   * Subclasses override this to send extra request headers with the first load.
   */
  protected Optional<Map<String, String>> getExtraHeaders() {
    return Optional.absent();
  }

  private PagesFlowHost getPagesFlowHost() {
    return getActivity() instanceof BaseActivity
           ? ((BaseActivity) getActivity()).getPagesFlowHost() : null;
  }

  protected String getUrl() {
    return url;
  }

  /**
   * Empty hook for subclasses, called after loading is set true and before the login check.
   */
  protected void onPageLoadStarted(final String newurl) {
  }

  protected void onPageLoadFinished(final String newurl) {
  }

  /**
   * The decoded form is checked as well, so an encoded marker such as "%2Foauth" still matches
   * once it decodes to "/oauth". A null url returns false.
   */
  private static boolean isLoginUrl(String url) {
    if (url != null) {
      String decodedUrl = Uri.decode(url);
      for (String loginPathMarker : loginPathMarkers) {
        if (url.contains(loginPathMarker) || decodedUrl.contains(loginPathMarker)) {
          return true;
        }
      }
    }
    return false;
  }

  private void loadArguments() {
    // Without arguments, url and titleOverride stay null and loginFlow stays false.
    if (getArguments() != null) {
      url = getArguments().getString("url");
      loginFlow = getArguments().getBoolean("isLoginFlow");
      titleOverride = getArguments().getString("titleOverride");
    }
  }

  private void updateLoginMenuItem(String url) {
    loginFlow = loginFlow || isLoginUrl(url);
    if (menuItem != null) {
      menuItem.setVisible(loginFlow);
    }
  }
}
