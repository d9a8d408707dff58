/*
 * Binds a smart app tile. Label, icon and action flag are fixed at construction, and onBind hands
 * them to the view and wires two listeners. A tap on the tile posts a bus event to open the smart
 * app's config page, with its installed id in an Intent (plus its type for the two smart app
 * kinds). The execute button asks the server to run the smart app and, on success, records the run
 * with the app rating manager. The single execute subscription is replaced on each press and
 * cancelled in onStop.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.content.Intent;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.common.ui.tiles.SmartAppTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.data_binder.DataBinder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitErrorObserver;

import timber.log.Timber;

public class SmartAppTileDataBinder extends DataBinder<SmartAppTileView> {
  private final SmartAppTile tile;
  @Inject AppRatingManager appRatingManager;
  @Inject Bus bus;
  @Inject CommonSchedulers schedulers;
  @Inject FenreRo fenreRo;

  private final String label;
  private final String iconUrl;
  private final boolean hasAction;

  /**
   * Holds only the latest execute call; executeSmartApp unsubscribes it before starting a new one.
   */
  private Subscription subscription = Subscriptions.empty();

  /**
   * Instantiates a new tile data binder with the given {@link Tile} as the datasource
   */
  public SmartAppTileDataBinder(Tile tile) {
    this.tile = (SmartAppTile) TileType.get(tile);
    // Falls back to the tile name when there is no label.
    this.label = this.tile.getLabel().or(this.tile.getName());
    // Null when the tile has no icon URL.
    this.iconUrl = this.tile.getIconX2Url().orNull();
    this.hasAction = this.tile.getAction().isPresent();
  }

  /**
   * Apply the data binding model to given view.
   *
   * @param view The SmartAppTileView to bind the model to.
   */
  @Override protected void onBind(SmartAppTileView view) {
    view.bindModel(new SmartAppTileView.ViewModel(tile, label, iconUrl, hasAction));
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        launchSmartAppPage();
      }
    });
    view.setOnSmartAppExecuteListener(new SmartAppTileView.OnSmartAppExecuteListener() {
      @Override public void onExecute() {
        executeSmartApp();
      }
    });
  }

  @Override protected Optional<String> getSavedStateKey() {
    // Saved state is keyed by member id; Optional.get throws if the tile has none.
    return Optional.of(tile.getMemberId().get());
  }

  /**
   * Callback for when this binder has been stopped; cancels a pending smartapp execution.
   */
  @Override protected void onStop() {
    super.onStop();
    subscription.unsubscribe();
  }

  /**
   * Hook to inject dependencies into this binder.
   *
   * @param injector The Injector to provide dependencies from
   */
  @Override protected void onInject(ActivityComponent injector) {
    super.onInject(injector);
    injector.injectSmartAppTileDataBinder(this);
  }

  /**
   * Execute the smartapp associated with this tile. Called when the smartapp tile button is pressed.
   */
  private void executeSmartApp() {
    // A second press cancels the first call, so at most one execution result is handled.
    subscription.unsubscribe();
    subscription = fenreRo.executeSmartApp(tile.getMemberId().get())
        .compose(schedulers.ioTransformer())
        .subscribe(new RetrofitErrorObserver<Void>() {
          // Runs only on success; onSmartAppExecuted calls get() on the installed smart app id,
          // which throws if that id is absent.
          @Override public void onNext(Void result) {
            onSmartAppExecuted();
          }

          @Override public void onError(RetrofitError e) {
            onExecuteError(e);
          }
        });
  }

  private void launchSmartAppPage() {
    String smartAppId = tile.getInstalledSmartAppId().orNull();
    MemberSource smartAppType = tile.getMemberSource().orNull();
    // Without an installed id, the tap only logs an error and nothing opens.
    if (smartAppId == null) {
      Timber.e("Failure to launch page due to smart app tile with no smartappId");
    } else {
      Intent smartAppIntent = new Intent();
      // The type extra is added only for SMART_APP or LAMBDA_SMART_APP sources; other or missing
      // sources send just the id.
      if (smartAppType != null && (smartAppType == MemberSource.SMART_APP || smartAppType == MemberSource.LAMBDA_SMART_APP)) {
        smartAppIntent.putExtra("extra_smartapp_type", smartAppType.name());
      }
      smartAppIntent.putExtra("extra_installed_smartapp_id", smartAppId);
      // Whatever handles LaunchPagesActivityEvent opens the page; this binder only posts the
      // event.
      bus.post(new LaunchPagesActivityEvent(SmartAppConfigFragment.class, smartAppIntent));
    }
  }

  private void onExecuteError(RetrofitError e) {
    Timber.d(e, "Error performing SmartAppTileView action.");
  }

  private void onSmartAppExecuted() {
    appRatingManager.recordSmartAppExecution(tile.getInstalledSmartAppId().get());
  }
}
