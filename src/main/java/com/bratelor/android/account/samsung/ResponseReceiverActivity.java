/*
 * Handles the redirect that ends the authorization flow. It maps the incoming state parameter,
 * checks it against the value stored in MetaDataManager, and builds a result Bundle from the query
 * parameters. It then passes that Bundle to the response handler stored in the same
 * MetaDataManager. The launching presentation has to store the state, the result code and the
 * handler before the redirect arrives. The activity finishes both when the state is rejected and
 * after the result is delivered.
 */
package com.bratelor.android.account.samsung;

import android.net.Uri;
import android.os.Bundle;

import com.sybebex.app.signin.sasdk.core.SaSDKManager;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.ActivityComponent;

import javax.inject.Inject;

import timber.log.Timber;

public class ResponseReceiverActivity extends BaseActivity {
  @Inject MetaDataManager metaDataManager;
  /**
   * Holds the mapped state once onCreate has set it; decryptParameter uses it as the key for the
   * remaining parameters.
   */
  private String state;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getIntent() == null) {
      Timber.i("intent is null");
    }

    Uri intent_uri = getIntent().getData();
    // The query is stripped before logging, so the code and server URLs stay out of the log.
    Timber.i("intent uri = %s", intent_uri.buildUpon().clearQuery().build().toString());
    // The stored access token holds the random state saved before launch, and it is the key used
    // to map the incoming state.
    state = SaSDKManager.getInstance().mapValue(intent_uri.getQueryParameter("state"), metaDataManager.getAccessToken());

    // On a mismatch the stored handler is never called; the activity just closes.
    if (!metaDataManager.matchesAccessToken(state)) {
      Timber.i("Invalid state - %s", state);
      finish();
      return;
    }
    Timber.i("Valid state");

    Bundle resultbundle;
    int resultCode = metaDataManager.getResultCode();
    resultbundle = new Bundle();
    resultbundle.putInt("serviceType", resultCode);

    // The stored result code picks the payload. 103 to 105 carry an authorization code and two
    // server URLs. 106 to 109 carry only the result parameter. Any other code sends a bundle that
    // holds just serviceType. For example, 105, set by the code-flow launch, fills auth_code,
    // code_expires_in and both URLs.
    switch(resultCode)
    {
      case 103:
      case 104:
      case 105:
        String auth_code_enc = intent_uri.getQueryParameter("code");
        String auth_code = decryptParameter(auth_code_enc);
        resultbundle.putString("auth_code"		, auth_code);
        resultbundle.putString("code_expires_in"	, intent_uri.getQueryParameter("code_expires_in"));

        String api_server_url_enc = intent_uri.getQueryParameter("api_server_url");
        String api_server_url = decryptParameter(api_server_url_enc);
        resultbundle.putString("api_server_url"	, api_server_url);

        String auth_server_url_enc = intent_uri.getQueryParameter("auth_server_url");
        String auth_server_url = decryptParameter(auth_server_url_enc);
        resultbundle.putString("auth_server_url"	, auth_server_url);

        // In the code-bearing cases, result is set to true here rather than read from the URI.
        resultbundle.putString("result"			, "true");
        break;
      case 106:
        resultbundle.putString("result"			,intent_uri.getQueryParameter("result"));
        break;
      case 107:
        resultbundle.putString("result"			,intent_uri.getQueryParameter("result"));
        break;
      case 108:
      case 109:
        resultbundle.putString("result"			,intent_uri.getQueryParameter("result"));
        break;
      default:
        break;
    }
    // The handler was stored by the presentation when it launched; it forwards this bundle to its
    // AuthenticationCallback.
    metaDataManager.getSdkResponse().onResponse(resultbundle);

    finish();
    // Called right after finish, this replaces the default exit animation with a fade.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override
  protected void resolveDependencies(ActivityComponent componentBuilder) {
    super.resolveDependencies(componentBuilder);
    // The activity component fills metaDataManager, which onCreate needs for the state check.
    componentBuilder.injectResponseReceiverActivity(this);
  }

  // Parameters in the callback uri are mapped with the current state as key
  private String decryptParameter(String value)
  {
    // This only works after onCreate has set state, so it is called only once the state check has
    // passed.
    return SaSDKManager.getInstance().mapValue(value, state);
  }
}
