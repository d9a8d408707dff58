/*
 * AppContainer backed by views in the activity's own hierarchy. attachToActivity first attaches
 * the HomeBurgerDrawer, then binds the content, toolbar and toolbar-container views that the
 * getters return.
 */
package com.bratelor.android.common.ui;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.homeburger.HomeBurgerDrawer;

import javax.inject.Inject;

/**
 * Default implementation of a container.
 */
public class DefaultAppContainer extends AppContainer {

    private final HomeBurgerDrawer homeBurgerDrawer;
    @BindView(2131887246) ViewGroup content;
    @BindView(2131886454) Toolbar toolbar;
    @BindView(2131887245) RelativeLayout toolbarContainer;

    @Inject
    DefaultAppContainer(final HomeBurgerDrawer homeBurgerDrawer) {
        this.homeBurgerDrawer = homeBurgerDrawer;
    }

    @Override
    public ViewGroup attachToActivity(AppCompatActivity activity) {
        final ViewGroup navigationDrawer = homeBurgerDrawer.attachTo(activity);
        // Binding runs after attachTo, so the lookup sees the hierarchy as it stands once the
        // drawer is attached. Until this runs, all three getters return null.
        ButterKnife.bind(this, activity);
        // The caller receives the drawer's ViewGroup, not the content container.
        return navigationDrawer;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ViewGroup getToolbarContainer() {
        return toolbarContainer;
    }

    @Override
    public ViewGroup getContentContainer() {
        return content;
    }
}
