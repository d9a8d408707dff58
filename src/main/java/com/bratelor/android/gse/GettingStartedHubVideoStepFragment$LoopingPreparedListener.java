/*
 * Makes the hub video step's media player loop as soon as it is prepared, so the clip replays
 * without end.
 */
package com.bratelor.android.gse;

import android.media.MediaPlayer;

class GettingStartedHubVideoStepFragment$LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    final GettingStartedHubVideoStepFragment fragment;

    GettingStartedHubVideoStepFragment$LoopingPreparedListener(GettingStartedHubVideoStepFragment data) {
        this.fragment = data;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
