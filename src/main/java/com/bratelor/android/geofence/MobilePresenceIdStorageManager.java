package com.bratelor.android.geofence;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.util.ExternalStorageManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Class to retrieve the id used for mobile presence.
 */

public class MobilePresenceIdStorageManager {

   private final ExternalStorageManager externalStorage;
   final StringPreference idPreference;
   /**
    * Returned by loadId when neither the preference nor the installation file supplies an id.
    */
   final String defaultId;

   @Inject
   public MobilePresenceIdStorageManager(ExternalStorageManager externalStorage, StringPreference idPreference, String defaultId) {
      this.externalStorage = externalStorage;
      this.idPreference = idPreference;
      this.defaultId = defaultId;
   }

   /**
    * Gets the id to use. The method of obtaining the id is as follows
    *
    * 1. Preference is checked. If an id is present in the preference then it is used
    * 2. Installation file is then checked. If it exists, the id is read from there
    * 3. legacy id(default) is returned
    *
    * @return observable of the id
    */
   public Observable<String> loadId() {
      // Nothing is read until subscription, and each subscription checks all sources again.
      return Observable.create(new MobilePresenceIdStorageManager$LoadIdOnSubscribe(this));
   }



   /**
    * Returns the installation file in the external storage directory.
    * @return the installation file
    */
   public File getInstallationFile() throws IOException {
      // IOException from getStorageDirectory is passed to the caller.
      File dir = externalStorage.getStorageDirectory();
      return new File(dir, "INSTALLATION");
   }


   /**
    * Read the contents of the installation file. Returns observable of uuid
    * @return observable of the file contents
    */
   protected Observable<String> readInstallationFile() {
      // Emits the trimmed file content once, or calls onError on IOException.
      return Observable.create(new MobilePresenceIdStorageManager$ReadInstallationFileOnSubscribe(this));
   }

   /**
    * Check for the existence of the installation file on the external storage.
    * @return true if the file exists
    */
   protected boolean installationFileExists() {
      // Starts as false, so an IOException while reaching storage counts as "no file" and loadId
      // falls back to defaultId.
      boolean retVal = false;
      File file;
      try {
         file = getInstallationFile();
         retVal = file.exists();
      } catch (IOException e) {
         Timber.d(e, "Failed to access sd card.");
      }
      return retVal;
   }
}
