/*
 * Shows one routine as a horizontal row with a ring icon and the routine's name. Every constructor
 * calls initView, which hands the view to the activity component for injection, sets a rounded-top
 * card background and horizontal orientation, inflates the row layout into itself and binds the
 * two child views. showRoutine then fills those views from a RoutineTile.
 */
package com.bratelor.android.widget.routine.fragment.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.RoutineUtil;
import com.bratelor.android.widgets.RingView;

import fenrero.models.tiles.RoutineTile;

public class RoutineWidgetView extends LinearLayout {

    @BindView(R.id.routine_image)
    RingView routineImage;
    @BindView(R.id.routine_name)
    TextView routineName;

    public RoutineWidgetView(Context context) {
        super(context);
        initView();
    }

    public RoutineWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoutineWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoutineWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // Injection is skipped in edit mode, where the view only renders its layout.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectRoutineWidgetView(this);
        }

        setBackgroundResource(R.drawable.card_bg_rounded_top);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.view_widget_routine, this);
        // Binding must follow inflate, because it looks up the children that inflate added.
        ButterKnife.bind(this);
    }

    public void showRoutine(final RoutineTile routineTile) {
        // The label is preferred and the plain name is the fallback; this one string drives the
        // color, the icon and the text.
        final String routineName = routineTile.getLabel().or(routineTile.getName());

        routineImage.setInnerColor(RoutineUtil.getRoutineColor(getContext(), routineName));
        routineImage.setImageResource(RoutineUtil.getRoutineIcon(getContext(), routineName));

        this.routineName.setText(routineName);
    }

}
