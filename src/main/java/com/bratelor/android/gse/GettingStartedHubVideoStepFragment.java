/*
 * Getting-started step that plays the raw pairing_info video and shows either a two-circle or a
 * three-circle progress row. The layout is built in onCreateView, playback starts on each resume
 * and stops on each pause, and the step is skipped when the hub is missing, v1 or TV.
 */
package com.bratelor.android.gse;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.bratelor.android.R;

import timber.log.Timber;

public class GettingStartedHubVideoStepFragment extends GettingStartedStepFragment {

    VideoView videoView;
    View twoCirclesStepProgression;
    View threeCirclesStepProgression;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_hub_video_step, container, false);
        bindViews(mainView);

        // With no kit only the two-circle row stays visible; with a kit only the three-circle row
        // does.
        if (getGseActivity().getKit() == null) {
            threeCirclesStepProgression.setVisibility(View.GONE);
        } else {
            twoCirclesStepProgression.setVisibility(View.GONE);
        }

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/"
                + R.raw.pairing_info);
        videoView.setVideoURI(uri);

        videoView.setOnPreparedListener(new GettingStartedHubVideoStepFragment$LoopingPreparedListener(this));

        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.stopPlayback();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pj_hub_video);
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean shouldSkipPjoin() {
        boolean shouldSkip = false;
        // Any one of the three conditions is enough to skip: for example, a hub that is set but
        // returns true from isV1() gives true.
        if (getGseActivity().getHub() == null || getGseActivity().isV1() || getGseActivity().isTv()) {
            Timber.i("Skipping GSE Hub Video Screen because hub is not set or hub is v1 or TV.");
            shouldSkip = true;
        }
        return shouldSkip;
    }
}
