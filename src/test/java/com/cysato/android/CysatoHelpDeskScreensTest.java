/*
 * Opens the help desk's article screen with an app id, an article id and a device id as extras. It
 * checks that the article view loads the core host followed by the app and article path. Calling
 * openChat then starts the core activity, whose web view must load the app's chat URL with the
 * device id as its context value. A search screen started with no extras must finish during setup.
 */
package com.cysato.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CysatoHelpDeskScreensTest {

    @Test
    public void articleScreenLoadsTheArticleOfTheAppAndChatOpensTheChatScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CysatoHelpDeskArticleViewActivity.class)
                .putExtra("com.cysato.android.KEY_APPID", "app1")
                .putExtra("com.cysato.android.KEY_ARTICLEID", "42")
                .putExtra(Intent.EXTRA_UID, "device-7");
        CysatoHelpDeskArticleViewActivity activity =
                Robolectric.buildActivity(CysatoHelpDeskArticleViewActivity.class, intent).setup().get();

        // The article view is the first child of the content frame. Its loaded URL is read through
        // its WebView shadow.
        CysatoHelpDeskArticleView article = (CysatoHelpDeskArticleView)
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(CysatoCore.host + "/app1/articles/42", shadowOf(article).getLastLoadedUrl());

        activity.openChat();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(CysatoCore.class.getName(), chat.getComponent().getClassName());
        CysatoCore core = Robolectric.buildActivity(CysatoCore.class, chat).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) core.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix and one query part are checked, so other parameters and their order may
        // vary.
        assertTrue(url, url.startsWith(CysatoCore.host + "/app1/chat?"));
        assertTrue(url, url.contains("context=device-7"));
    }

    @Test
    public void searchScreenWithoutAnAppIdCloses() {
        CysatoHelpDeskSearchActivity activity = Robolectric.buildActivity(CysatoHelpDeskSearchActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
