/*
 * Displays one line of text for a SpinnerRetryData. Each constructor inflates a fixed layout into
 * this FrameLayout and binds its title, and showRetryData copies the data's token into it.
 */
package com.bratelor.android.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.dashboard.model.main.common.SpinnerRetryData;

public class DashboardCardSpinnerRetryView extends FrameLayout {
   /**
    * Package-private so the binder in this package can assign and clear it.
    */
   @BindView(2131887448) TextView title;

   public DashboardCardSpinnerRetryView(Context context) {
      super(context);
      initView();
   }

   public DashboardCardSpinnerRetryView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public DashboardCardSpinnerRetryView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public DashboardCardSpinnerRetryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      initView();
   }

   public void showRetryData(SpinnerRetryData retryData) {
      // retryData must not be null. Only getToken is shown.
      title.setText(retryData.getToken());
   }

   private void initView() {
      // Inflate before binding, because binding looks the title up among the inflated children and
      // throws if it is missing.
      inflate(getContext(), 2130903417, this);
      ButterKnife.bind(this);
   }
}
