/*
 * Shows one circular photo element on a page and lets the user pick or upload its image. The value
 * holds an image path that refreshPhoto turns into a URL through the injected Endpoint, while
 * setSelectedImageUrl loads a ready URL directly and leaves the value unchanged. Both paths end in
 * setPhotoInternal, whose Picasso callback sets the element's state to complete or unfinished.
 * showImageChooser needs setId and setObserver to have run first, because the ImageUploader it
 * builds receives elementId and observer as they stand.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.drawables.TextCircleDrawable;
import com.bratelor.android.fragments.IconChooserFragment;
import com.bratelor.android.imagechooser.ImageUploader;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.imagechooser.fragment.ChooseImageSourceDialogFragment;
import com.bratelor.android.util.Strings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Observer;

import fenrero.Endpoint;
import fenrero.FenreRo;

public class SelectablePhotoView extends SelectableElementView implements IconChooserFragment.IconSelectedListener, ElementView<String> {
    /**
     * These fields stay null until the injection call at the end of the constructor, so nothing
     * that runs earlier in construction may use them.
     */
    @Inject FragmentManager fragmentManager;
    @Inject Picasso photoPicasso;
    @Inject Endpoint endpoint;
    @Inject FenreRo fenreRo;

    /**
     * After any setValue call this is never null, because null is stored as an empty string.
     */
    private String value;
    private String elementId;
    private Observer<String> observer;

    public SelectablePhotoView(Context context) {
        this(context, null);
    }

    public SelectablePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // index 0 holds the title, index 1 the description
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PhotoInputElementView);
        String title = a.getString(0);
        if (title != null) {
            // setTitle and setDescription run before injection, so they must not depend on the
            // injected fields.
            setTitle(title);
        }
        String description = a.getString(1);
        if (description != null) {
            setDescription(description);
        }
        // Frees the TypedArray for reuse; the title and description strings read above stay valid
        // afterwards.
        a.recycle();

        // Runs last, once the styled attributes are applied, and fills the four @Inject fields
        // through the activity's component.
        BaseActivity.get(context).getActivityComponent().injectSelectablePhotoView(this);
    }

    public void setSelectedImageUrl(String imageUrl) {
        // Skips the value field and the endpoint lookup, so getValue still returns the earlier
        // path.
        setPhotoInternal(imageUrl);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        if(value == null) {
            this.value = "";
        } else {
            this.value = value;
        }
        // A null or empty value makes refreshPhoto load a null URL, so only the placeholder is
        // shown.
        refreshPhoto();
    }


    @Override
    public String getElementName() {
        return null;
    }

    @Override
    public void onIconSelected(String iconUrl) {
        // Removes the icon chooser from the back stack before the chosen icon is stored and
        // loaded.
        fragmentManager.popBackStack();
        setValue(iconUrl);
    }

    public void showImageChooser(String icon) {
        ImageUploader.ImageType deviceImageType = ImageUploader.ImageType.DEVICE;
        // Passes elementId and observer as they are now; if setId or setObserver has not been
        // called yet, the uploader receives null for them.
        ImageUploader imageUploader = new ImageUploader(icon, deviceImageType, fenreRo, elementId, observer);
        ChooseImageSourceDialogFragment.newInstance(CropActivity.Crop.CIRCLE, true, imageUploader)
                .show(fragmentManager, ChooseImageSourceDialogFragment.TAG);
    }

    /**
     * Overloads View.setId(int) with a String element id and does not change the view's integer
     * id.
     */
    public void setId(String elementId) {
        this.elementId = elementId;
    }

    public void setObserver(Observer<String> observer) {
        this.observer = observer;
    }

    private void refreshPhoto() {
        // An empty path becomes a null URL, not an endpoint call, for example "" gives null while
        // "abc.jpg" gives endpoint.getDeviceImagePath("abc.jpg").
        String photoUrl = Strings.isNullOrEmpty(value) ? null : endpoint.getDeviceImagePath(value);
        setPhotoInternal(photoUrl);
    }

    private void setPhotoInternal(String photoUrl) {
        // The icon view is made visible even when the URL is null, so the placeholder can show.
        iconView.setVisibility(VISIBLE);

        // A fresh drawable is built on each load from a string, two dimension resources and three
        // color resources given by their numeric ids.
        TextCircleDrawable placeholderImageDrawable = new TextCircleDrawable(getResources().getString(2131297506),
            getResources().getDimensionPixelSize(2131428347),
            getResources().getDimensionPixelSize(2131427758),
            ContextCompat.getColor(getContext(), 2131689748),
            ContextCompat.getColor(getContext(), 2131689745),
            ContextCompat.getColor(getContext(), 2131689745));

        photoPicasso.load(photoUrl)
            .fit()
            .centerInside()
            .placeholder(placeholderImageDrawable)
            .placeholder(placeholderImageDrawable)
            .noFade()
            .into(iconView, new Callback() {
                // Each load's outcome feeds the element state: success marks the element complete.
                @Override
                public void onSuccess() {
                    setState(State.COMPLETE);
                }

                @Override
                public void onError() {
                    // A failed load leaves the element needing input: REQUIRED if it is mandatory,
                    // otherwise UNFINISHED.
                    setState(isRequired() ? State.REQUIRED : State.UNFINISHED);
                }
            });
    }
}
