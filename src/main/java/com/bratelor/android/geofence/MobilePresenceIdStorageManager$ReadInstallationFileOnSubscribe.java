/*
 * Emits the installation file's whole content, trimmed, and then completes; any IOException from
 * locating, opening or reading the file goes to onError instead.
 */
package com.bratelor.android.geofence;

import com.bratelor.android.util.IOUtil;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.Subscriber;

class MobilePresenceIdStorageManager$ReadInstallationFileOnSubscribe implements Observable.OnSubscribe<String> {
   final MobilePresenceIdStorageManager manager;

   MobilePresenceIdStorageManager$ReadInstallationFileOnSubscribe(MobilePresenceIdStorageManager manager) {
      this.manager = manager;
   }

   @Override
   public void call(Subscriber<? super String> subscriber) {
      BufferedSource source = null;
      Source s = null;
      try {
         s = Okio.source(manager.getInstallationFile());
         source = Okio.buffer(s);
         // Thread.interrupted clears the current thread's interrupt status before the blocking
         // read.
         Thread.interrupted();
         String line = new String(source.readByteArray()).trim();
         // A subscriber that has unsubscribed gets neither the value nor completion.
         if(!subscriber.isUnsubscribed()) {
            subscriber.onNext(line);
            subscriber.onCompleted();
         }
      } catch (IOException e) {
         if(!subscriber.isUnsubscribed()) {
            subscriber.onError(e);
         }
      } finally {
         // Runs on success and failure alike, closing both the raw source and the buffered source.
         IOUtil.closeQuietly(s, source);
      }
   }
}
