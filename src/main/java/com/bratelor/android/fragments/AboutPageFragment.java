package com.bratelor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;

public class AboutPageFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about_page, container, false);
        TextView versionView = (TextView)root.findViewById(R.id.version);
        String version = "2.2.1";
        versionView.setText(String.format(getString(R.string.format_version), version));

        TextView buildView = (TextView)root.findViewById(R.id.build);
        int build = 207901;
        // build is an int, so the placeholder in format_build must accept an integer argument, or
        // String.format throws at runtime.
        buildView.setText(String.format(getString(R.string.format_build), build));

        TextView copyrightView = (TextView)root.findViewById(R.id.copyright);
        int copyrightYear = 2016;
        copyrightView.setText(String.format(getString(R.string.format_copyright), copyrightYear));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Smartlytics.trackScreen(getActivity(), "About");
    }
}
