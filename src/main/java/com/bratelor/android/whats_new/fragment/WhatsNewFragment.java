/*
 * Shows the what's-new pages in a looping pager with one indicator dot per page, and carries out
 * view commands from the injected presenter. `onCreateView` binds the layout, builds the dots and
 * adapter, starts the pager at a multiple of the page count, and forwards page changes and touches
 * to the presenter. Auto-scroll is a runnable posted with a delay. It starts a two-second
 * `ValueAnimator` inside a fake drag, with the presenter attached as the animator's listener and
 * update listener. `pauseAnimation` cancels the animator and the pending runnable, and
 * `onDestroyView` also removes the runnable.
 */
package com.bratelor.android.whats_new.fragment;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.model.FragmentWrapperDetails;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.whats_new.adapter.WhatsNewAdapter;
import com.bratelor.android.whats_new.fragment.di.module.WhatsNewModule;
import com.bratelor.android.whats_new.fragment.presentation.WhatsNewPresentation;
import com.bratelor.android.whats_new.fragment.presenter.WhatsNewPresenter;
import com.bratelor.android.whats_new.manager.WhatsNewManager;
import com.bratelor.android.whats_new.model.WhatsNewPage;
import com.bratelor.android.widgets.BrateLorViewPager;

import java.util.List;

import javax.inject.Inject;

public class WhatsNewFragment extends BasePresenterFragment implements WhatsNewPresentation {
    @Inject
    WhatsNewPresenter presenter;
    @Inject
    WhatsNewManager manager;

    @BindView(2131887177)
    ViewGroup pageIndicator;
    @BindView(2131887174)
    TextView versionText;
    @BindView(2131887175)
    BrateLorViewPager viewPager;

    private ValueAnimator animator;
    /**
     * Set in `onCreateView`; `startAnimation` and `selectPage` depend on it.
     */
    private int pageCount;

    /**
     * The bundle key must match the one read back in `onCreateView`.
     */
    public static Bundle createArguments(GenericLocationArguments arguments) {
        Bundle result = new Bundle();
        result.putParcelable("arguments", arguments);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        registerPresenter(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_whats_new, container, false);

        bindViews(view);

        // The version shown comes from a fixed literal passed as the format argument.
        versionText.setText(getString(R.string.whats_new_version_from, "2.18.0"));

        final GenericLocationArguments arguments = getArguments().getParcelable("arguments");

        List<WhatsNewPage> pages = manager.getPages();
        pageCount = pages.size();

        // Dot i is inflated in page order, which is what `selectPage` relies on to match dot i
        // with page i.
        for (int i = 0; i < pageCount; i++) {
            inflater.inflate(R.layout.what_new_page_indicator, pageIndicator);
        }

        viewPager.setAdapter(new WhatsNewAdapter(pages, getContext(), presenter));
        viewPager.addOnPageChangeListener(presenter);
        // 100,000 * p / 2 is always 50,000 * p, a multiple of the page count, so the pager opens
        // on page 0. For example, 3 pages start at position 150,000, far from both ends of the
        // 600,000 range.
        viewPager.setCurrentItem(100_000 * pageCount / 2);
        // Marks the dot for the starting page directly rather than waiting for a page-change
        // callback.
        selectPage(viewPager.getCurrentItem());

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                presenter.handleTouch(event);
                // Returning false leaves the pager free to handle the touch itself after the
                // presenter sees it.
                return false;
            }
        });

        // Accessibility
        viewPager.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(host, event);
                // Only scroll events lose their content description; other events keep what the
                // default populated.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                    event.setContentDescription(null);
                }
            }
        });

        return view;
    }

    @OnClick(2131886847)
    void onContinueButtonClick() {
        presenter.onDoneClicked();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The action bar is hidden while this screen's menu is set up.
        getActionBarCompat().hide();
    }

    @Override
    public void onDestroyView() {
        // Removes a pending auto-scroll so it does not fire after the view is gone.
        viewPager.removeCallbacks(autoScrollRunnable);
        super.onDestroyView();
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.createWhatsNewComponent(new WhatsNewModule(this))
                .inject(this);
    }

    @Override
    public void pauseAnimation() {
        // `animator` stays null until the first auto-scroll has started.
        if (animator != null) animator.cancel();
        viewPager.removeCallbacks(autoScrollRunnable);
    }

    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable can still run after the view is destroyed, so it does nothing without a
            // view.
            if (getView() == null) {
                return;
            }
            startIntroAnimation();
        }
    };

    @Override
    public void scrollBy(int x) {
        // `ViewPager.fakeDragBy` requires an active fake drag, so offsets arriving outside one are
        // ignored.
        if (viewPager.isFakeDragging()) {
            viewPager.fakeDragBy(x);
        }
    }

    @Override
    public void scrollTo(int x) {
        // Performs a one-shot drag by x, and does nothing if a fake drag cannot begin.
        if (viewPager.beginFakeDrag()) {
            viewPager.fakeDragBy(x);
            viewPager.endFakeDrag();
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showDoneButton() {
        // Instead of showing a button, this leaves the screen through the activity's back
        // handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showFragment(FragmentWrapperDetails details) {
        // An absent argument bundle or transition is passed on as null.
        startActivity(FragmentWrapperActivity.createIntent(
                (Context) getActivity(),
                details.getFragmentClass(),
                details.getArguments().orNull(),
                details.getTransition().orNull()
        ));
    }

    @Override
    public void startAnimation() {
        // Auto-scroll is skipped for a single page and otherwise begins five seconds after being
        // requested.
        if (pageCount > 1) {
            viewPager.postDelayed(autoScrollRunnable, 5_000);
        }
    }

    @Override
    public void resetAnimation() {
        // Closes any fake drag left open so the pager settles.
        if (viewPager.isFakeDragging()) {
            viewPager.endFakeDrag();
        }
    }

    @Override
    public void selectPage(int position) {
        // With 3 pages, position 7 highlights dot 7 % 3 = 1 and resets the others.
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            ((ImageView) pageIndicator.getChildAt(i)).setImageResource(
                    position % pageCount == i
                            ? R.drawable.whats_new_page_selected
                            : R.drawable.whats_new_page_default);
        }
    }

    private void startIntroAnimation() {
        // Animates from 0 to minus the pager width, so the values span exactly one page.
        animator = ValueAnimator.ofInt(0, -1 * viewPager.getWidth());

        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // This is a cubic ease-in-out that is continuous at the midpoint. Input 0.25 gives
                // 0.0625, 0.5 gives 0.5, and 0.75 gives 0.9375.
                if (input < 0.5f) {
                    return (float) Math.pow(input, 3) * 4f;
                } else {
                    return (float) Math.pow(input - 1, 3) * 4f + 1f;
                }
            }
        });

        animator.setDuration(2_000);
        animator.addListener(presenter);
        animator.addUpdateListener(presenter);

        // The animation runs only if a fake drag could begin, because its offsets are meant to be
        // applied through `fakeDragBy`.
        if (viewPager.beginFakeDrag()) {
            animator.start();
        }
    }
}
