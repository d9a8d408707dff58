/*
 * Produces circular icon drawables for events, built from a location image, a user photo or the
 * user's initials. loadEventIcon routes each event by its source to loadLocationIcon or
 * loadUserIcon. Each of those first checks an in-memory cache. On a miss it loads the current user
 * through fenreRo, then either fetches an image with Picasso into a Target and masks it to the
 * bubble shape with makeCircular on an AsyncTask, or draws initials with createInitialsBitmap.
 * Finished drawables are cached for the manager's lifetime and handed to the CircleImageCallback,
 * and any load failure delivers the default bubble drawable instead.
 */
package com.bratelor.android.drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.bratelor.android.R;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.ImageFilterHelper;
import com.bratelor.android.widgets.Fonts;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Func1;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.location.Location;
import fenrero.models.user.User;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Generates circular drawables for user icons and location icons.
 */
public final class CircleDrawableManager {

    /**
     * Receives the finished icon. On a cache hit it is called synchronously inside the load call;
     * otherwise it is called later from the observer or Picasso callbacks.
     */
    public interface CircleImageCallback {
        void onIconReady(Drawable drawable);
    }

    /**
     * Masked location images keyed by location id. Entries are never removed, and the same
     * drawable instance is handed to every caller.
     */
    private Map<String, Drawable> drawableCache = Maps.newHashMap();
    /**
     * User icons, keyed by the event's icon key when there is one and otherwise by the user's full
     * name. HashMap accepts a null key, so a null name is cached too.
     */
    private Map<String, Drawable> userIconCache = Maps.newHashMap();

    private final Context context;
    private final Picasso picasso;
    private final Endpoint endpoint;
    private final FenreRo fenreRo;

    /**
     * Strong references to in-flight Picasso targets. Picasso holds targets only weakly, so a
     * target missing from this list could be collected before its bitmap arrives. Each target
     * removes itself after delivery or failure.
     */
    private List<Target> pendingTargets = Lists.newArrayList();

    public CircleDrawableManager(final Context context,
                                 final Picasso picasso,
                                 final Endpoint endpoint,
                                 final FenreRo fenreRo) {
        // Keeps the application context, so this long-lived manager holds no reference to a
        // short-lived context.
        this.context = Preconditions.checkNotNull(context).getApplicationContext();
        this.picasso = Preconditions.checkNotNull(picasso);
        this.endpoint = Preconditions.checkNotNull(endpoint);
        this.fenreRo = Preconditions.checkNotNull(fenreRo);
    }

    /**
     * APP events show their location's icon and USER events show the user's icon. An APP event
     * without a location id returns without ever calling the callback, and any other source
     * throws.
     */
    public void loadEventIcon(final Event event, final CircleImageCallback circleImageCallback) {
        final Event.EventSource eventSource = event.getEventSource();
        if (eventSource == Event.EventSource.APP) {
            final Optional<String> locationId = event.getLocationId();
            if (locationId.isPresent()) {
                loadLocationIcon(locationId.get(), circleImageCallback);
            }
        } else if (eventSource == Event.EventSource.USER) {
            loadUserIcon(event, circleImageCallback);
        }
        else {
            throw new IllegalStateException("Unhandled source type source == " + eventSource.toString());
        }
    }

