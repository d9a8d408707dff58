/*
 * Runs a test of a scene against the server and shows its progress in a TestSceneView.
 * runTestScene sets the state to PROGRESS and sends the request. The result sets SUCCESS or ERROR
 * with an accessibility announcement, and resetRunnable returns the state to IDLE two seconds
 * later. Every state change calls notifyUpdate, and onBind copies the current state onto the view.
 * onInject must run before runTestScene because the request and announcements use the injected
 * fields; onStop cancels both the request and any pending reset.
 */
package com.bratelor.android.scenes.data_binder;

import android.os.Handler;
import android.os.Looper;

import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.view.TestSceneView;
import com.bratelor.android.util.AccessibilityHelper;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.rx.RetrofitObserver;

public class TestSceneDataBinder extends DataBinder<TestSceneView> {

    @Inject AccessibilityHelper accessibilityHelper;
    @Inject CommonSchedulers schedulers;
    @Inject ScenesManager scenesManager;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Tied to the main looper, so the reset always runs on the main thread whichever thread posted
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TestSceneView.ViewState viewState = TestSceneView.ViewState.IDLE;

    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            viewState = TestSceneView.ViewState.IDLE;
            notifyUpdate();
        }
    };

    @Override
    protected void onBind(TestSceneView view) {
        view.setViewState(viewState);
        // The view is clickable only while idle, not during progress or while a result is shown.
        view.setClickable(viewState == TestSceneView.ViewState.IDLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps a late result from changing the state after stop, and removing the
        // callback drops a pending return to idle.
        subscriptionManager.unsubscribeAll();
        handler.removeCallbacks(resetRunnable);
    }

    @Override
    protected void onInject(ActivityComponent injector) {
        super.onInject(injector);
        injector.injectTestSceneDataBinder(this);
    }

    /**
     * The error details are not used, so every failure shows the same message and state.
     */
    private void showError(RetrofitError error) {
        // string resource announced when the test fails
        accessibilityHelper.announce(getString(2131297681));
        viewState = TestSceneView.ViewState.ERROR;
        notifyUpdate();
        // return to idle after two seconds
        handler.postDelayed(resetRunnable, 2000L);
    }

    private void showSuccess() {
        // string resource announced when the test succeeds
        accessibilityHelper.announce(getString(2131297682));
        viewState = TestSceneView.ViewState.SUCCESS;
        notifyUpdate();
        // return to idle after two seconds
        handler.postDelayed(resetRunnable, 2000L);
    }

    public void runTestScene(String sceneId, List<DeviceConfiguration> configurations) {
        viewState = TestSceneView.ViewState.PROGRESS;
        notifyUpdate();

        // The request carries a fixed name and the given configurations; the scene id goes to
        // testScene separately.
        SceneRequestBody requestBody = new SceneRequestBody.Builder()
                .setName("Test Scene")
                .setConfigurations(configurations)
                .build();

        // Registered with the subscription manager so that onStop can cancel it.
        subscriptionManager.add(scenesManager
                .testScene(sceneId, requestBody)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Success is reported when an item is emitted, not on completion.
                        showSuccess();
                    }

                    @Override
                    public void onError(RetrofitError err) {
                        showError(err);
                    }
                }));
    }
}
