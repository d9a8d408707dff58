/*
 * Two-page help pager: onCreate loads four strings from the activity's resources, builds two help
 * page fragments from them, and hands the list to a paging adapter backed by the child fragment
 * manager.
 */
package com.bratelor.android.gse;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bratelor.android.adapters.MultiplePageViewAdapter;
import com.bratelor.android.fragments.MultiPageFragment;

import java.util.ArrayList;
import java.util.List;

public class GettingStartedHubCodeMultiPageFragment extends MultiPageFragment {

    public static final String TAG = GettingStartedHubCodeMultiPageFragment.class.getSimpleName();

    private String hubName;
    private String hubInstructions;
    private String pairingTitle;
    private String pairingInstructions;
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadStrings must run before addPages, because addPages passes these fields to
        // newInstance; in the other order both pages would get null text.
        loadStrings();
        addPages();
        MultiplePageViewAdapter adapter = new MultiplePageViewAdapter(getChildFragmentManager());
        setAdapter(adapter);
        adapter.setFragments(fragments);
    }

    private void addPages() {
        // Page 0 uses the hub name as its title and the pairing title as its instructions; page 1
        // uses the hub instructions and the pairing instructions.
        GettingStartedHubCodeHelpFragment fragment1 = GettingStartedHubCodeHelpFragment.newInstance(
                0,
                2130837747,
                hubName,
                pairingTitle);

        fragments.add(fragment1);

        GettingStartedHubCodeHelpFragment fragment2 = GettingStartedHubCodeHelpFragment.newInstance(
                1,
                2130837952,
                hubInstructions,
                pairingInstructions);

        fragments.add(fragment2);

    }

    private void loadStrings() {
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        hubName = getActivity().getResources().getString(2131165365);
        hubInstructions = getActivity().getResources().getString(2131165366);
        pairingTitle = getActivity().getResources().getString(2131165702);
        pairingInstructions = getActivity().getResources().getString(2131166083);
    }
}
