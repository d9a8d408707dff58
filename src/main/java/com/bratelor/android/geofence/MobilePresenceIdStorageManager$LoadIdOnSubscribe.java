package com.bratelor.android.geofence;

import com.bratelor.android.util.Strings;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits at most one id and then always completes.
 */
class MobilePresenceIdStorageManager$LoadIdOnSubscribe implements Observable.OnSubscribe<String> {
   final MobilePresenceIdStorageManager manager;

   MobilePresenceIdStorageManager$LoadIdOnSubscribe(MobilePresenceIdStorageManager manager) {
      this.manager = manager;
   }

   @Override
   public void call(Subscriber<? super String> subscriber) {
      // The preference wins only when it is set and non-null. Otherwise the file is tried,
      // then defaultId.
      if (manager.idPreference.isSet() && manager.idPreference.get() != null) {
         //check for persisted id in preferences
         if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(manager.idPreference.get());
         }
      } else {
         //no preference, check for installation file
         if (manager.installationFileExists()) {
            //file exists, read uuid and return
            String uuid = manager.readInstallationFile().toBlocking().first();
            // When Strings.isEmpty holds for the content, defaultId is emitted instead.
            if (!Strings.isEmpty(uuid)) {
               if (!subscriber.isUnsubscribed()) {
                  subscriber.onNext(uuid);
               }
            } else if (!subscriber.isUnsubscribed()) {
               subscriber.onNext(manager.defaultId);
            }
         } else {
            //return default
            if (!subscriber.isUnsubscribed()) {
               subscriber.onNext(manager.defaultId);
            }
         }
      }
      // Completes even if no id was emitted.
      subscriber.onCompleted();
   }
}
