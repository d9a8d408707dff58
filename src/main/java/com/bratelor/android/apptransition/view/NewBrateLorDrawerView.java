/*
 * Every constructor funnels into init. init inflates the row layout into this view, binds its
 * subviews, injects the manager through the hosting BaseActivity's component outside edit mode,
 * and registers activity lifecycle callbacks. On each activity start the notification bubble is
 * hidden if the manager reports that the new app is preferred; nothing here shows it again. Styled
 * attributes, when supplied, set the title and optionally replace the icon.
 */
package com.bratelor.android.apptransition.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;

import javax.inject.Inject;

/**
 * This view displays a row item in the drawer with an option to launch
 * the new BrateLor app. It consists of an icon, text, and a property
 * to toggle whether or not a notification bubble should be displayed.
 */
public class NewBrateLorDrawerView extends RelativeLayout {

    @Inject NewBrateLorManager brateLorManager;
    @BindView(R.id.icon) ImageView iconView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.notificationBubble) TextView notificationBubbleView;

    /**
     * A view created in code has no attributes, so init skips the styled-attribute block and the
     * layout's own title and icon remain.
     */
    public NewBrateLorDrawerView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public NewBrateLorDrawerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet, 0, 0);
    }

    public NewBrateLorDrawerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(attributeSet, defStyle, 0);
    }

    /**
     * RelativeLayout's four-argument constructor exists only from Lollipop on, hence the TargetApi
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewBrateLorDrawerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attributeSet, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.new_bratelor_drawer_view, this);
        // Binding must come after inflation, because the bound fields are looked up in the layout
        // just inflated into this view.
        ButterKnife.bind(this);
        BaseActivity activity = BaseActivity.get(getContext());
        if (!isInEditMode()) {
            activity.getActivityComponent().injectNewBrateLorDrawerView(this);
        }

        // The preference is checked on every activity start, so a choice recorded while the
        // activity was stopped takes effect on the next start.
        activity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                @Override
                public void onActivityStarted(Activity activity) {
                    if(brateLorManager.isNewAppPreferred()) {
                        hideNotificationBubble();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    //Ignored
                }
            });

        // Load attributes
        if (attributeSet != null) {
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attributeSet, R.styleable.NewBrateLorDrawerView, defStyle, defStyleRes);

            // getString returns null when titleText is not set, and setting null text leaves the
            // title empty rather than keeping any layout text.
            titleView.setText(typedArray.getString(R.styleable.NewBrateLorDrawerView_titleText));

            // Only replace the icon when one was provided.
            int iconResourceId = typedArray.getResourceId(R.styleable.NewBrateLorDrawerView_iconSrc, 0);
            // 0 is the default passed to getResourceId and comes back when iconSrc is absent, so
            // in that case the layout's icon stays.
            if (iconResourceId != 0) {
                iconView.setImageResource(iconResourceId);
            }
            // The TypedArray is recycled only after both values have been read, and only in the
            // branch that obtained it.
            typedArray.recycle();
        }
    }

    /**
     * GONE rather than INVISIBLE, so the bubble also gives up its layout space.
     */
    public void hideNotificationBubble() {
        notificationBubbleView.setVisibility(GONE);
    }
}
