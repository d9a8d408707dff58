/*
 * Looks up the dialog's title, body, button, thumbnail, play and dismiss views in a source through
 * a Butter Knife Finder and stores them in the target fragment's fields. It also gives the button,
 * play and dismiss views debouncing click listeners that call onLearnMoreClicked, onPlayClicked
 * and onDismissClicked on the fragment. bindViews returns an InnerUnbinder that keeps those three
 * clickable views, so unbind can later detach their listeners and null every bound field. unbind
 * works only once, because it clears its target reference and a second call finds it null.
 */
package com.bratelor.android.recommender.learnmore.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LearnMoreDialogFragment$$ViewBinder<T extends LearnMoreDialogFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each required lookup fails instead of returning null when the id is absent, and the
        // string names the field for that failure message.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.body = finder.castView(finder.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'");
        view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onLearnMoreClicked'");
        target.button = finder.castView(view, R.id.button, "field 'button'");
        // The raw view is kept so its listener can still be removed after target.button has been
        // set to null.
        unbinder.buttonView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLearnMoreClicked();
            }
        });
        target.thumbnail = finder.castView(finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'"), R.id.thumbnail, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.play, "field 'play' and method 'onPlayClicked'");
        target.play = finder.castView(view, R.id.play, "field 'play'");
        unbinder.playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.dismiss, "field 'dismissButton' and method 'onDismissClicked'");
        // dismissButton is declared as a plain View, so no cast is needed here.
        target.dismissButton = view;
        unbinder.dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDismissClicked();
            }
        });
        return unbinder;
    }

    /** Creates a unbinder for the target. Override to specify your own implementation */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus the three views that carry listeners, so unbinding depends on no field
     * of the target still being set.
     */
    protected static class InnerUnbinder<T extends LearnMoreDialogFragment> implements Unbinder {
        private T target;

        View buttonView;

        View playView;

        View dismissView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbindViews(target);

            // Clearing the reference makes any later unbind call throw.
            target = null;
        }

        protected void unbindViews(T target) {
            target.title = null;
            target.body = null;
            // Each listener holds the target, so detaching them lets the views stop referring to
            // the fragment.
            buttonView.setOnClickListener(null);
            target.button = null;
            target.thumbnail = null;
            playView.setOnClickListener(null);
            target.play = null;
            dismissView.setOnClickListener(null);
            target.dismissButton = null;
        }
    }
}
