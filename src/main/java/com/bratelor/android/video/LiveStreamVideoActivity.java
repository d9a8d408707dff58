/*
 * Full-screen screen that plays one live camera stream. navigateToWithStreamDesc puts a
 * LiveStreamVideoDesc into the launch intent. onCreate reads it back, strips the quality choices
 * and the display extras from it, hands it to the bound LiveStreamVideoView and starts playback.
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

import java.util.LinkedList;

public class LiveStreamVideoActivity extends BaseActivity {

  @BindView(R.id.liveStream_video_view)
  LiveStreamVideoView streamVideoView;

  private LiveStreamVideoDesc streamDesc;

  public static void navigateToWithStreamDesc(final Context context, final LiveStreamVideoDesc liveStreamDesc) {
    Preconditions.checkNotNull(context, "The current context may not be null.");
    Preconditions.checkNotNull(liveStreamDesc, "The livestreamInfo may not be null.");
    context.startActivity(createIntent(context, liveStreamDesc));
  }

  private static Intent createIntent(final Context context, final LiveStreamVideoDesc liveStreamDesc) {
    Preconditions.checkNotNull(context, "The current context may not be null.");
    final Intent intent = new Intent(context, LiveStreamVideoActivity.class);
    // FLAG_ACTIVITY_NEW_TASK allows the launch from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (liveStreamDesc != null) {
      // This key must match the one onCreate reads, or onCreate throws.
      intent.putExtra("VIDEO_LIVESTREAM_DESC_KEY", liveStreamDesc);
    }
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The title and fullscreen window settings must be applied before super.onCreate and
    // setContentView add content.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);

    streamDesc = (LiveStreamVideoDesc) getIntent().getSerializableExtra("VIDEO_LIVESTREAM_DESC_KEY");

    if (streamDesc == null) {
      throw new RuntimeException("Missing required stream description information.  Use LiveStreamActivity.navigateToWithStreamDesc");
    }

    setContentView(R.layout.simple_fullscreen_video_view_livestream);
    ButterKnife.bind(this);

    // The quality list is replaced with a new empty list and the selection is cleared, so no
    // quality choice carries over into this screen.
    streamDesc.setQualityStates(new LinkedList<>());
    streamDesc.setSelectedQuality(null);
    // The fullscreen flag and the details chevron are turned off on the descriptor before the view
    // receives it.
    streamDesc.setShouldShowFullscreen(false);
    streamDesc.setShouldShowDetailsChevron(false);
    streamVideoView.setStreamDesc(streamDesc);
    streamVideoView.startPlayback();
  }

}
