/*
 * Shows one wallpaper thumbnail in a frame sized to a fixed aspect ratio. A progress bar shows
 * while the image loads, an error view on failure, and a checkbox with a foreground overlay once
 * it has loaded. init inflates and binds the layout, builds the aspect ratio delegate, wires the
 * checkbox and injects Picasso outside edit mode. loadImage resets the view to the loading state
 * and starts a Picasso load whose callback moves it to the loaded or error state. The loaded flag
 * is set only by a successful load and gates both isLoaded and checkbox reports to the listener.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.delegate.AspectRatioDelegate;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class WallpaperThumbnailView extends FrameLayout {

    @Inject Picasso picasso;

    @BindView(R.id.checkbox) CheckBox checkBox;
    @BindView(R.id.thumbnail) ImageView thumbnail;
    @BindView(R.id.error_loading) View errorLoadingView;
    @BindView(R.id.progressbar) View progressBar;
    /**
     * Created in init, which every constructor calls, so onMeasure can use it from the first
     * measure pass.
     */
    private AspectRatioDelegate aspectRatioDelegate;

    /**
     * False from the start of each loadImage until that load succeeds.
     */
    private boolean loaded;
    private OnCheckedChangeListener checkedChangeListener;

    public WallpaperThumbnailView(Context context) {
        super(context);
        init();
    }

    public WallpaperThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WallpaperThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WallpaperThumbnailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The delegate works out a size from the incoming specs and the ratio, and both dimensions
        // are then forced to EXACTLY so the children are measured at that size.
        aspectRatioDelegate.measure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(aspectRatioDelegate.getMeasuredWidth(), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(aspectRatioDelegate.getMeasuredHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init() {
        inflate(getContext(), 2130903600, this);
        ButterKnife.bind(this);
        // The ratio is the value of the first dimension resource over the second; for example, 300
        // over 200 gives 1.5.
        float aspectRatio = getResources().getDimension(2131428552) / getResources().getDimension(2131428551);
        aspectRatioDelegate = new AspectRatioDelegate(aspectRatio);

        // The listener field is read when the event fires, so a listener set after init still
        // receives changes.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only report changes once the thumbnail has loaded
                if (checkedChangeListener != null && loaded) {
                    checkedChangeListener.onCheckedChanged(b);
                }
            }
        });

        if(!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectWallpaperThumbnailView(this);
        }
    }

    public void loadImage(String url) {
        // Resetting first means a reused view never shows the previous image's checkbox, error or
        // overlay while the new image loads. Any setChecked call in this window changes the box
        // but is not reported, because loaded is false.
        loaded = false;
        checkBox.setVisibility(GONE);
        errorLoadingView.setVisibility(GONE);
        setForeground(null);
        progressBar.setVisibility(VISIBLE);

        // Picasso calls back once the load ends, and exactly one of the two methods below moves
        // the view out of the loading state.
        picasso.load(Uri.parse(url)).into(thumbnail, new Callback() {
            @Override
            public void onSuccess() {
                showThumbnail();
            }

            @Override
            public void onError() {
                showError();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * loaded stays false here, so the checkbox stays hidden and its changes are not reported.
     */
    private void showError() {
        progressBar.setVisibility(GONE);
        errorLoadingView.setVisibility(VISIBLE);
    }

    private void showThumbnail() {
        loaded = true;
        progressBar.setVisibility(GONE);
        checkBox.setVisibility(VISIBLE);
        // The overlay marks a loaded thumbnail; the next loadImage clears it again.
        setForeground(AppCompatResources.getDrawable(getContext(), 2130838097));
    }

    /**
     * If the state changes, this fires the checkbox listener from init, so the change reaches
     * checkedChangeListener only once the thumbnail has loaded.
     */
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * Receives the new checked state of the box, and only after a successful load.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

}
