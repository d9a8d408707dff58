/*
 * Starts with location arguments in its extras, builds its dependency subgraph from them and
 * registers the injected presenter, which later calls sendSupportEmail. That call passes the
 * address, location id and timestamp to IntentManager and closes the activity. The extras must be
 * present before resolveDependencies runs, and the presenter field must be filled before onCreate
 * passes it to registerPresenter.
 */
package com.bratelor.android.util.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bratelor.android.R;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterActivity;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.support.di.module.FetchSupportModule;
import com.bratelor.android.util.support.presentation.FetchSupportPresentation;
import com.bratelor.android.util.support.presenter.FetchSupportPresenter;

import javax.inject.Inject;

public class FetchSupportActivity extends BasePresenterActivity implements FetchSupportPresentation {

    @Inject IntentManager intentManager;
    @Inject FetchSupportPresenter presenter;

    public static Bundle createArgumentsBundle(GenericLocationArguments arguments) {
        Bundle bundle = new Bundle();

        // The key must match the one read back in getArguments.
        bundle.putParcelable("key_arguments", arguments);

        return bundle;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FetchSupportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    public static void start(Context context, GenericLocationArguments arguments) {
        Intent intent = createIntent(context);
        intent.putExtras(createArgumentsBundle(arguments));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_support);
        registerPresenter(presenter);
    }

    @Override
    protected void resolveDependencies(ActivityComponent component) {
        super.resolveDependencies(component);

        // Read from the launching intent, so this activity must be started through start() or with
        // an intent carrying the same bundle.
        GenericLocationArguments arguments = getArguments();

        component.plus(new FetchSupportModule(
                this,
                arguments
        )).inject(this);
    }

    @Override
    public void sendSupportEmail(String supportEmail, String locationId, String timestamp) {
        intentManager.sendSupportEmail(supportEmail, locationId, timestamp);
        // Finished right after the hand-off, so returning from the email app does not land back on
        // this screen.
        finish();
    }

    private GenericLocationArguments getArguments() {
        // getExtras() is null when the intent carries no extras, and this line then throws a
        // NullPointerException.
        return getIntent().getExtras().getParcelable("key_arguments");
    }
}
