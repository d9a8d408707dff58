/*
 * Shows one wayfinder page made of a title, an image from a drawable resource and an instruction
 * prompt, all read from the arguments bundle that newInstance fills. onCreateView inflates the
 * layout, binds the views and applies the arguments. It then reveals the popovers that match the
 * prompt text. When the end button is shown, it closes the host activity.
 */
package com.bratelor.android.fragments.wayfinders;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.fragments.BaseFragment;

public class WayfinderFeatureFragment extends BaseFragment {

  TextView title;
  ImageView image;
  TextView prompt;
  Button endButton;
  TextView topRoomsPopover;
  TextView bottomRoomsPopover;
  TextView firstRoutinesPopover;
  TextView secondRoutinesPopover;

  private String instructions;

  /**
   * Build the fragment here, because onCreateView reads every value from these argument keys.
   */
  public static WayfinderFeatureFragment newInstance(String title, @DrawableRes int drawable, String instructions, boolean shouldShowEndButton) {
    WayfinderFeatureFragment fragment = new WayfinderFeatureFragment();
    Bundle args = new Bundle();
    args.putString("TITLE", title);
    args.putInt("APP_SCREEN_ID", drawable);
    args.putString("INSTRUCTIONS", instructions);
    args.putBoolean("SHOW_END_BUTTON", shouldShowEndButton);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.wayfinder_feature_mini_screen_layout, container, false);

    bindViews(v);

    // setTextSize(float) uses scaled pixels, so the prompt drops to 15 sp only on pages that show
    // the end button.
    if (getArguments().getBoolean("SHOW_END_BUTTON")) {
      endButton.setVisibility(View.VISIBLE);
      prompt.setTextSize(15.f);
    }

    title.setText(getArguments().getString("TITLE"));
    Drawable drawable = ResourcesCompat.getDrawable(getResources(), getArguments().getInt("APP_SCREEN_ID"), null);
    image.setImageDrawable(drawable);
    instructions = getArguments().getString("INSTRUCTIONS");
    prompt.setText(instructions);

    showInstructionPopovers();

    return v;
  }

  private void showInstructionPopovers() {
    // The prompt is compared, ignoring case, with three string resources, and the first match
    // picks which popovers appear. Any other prompt leaves every popover at its layout visibility.
    if (instructions.equalsIgnoreCase(getResources().getString(R.string.wayfinder_add_a_rooms_prompt))) {
      topRoomsPopover.setVisibility(View.VISIBLE);
      bottomRoomsPopover.setVisibility(View.VISIBLE);
    } else if (instructions.equalsIgnoreCase(getResources().getString(R.string.wayfinder_select_here_prompt))) {
      firstRoutinesPopover.setVisibility(View.VISIBLE);
    } else if (instructions.equalsIgnoreCase(getResources().getString(R.string.wayfinder_add_a_routine_prompt))) {
      secondRoutinesPopover.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called by the end button's click listener that the binder sets up.
   */
  public void finishActivity() {
    getActivity().finish();
  }
}
