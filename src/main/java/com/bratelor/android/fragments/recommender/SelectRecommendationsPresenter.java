/*
 * Presents a list of recommendation cards (calls to action) and reacts to taps on them. On start
 * it fetches the calls to action for the stored location id, groups them by type with one header
 * per group, and hands the ordered list to the presentation. An empty result shows the empty state
 * instead. Card callbacks either open screens directly or send further FenreRo requests (dismiss,
 * complete, location lookup for pairing), whose results come back through RetrofitObserver
 * callbacks into presenter methods. Every request is added to the shared SubscriptionManager,
 * which is refreshed in onStart and emptied in onStop.
 */
package com.bratelor.android.fragments.recommender;

import android.app.Activity;
import android.content.Intent;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.AutomationCardView$AutomationCardListener;
import com.bratelor.android.widgets.DeviceCardView$DeviceCardListener;
import com.bratelor.android.widgets.MediumCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.location.Location;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;
import fenrero.rx.RetrofitObserver;

public class SelectRecommendationsPresenter extends BaseFragmentPresenter<SelectRecommendationsPresentation> implements AutomationCardView$AutomationCardListener, DeviceCardView$DeviceCardListener, MediumCardView.MediumCardListener {
   public static final String TAG = SelectRecommendationsPresenter.class.getSimpleName();
   /**
    * Casting the hash to short bounds it to -32768..32767 before Math.abs, so the code always lies
    * in 0..32768 and fits in 16 bits; handleActivityResult compares incoming results against it.
    */
   public static final int requestCode = Math.abs((short) TAG.hashCode());

   private final FenreRo fenreRo;
   private final SubscriptionManager subscriptionManager;
   /**
    * Read again on every request and passed as the first argument of each FenreRo call, including
    * loadLocation, so it identifies the location whose recommendations are shown.
    */
   private final StringPreference stringPreference;
   private final CommonSchedulers commonSchedulers;

   @Inject
   public SelectRecommendationsPresenter(@Nonnull SelectRecommendationsPresentation presentation,
                                         FenreRo fenreRo,
                                         SubscriptionManager subscriptionManager,
                                         StringPreference stringPreference,
                                         CommonSchedulers commonSchedulers) {
      super(presentation);
      this.fenreRo = fenreRo;
      this.subscriptionManager = subscriptionManager;
      this.stringPreference = stringPreference;
      this.commonSchedulers = commonSchedulers;
   }

   @Override public void onStart() {
      super.onStart();
      // Refresh comes before loadCallToActions so the load's subscription joins the refreshed
      // manager; the list is fetched again on each start.
      subscriptionManager.refresh();
      loadCallToActions();
   }

   @Override public void onStop() {
      super.onStop();
      subscriptionManager.unsubscribeAll();
   }

   private void loadCallToActions() {
      // Loading is switched off again in both onCallToActionsLoaded and handleLoadError, so either
      // outcome ends the loading state.
      getPresentation().setLoading(true);
      subscriptionManager.add(
         fenreRo.getCallToActions(stringPreference.get())
            .withCachedValue()
            .compose(commonSchedulers.<List<CallToAction>>ioTransformer())
            .subscribe(new RetrofitObserver<List<CallToAction>>() {

               @Override
               public void onNext(List<CallToAction> callToActions) {
                  onCallToActionsReceived(callToActions);
               }

               @Override
               public void onError(RetrofitError error) {
                  handleLoadError(error);
               }

               public void onCallToActionsReceived(List<CallToAction> callToActions) {
                  onCallToActionsLoaded(callToActions);
               }
            })
      );
   }

   /**
    * Groups by type while keeping the server's order within each group; the first CTA of a type
    * creates that group's list with a HeaderCta in front. Example: [THING a, SHOP b, THING c]
    * gives THING → [header, a, c] and SHOP → [header, b], which orderCtasByType flattens to
    * header, a, c, header, b.
    */
   private List<CompositeCta> buildCompositeCtas(List<CallToAction> callToActions) {
      Map<CallToAction.Type, List<CompositeCta>> groupedCtas = new HashMap<>();
      for (CallToAction cta : callToActions) {
         List<CompositeCta> ctaList = groupedCtas.get(cta.getType());
         RegularCta composite = new RegularCta(cta);

         if (ctaList == null) {
            ctaList = new ArrayList<>();
            // headerTextFor throws IllegalArgumentException for a type it has no case for, which
            // aborts the whole build.
            String headerText = headerTextFor(cta.getType()); // Add the header
            ctaList.add(new HeaderCta(headerText));
         }
         ctaList.add(composite);
         groupedCtas.put(cta.getType(), ctaList);
      }
      return orderCtasByType(groupedCtas);
   }

