package com.bratelor.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The phrases widget: an update of a widget that has no location stored for it puts the setup
 * prompt on the widget and hides the placeholder and the phrase list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class PhrasesAppWidgetProviderTest {

  @Test
  public void updateOfAnUnconfiguredWidgetShowsTheSetupPrompt() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    // Binds a new widget id to the provider and runs its onUpdate for it.
    int widgetId = widgets.createWidget(PhrasesAppWidgetProvider.class, R.layout.phrases_app_widget);

    View widget = widgets.getViewFor(widgetId);
    TextView error = (TextView) widget.findViewById(R.id.error_view);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(app.getString(R.string.widget_setup_prompt), error.getText().toString());
    assertEquals(View.GONE, widget.findViewById(R.id.widget_setup).getVisibility());
    assertEquals(View.GONE, widget.findViewById(R.id.listview_widget_body).getVisibility());
  }
}
