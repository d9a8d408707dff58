/*
 * Manages the dashboard wallpaper per user: it builds the list of choices, stores which one the
 * user picked, and loads the picked image into an ImageView. Every user-specific piece is built
 * from the UUID that getUserUuid returns; this includes file names in filesDir and
 * SharedPreferences keys. The selected id is stored under the bare UUID, and a custom image's id
 * under "custom-" plus the UUID. getWallpapers puts a built-in default first, then FenreRo's list,
 * then the custom wallpaper when its image file, thumbnail file and stored id all exist.
 * setWallpaperView reads the selected id and loads the per-user wallpaper file with Picasso,
 * keeping the last loaded bitmap as the next placeholder. Until saveWallpaper stores an id, the
 * default is shown.
 */
package com.bratelor.android.dashboard.manager;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.dashboard.model.wallpaper.WallpaperPickerAdapterItem;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.dashboard.Wallpaper;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public class WallpaperManager {
   /**
    * Preferences file named after this class's fully qualified name and kept private to the app.
    */
   private static final String PREFERENCES_NAME = WallpaperManager.class.getName();

   private final SharedPreferences preferences;
   private final FenreRo fenreRo;
   private final CommonSchedulers schedulers;
   private final Picasso picasso;
   private final StringPreference userUuidPreference;
   private final File filesDir;
   /**
    * Built-in choice with id "default", pointing at bundled drawable resources rather than files.
    */
   private final Wallpaper defaultWallpaper;

   /**
    * Bitmap from the last successful load, used as the placeholder for the next load so the
    * previous image stays visible meanwhile; every view this singleton loads into shares it.
    */
   private Bitmap cachedBitmap;

   @Inject
   WallpaperManager(
         Context context,
         FenreRo fenreRo,
         CommonSchedulers schedulers,
         Picasso picasso,
         StringPreference userUuidPreference) {
      preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
      this.fenreRo = fenreRo;
      this.schedulers = schedulers;
      this.picasso = picasso;
      this.userUuidPreference = userUuidPreference;
      filesDir = context.getFilesDir();

      String thumbnailUri = String.format(
            "%s://%s/%s/%s",
            ContentResolver.SCHEME_ANDROID_RESOURCE,
            context.getResources().getResourcePackageName(R.drawable.thumbnail_wallpaper_default),
            context.getResources().getResourceTypeName(R.drawable.thumbnail_wallpaper_default),
            context.getResources().getResourceEntryName(R.drawable.thumbnail_wallpaper_default)
      );

      String picassoUri = String.format(
            "%s://%s/%s/%s",
            ContentResolver.SCHEME_ANDROID_RESOURCE,
            context.getResources().getResourcePackageName(R.drawable.wallpaper_default),
            context.getResources().getResourceTypeName(R.drawable.wallpaper_default),
            context.getResources().getResourceEntryName(R.drawable.wallpaper_default)
      );

      // All three sizes share the full-size drawable; only the thumbnail uses its own resource.
      defaultWallpaper = new Wallpaper.Builder()
            .setId("default")
            .setLargeWallpaper(picassoUri)
            .setMediumWallpaper(picassoUri)
            .setSmallWallpaper(picassoUri)
            .setThumbnail(thumbnailUri)
            .build();
   }

   /**
    * Key for the custom wallpaper id, e.g. UUID "abc" gives "custom-abc", which differs from the
    * selection key, the bare UUID.
    */
   public String customKey(String userUuid) {
      return String.format("%s-%s", "custom", userUuid);
   }

   private Observable<Optional<Wallpaper>> getCustomWallpaper() {
      // The two refs carry the File objects built in the earlier flatMap steps through to the
      // final map, since each step passes on only a single String.
      final AtomicReference<File> customFileRef = new AtomicReference<>();
      final AtomicReference<File> thumbnailFileRef = new AtomicReference<>();
      // Steps run in order: image file name, then thumbnail file name, then stored id, and each
      // step calls getUserUuid again.
      return getCustomWallpaperName()
            .flatMap(new Func1<String, Observable<String>>() {
               @Override
               public Observable<String> call(String fileName) {
                  return toCustomFile(fileName);
               }

               public Observable<String> toCustomFile(String fileName) {
                  customFileRef.set(new File(filesDir, fileName));
                  return getThumbnailFileName();
               }
            })
            .flatMap(new Func1<String, Observable<Optional<String>>>() {
               @Override
               public Observable<Optional<String>> call(String fileName) {
                  return toThumbnailFile(fileName);
               }

               public Observable<Optional<String>> toThumbnailFile(String fileName) {
                  thumbnailFileRef.set(new File(filesDir, fileName));
                  return getCustomWallpaperId();
               }
            })
            .map(new Func1<Optional<String>, Optional<Wallpaper>>() {
               @Override
               public Optional<Wallpaper> call(Optional<String> optional) {
                  return buildCustomWallpaper(optional);
               }

               public Optional<Wallpaper> buildCustomWallpaper(Optional<String> optional) {
                  final Optional<Wallpaper> customWallpaper;
                  // All three conditions must hold, e.g. an image file with no thumbnail gives
                  // absent, so the list leaves out the custom entry.
                  if (customFileRef.get().exists() && thumbnailFileRef.get().exists() && optional.isPresent()) {
                     // One file: URI serves as the large, medium and small image.
                     String largeUri = Uri.fromFile(customFileRef.get()).toString();
                     String thumbUri = Uri.fromFile(thumbnailFileRef.get()).toString();
                     customWallpaper = Optional.of(new Wallpaper.Builder()
                           .setId(optional.get())
                           .setLargeWallpaper(largeUri)
                           .setMediumWallpaper(largeUri)
                           .setSmallWallpaper(largeUri)
                           .setThumbnail(thumbUri)
                           .build());
                  } else {
                     customWallpaper = Optional.absent();
                  }
                  return customWallpaper;
               }
            });
   }

   public Observable<String> getCustomWallpaperName() {
      return getUserUuid()
            .map(new Func1<String, String>() {
               @Override
               public String call(String userUuid) {
                  return toCustomWallpaperName(userUuid);
               }

               public String toCustomWallpaperName(String userUuid) {
                  // E.g. UUID "abc" gives "abc-custom-wallpaper.jpg", resolved inside filesDir by
                  // getCustomWallpaper.
                  return String.format("%s-custom-wallpaper.jpg", userUuid);
               }
            });
   }

   private Observable<Optional<String>> getCustomWallpaperId() {
      return getUserUuid()
            .map(new Func1<String, Optional<String>>() {
               @Override
               public Optional<String> call(String userUuid) {
                  return readCustomId(userUuid);
               }

               public Optional<String> readCustomId(String userUuid) {
                  return readCustomWallpaperId(userUuid);
               }
            });
   }

   private Optional<String> readCustomWallpaperId(String userUuid) {
      // Absent until saveWallpaper has been called with custom set to true for this user.
      return Optional.fromNullable(preferences.getString(customKey(userUuid), null));
   }

   /**
    * Id of a custom wallpaper made from the picked image's uri: "custom-" and a name-based UUID of
    * the uri, so the same image always gives the same id and isCustomWallpaper recognises it.
    */
   public String createWallpaperId(String uri) {
      // getBytes uses the platform default charset, and nameUUIDFromBytes derives a type 3,
      // MD5-based UUID from those bytes.
      return String.format("%s-%s", "custom", UUID.nameUUIDFromBytes(uri.getBytes()));
   }

   public String getDefaultWallpaperId() {
      // Matches the id given to defaultWallpaper and the tag set when the default is shown.
      return "default";
   }

   /**
    * Per-user file that loadWallpaper reads the selected wallpaper from; the selected id itself is
    * kept separately in preferences.
    */
   public Observable<String> getWallpaperFileName() {
      return getUserUuid()
            .map(new Func1<String, String>() {
               @Override
               public String call(String userUuid) {
                  return toWallpaperName(userUuid);
               }

               public String toWallpaperName(String userUuid) {
                  return String.format("%s-wallpaer.jpg", userUuid);
               }
            });
   }

   /**
    * Thumbnail file that getCustomWallpaper checks and uses for the custom entry.
    */
   public Observable<String> getThumbnailFileName() {
      return getUserUuid()
            .map(new Func1<String, String>() {
               @Override
               public String call(String userUuid) {
                  return toThumbnailName(userUuid);
               }

               public String toThumbnailName(String userUuid) {
                  return String.format("%s-thumbnail-wallpaper.jpg", userUuid);
               }
            });
   }

   /**
    * Same naming pattern as the thumbnail, with a "-temp-" infix.
    */
   public Observable<String> getTempThumbnailFileName() {
      return getUserUuid()
            .map(new Func1<String, String>() {
               @Override
               public String call(String userUuid) {
                  return toTempThumbnailName(userUuid);
               }

               public String toTempThumbnailName(String userUuid) {
                  return String.format("%s-temp-thumbnail-wallpaper.jpg", userUuid);
               }
            });
   }

   /**
    * Uses the stored UUID when the preference yields a non-null value; otherwise takes the first
    * user value from FenreRo.
    */
   private Observable<String> getUserUuid() {
      // The preference is read when getUserUuid is called, not on subscription, so a UUID stored
      // later is seen only by later calls.
      final String storedUuid;
      if (userUuidPreference.isSet()) {
         storedUuid = userUuidPreference.get();
      } else {
         storedUuid = null;
      }
      final Observable<String> uuidObservable;
      if (storedUuid != null) {
         uuidObservable = Observable.just(storedUuid);
      } else {
         // Takes the first available user's UUID and does not write it back to the preference.
         uuidObservable = fenreRo.loadUser().firstAvailableValue()
               .map(new Func1<User, String>() {
                  @Override
                  public String call(User user) {
                     return toUuid(user);
                  }

                  public String toUuid(User user) {
                     return user.getUuid();
                  }
               });
      }
      return uuidObservable;
   }

   public Observable<Optional<String>> getSelectedWallpaperId() {
      return getUserUuid()
            .map(new Func1<String, Optional<String>>() {
               @Override
               public Optional<String> call(String userUuid) {
                  return readSelectedId(userUuid);
               }

               public Optional<String> readSelectedId(String userUuid) {
                  return readWallpaperId(userUuid);
               }
            });
   }

   /**
    * The selection is keyed by the bare UUID in the same preferences file.
    */
   private Optional<String> readWallpaperId(String userUuid) {
      return Optional.fromNullable(preferences.getString(userUuid, null));
   }

   public Observable<List<Wallpaper>> getWallpapers() {
      return fenreRo.getWallpapers()
            .flatMap(new Func1<List<Wallpaper>, Observable<List<Wallpaper>>>() {
               @Override
               public Observable<List<Wallpaper>> call(List<Wallpaper> wallpapers) {
                  return withCustomWallpaper(wallpapers);
               }

               public Observable<List<Wallpaper>> withCustomWallpaper(final List<Wallpaper> wallpapers) {
                  return buildWallpaperList(wallpapers);
               }
            });
   }

   /**
    * The order is fixed: default first, then FenreRo's wallpapers in their own order, then the
    * custom one last.
    */
   private Observable<List<Wallpaper>> buildWallpaperList(final List<Wallpaper> wallpapers) {
      return getCustomWallpaper()
            .map(new Func1<Optional<Wallpaper>, List<Wallpaper>>() {
               @Override
               public List<Wallpaper> call(Optional<Wallpaper> optional) {
                  return combine(optional);
               }

               public List<Wallpaper> combine(Optional<Wallpaper> optional) {
                  // A new list is built each time, so the list from FenreRo is left unchanged.
                  List<Wallpaper> combined = new ArrayList<>();
                  combined.add(defaultWallpaper);
                  combined.addAll(wallpapers);
                  if (optional.isPresent()) {
                     combined.add(optional.get());
                  }
                  return combined;
               }
            });
   }

   public boolean isCustomWallpaper(WallpaperPickerAdapterItem item) {
      // Needs both view type 1 and a key starting with "custom"; a "custom-…" key with another
      // view type returns false.
      return item.getViewType() == 1 && isCustomWallpaperId(
            item.getKey());
   }

   private boolean isCustomWallpaperId(String wallpaperId) {
      // A prefix check only; every id from createWallpaperId passes it.
      return wallpaperId.startsWith("custom");
   }

   public Subscription setWallpaperView(final ImageView imageView, final View container) {

      // With no selection, the default drawable is shown, the container hidden and the stream ends
      // without a load. Otherwise the id is paired with the per-user wallpaper file name, passed
      // through schedulers.ioTransformer, and handed to loadWallpaper.
      return getSelectedWallpaperId()
            .doOnNext(new Action1<Optional<String>>() {
               @Override
               public void call(Optional<String> optional) {
                  handleMissingWallpaper(optional);
               }

               public void handleMissingWallpaper(Optional<String> optional) {
                  if (!optional.isPresent()) {
                     // Posted to the main looper because views may only be changed on the UI
                     // thread.
                     new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                           imageView.setImageResource(R.drawable.wallpaper_default);
                           container.setVisibility(View.GONE);
                        }
                     });
                     // The tag is set right away, outside the post, so a later loadWallpaper for
                     // "default" treats it as already shown.
                     imageView.setTag("default");
                  }
               }
            })
            .filter(new Func1<Optional<String>, Boolean>() {
               @Override
               public Boolean call(Optional<String> optional) {
                  return hasWallpaperId(optional);
               }

               public Boolean hasWallpaperId(Optional<String> optional) {
                  return optional.isPresent();
               }
            })
            .flatMap(new Func1<Optional<String>, Observable<Pair<String, String>>>() {
               @Override
               public Observable<Pair<String, String>> call(final Optional<String> optional) {
                  return pairWithWallpaperFile(optional);
               }

               public Observable<Pair<String, String>> pairWithWallpaperFile(final Optional<String> optional) {
                  return getWallpaperFileName()
                        .map(new Func1<String, Pair<String, String>>() {
                           @Override
                           public Pair<String, String> call(String fileName) {
                              return toPair(fileName);
                           }

                           public Pair<String, String> toPair(String fileName) {
                              return new Pair<>(optional.get(), fileName);
                           }
                        });
               }
            })
            .compose(schedulers.<Pair<String, String>>ioTransformer())
            .subscribe(new RetrofitObserver<Pair<String, String>>() {
               @Override
               public void onNext(Pair<String, String> wallpaperId) {
                  applyWallpaper(wallpaperId);
               }

               public void applyWallpaper(Pair<String, String> wallpaperId) {
                  loadWallpaper(wallpaperId, imageView, container);
               }

               // Failures reported as RetrofitError fall back to the default drawable and hide the
               // container.
               @Override
               public void onError(RetrofitError error) {
                  showErrorWallpaper(error, imageView, container);
               }
            });

   }

   private void showErrorWallpaper(
         RetrofitError error,
         ImageView imageView,
         View container) {
      Timber.d(error, "Unable to set wallpaper");
      picasso.load(R.drawable.wallpaper_default)//Default empty backdrop.
            .into(imageView);
      container.setVisibility(View.GONE);
   }

   private void loadWallpaper(
         Pair<String, String> wallpaperIdPair,
         final ImageView imageView,
         final View container) {
      final String wallpaperId = wallpaperIdPair.first;
      // Skips the load when the view's tag already holds this id, so repeated calls don't reload
      // the same image.
      if (!wallpaperId.equals(imageView.getTag())) {
         String wallpaperFileName = wallpaperIdPair.second;
         final File file = new File(filesDir, wallpaperFileName);
         // A selected id whose file is missing from disk falls back to the default drawable and
         // tags the view "default".
         if (!file.exists()) {
            imageView.setImageResource(R.drawable.wallpaper_default);
            imageView.setTag(getDefaultWallpaperId());
            container.setVisibility(View.GONE);
         } else {
            // Placeholder order: the cached bitmap first, else whatever the view already shows,
            // else none.
            Drawable drawable = Optional.<Drawable>fromNullable(
                  cachedBitmap != null
                        ? new BitmapDrawable(imageView.getResources(), cachedBitmap)
                        : null)
                  .or(Optional.fromNullable(imageView.getDrawable()))
                  .orNull();

            // NO_STORE keeps this large bitmap out of Picasso's memory cache; cachedBitmap holds
            // the last one instead.
            picasso.load(file)
                  .memoryPolicy(MemoryPolicy.NO_STORE)
                  .priority(Picasso.Priority.HIGH)
                  .placeholder(drawable)
                  .into(imageView, new Callback() {
                     @Override
                     public void onSuccess() {
                        // The tag is set only on success, so a failed load is tried again on the
                        // next call.
                        imageView.setTag(wallpaperId);
                        Drawable loadedDrawable = imageView.getDrawable();
                        if (loadedDrawable instanceof BitmapDrawable) {
                           cachedBitmap = ((BitmapDrawable) loadedDrawable).getBitmap();
                        }
                        // The container is visible only for ids starting with "custom".
                        container.setVisibility(isCustomWallpaperId(wallpaperId) ? View.VISIBLE : View.GONE);
                     }

                     @Override
                     public void onError() {
                        // The tag is left as it was, so the next call retries this id.
                        picasso.load(R.drawable.wallpaper_default)
                              .into(imageView);
                        container.setVisibility(View.GONE);
                     }
                  });
         }
      }
   }

   /**
    * Stores wallpaperId as the user's selection and, when custom is true, also as the custom id;
    * it emits null once per UUID, and nothing is stored until the result is subscribed.
    */
   public Observable<Void> saveWallpaper(final String wallpaperId, final boolean custom) {
      return getUserUuid()
            .map(new Func1<String, Void>() {
               @Override
               public Void call(String userUuid) {
                  return saveForUser(userUuid);
               }

               public Void saveForUser(String userUuid) {
                  storePreference(userUuid, wallpaperId);
                  if (custom) {
                     storeCustomWallpaperId(userUuid, wallpaperId);
                  }
                  return null;
               }
            });
   }


   @SuppressLint("ApplySharedPref")
   private void storePreference(String userUuid, String wallpaperId) {
      // commit writes to disk before it returns, so the save is persisted by the time the
      // Observable emits.
      preferences.edit().putString(userUuid, wallpaperId).commit();
   }

   @SuppressLint("ApplySharedPref")
   private void storeCustomWallpaperId(String userUuid, String wallpaperId) {
      preferences.edit().putString(customKey(userUuid), wallpaperId).commit();
   }
}
