package com.bratelor.android.widget.routine.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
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
import org.xmlpull.v1.XmlPullParser;

/**
 * A new 1x1 routine widget, placed from the manifest's provider info: its configure screen (the
 * routine picker) resolves, and the provider's update of the still unconfigured widget leaves
 * the initial layout as it is: the default routine icon, no name, no status text, no spinner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class RoutineWidget1x1ProviderTest {

  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  @Test
  public void newWidgetShowsItsInitialViewAndItsSetupScreenResolves() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName provider = new ComponentName(app, RoutineWidget1x1Provider.class);
    int infoXml = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
        .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
    XmlResourceParser info = app.getResources().getXml(infoXml);
    while (info.next() != XmlPullParser.START_TAG) {
    }
    int initialLayout = info.getAttributeResourceValue(ANDROID, "initialLayout", 0);
    String configure = info.getAttributeValue(ANDROID, "configure");
    assertNotNull("the configure screen is not registered", app.getPackageManager().resolveActivity(
        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure), 0));

    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    // Binds a new widget id to the provider, inflating the initial layout, and runs its onUpdate.
    int widgetId = widgets.createWidget(RoutineWidget1x1Provider.class, initialLayout);

    View widget = widgets.getViewFor(widgetId);
    assertEquals(View.VISIBLE, widget.findViewById(R.id.routine_image).getVisibility());
    assertEquals("", ((TextView) widget.findViewById(R.id.routine_name)).getText().toString());
    assertEquals(View.GONE, widget.findViewById(R.id.affirmation_text).getVisibility());
    assertEquals(View.GONE, widget.findViewById(R.id.spinner).getVisibility());
  }
}
