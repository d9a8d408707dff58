/*
 * Shows a list of recommendation call-to-action items, or an empty state that leads to the shop,
 * and is the presentation the presenter drives. In inject, the parcelled GenericLocationArguments
 * and the fragment itself go into a module, and the subcomponent fills presenter and picasso.
 * onCreate registers the presenter and builds the adapter with it, and onCreateView binds the
 * views and attaches that adapter. The presenter then calls back through the interface methods to
 * fill or trim the list, show the empty state, open the dialog or the shop screen, and finish the
 * activity.
 */
package com.bratelor.android.recommender.select.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.recommender.learnmore.fragment.LearnMoreDialogFragment;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.recommender.select.adapter.CallToActionAdapter;
import com.bratelor.android.recommender.select.fragment.di.module.SelectRecommendationsModule;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.recommender.select.fragment.presenter.SelectRecommendationsPresenter;
import com.bratelor.android.recommender.select.model.CompositeCta;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TextFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public class SelectRecommendationsFragment extends BasePresenterFragment implements SelectRecommendationsPresentation {
    public static final String className = SelectRecommendationsFragment.class.getName();
    @Inject SelectRecommendationsPresenter presenter;
    @Inject Picasso picasso;
    /**
     * These ids must match the ones the generated ViewBinder looks up, or binding fails on a
     * missing view.
     */
    @BindView(2131887112) RecyclerView recommendations;
    @BindView(2131887113) View emptyContainer;
    @BindView(2131887114) TextView emptyText;

    private CallToActionAdapter adapter;

    /**
     * inject reads the parcelable back under the same "key_arguments" key, so a fragment created
     * without this bundle fails there, because getArguments() is then null.
     */
    public static Bundle createArgumentsBundle(GenericLocationArguments arguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", arguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerPresenter(presenter);

        // The presenter is passed for all three of the adapter's callback parameters, so every
        // event from the list reaches the presenter registered above.
        adapter = new CallToActionAdapter(picasso, presenter, presenter, presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_recommendations, container, false);
        bindViews(view);

        // The adapter is created once in onCreate, so a recreated view gets the same adapter and
        // keeps its items.
        recommendations.setAdapter(adapter);
        // Reads the text the layout already put in emptyText, then sets it again with the shop
        // string colored in the theme accent color; it must run after bindViews, which sets
        // emptyText.
        emptyText.setText(TextFormatter.colorText(emptyText.getText().toString(), getString(R.string.shop), ColorUtil.getAccentColor(getContext())));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.select_recommendations, menu);
        ActionBar actionBar = getActionBarCompat();
        // Up navigation is hidden, so in the toolbar only the custom done button in the menu
        // item's action view remains.
        actionBar.setDisplayHomeAsUpEnabled(false);
        ActionBarTitleStyler.applyStyledTitleRes(getActivity(), actionBar, R.string.select_recommendation_menu_header);
        View doneView = menu.findItem(R.id.menu_action).getActionView();
        TextView doneTextView = (TextView) doneView.findViewById(R.id.menu_button);
        doneTextView.setText(R.string.done);
        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done button goes through the presenter; this fragment's own hideProgress is
                // the method that finishes the host activity.
                presenter.hideProgress();
            }
        });
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // These are the arguments stored by createArgumentsBundle; the module supplies both them
        // and this fragment, as SelectRecommendationsPresentation, to the subcomponent that fills
        // presenter and picasso.
        GenericLocationArguments arguments = (GenericLocationArguments) getArguments().getParcelable("key_arguments");
        fragmentComponent.createSelectRecommendationsComponent(new SelectRecommendationsModule(SelectRecommendationsFragment.this, arguments))
                         .inject(SelectRecommendationsFragment.this);
    }

    /**
     * The same id as emptyText; the generated binder calls this from a debouncing click listener.
     */
    @OnClick(2131887114)
    public void onMarketplaceClick() {
        presenter.showProgress();
    }

    @Override
    public void showToast(int res) {
        // The presenter passes a string resource id, which is resolved to text here before the
        // base class shows it.
        super.showToast(getString(res));
    }

    @Override
    public List<CompositeCta> getCtas() {
        // Returns the adapter's current items, so the presenter sees the list after any dismissAt
        // removals.
        return adapter.getItems();
    }

    @Override
    public void showErrorMessage(RetrofitError error, String fallback) {
        super.showErrorMessage(error, fallback);
    }

    @Override
    public void showError(RetrofitError error, String dialogTitle, int fallback) {
        super.showErrorDialog(error, dialogTitle, getString(fallback));
    }

    @Override
    public void showCtaForHub(Hub hub, CallToAction cta) {
        // NO OP
    }

    @Override
    public void setLoading(boolean loading) {
        setProgressDialogVisible(loading);
    }

    @Override
    public void hideProgress() {
        // Despite its name, this closes the host activity; the progress dialog itself is driven by
        // setLoading.
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Despite its name, this opens the shop web view fragment in a wrapper activity with a
        // slide-up modal transition.
        FragmentWrapperActivity.start(getActivity(), ShopWebViewFragment.class, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @Override
    public void removeCta(int location) {
        // location is a position in the adapter's list, the same list that getCtas returns.
        adapter.dismissAt(location);
    }

    @Override
    public void showCallToAction(CallToAction cta) {
        LearnMoreArguments arguments = new LearnMoreArguments(cta, cta.getId());
        // The dialog gets both the item and its id and is shown under the dialog class's own tag.
        LearnMoreDialogFragment.newInstance(arguments).show(getFragmentManager(), LearnMoreDialogFragment.className);
    }

    @Override
    public void showCtas(List<CompositeCta> compositeCtas) {
        adapter.setItems(compositeCtas);
    }

    @Override
    public void showEmptyState() {
        recommendations.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
    }
}
