/*
 * Abstract frame around an activity's views. Subclasses attach to an activity and expose its
 * toolbar, toolbar container and content container. applyTheme uses these to style the toolbar and
 * place the content relative to it. DefaultAppContainer's getters return null until
 * attachToActivity has run, so applyTheme must come after it.
 */
package com.bratelor.android.common.ui;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bratelor.android.R;

/**
 * App container for the Activity hierarchy
 */
public abstract class AppContainer {

    /**
     * Public mutable static, so a change to it is seen by every container.
     */
    public static int startGravity = Gravity.START;

    public abstract ViewGroup attachToActivity(AppCompatActivity activity);

    public abstract Toolbar getToolbar();

    public abstract ViewGroup getToolbarContainer();

    public abstract ViewGroup getContentContainer();

    /**
     * Applies the passed in theme to the toolbar and sets the layout rule placing the content
     * either below the toolbar or underneath it.
     */
    public void applyTheme(ToolbarConstructor.ToolbarThemes selectedTheme) {
        final ViewGroup toolbarContainer = getToolbarContainer();
        final ViewGroup contentContainer = getContentContainer();
        final Toolbar toolbar = getToolbar();

        // Both the container and the content's layout params are expected to belong to
        // RelativeLayout. This check covers the container; the cast on the next line throws
        // ClassCastException if the content's parent isn't a RelativeLayout.
        if (toolbarContainer instanceof RelativeLayout) {
            final RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
            switch (selectedTheme) {
                case DEFAULT_NO_ICON_CHANGE:
                    // Content sits below the app bar, so the toolbar takes its own space above it.
                    contentParams.addRule(RelativeLayout.BELOW, R.id.app_bar);
                    ToolbarConstructor.applyColors(toolbar, 2131689483, 2131689484);
                    break;
                case TRANSPARENT_OVERLAY_GREY_ACCENT:
                    // An anchor of 0 clears the below rule, so the content starts at the top and
                    // the transparent toolbar lies over it.
                    contentParams.addRule(RelativeLayout.BELOW, 0);
                    // The overlay variants pass one more resource to applyAppearance than the
                    // NO_ICON_CHANGE variants pass to applyColors.
                    ToolbarConstructor.applyAppearance(toolbar, 2131689827, 2131689662, 2130838131);
                    break;
                case TRANSPARENT_OVERLAY_GREY_ACCENT_CLOSE_ICON:
                    contentParams.addRule(RelativeLayout.BELOW, 0);
                    ToolbarConstructor.applyAppearance(toolbar, 2131689827, 2131689662, 2130837831);
                    break;
                case TRANSPARENT_OVERLAY_WHITE_ACCENT:
                    contentParams.addRule(RelativeLayout.BELOW, 0);
                    ToolbarConstructor.applyAppearance(toolbar, 2131689827, 2131689845, 2130838130);
                    break;
                case TRANSPARENT_OVERLAY_WHITE_ACCENT_NO_ICON_CHANGE:
                    contentParams.addRule(RelativeLayout.BELOW, 0);
                    ToolbarConstructor.applyColors(toolbar, 2131689827, 2131689845);
                    break;
                // Any theme not listed falls here and gets the below-app-bar layout plus the style
                // resource.
                default:
                    contentParams.addRule(RelativeLayout.BELOW, R.id.app_bar);
                    ToolbarConstructor.applyStyle(toolbar, 2131493258);
            }

            // Setting the params again requests a new layout, so the changed rule is applied.
            contentContainer.setLayoutParams(contentParams);
        } else {
            throw new ClassCastException("Toolbar & content must be contained in RelativeLayout");
        }
    }

}