    public void loadLocationIcon(final String locationId, final CircleImageCallback circleImageCallback) {

        // On a cache hit the callback runs synchronously and no network request is made.
        final Drawable drawable = drawableCache.get(locationId);
        if (drawable != null) {
            circleImageCallback.onIconReady(drawable);
        }
        else {
            // The location is fetched only if the loaded user is logged in. Otherwise an error
            // goes down the stream, and onError delivers the default icon.
            fenreRo.loadUser()
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return toLocationObservable((User)o);
                        }

                        public Observable<Location> toLocationObservable(final User user) {
                            if (user.isLoggedIn()) {
                                return fenreRo.loadLocation(locationId);
                            } else {
                                return Observable.error(new IllegalStateException("You must be logged in"));
                            }
                        }
                    })
                    .compose(CommonSchedulers.<Location>ioTransform())
                    .subscribe(new OnNextObserver<Location>() {
                        @Override
                        public void onNext(final Location location) {
                            applyLocation(location);
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            Timber.d(throwable, "Error loading location");
                            // Reached for a failed user or location load, including the logged-out
                            // case, so the caller still gets an icon.
                            deliverDefaultIcon(circleImageCallback);
                        }

                        public void applyLocation(final Location location) {
                            final String backgroundImageUrl = location.getBackgroundImage();
                            // When ImageFilterHelper reports the background image as an S3 key,
                            // the URL is built from the endpoint and location id. Otherwise the
                            // stored value is used directly as the URL.
                            final String locationImageUrl = ImageFilterHelper.isS3Key(backgroundImageUrl)
                                    ? endpoint.getLocationImagePath(locationId)
                                    : backgroundImageUrl;

                            // The AsyncTask nested in the target cannot reach the target through
                            // this, which there refers to the task, so the reference lets it
                            // remove the right entry from pendingTargets.
                            final AtomicReference<Target> reference = new AtomicReference<>();
                            final Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
                                    // Masking runs in doInBackground off the main thread. Caching
                                    // and delivery happen in onPostExecute, which AsyncTask runs
                                    // on the main thread.
                                    new AsyncTask<Void, Void, Bitmap>() {
                                        @Override
                                        protected Bitmap doInBackground(Void... params) {
                                            return makeCircularBitmap(params);
                                        }

                                        @Override
                                        protected void onPostExecute(Bitmap bitmap) {
                                            applyBitmap(bitmap);
                                        }

                                        protected Bitmap makeCircularBitmap(final Void... params) {
                                            return makeCircular(bitmap);
                                        }

                                        protected void applyBitmap(final Bitmap bitmap) {
                                            final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                                            // Later requests for this id hit the cache. Requests
                                            // for the same id made before this point each start
                                            // their own load.
                                            drawableCache.put(locationId, bitmapDrawable);
                                            circleImageCallback.onIconReady(bitmapDrawable);
                                            pendingTargets.remove(reference.get());
                                        }
                                    }.execute();
                                }

                                @Override
                                public void onBitmapFailed(final Drawable errorDrawable) {
                                    Timber.e("error loading location bitmap");
                                    deliverDefaultIcon(circleImageCallback);
                                    // Here this is the Target itself, so it can be removed
                                    // directly.
                                    pendingTargets.remove(this);
                                }

                                @Override
                                public void onPrepareLoad(final Drawable placeHolderDrawable) {

                                }
                            };
                            reference.set(target);
                            // The target is added before into() starts the load, so the removal in
                            // either callback finds it.
                            pendingTargets.add(target);
                            picasso.load(locationImageUrl).into(target);
                        }
                    });
        }
    }

    /**
     * The resource used as fallback is the same bubble drawable that makeCircular uses as its
     * shape mask.
     */
    private void deliverDefaultIcon(final CircleImageCallback circleImageCallback) {
        circleImageCallback.onIconReady(context.getResources().getDrawable(R.drawable.ic_bubble_default));
    }

    public void loadUserIcon(final Event event, final CircleImageCallback circleImageCallback) {
        // Only events with an icon key are checked against the cache here. Events without one
        // always load the user first and then check the cache keyed by full name.
        final Optional<String> userIcon = event.getUserIcon();
        Drawable drawable = null;
        if (userIcon.isPresent()) {
            drawable = userIconCache.get(userIcon.get());
        }

        if (drawable != null) {
            circleImageCallback.onIconReady(drawable);
        }
        else {
            fenreRo.loadUser()
                    .compose(CommonSchedulers.<User>ioTransform())
                    .subscribe(new RetrofitObserver<User>() {
                        @Override
                        public void onNext(User user) {
                            applyUser(user);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            Timber.d(error, "Error loading user");
                            deliverDefaultIcon(circleImageCallback);
                        }

                        public void applyUser(final User user) {
                            // With no icon key the icon shows the user's initials, and no image is
                            // downloaded.
                            if (!userIcon.isPresent()) {
                                final String userFullName = user.getFullName();
                                Drawable drawable = userIconCache.get(userFullName);
                                if (drawable != null) {
                                    circleImageCallback.onIconReady(drawable);
                                }
                                else {
                                    // Initials are the first character of the name plus the first
                                    // character after its last space, upper-cased. Examples: "ada
                                    // m lovelace" gives "AL", "Cher" gives "C", "Ann " gives "A"
                                    // (the length check needs a character after the space), ""
                                    // gives "?", and a null name gives "YOU". spaceIndex > 0
                                    // ignores a space at index 0.
                                    String initials = "YOU";
                                    if (userFullName != null) {
                                        String firstName = "?";
                                        if (userFullName.length() > 0) {
                                            firstName = userFullName.substring(0, 1);
                                        }

                                        String lastName = "";
                                        final int spaceIndex = userFullName.lastIndexOf(" ");
                                        if (spaceIndex > 0 && userFullName.length() >= spaceIndex + 2) {
                                            lastName = userFullName.substring(spaceIndex + 1, spaceIndex + 2);
                                        }
                                        initials = (firstName + lastName).toUpperCase(Locale.ENGLISH);
                                    }
                                    final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), createInitialsBitmap(initials));
                                    // The key is the full name, so when the name is null the "YOU"
                                    // drawable is cached under the null key.
                                    userIconCache.put(userFullName, bitmapDrawable);
                                    circleImageCallback.onIconReady(bitmapDrawable);
                                }
                            }
                            else {
                                final AtomicReference<Target> reference = new AtomicReference<>();
                                // Same target and AsyncTask pattern as for locations, except that
                                // the photo is cropped before masking.
                                final Target target = new Target() {
                                    @Override
                                    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
                                        new AsyncTask<Void, Void, Bitmap>() {
                                            @Override
                                            protected Bitmap doInBackground(Void... params) {
                                                return makeCircularBitmap(params);
                                            }

                                            @Override
                                            protected void onPostExecute(Bitmap bitmap) {
                                                applyBitmap(bitmap);
                                            }

                                            // Requires the downloaded image to be larger than 56
                                            // px in each dimension. For example, a 200×200 photo
                                            // becomes its central 144×144 region before masking.
                                            protected Bitmap makeCircularBitmap(final Void... params) {
                                                //Crop a 28px margin from each edge before masking.
                                                final Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 28, 28, bitmap.getWidth() - 56, bitmap.getHeight() - 56);
                                                return makeCircular(croppedBitmap);
                                            }

                                            protected void applyBitmap(final Bitmap bitmap) {
                                                super.onPostExecute(bitmap);
                                                final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                                                // Cached under the icon key, so later events with
                                                // the same key are served by the lookup at the top
                                                // of loadUserIcon.
                                                userIconCache.put(userIcon.get(), bitmapDrawable);
                                                circleImageCallback.onIconReady(bitmapDrawable);
                                                pendingTargets.remove(reference.get());
                                            }
                                        }.execute();

                                    }

                                    @Override
                                    public void onBitmapFailed(final Drawable errorDrawable) {
                                        Timber.e("error loading user bitmap");
                                        deliverDefaultIcon(circleImageCallback);
                                        pendingTargets.remove(this);
                                    }

                                    @Override
                                    public void onPrepareLoad(final Drawable placeHolderDrawable) {

                                    }
                                };
                                reference.set(target);
                                pendingTargets.add(target);
                                // The photo URL is built by the endpoint from the event's icon
                                // key.
                                picasso.load(endpoint.getDeviceImagePath(userIcon.get())).into(target);
                            }
                        }
                    });
        }
    }

    /**
     * The output always has the size of the default bubble bitmap, whatever the source size, and
     * the resource is decoded again on every call. The bubble is drawn first, then the source is
     * stretched over the whole area with SRC_ATOP. Source pixels therefore appear only where the
     * bubble is opaque, taking its shape, and the source's aspect ratio is not kept.
     */
    public Bitmap makeCircular(final Bitmap sourceBitmap) {

        final Bitmap icReceiveMessage = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bubble_default);

        final Bitmap croppedBitmap = Bitmap.createBitmap(icReceiveMessage.getWidth(), icReceiveMessage.getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas();
        canvas.setBitmap(croppedBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(icReceiveMessage, 0, 0, null);

        final Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        final Rect destinationRect = new Rect(0, 0, icReceiveMessage.getWidth(), icReceiveMessage.getHeight());
        // A null source rectangle scales the entire source bitmap into the destination rectangle.
        canvas.drawBitmap(sourceBitmap, null, destinationRect, paint);

        return croppedBitmap;
    }

    /**
     * Draws the title centered on a copy of the default bubble bitmap, at that bitmap's size. The
     * paint sets no color, so the text uses Paint's default black.
     */
    public Bitmap createInitialsBitmap(final String title) {

        final Bitmap icReceiveMessage = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_bubble_default);

        final Bitmap croppedBitmap = Bitmap.createBitmap(icReceiveMessage.getWidth(), icReceiveMessage.getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas();
        canvas.setBitmap(croppedBitmap);
        canvas.drawBitmap(icReceiveMessage, 0, 0, null);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextSize(context.getResources().getDimension(R.dimen.bubble_drawable_text_size));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Fonts.getInitialsTypeface(context));

        //Measures the width and the height of the text which we need to draw
        Rect bounds = new Rect();
        paint.getTextBounds(title, 0, title.length(), bounds);

        //Draw the text in the center
        int x = (canvas.getWidth() / 2);
        // Align.CENTER already centers horizontally on x. The baseline is lowered by half the
        // measured text height, so a 96-high canvas with 30-high bounds puts the baseline at 48 +
        // 15 = 63.
        int y = (canvas.getHeight() / 2) + (bounds.height() / 2);
        canvas.drawText(title, x, y, paint);

        return croppedBitmap;
    }
}
