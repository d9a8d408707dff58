/*
 * Final getting-started step that shows the all-done text and a circle progression matching the
 * setup path. onCreateView inflates the layout and fills the fields through ButterKnife.bind,
 * which must run before smartcircleText is used. Once the activity exists, the circle container is
 * centered and one of two progression views is hidden, depending on whether the activity has a
 * kit. The step always allows moving on and finishes next without extra work.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.util.DeviceMetricsUtil;

public class GettingStartedAllDoneFragment extends GettingStartedStepFragment {

    /**
     * Package-private so the ViewBinder in this package can assign these fields directly.
     */
    TextView smartcircleText;
    RelativeLayout circlesContainer;
    View twoCirclesStepProgression;
    View threeCirclesStepProgression;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_gse_all_done, container, false);
        ButterKnife.bind(this, view);

        smartcircleText.setText(getString(R.string.all_done));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DeviceMetricsUtil deviceMetricsUtil = new DeviceMetricsUtil(getActivity());
        deviceMetricsUtil.centerHorizontally(circlesContainer, R.dimen.outer_circle_size);
        if (getGSEActivity().getKit() == null) {
            threeCirclesStepProgression.setVisibility(View.GONE);
        } else {
            twoCirclesStepProgression.setVisibility(View.GONE);
        }
    }

    @Override
    public String getStepTitle() {
        return getString(R.string.congratulations);
    }

    @Override
    public boolean canGoNext() {
        return true;
    }

    @Override
    protected void doNextWork() {
        nextFinished();
    }

}
