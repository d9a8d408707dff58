/*
 * Single page of hub code help showing a drawable, a title and instruction text. newInstance
 * stores the page number, the drawable id and two strings in the argument bundle. onCreateView
 * inflates the layout, binds the views, then copies those arguments back into the image and text
 * views. Picasso is supplied by injection through inject.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class GettingStartedHubCodeHelpFragment extends BaseFragment {
    public static final String TAG = GettingStartedHubCodeHelpFragment.class.getSimpleName();

    @Inject Picasso picasso;

    ImageView hubImage;
    LinearLayout textContainer;
    TextView hubName;
    TextView cardInstructions;
    LinearLayout imageContainer;

    /**
     * Creates a new fragment with given arguments.
     *
     * @param page The page number of this fragment.
     * @param resourceId the drawable to load.
     * @param title the string to use for the header title.
     * @param pairingInstructions the string to use for the card instructions.
     * @return a new instance of this fragment.
     */
    public static GettingStartedHubCodeHelpFragment newInstance(int page,
                                                                int resourceId,
                                                                String title,
                                                                String pairingInstructions) {
        GettingStartedHubCodeHelpFragment fragment = new GettingStartedHubCodeHelpFragment();
        Bundle args = new Bundle();
        args.putInt("PAGE_KEY", page);
        args.putInt("RESOURCE_KEY", resourceId);
        args.putString("TITLE_KEY", title);
        args.putString("PAIRING_INSTRUCTIONS_KEY", pairingInstructions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903162, container, false);
        bindViews(view);
        Bundle bundle = this.getArguments();
        // Without arguments the views keep their layout defaults; newInstance always sets them,
        // but an instance made with the plain constructor would have none.
        if (bundle != null) {
            // getInt returns 0 when the key is absent, and the result is boxed into an Integer for
            // the layout listener.
            Integer resourceId = bundle.getInt("RESOURCE_KEY");
            // A global layout listener is called on every layout pass of the view tree, not once,
            // unless it removes itself.
            hubImage.getViewTreeObserver().addOnGlobalLayoutListener(new GettingStartedHubCodeHelpFragment$ImageLayoutListener(this, resourceId));
            // Reads the same key a second time; getActivity() is non-null here because
            // onCreateView runs only while the fragment is attached.
            hubImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), bundle.getInt("RESOURCE_KEY")));
            hubName.setText(bundle.getString("TITLE_KEY"));
            cardInstructions.setText(bundle.getString("PAIRING_INSTRUCTIONS_KEY"));
        }
        return view;
    }

    @Override
    protected void inject(FragmentComponent injectionComponent) {
        super.inject(injectionComponent);
        injectionComponent.injectGettingStartedHubCodeHelpFragment(this);
    }

}
