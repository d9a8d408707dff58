/*
 * Pages through PLUS node groups in a ViewPager, one PlusNodeFragment per node, titled with the
 * smart setup string. It also builds the title strip views, each showing the node's name and an
 * image Picasso loads asynchronously. updateGroups swaps the list and notifies the pager.
 * getItemPosition returns POSITION_NONE, so every page is rebuilt after each update instead of
 * being matched to its old position.
 */
package com.bratelor.android.plus;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.widgets.PagerViewTitleStrip;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import fenrero.models.plus.PlusNode;

public class PlusConnectPagerAdapter extends FragmentStatePagerAdapter implements PagerViewTitleStrip.PageViewTitleAdapter {

  private final PagesActivity pagesActivity;
  private final LayoutInflater inflater;
  private final Picasso picasso;

  /**
   * Starts as an immutable empty list, so the count is 0 until updateGroups supplies nodes.
   */
  private List<PlusNode> groups = Collections.emptyList();

  public PlusConnectPagerAdapter(PagesActivity pagesActivity, FragmentManager childFragmentManager, Picasso picasso) {
    super(childFragmentManager);
    this.pagesActivity = Preconditions.checkNotNull(pagesActivity);
    this.picasso = Preconditions.checkNotNull(picasso);
    this.inflater = (LayoutInflater) pagesActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public void updateGroups(List<PlusNode> groups) {
    // A null list is rejected with NullPointerException, and the list is kept without copying.
    this.groups = Preconditions.checkNotNull(groups);
    notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int position) {
    PlusNode node = groups.get(position);

    return PlusNodeFragment.newInstanceWithTitle(node,
      PageStyle.PLUS_CONNECT, pagesActivity.getResources().getString(R.string.plus_smart_setup));
  }

  @Override
  public View getTitleView(final int position) {
    // A new frame is inflated on every call, so title views are never reused.
    final FrameLayout frameLayout = new FrameLayout(pagesActivity);
    inflater.inflate(R.layout.plus_title_pager_view, frameLayout);

    final PlusNode plusNode = groups.get(position);
    final TextView nameTextView = ButterKnife.findById(frameLayout, R.id.plus_title_pager_textview);
    nameTextView.setText(plusNode.getName());
    final ImageView imageView = ButterKnife.findById(frameLayout, R.id.plus_title_pager_imageview);
    // The image arrives after this method has returned, so the frame is invalidated on success to
    // redraw with it. Load errors leave the image view empty.
    picasso.load(plusNode.getImage()).into(imageView, new Callback() {
      @Override
      public void onSuccess() {
        frameLayout.invalidate();
      }

      @Override
      public void onError() {

      }
    });

    return frameLayout;
  }



  @Override
  public int getCount() {
    return groups.size();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the ViewPager treat every existing page as gone, so all fragments are
    // rebuilt after notifyDataSetChanged.
    return POSITION_NONE;
  }


}
