/*
 * Shows one long block of text, optionally preceded by a header, inside a scroll view. Callers
 * pass the Bundle from createArguments as the fragment arguments. onCreateView inflates the
 * layout, binds the views and fills the text view, and onResume then jumps to the end of the text.
 */
package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Fragment to display large text chunks. Can provide a header to display at the top of the text.
 */
public class TextDisplayFragment extends BaseFragment {

    private static final String TEXT_KEY = "TEXT_KEY";
    private static final String HEADER_TEXT_KEY = "HEADER_TEXT_KEY";

    @BindView(2131887160)
    ScrollView scrollView;

    @BindView(2131887161)
    TextView textView;

    /**
     * The keys stored here are the ones onCreateView reads, so both places must change together.
     */
    public static Bundle createArguments(final String text, final String headerText) {
        Bundle bundle = new Bundle();
        bundle.putString(TEXT_KEY, text);
        bundle.putString(HEADER_TEXT_KEY, headerText);

        return bundle;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(2130903277, container, false);
        bindViews(view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Header "Terms" and text "Body" give "\nTerms\n\nBody": a leading line break, then
            // one empty line between header and text.
            textView.setText(String.format("\n%s\n\n%s",
                arguments.getString(HEADER_TEXT_KEY),
                arguments.getString(TEXT_KEY)));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting runs the scroll on a later pass of the UI thread's queue, after the text has
        // been laid out, so FOCUS_DOWN reaches the real end.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
