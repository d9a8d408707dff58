/*
 * Shows one list of images in two linked ViewPagers: a full-width main pager with captions, and a
 * thumbnail strip that shows five pages at once. Subclasses create both adapters in
 * createAdapters, which onActivityCreated calls before it configures them, so the views from
 * onCreateView must already exist. onResume subscribes the adapters to their data and onPause ends
 * that through releaseAdapters, which subclasses may extend. A selection in either pager moves the
 * other one. The share action downloads the current main image with Picasso, writes it as a JPEG
 * on external storage and offers it to a chooser through a FileProvider URI.
 */
package com.bratelor.android.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.util.FileProviderUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import fenrero.Endpoint;
import fenrero.FenreRo;

import timber.log.Timber;

/**
 * Baseclass for creating a fragment which views images of various kinds in a paged ViewPager UI.
 */
public abstract class ImageViewerFragment extends BaseFragment {

    /**
     * Filled in by ImageViewerFragment_MembersInjector; subclasses pass them on to their adapters.
     */
    @Inject FenreRo fenreRo;
    @Inject Endpoint endpoint;
    @Inject Picasso picasso;

    /**
     * Both pagers are looked up in onCreateView and are used from onActivityCreated onwards.
     */
    protected ViewPager mainPager;
    protected ViewPager thumbnailPager;

    /**
     * Assigned by the subclass in createAdapters; they are null until then.
     */
    protected ImagesAdapter mainAdapter;
    protected ImagesAdapter thumbnailAdapter;
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target; a new share
     * replaces the previous target.
     */
    private Target shareTarget;

    /**
     * Starts both adapters' data subscriptions. onPause() ends them through releaseAdapters.
     */
    @Override
    public void onResume() {
        super.onResume();

        thumbnailAdapter.subscribe();
        mainAdapter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();

        releaseAdapters();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Preconditions.checkNotNull throws NullPointerException if the subclass left either
        // adapter unassigned.
        createAdapters(savedInstanceState);
        Preconditions.checkNotNull(mainAdapter);
        Preconditions.checkNotNull(thumbnailAdapter);

        // Marks thumbnail index 0 for a border; the adapter applies this once, when the view for
        // that index is first created.
        thumbnailAdapter.setHighlight(0, R.drawable.image_thumbnail_border);
        // The placeholder resource is read as a dimension and used as card padding in
        // ImagesAdapter.createItemView.
        mainAdapter.setPlaceholderRes(R.dimen.image_viewer_main_padding);
        thumbnailAdapter.setPlaceholderRes(R.dimen.image_viewer_thumbnail_padding);
        mainAdapter.setShowCaptions(true);
        thumbnailAdapter.setShowCaptions(false);
        // A side count of 1 gives full-width pages and a preloadCount of 1/2 = 0, so main pager
        // positions equal image indexes.
        mainAdapter.setSideCount(1);
        // Five pages share the width, and 5/2 = 2 empty pages pad each end. When the strip's
        // current item is k, it shows positions k..k+4, and the middle one, k+2, is image k, so
        // the current image's thumbnail sits in the centre.
        thumbnailAdapter.setSideCount(5);
        mainPager.setPageMargin((int) getResources().getDimension(R.dimen.image_viewer_margins));
        mainPager.setAdapter(mainAdapter);

        thumbnailPager.setAdapter(thumbnailAdapter);
        // A tap reports the image index from indexOfImage; moving the main pager then moves the
        // strip as well, through linkPagers.
        thumbnailAdapter.setOnImageClickListener(new ImagesAdapter.ImagePageClickListener() {
            @Override
            public void onPageClick(int position) {
                mainPager.setCurrentItem(position, true);
            }
        });

        linkPagers(mainPager, thumbnailPager);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectImageViewerFragment(this);
    }

