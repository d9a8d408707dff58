/*
 * Shows the kit introduction step: an overview image and up to three step texts taken from the
 * activity's Kit. The views are bound first and then filled in onCreateView, so populateViews
 * relies on both the bound views and the injected Picasso being ready by then. The title is chosen
 * from the kit's tag, and on TV hubs the step reports that it should be skipped.
 */
package com.bratelor.android.kitgse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.hub.Kit;

import timber.log.Timber;

public class GettingStartedKitIntroFragment extends GettingStartedStepFragment {

    @Inject
    Picasso picasso;

    ImageView kitImage;

    TextView firstStepText;

    TextView secondStepText;

    View thirdStepDivider;

    View thirdStepContainer;

    TextView thirdStepText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before populateViews, which writes into the bound views.
        View layout = inflater.inflate(2130903171, container, false);
        bindViews(layout);
        populateViews();
        return layout;
    }

    @Override
    public String getTitle() {
        final Kit kit = getGseActivity().getKit();
        // With no kit a generic title is used; with a kit, only the exact tag below gets its own
        // title, and an absent tag is read as empty so it gets the general kit title.
        if (kit != null) {
            String kitTag = kit.getTagName().or("");
            if (kitTag.equals("kit:american-family-monitoring")) {
                return getString(2131165699);
            }
            return getString(2131166013);
        }
        return getString(2131166014);
    }

    public void populateViews() {
        final Kit kit = getGseActivity().getKit();
        if (kit != null) {
            // The image is loaded only when a path is present; otherwise the image view keeps what
            // the layout gives it.
            if (kit.getOverviewImagePath().isPresent()) {
                picasso.load(kit.getOverviewImagePath().get()).into(kitImage);
            }

            List<String> steps = kit.getSteps();
            // Texts are set only for the steps that exist: with two steps the third text keeps its
            // layout value; steps beyond the third are ignored.
            if (!steps.isEmpty()) {
                firstStepText.setText(steps.get(0));
                if (steps.size() > 1) {
                    secondStepText.setText(steps.get(1));
                }
                if (steps.size() > 2) {
                    thirdStepText.setText(steps.get(2));
                }
            }
        } else {
            // Without a kit no step texts are set, and only the third step row and its divider are
            // hidden.
            thirdStepDivider.setVisibility(View.GONE);
            thirdStepContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGettingStartedKitIntroFragment(this);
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
        // Hub type alone decides; both outcomes are logged.
        if (getGseActivity().isTv()) {
            Timber.i("Hub type is TV! Skipping GSE Kit Intro Screen.");
            return true;
        } else {
            Timber.i("Hub isn't a TV. Displaying screen.");
        }
        return false;
    }
}
