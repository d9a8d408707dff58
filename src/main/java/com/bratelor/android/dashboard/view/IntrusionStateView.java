/*
 * Compound view for one intrusion mode: an image, a text label, an exclamation badge and a
 * progress spinner inflated from a layout. The constructors read three optional drawables and a
 * label from XML attributes. setState then shows one of those drawables and toggles the badge and
 * spinner for each of six states. IntrusionView drives three of these views through setState.
 */
package com.bratelor.android.dashboard.view;

import static android.os.Build.VERSION_CODES.LOLLIPOP;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class IntrusionStateView extends LinearLayout {

    @BindView(2131887603) View exclamationView;
    @BindView(2131887602) ImageView imageView;
    @BindView(2131887604) ProgressBar progressView;
    @BindView(2131887605) TextView textView;

    /**
     * Each stays null when its attribute is absent or the view is built in code without
     * attributes; setState then passes null to the ImageView, which clears the image.
     */
    private Drawable deselectedImage;
    private Drawable errorImage;
    private Drawable selectedImage;

    public IntrusionStateView(Context context) {
        super(context);
        applyAttributes(null, 0, 0);
    }

    public IntrusionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0, 0);
    }

    public IntrusionStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(LOLLIPOP) public IntrusionStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Every constructor runs this. Inflation and binding come before the attributes are read
     * because setText writes into the bound textView.
     */
    private void applyAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.transparent_white_five_selectable_rounded_item);
        inflate(getContext(), R.layout.layout_intrusion_state_view, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // The lookup goes through the theme, so defStyleAttr and defStyleRes can supply
            // defaults; the TypedArray is recycled once all four values are read.
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.IntrusionStateView, defStyleAttr, defStyleRes);

            // A resource ID of 0 means the attribute is not set, so the drawable field stays null.
            int errorImageRes = attributes.getResourceId(R.styleable.IntrusionStateView_errorImage, 0);
            if (errorImageRes != 0) {
                errorImage = AppCompatResources.getDrawable(getContext(), errorImageRes);
            }

            int deselectedImageRes = attributes.getResourceId(R.styleable.IntrusionStateView_deselectedImage, 0);
            if (deselectedImageRes != 0) {
                deselectedImage = AppCompatResources.getDrawable(getContext(), deselectedImageRes);
            }

            int selectedImageRes = attributes.getResourceId(R.styleable.IntrusionStateView_selectedImage, 0);
            if (selectedImageRes != 0) {
                selectedImage = AppCompatResources.getDrawable(getContext(), selectedImageRes);
            }

            // A missing text attribute yields null, which leaves the label empty.
            setText(attributes.getString(R.styleable.IntrusionStateView_text));
            attributes.recycle();
        }
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setImage(@DrawableRes int drawable) {
        imageView.setImageResource(drawable);
    }

    /**
     * ERROR_PROCESSING and RETRYING look the same: the error image with the spinner. Only ERROR
     * shows the exclamation badge. SELECTED_PROCESSING uses a fixed drawable resource instead of
     * selectedImage. A null state throws NullPointerException at the switch.
     */
    public void setState(IntrusionStateViewState state) {
        switch (state) {
            case DESELECTED:
                setImage(deselectedImage);
                exclamationView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                break;
            case ERROR:
                setImage(errorImage);
                exclamationView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                break;
            case ERROR_PROCESSING:
            case RETRYING:
                setImage(errorImage);
                exclamationView.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                break;
            case SELECTED:
                setImage(selectedImage);
                exclamationView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                break;
            case SELECTED_PROCESSING:
                setImage(R.drawable.transparent_selectable_selected_item);
                exclamationView.setVisibility(GONE);
                progressView.setVisibility(VISIBLE);
                break;
            default:
                throw new IllegalStateException("IntrusionStateView must handle all possible states!");
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public enum IntrusionStateViewState {
        DESELECTED,
        ERROR,
        ERROR_PROCESSING,
        RETRYING,
        SELECTED,
        SELECTED_PROCESSING
    }
}
