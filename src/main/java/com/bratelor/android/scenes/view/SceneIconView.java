/*
 * Selectable tile showing one SceneIcon's drawable, with a check box marking whether it is chosen.
 * initView sets the background and foreground, then inflates and binds the image and check box.
 * bindIcon sets the image and the check state together, and setChecked changes the state alone.
 */
package com.bratelor.android.scenes.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.scenes.model.SceneIcon;

public class SceneIconView extends FrameLayout {

    @BindView(2131887595)
    CheckBox checkBox;

    @BindView(R.id.image)
    ImageView imageView;

    public SceneIconView(Context context) {
        super(context);
        initView();
    }

    public SceneIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SceneIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SceneIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Both the image and the state are set on every call, so a reused tile keeps nothing from its
     * previous icon.
     */
    public void bindIcon(SceneIcon icon, boolean checked) {
        imageView.setImageResource(icon.getDrawableRes());
        setChecked(checked);
    }

    private void initView() {
        setBackgroundResource(2131689845);
        // FrameLayout draws its foreground over its children, so this drawable sits above the
        // image and the check box.
        setForeground(AppCompatResources.getDrawable(getContext(), 2130838097));

        inflate(getContext(), 2130903532, this);
        ButterKnife.bind(this);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
