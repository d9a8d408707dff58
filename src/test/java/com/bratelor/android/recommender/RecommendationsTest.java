/*
 * Each test signs in through the SignedIn rule, builds PrimaryActivity with an intent for its
 * recommendations navigation and gets, through openWrappedOnTop, the FragmentWrapperActivity that
 * holds SelectRecommendationsFragment. The list fills asynchronously, so assertions poll with
 * await on the visible texts of the recommendations view before reading them. Cloud state is
 * checked directly through fenreRo(app) with blocking calls, which take the first answer.
 * openRecommendations bundles the open steps for the tests after the first.
 */
package com.bratelor.android.recommender;

import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.fenreRo;
import static com.bratelor.android.AppScreens.openWrappedOnTop;
import static com.bratelor.android.AppScreens.shownWithText;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.tapRow;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.bratelor.android.AppScreens;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.recommender.select.fragment.SelectRecommendationsFragment;
import com.bratelor.android.recommender.select.view.AutomationCardView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import fenrero.models.recommendation.CallToAction;

/**
 * The recommendations that the main screen opens (its recommendations navigation): the cloud's
 * calls to action for the location, as cards under their sections' titles; one dismissed through
 * its card's menu leaves for good; once the last is dismissed the screen says it has none; a
 * learn more's arguments come back whole from the parcel they are saved in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class, qualifiers = "h1000dp")
public class RecommendationsTest {
  /**
   * Every test calls signIn on this rule first and takes the application it returns.
   */
  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void theCloudsRecommendationsAreListedBySection() {
    BrateLorApplication app = signedIn.signIn();
    // The intent names the recommendations navigation, so the main screen opens the
    // recommendations on top of itself.
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class,
        PrimaryActivity.createIntent(app, PrimaryActivity.PrimaryNavigationIntent.RECOMMENDATIONS)).setup().visible();

    FragmentWrapperActivity recommendations = openWrappedOnTop(main, SelectRecommendationsFragment.class);
    // Section titles and card titles alternate: each section title is followed by the title of its
    // one card.
    List<String> expected = List.of(
        app.getString(R.string.select_recommendations_title_your_devices), "Add a motion sensor",
        app.getString(R.string.select_recommendations_title_your_apps), "Lights at sunset",
        app.getString(R.string.select_recommendations_title_education), "Getting to know routines");
    // All six texts must be on screen before the order is checked.
    await(() -> texts(recommendations.findViewById(R.id.recommendations)).containsAll(expected));
    List<String> shown = texts(recommendations.findViewById(R.id.recommendations));
    // Filtering the shown texts down to the expected ones keeps their on-screen order and drops
    // other text such as descriptions, so the check covers both presence and order.
    assertEquals(expected, shown.stream().filter(expected::contains).toList());
  }

  @Test
  public void aDismissedRecommendationIsListedNoMore() {
    BrateLorApplication app = signedIn.signIn();
    FragmentWrapperActivity recommendations = openRecommendations(app);
    await(() -> texts(recommendations.findViewById(R.id.recommendations)).contains("Lights at sunset"));

    // The card is found by its title and its menu dots are tapped, which opens a popup menu.
    tap(shownWithText(recommendations.findViewById(R.id.recommendations), AutomationCardView.class, "Lights at sunset")
        .findViewById(R.id.menu_dots));
    // The popup window opened last is that menu; its content is a ListView whose rows are the
    // menu's entries.
    ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    tapRow(menu, app.getString(R.string.dismiss));

    await(() -> !texts(recommendations.findViewById(R.id.recommendations)).contains("Lights at sunset"));
    // The dismissal must also reach the cloud, read back as the call to action's dismissed flag.
    await(() -> fenreRo(app).getCallToAction("loc-home", "cta-sunset").toBlocking().first().isDismissed());
    // A fresh main screen and recommendations list, opened after the dismissal.
    FragmentWrapperActivity again = openRecommendations(app);
    // the list may show what was cached first; the cloud's answer then leaves the dismissed one out
    await(() -> texts(again.findViewById(R.id.recommendations)).contains("Getting to know routines")
        && !texts(again.findViewById(R.id.recommendations)).contains("Lights at sunset"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theLastRecommendationDismissedLeavesTheScreenSayingItHasNone() {
    BrateLorApplication app = signedIn.signIn();
    FragmentWrapperActivity recommendations = openRecommendations(app);
    RecyclerView list = (RecyclerView) recommendations.findViewById(R.id.recommendations);
    // Cards are dismissed one at a time in this order, each through its own menu, waiting for each
    // to leave before the next.
    for (String title : List.of("Add a motion sensor", "Lights at sunset", "Getting to know routines")) {
      await(() -> texts(list).contains(title));
      // Only the children the RecyclerView has laid out are searched, and the dots are tapped on
      // the one whose texts hold the title.
      for (int i = 0; i < list.getChildCount(); i++) {
        if (texts(list.getChildAt(i)).contains(title)) tap(list.getChildAt(i).findViewById(R.id.menu_dots));
      }
      // The latest popup is the menu just opened by that tap.
      tapRow((ListView) shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.dismiss));
      await(() -> !texts(list).contains(title));
    }
    // With no cards left, the empty container shows only the empty-list text.
    assertEquals(List.of(app.getString(R.string.select_recommendations_empty)),
        texts(recommendations.findViewById(R.id.empty_container)));
    // Draws the screen in its empty state under the name recommendations-none.
    AppScreens.draw(recommendations, "recommendations-none");
  }

  @Test
  public void aLearnMoresArgumentsComeBackWholeFromTheParcelTheyAreSavedIn() {
    BrateLorApplication app = signedIn.signIn();
    // The education call to action, loaded from the cloud with its location.
    CallToAction guide = fenreRo(app).getCallToAction("loc-home", "cta-guide").toBlocking().first();
    // as the education card hands it to its learn more, and as a recreated dialog reads it back
    Parcel parcel = Parcel.obtain();
    new LearnMoreArguments(guide, guide.getId()).writeToParcel(parcel, 0);
    // Writing leaves the position at the end; it is reset to 0 so reading starts from the first
    // value written.
    parcel.setDataPosition(0);
    LearnMoreArguments back = LearnMoreArguments.CREATOR.createFromParcel(parcel);
    // The parcel goes back to its pool once read; the values are checked on the rebuilt object.
    parcel.recycle();
    assertEquals("loc-home", back.getLocationId());
    assertEquals("Getting to know routines", back.getTitle());
    // The call to action id comes back as an optional value, present and equal to cta-guide.
    assertEquals("cta-guide", back.getCtaId().get());
    assertEquals(LearnMoreArguments.ContinueTo.NONE, back.getContinueTo());
  }

  /**
   * The same open steps as the first test: the main screen on its recommendations navigation, then
   * the wrapped fragment on top.
   */
  private static FragmentWrapperActivity openRecommendations(BrateLorApplication app) {
    ActivityController<PrimaryActivity> main = Robolectric.buildActivity(PrimaryActivity.class,
        PrimaryActivity.createIntent(app, PrimaryActivity.PrimaryNavigationIntent.RECOMMENDATIONS)).setup().visible();
    return openWrappedOnTop(main, SelectRecommendationsFragment.class);
  }
}
