/*
 * Full-screen screen that plays one video clip. Callers go through navigateToWithClipDesc, which
 * puts a ClipVideoDesc into the launch intent. onCreate reads it back, binds the layout's
 * ClipVideoView, turns off the descriptor's fullscreen flag and starts playback at once.
 */
package com.bratelor.android.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;

public class ClipVideoActivity extends BaseActivity {

  @BindView(R.id.clip_video_view)
  ClipVideoView clipVideoView;

  private ClipVideoDesc clipDesc;

  public static void navigateToWithClipDesc(final Context context, final ClipVideoDesc clipDesc) {
    Preconditions.checkNotNull(context, "The current context may not be null.");
    Preconditions.checkNotNull(clipDesc, "The clipDesc may not be null.");
    context.startActivity(createIntent(context, clipDesc));
  }

  private static Intent createIntent(final Context context, final ClipVideoDesc clipDesc) {
    Preconditions.checkNotNull(context, "The current context may not be null.");
    final Intent intent = new Intent(context, ClipVideoActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as a view's context,
    // start this screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (clipDesc!= null) {
      // This key must match the one onCreate reads, or onCreate throws for a missing description.
      intent.putExtra("VIDEO_CLIP_DESC_KEY", clipDesc);
    }
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The window feature is requested before super.onCreate and setContentView, because
    // requestWindowFeature must come before any content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);

    clipDesc = (ClipVideoDesc) getIntent().getSerializableExtra("VIDEO_CLIP_DESC_KEY");

    if (clipDesc == null) {
      throw new RuntimeException("Missing required clip description information.  Use ClipVideoActivity.navigateToWithClipDesc");
    }

    setContentView(R.layout.simple_fullscreen_video_view);
    ButterKnife.bind(this);

    // ClipVideoView.shouldRetry returns this flag, so clearing it here turns retry off on this
    // screen.
    clipDesc.setShouldShowFullscreen(false);
    clipVideoView.setClipDesc(clipDesc);
    clipVideoView.startPlayback();
  }

}
