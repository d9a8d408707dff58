package com.bratelor.android.location.fragment;

import static com.bratelor.android.AppScreens.allowLocation;
import static com.bratelor.android.AppScreens.await;
import static com.bratelor.android.AppScreens.awaitDialog;
import static com.bratelor.android.AppScreens.draw;
import static com.bratelor.android.AppScreens.frame;
import static com.bratelor.android.AppScreens.tap;
import static com.bratelor.android.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.SignedIn;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.imagechooser.activity.CropActivity;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.pages.view.TextInputElementView;

import fenrero.CreateLocationRequest;
import fenrero.models.location.Location;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Location settings, as the drawer opens them: tapping the location's picture opens the drawer of
 * the cloud's backgrounds; the one chosen is shown and, saved, is the location's picture in the
 * cloud. A picture of one's own, chosen from the gallery and cropped, is uploaded and handed to the
 * media scanner as its file. Leaving with an unsaved name and picture asks first:
 * keep editing stays, discard changes leaves the cloud's location as it was; deleting asks under
 * its own title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationPictureTest {
  private static final String LAKE = "https://client.vendor.example/location-background-images/lake.jpg";

  @Rule public final SignedIn signedIn = new SignedIn();

  @Test
  public void aChosenPictureIsSaved() throws Exception {
    FragmentWrapperActivity settings = openSettings(signedIn.signIn());
    RecyclerView backgrounds = openBackgrounds(settings);
    tap(backgrounds.getChildAt(1));

    tap(settings.findViewById(R.id.custom_menu_item_textview));
    await(settings::isFinishing);
    assertEquals(LAKE, signedIn.fenreRo().loadLocation("loc-home").toBlocking().last().getBackgroundImage());
  }

  @Test
  public void aPictureFromTheGalleryIsUploaded() throws Exception {
    BrateLorApplication app = signedIn.signIn();
    allowLocation(app); // and the storage that the pictures take
    FragmentWrapperActivity settings = openSettings(app);
    tap(openBackgrounds(settings), "Add your own picture"); // the add tile
    Dialog source = awaitDialog("Choose from gallery");
    tap(source.getWindow().getDecorView(), "Choose from gallery");

    Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    picked.eraseColor(Color.BLUE);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    picked.compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri gallery = Uri.parse("content://media/external/images/media/7");
    shadowOf(app.getContentResolver()).registerInputStreamSupplier(gallery, () -> new ByteArrayInputStream(png.toByteArray()));
    ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
    shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(gallery));

    ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
    ActivityController<CropActivity> cropping = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().visible();
    await(() -> cropping.get().isLoading()); // the picked picture is loaded
    tap(cropping.get().findViewById(R.id.click_crop_button));
    await(() -> cropping.get().isFinishing());
    shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropping.get()).getResultIntent());

    Intent[] scan = new Intent[1];
    await(() -> (scan[0] = scanned(app)) != null); // once uploaded
    assertEquals("file", scan[0].getData().getScheme()); // the scanner takes file URIs only
    // the cropped picture, as the scanner finds it
    byte[] saved = Files.readAllBytes(Paths.get(scan[0].getData().getPath()));
    Bitmap uploaded = BitmapFactory.decodeByteArray(saved, 0, saved.length);
    assertEquals(Color.BLUE, uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2));
  }

  @Test
  public void leavingAndDeletingAsk() throws Exception {
    FragmentWrapperActivity settings = openSettings(signedIn.signIn());
    TextInputElementView name = (TextInputElementView) settings.findViewById(R.id.addressTextView);
    await(() -> "Home".equals(name.getText()));
    draw(settings, "location-settings");

    tap(settings.findViewById(R.id.delete_location_button));
    Dialog delete = awaitDialog("Delete location");
    tap(delete.getWindow().getDecorView(), settings.getString(R.string.cancel_button_label));

    RecyclerView backgrounds = openBackgrounds(settings);
    tap(backgrounds.getChildAt(1)); // a picture (the screen compares its changes once one is shown)
    name.getInputWidget().setText("Home sweet home");
    settings.onBackPressed();
    Dialog unsaved = awaitDialog("Keep editing");
    List<String> said = texts(unsaved.getWindow().getDecorView());
    said.removeIf(String::isEmpty); // the layout's views of the migration dialogs that share it
    assertEquals(List.of(settings.getString(R.string.save_and_exit_title), settings.getString(R.string.save_and_exit_message),
        "Keep editing", "Discard changes"), said);
    tap(unsaved.getWindow().getDecorView(), "Keep editing");
    assertFalse(settings.isFinishing());
    assertEquals("Home sweet home", name.getText());

    settings.onBackPressed();
    tap(awaitDialog("Discard changes").getWindow().getDecorView(), "Discard changes");
    await(settings::isFinishing);
    assertEquals("Home", signedIn.fenreRo().loadLocation("loc-home").toBlocking().last().getName());
    assertEquals("", signedIn.fenreRo().loadLocation("loc-home").toBlocking().last().getBackgroundImage());
  }

  @Test
  public void deletingAnotherLocationKeepsTheCurrentOne() throws Exception {
    BrateLorApplication app = signedIn.signIn("pat@example.org", "open-sesame-42", "loc-lake");
    Location boathouse = signedIn.fenreRo().createLocation(new CreateLocationRequest.Builder()
        .setName("Boathouse").setCountryCode("SE").build()).toBlocking().single();
    Intent intent = FragmentWrapperActivity.createIntent(app, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments(boathouse.getId(), boathouse.getId())),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    FragmentWrapperActivity settings = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
    TextInputElementView name = (TextInputElementView) settings.findViewById(R.id.addressTextView);
    await(() -> "Boathouse".equals(name.getText()));

    tap(settings.findViewById(R.id.delete_location_button));
    tap(awaitDialog("Delete location").getWindow().getDecorView(), settings.getString(R.string.delete_button_label));
    await(settings::isFinishing);
    assertEquals("loc-lake", app.getSharedPreferences("bratelor_preferences", Context.MODE_PRIVATE)
        .getString("key_current_location_id", null));
  }

  private static FragmentWrapperActivity openSettings(BrateLorApplication app) {
    Intent intent = FragmentWrapperActivity.createIntent(app, EditLocationFragment.class,
        EditLocationFragment.buildArguments(new EditLocationArguments("loc-home", "loc-home")),
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
    return Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();
  }

  /** The end drawer of the cloud's backgrounds, which tapping the location's picture opens (once it shows). */
  private static RecyclerView openBackgrounds(FragmentWrapperActivity settings) {
    RecyclerView backgrounds = (RecyclerView) settings.findViewById(R.id.backgrounds);
    await(() -> backgrounds.getAdapter().getItemCount() == 3); // the add tile and the two backgrounds
    tap(settings.findViewById(R.id.iconView));
    await(() -> {
      frame(settings); // the drawer slides in as frames are drawn
      return backgrounds.getChildCount() == 3 && backgrounds.isShown();
    });
    return backgrounds;
  }

  /** What the app asked the media scanner to take in, if it did. */
  private static Intent scanned(BrateLorApplication app) {
    for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
      if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(broadcast.getAction())) return broadcast;
    }
    return null;
  }
}
