/*
 * Shows a retry card. Every constructor inflates a fixed layout into this FrameLayout and binds
 * its views, showRetryData fills the title and body from a RetryData, and a click on the retry
 * button is forwarded to an optional listener.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.dashboard.model.main.common.RetryData;

public class DashboardCardRetryView extends FrameLayout {
   /**
    * These fields are package-private so the binder in the same package can assign and clear them.
    */
   @BindView(2131887445) TextView title;
   @BindView(R.id.body) TextView body;

   private OnRetryButtonClickListener retryListener;

   public DashboardCardRetryView(Context context) {
      super(context);
      initView();
   }

   public DashboardCardRetryView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public DashboardCardRetryView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public DashboardCardRetryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      initView();
   }

   @OnClick(R.id.retry_button)
   void onRetryButtonClick() {
      if (retryListener != null) {
         retryListener.onRetry();
      }
   }

   /**
    * retryData must not be null. getKey feeds the title and getLabel the body.
    */
   public void showRetryData(RetryData retryData) {
      title.setText(retryData.getKey());
      body.setText(retryData.getLabel());
   }

   private void initView() {
      // Inflation must come before binding, or the binder finds none of the required views and
      // throws.
      inflate(getContext(), 2130903414, this);
      ButterKnife.bind(this);
   }

   public void setOnRetryButtonClickListener(OnRetryButtonClickListener listener) {
      // Replaces any earlier listener. Passing null stops clicks from being forwarded.
      retryListener = listener;
   }

   public interface OnRetryButtonClickListener {
      void onRetry();
   }
}
