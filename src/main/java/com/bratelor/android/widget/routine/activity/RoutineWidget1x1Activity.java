/*
 * Hosts the configuration screen for a routine 1x1 widget: it reads the widget id from the
 * launching intent, shows a location fragment for that id, and closes itself when no valid id is
 * present. Later screens arrive through showFragment() and go on the back stack, and every swap
 * runs through replaceFragment() with the injected animation service.
 */
package com.bratelor.android.widget.routine.activity;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.navigation.NavigationProvider;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.widget.common.WidgetUtil;
import com.bratelor.android.widget.routine.fragment.RoutineWidget1x1LocationFragment;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;

import javax.inject.Inject;

public class RoutineWidget1x1Activity extends BaseActivity implements NavigationProvider {

    @Inject NavigationAnimationService navigationAnimationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithAppContainer(R.layout.fragment_container);

        // Only on first creation; after a recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showLocationFragment();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar home button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void resolveDependencies(ActivityComponent component) {
        super.resolveDependencies(component);

        // The navigation animation service used by replaceFragment() is set only by this
        // injection, so it must run before any fragment is shown.
        component.injectRoutineWidget1x1Activity(this);
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Pushed onto the back stack so back returns to the previous screen, unlike the first
        // location fragment, which is not.
        replaceFragment(fragment, true);
    }

    private void showLocationFragment() {
        int appWidgetId = WidgetUtil.getAppWidgetId(getIntent());
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        else {
            RoutineWidget1x1LocationArguments arguments = new RoutineWidget1x1LocationArguments(appWidgetId);
            replaceFragment(RoutineWidget1x1LocationFragment.newInstance(arguments), false);
        }
    }

    private void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        navigationAnimationService.applyBackAnimations(transaction)
                .replace(R.id.container, fragment)
                .commit();
    }
}
