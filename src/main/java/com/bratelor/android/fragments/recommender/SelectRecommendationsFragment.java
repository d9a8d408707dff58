/*
 * Shows recommended calls to action in a RecyclerView, with an empty state that links to the
 * device list, and serves as the view for SelectRecommendationsPresenter. injectDependencies adds
 * a RecommendationsModule built from this fragment. onCreate then registers the presenter and
 * builds the adapter, passing the presenter in three listener roles, and onCreateView binds the
 * views and attaches that adapter. The presenter drives loading, errors, card changes, pairing,
 * shop and learn-more through the presentation methods. Activity results go to the presenter
 * first.
 */
package com.bratelor.android.fragments.recommender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adapters.CallToActionAdapter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.di.module.RecommendationsModule;
import com.bratelor.android.fragments.ShopWebViewFragment;
import com.bratelor.android.join.GeneralPairingFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.ColorUtil;
import com.bratelor.android.util.TextFormatter;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;

public class SelectRecommendationsFragment extends BasePresenterFragment
    implements SelectRecommendationsPresentation {

  public static final String TAG = SelectRecommendationsFragment.class.getSimpleName();

  @Inject Picasso picasso;
  @Inject SelectRecommendationsPresenter presenter;

  /**
   * Package-private so the view binder can assign these in bindViews and the unbinder can clear
   * them.
   */
  RecyclerView recyclerView;
  View emptyContainer;
  TextView emptyText;
  private CallToActionAdapter adapter;

  public static SelectRecommendationsFragment newInstance() {
    return new SelectRecommendationsFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerPresenter(presenter);
    // Requires presenter and picasso to be injected already. Built here rather than in
    // onCreateView, so one adapter and its cards outlive a recreated view.
    adapter = new CallToActionAdapter(picasso, presenter, presenter, presenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_recommendations, container, false);
    // Must come before the lines below, which use recyclerView and emptyText set by this binding.
    bindViews(view);

    recyclerView.setAdapter(adapter);
    // Highlight the marketplace link inside the empty-state text
    emptyText.setText(
        TextFormatter.colorText(
            emptyText.getText().toString(),
            getString(R.string.marketplace),
            ColorUtil.getAccentColor(getActivity())));
    return view;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_select_recommendations, menu);

    // Hides the up arrow and applies the styled featured title each time the menu is built.
    ActionBar actionBar = getActionBarCompat();
    actionBar.setDisplayHomeAsUpEnabled(false);
    ActionBarTitleStyler.applyStyledTitleRes(getActivity(), actionBar, R.string.rec_featured_title);

    MenuItem menuItem = menu.findItem(R.id.action_select_recommendations_done_view);
    // The Done item shows a custom action view, so its label and click handler are set on the
    // inner text view rather than through the menu item.
    TextView done = (TextView) MenuItemCompat.getActionView(menuItem).findViewById(R.id.actionBarItemTextView);
    done.setText(R.string.btn_done);
    done.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.hideLoadingView();
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // handleActivityResult returns true when the presenter used the result; only otherwise does
    // the default handling run.
    if (!presenter.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    // Builds a subcomponent from a RecommendationsModule that wraps this fragment, and injects
    // presenter and picasso from it.
    fragmentComponent
        .plus(new RecommendationsModule(this))
        .inject(this);
  }

  /**
   * Called by the bound click listener on the empty-state text.
   */
  public void onMarketplaceClick() {
    presenter.showDeviceList();
  }

  @Override public void showMessage(int messageId) {
    super.displayMessage(getString(messageId));
  }

  @Override public List<CompositeCta> getCompositeCtas() {
    // Returns the adapter's current list, so the presenter reads the cards exactly as displayed.
    return adapter.getCtas();
  }

  @Override public void showError(RetrofitError error, String primaryMessage) {
    super.showError(error, primaryMessage);
  }

  @Override public void showErrorWithResource(RetrofitError error, String primaryMessage, int messageResourceId) {
    // Turns the resource id into text before passing it on as the secondary message.
    super.showRetrofitError(error, primaryMessage, getString(messageResourceId));
  }

  @Override public String getStringResource(int resourceId) {
    return getString(resourceId);
  }

  @Override public void setLoading(boolean loading) {
    setProgressDialogVisible(loading);
  }

  @Override public void closeScreen() {
    getActivity().finish();
  }

  @Override public void openPairing(Hub hub, CallToAction callToAction) {
    // Starts pairing for a result under the presenter's request code, which handleActivityResult
    // can later match.
    GeneralPairingFragment.startForResult(this, hub, SelectRecommendationsPresenter.requestCode);
  }

  @Override public void openShopWebView() {
    FragmentWrapperActivity.start(getActivity(), ShopWebViewFragment.class,
        AncillaryActivity.Transition.SLIDE_UP_MODAL);
  }

  @Override public void removeCallToAction(int position) {
    adapter.removeCard(position);
  }

  @Override public void showLearnMore(CallToAction callToAction) {
    // The action's own id serves as the LearnMore identifier.
    final LearnMore learnMore = new LearnMore(callToAction, callToAction.getId());
    LearnMoreDialogFragment.newInstance(learnMore).show(getFragmentManager(), LearnMoreDialogFragment.TAG);
  }

  @Override public void setCallToActions(@Nonnull List<CompositeCta> ctas) {
    adapter.setCtas(ctas);
  }

  @Override public void showEmptyState() {
    // Hides the list and shows the empty container in its place.
    recyclerView.setVisibility(View.GONE);
    emptyContainer.setVisibility(View.VISIBLE);
  }
}