   /**
    * Order sets of CTAs by CallToAction.Type.
    * The order is Things, then SmartApps, then Shop and finally education
    * @param groupedCtas a map of the grouped CTAs
    * @return a list composed of: Things then SmartApps then Shop then Education.
    */
   private List<CompositeCta> orderCtasByType(Map<CallToAction.Type, List<CompositeCta>> groupedCtas) {
      // Absent types contribute nothing, so with only SHOP entries the result is just the shop
      // header followed by its cards.
      List<CompositeCta> things = groupedCtas.get(CallToAction.Type.THING);
      List<CompositeCta> smartApps = groupedCtas.get(CallToAction.Type.SMART_APP);
      List<CompositeCta> shop = groupedCtas.get(CallToAction.Type.SHOP);
      List<CompositeCta> education = groupedCtas.get(CallToAction.Type.EDUCATION);

      List<CompositeCta> orderedList = new ArrayList<>();
      if (things != null) {
         orderedList.addAll(things);
      }
      if (smartApps != null) {
         orderedList.addAll(smartApps);
      }
      if (shop != null) {
         orderedList.addAll(shop);
      }
      if (education != null) {
         orderedList.addAll(education);
      }
      return orderedList;
   }

   /**
    * Maps each of the four CTA types to its header string from the presentation's resources; any
    * other value reaches the default and throws.
    */
   String headerTextFor(@Nonnull CallToAction.Type type) {
      switch (type) {
         case THING:
            return getPresentation().getStringResource(R.string.recommended_things_card_title);
         case SMART_APP:
            return getPresentation().getStringResource(R.string.recommended_smart_apps_card_title);
         case SHOP:
            return getPresentation().getStringResource(R.string.recommended_shop_card_title);
         case EDUCATION:
            return getPresentation().getStringResource(R.string.recommended_education_card_title);
         default:
            throw new IllegalArgumentException("No associated header for an invalid regular card type");
      }
   }

   @Override public void onAddAutomation() {
   }

   @Override public void onCardSelected(RegularCta cta) {
      if (cta.getCallToAction().isPresent()) {
         getPresentation().showLearnMore(cta.getCallToAction().get());
      }
   }

   /**
    * Resolves a hub before pairing. It takes the first available location value, picks that
    * location's first hub, and passes it with the card to showCtaForHub. A location without hubs
    * becomes an error wrapping NoHubsException, so handleHubError can show a specific message.
    */
   @Override public void onJoinDevice(final RegularCta cta) {
      subscriptionManager.add(fenreRo.loadLocation(stringPreference.get())
            .firstAvailableValue()
            .flatMap(new Func1<Location, Observable<Hub>>() {
                        @Override
                        public Observable<Hub> call(Location location) {
                           return firstHubObservable(location);
                        }

                        public Observable<Hub> firstHubObservable(Location location) {
                           List<Hub> hubs = location.getHubs();
                           return !hubs.isEmpty() ? Observable.just(hubs.get(0)) : Observable.<Hub>error(RetrofitError.unexpectedError(new NoHubsException()));
                        }
                     }
            ).compose(commonSchedulers.<Hub>ioTransformer())
            .subscribe(
               new RetrofitObserver<Hub>() {
                  @Override
                  public void onNext(Hub object) {
                     onHubResolved(object);
                  }

                  @Override
                  public void onError(RetrofitError error) {
                     handleHubError(error);
                  }

                  public void onHubResolved(Hub hub) {
                     showCtaForHub(hub, cta);
                  }
               }
            )
      );
   }

   void handleHubError(RetrofitError error) {
      Throwable cause = error.getCause();
      // Only the no-hubs case raised by firstHubObservable gets its own message resource; network
      // and other failures fall back to the generic error.
      if (cause instanceof NoHubsException) {
         int messageId = ((NoHubsException) cause).getMessageResId();
         getPresentation().showErrorWithResource(error, "No hub to retrieve", messageId);
      } else {
         getPresentation().showError(error, "Failed to retrieve hub");
      }
   }

   void showCtaForHub(Hub hub, RegularCta cta) {
      getPresentation().openPairing(hub, cta.getCallToAction().get());
   }


   @Override public void onLearnMore(RegularCta cta) {
      if (cta.getCallToAction().isPresent()) {
         getPresentation().showLearnMore(cta.getCallToAction().get());
      }
   }

