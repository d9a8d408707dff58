/*
 * A fragment that shows a progress bar and then puts a PlusNodeFragment for a given plus node into
 * its own main_container. Its arguments travel as a parcelable under the "arguments" key:
 * createArguments writes them, and setupComponent reads them back to build the
 * LaunchPlusNodeModule that injects the presenter. The fragment passes itself to that module.
 * setLoading, showPlusNode and showError are the presentation methods through which the screen is
 * updated.
 */
package com.bratelor.android.plus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;
import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.plus.PlusNode;

public class LaunchPlusNodeFragment extends BasePresenterFragment implements LaunchPlusNodePresentation {

    @Inject LaunchPlusNodePresenter presenter;

    @BindView(R.id.progress_bar)
    View progressBar;

    public static Bundle createArguments(LaunchPlusNodeArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("arguments", arguments);
        return args;
    }

    // Registers the presenter with the base fragment.
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain progress_bar for the view binder and main_container for
        // the replace in showPlusNode.
        View view = inflater.inflate(R.layout.fragment_container_networkerror, container, false);
        bindViews(view);
        return view;
    }

    @Override protected void setupComponent(FragmentComponent fragmentComponent) {
        super.setupComponent(fragmentComponent);
        // getArguments() must carry the bundle built by createArguments. With no arguments set,
        // this call throws a NullPointerException.
        LaunchPlusNodeArguments arguments = getArguments().getParcelable("arguments");
        fragmentComponent.createLaunchPlusNodeComponent(new LaunchPlusNodeModule(this, arguments)).inject(this);
    }

    @Override
    public void showError(RetrofitError error, String operation) {
        super.showError(error, operation);
    }

    @Override public void showPlusNode(PlusNode plusNode) {
        // replace swaps out any child already in main_container, so a second node replaces the
        // first instead of stacking on it. commit throws if the fragment's state has already been
        // saved.
        final PlusNodeFragment fragment = PlusNodeFragment.newInstanceSuppressUp(plusNode, PageStyle.PLUS_CONNECT, getString(R.string.category_api_plus), true);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();
    }

    @Override public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