    /**
     * Sets a page listener on each pager, so that selecting a page in one makes the other show the
     * same position.
     */
    private void linkPagers(final ViewPager pager, final ViewPager otherPager) {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                otherPager.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        otherPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A selection in the main pager also reaches this point, because it moves the
                // thumbnail pager; so the highlight follows either pager.
                pager.setCurrentItem(position, true);
                highlightPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Puts the filled border on the thumbnail at position and the empty border on every other
     * thumbnail. A position past the last image is clamped: with 3 images, 4 becomes 2.
     */
    private void highlightPage(int position) {
        // with overfetch, adjust for the difference.
        if (position >= thumbnailAdapter.getItemCount()) {
            position = thumbnailAdapter.getItemCount() - 1;
        }

        // Only thumbnails the pager has created can be found by their tag; the others return null
        // and are skipped, and they get no border here.
        for (int x = 0; x < thumbnailAdapter.getItemCount(); x++) {
            View v = thumbnailAdapter.findViewForPosition(thumbnailPager, x);
            if (v != null) {
                if (x == position) {
                    v.setBackgroundResource(R.drawable.image_thumbnail_border);
                } else {
                    v.setBackgroundResource(R.drawable.image_thumbnail_border_empty);
                }
            }
        }
    }

    /**
     * Only inflates the layout and finds the two pagers; the adapters are attached later, in
     * onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
            mainPager = (ViewPager) view.findViewById(R.id.activated_image);
            thumbnailPager = (ViewPager) view.findViewById(R.id.thumbnails_list);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Skips inflating when the menu already holds an item with the share id, so that a second
        // share button is never added.
        if (menu.findItem(R.id.action_share) == null) {
            inflater.inflate(R.menu.single_button_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_share:
                shareCurrentImage();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void shareCurrentImage() {
        // This position can be used directly as an image index, because the main adapter has no
        // padding pages.
        final int currentPage = mainPager.getCurrentItem();
        final String imageUrl = mainAdapter.getImageUrl(currentPage);


        shareTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Every share overwrites the same file. If the folder cannot be created, FileOutputStream
                // throws and the generic error toast is shown instead of the chooser.
                File storage = new File(Environment.getExternalStorageDirectory(), "BrateLor");
                storage.mkdirs();
                File file = new File(storage, "share-image.jpg");
                boolean saved = false;
                try {
                    FileOutputStream ostream = new FileOutputStream(file);
                    // Compresses to JPEG at quality 95 and replaces any earlier share file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, ostream);
                    ostream.close();
                    saved = true;
                } catch (Exception e) {
                    Timber.d(e, "Failed to save bitmap locally for sharing.");
                    // On a failed write, the alert is shown and the chooser below is skipped,
                    // because saved stays false.
                    showErrorAlert(getResources().getString(R.string.generic_error));
                }

                if (saved) {
                    // The file is shared through a FileProvider URI, and the read grant flag lets
                    // the chosen app open it.
                    Uri uri = FileProvider.getUriForFile(getContext(), FileProviderUtils.getProviderAuthority(getContext()), file);
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/jpeg");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_smartapp_image_chooser_title)));
                }
            }

            @Override
            public void onBitmapFailed(final Drawable drawable) {
                // Picasso passes no exception here, so a new Throwable is logged to give the
                // failure a stack trace.
                Timber.d(new Throwable("Failed to load image from picasso."), "Failed to save bitmap locally for sharing.");
                showErrorAlert(getResources().getString(R.string.generic_error));
            }

            @Override
            public void onPrepareLoad(final Drawable drawable) { }
        };

        // The download runs in Picasso; onBitmapLoaded or onBitmapFailed is called back once it is
        // done.
        picasso.load(imageUrl)
                .into(shareTarget);
    }

    /**
     * Subclasses that override this must call super, so that both adapters stop their data
     * subscriptions on pause.
     */
    protected void releaseAdapters() {
        thumbnailAdapter.unsubscribe();
        mainAdapter.unsubscribe();
    }

    /**
     * Must assign both mainAdapter and thumbnailAdapter; onActivityCreated() checks them immediately after this
     * call.
     */
    protected abstract void createAdapters(Bundle savedInstanceState);
}
