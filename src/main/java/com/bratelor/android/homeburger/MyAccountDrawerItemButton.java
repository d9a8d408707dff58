/*
 * A drawer row that shows an icon, a label and an extra text line whose visibility follows an
 * account-migration check and a feature toggle. init inflates the row layout, binds its child
 * views, injects dependencies and registers activity lifecycle callbacks. On start it subscribes
 * to the toggle, on stop it drops that subscription, and on resume it sets the extra text from the
 * migration check. Optional styled attributes then supply the initial text, extra text and icon.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.transition.TransitionManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.listener.ActivityLifecycleCallbacksAdapter;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.rx.OnNextObserver;

public class MyAccountDrawerItemButton extends RelativeLayout {

  /**
   * These three fields are filled by the activity component in init and stay null in edit mode.
   */
  @Inject FeatureToggle featureToggle;
  @Inject SubscriptionManager subscriptions;
  @Inject MigrationManager migrationManager;

  @BindView(R.id.icon) ImageView icon;
  @BindView(R.id.text) TextView text;
  @BindView(R.id.extra_text) TextView extraText;

  public MyAccountDrawerItemButton(Context context) {
    super(context);
    init(null, 0, 0);
  }

  public MyAccountDrawerItemButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0, 0);
  }

  public MyAccountDrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr, 0);
  }

  @TargetApi(21)
  public MyAccountDrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs, defStyleAttr, defStyleRes);
  }


  private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Inflation has to come before ButterKnife.bind, which looks up the icon, text and extra-text
    // views as required children of this layout.
    inflate(getContext(), 2130903155, this);

    ButterKnife.bind(this);

    BaseActivity baseActivity = BaseActivity.get(getContext());
    // Edit mode, the layout preview, skips injection, so the injected fields are not set there.
    if (!isInEditMode()) {
      baseActivity.getActivityComponent().injectMyAccountDrawerItemButton(this);
    }

    baseActivity.registerLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
      @Override
      public void onActivityResumed(Activity activity) {
        // The migration check is read again on every resume, and a later toggle emission can still
        // override the visibility it sets.
        setExtraTextVisible(migrationManager.isMigrationRequired());
      }

      @Override
      public void onActivityStarted(Activity activity) {
        // Each start adds a fresh toggle subscription and each stop unsubscribes it, so toggle
        // events are handled only between onStart and onStop.
        subscriptions.refresh();
        subscriptions.add(
            featureToggle.observeEnabled(Feature.SAMSUNG_ACCOUNT_MIGRATION)
                .subscribe(new OnNextObserver<Boolean>() {
                  @Override
                  public void onNext(Boolean enabled) {
                    handleEnabled(enabled);
                  }

                  public void handleEnabled(Boolean enabled) {
                    setExtraTextVisibleAnimated(enabled);
                  }
                })
        );
      }

      @Override
      public void onActivityStopped(Activity activity) {
        subscriptions.unsubscribeAll();
      }
    });

    // attrs is null for the one-argument constructor, so a row built in code keeps its layout
    // defaults.
    if (attrs != null) {
      TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MainNavButton, defStyleAttr, defStyleRes);
      // These are indices into the styleable array: 1 holds the text, 2 the extra text and 0 the
      // icon resource.
      setText(typedArray.getString(1));
      setExtraText(typedArray.getString(2));
      int iconResId = typedArray.getResourceId(0, 0);
      // 0 is the default passed to getResourceId and means no icon attribute was set, so the
      // layout's own icon is kept.
      if (iconResId != 0) {
        setIcon(iconResId);
      }
      // The TypedArray has to be recycled once it has been read.
      typedArray.recycle();
    }
  }


  public void setIcon(Drawable icon) {
    this.icon.setImageDrawable(icon);
  }

  public void setIcon(@DrawableRes int iconResourceId) {
    this.icon.setImageResource(iconResourceId);
  }

  public void setText(@StringRes int textResourceId) {
    this.text.setText(textResourceId);
  }

  public void setText(CharSequence text) {
    this.text.setText(text);
  }

  public void setExtraText(@StringRes int extraTextResourceId) {
    this.extraText.setText(extraTextResourceId);
  }

  public void setExtraText(CharSequence extraText) {
    this.extraText.setText(extraText);
  }

  public void setExtraTextVisible(boolean extraTextVisible) {
    // GONE is used rather than INVISIBLE, so a hidden extra text takes no space in the row.
    this.extraText.setVisibility(extraTextVisible ? VISIBLE : GONE);
  }

  private void setExtraTextVisibleAnimated(boolean extraTextVisible) {
    // The toggle stream uses this method, while the resume path calls setExtraTextVisible directly
    // with no transition.
    setExtraTextVisible(extraTextVisible);
    TransitionManager.beginDelayedTransition(this);
  }
}
