/*
 * A selectable row that shows an option's key beside a radio button. Construction inflates the row
 * layout into this view and binds both children, so bindOption and applyLayoutParams can be called
 * any time after. bindOption sets the checked state from the option and the caller's current
 * selection. applyLayoutParams replaces the children's positions from the layout with margins read
 * from dimension resources.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.adt.securitymanager.model.BasicOption;

public class BasicOptionView extends RelativeLayout {

    @BindView(2131887401)
    TextView securityOption;
    @BindView(2131887402)
    RadioButton selector;

    public BasicOptionView(Context context) {
        super(context);
        initView();
    }

    public BasicOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BasicOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BasicOptionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView();
    }

    /**
     * Every constructor runs this. The inflate must come before ButterKnife.bind, because binding
     * looks up the children that the layout just added.
     */
    private void initView() {
        setBackgroundResource(2130837619);

        View.inflate(getContext(), 2130903388, this);
        ButterKnife.bind(this);
    }

    /**
     * With no current selection, the option's own selected flag decides. Otherwise only an option
     * equal to selectedOption is checked. Example: a null selectedOption and option.isSelected()
     * true checks the button; selectedOption B and option A unchecks it even when A.isSelected()
     * is true.
     */
    public void bindOption(BasicOption option, BasicOption selectedOption) {
        securityOption.setText(option.getKey());

        if (selectedOption == null && option.isSelected()) {
            selector.setChecked(true);
        } else {
            selector.setChecked(option.equals(selectedOption));
        }
    }

    /**
     * Each call builds fresh LayoutParams, so repeating it gives the same result. The radio button
     * is pinned right and the text left, both with the same top and bottom margin.
     */
    public void applyLayoutParams() {
        LayoutParams radioButtonLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Resources r = selector.getContext().getResources();
        // Screen density scale factor
        float density = (r.getDisplayMetrics().densityDpi / 160f);

        // getDimension already returns pixels, so no further density scaling is applied: a 16dp
        // dimension at 480 dpi gives 48px. The int cast truncates.
        int topMargin = (int) (r.getDimension(2131427511));
        int endMargin = (int) (r.getDimension(2131427510));

        // setMargins takes left, top, right, bottom, so the end margin sits to the right of the
        // button.
        radioButtonLayoutParams.setMargins(0, topMargin, endMargin, topMargin);
        radioButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        selector.setLayoutParams(radioButtonLayoutParams);

        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The text's left margin comes from a third dimension, and its right margin is zero.
        textParams.setMargins((int) (r.getDimension(2131427509)), topMargin, 0, topMargin);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        securityOption.setLayoutParams(textParams);
    }
}