   /**
    * Without a call to action the user sees a failure message and the screen closes. SHOP opens
    * the shop web view and marks the CTA complete on the server in the background; EDUCATION shows
    * the learn-more view; other types do nothing here.
    */
   @Override public void onMainAction(final RegularCta cta) {
      if (!cta.getCallToAction().isPresent()) {
         getPresentation().showMessage(R.string.recommended_main_action_failed_message);
         getPresentation().closeScreen();
      } else {
         switch (cta.getCallToAction().get().getType()) {
            case SHOP:
               getPresentation().openShopWebView();
               completeCta(cta.getCallToAction().get().getId());
               break;
            case EDUCATION:
               getPresentation().showLearnMore(cta.getCallToAction().get());
               break;
            default:
               break;
         }
      }
   }

   @Override
   public boolean canDismiss(final RegularCta cta) {
      // Returns true as soon as the dismiss request is started, not when it succeeds. The card is
      // removed only on success, by looking up its index at that moment, so removals made in
      // between don't point at the wrong row. A card without a call to action returns false and
      // sends nothing.
      boolean returnValue = false;
      if (cta.getCallToAction().isPresent()) {
         returnValue = true;
         final String id = cta.getCallToAction().get().getId();
         subscriptionManager.add(
               fenreRo.dismissCallToAction(stringPreference.get(), id)
                     .compose(commonSchedulers.<Void>ioTransformer())
                     .subscribe(new RetrofitObserver<Void>() {
                        @Override
                        public void onNext(Void result) {
                           onDismissSucceeded(result);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                           handleDismissError(error, id);
                        }

                        public void onDismissSucceeded(Void result) {
                           onCardRemoved(getPresentation().getCompositeCtas().indexOf(cta));
                        }

                     })
         );
      }
      return returnValue;
   }

   public void hideLoadingView() {
      getPresentation().closeScreen();
   }
   
   public void showDeviceList() {
      getPresentation().openShopWebView();
   }

   /**
    * Always returns true right after subscribing, so the result says nothing about the server
    * outcome; failures surface only through handleCompleteError, and success has no visible
    * effect.
    */
   public boolean completeCta(final String ctaId) {
      subscriptionManager.add(
            fenreRo.completeCallToAction(stringPreference.get(), ctaId)
                  .compose(commonSchedulers.<Void>ioTransformer())
                  .subscribe(new RetrofitObserver<Void>() {
                     @Override
                     public void onNext(Void result) {
                        onCompleteSucceeded(result);
                     }

                     @Override
                     public void onError(RetrofitError error) {
                        handleCompleteError(error, ctaId);
                     }

                     public void onCompleteSucceeded(Void result) {
                        // do nothing
                     }

                  })
      );
      return true;
   }

   public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
      // Returns true only when the result carries this presenter's request code and RESULT_OK,
      // telling the caller the result was consumed; anything else returns false.
      if (requestCode == SelectRecommendationsPresenter.requestCode && resultCode == Activity.RESULT_OK) {
         ArrayList devices = (ArrayList) data.getSerializableExtra("key_devices_paired");
         return true;
      }
      return false;
   }

   void handleLoadError(@Nonnull RetrofitError error) {
      getPresentation().setLoading(false);
      getPresentation().showErrorWithResource(error, "There was an error retrieving the recommendations", R.string.recommended_refresh_failed);
   }

   void onCallToActionsLoaded(@Nonnull List<CallToAction> callToActions) {
      getPresentation().setLoading(false);
      // Any non-empty list becomes grouped cards; an empty one shows the empty state rather than
      // an empty list.
      if (callToActions.size() > 0) {
         final List<CompositeCta> ctas = buildCompositeCtas(callToActions);
         getPresentation().setCallToActions(ctas);
      } else {
         getPresentation().showEmptyState();
      }
   }

   void onCardRemoved(int position) {
      getPresentation().removeCallToAction(position);
      // The size is read after the removal, so removing the last card switches the screen to the
      // empty state.
      if (getPresentation().getCompositeCtas().size() <= 0) {
         getPresentation().showEmptyState();
      }
   }

   void handleDismissError(RetrofitError error, String ctaId) {
      // The id goes into the logged message so the failing CTA can be identified, while the user
      // sees the recommended_undo_failed resource.
      String errorMessage = "Error dismissing device cta with id " + ctaId;
      getPresentation().showErrorWithResource(error, errorMessage, R.string.recommended_undo_failed);
   }

   void handleCompleteError(RetrofitError error, @Nonnull String ctaId) {
      String errorMessage = "Error completing cta with id " + ctaId;
      getPresentation().showErrorWithResource(error, errorMessage, R.string.recommended_perform_action_failed);
   }

   /**
    * Cause used for a location with no hubs; it carries the string resource that handleHubError
    * shows to the user.
    */
   static class NoHubsException extends Exception {
      int getMessageResId() {
         return R.string.recommended_join_device_failed_no_hubs_message;
      }
   }
}
