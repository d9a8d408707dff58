/*
 * A row showing one monitoring service label in a given color. Construction inflates the layout
 * and binds the text view. bindModel copies text and color from a ViewModel whose fields are
 * final.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfessionalMonitoringServiceView extends RelativeLayout {
    @BindView(2131887653) TextView typeTextView;

    public ProfessionalMonitoringServiceView(Context context) {
        super(context);
        init();
    }

    public ProfessionalMonitoringServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfessionalMonitoringServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfessionalMonitoringServiceView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        View.inflate(getContext(), 2130903522, this);
        ButterKnife.bind(this);
    }

    /**
     * textColor goes to setTextColor, so it must be a packed ARGB color, not a resource ID. The
     * model's description is not shown by this view.
     */
    public void bindModel(ViewModel model) {
        typeTextView.setText(model.text);
        typeTextView.setTextColor(model.textColor);
    }

    /**
     * A holder with public final fields. The constructor's color argument becomes textColor.
     */
    public static class ViewModel {
        final public String text;
        final public int textColor;
        final public String description;

        public ViewModel(String text, int color, String description) {
            this.text = text;
            this.textColor = color;
            this.description = description;
        }
    }
}
