/*
 * Fades RecyclerView items in when added and out when removed, while changes and moves finish at
 * once without animation. animateAdd and animateRemove only queue holders in pendingAdditions and
 * pendingRemovals. runPendingAnimations then starts the alpha animations and moves each holder
 * into addAnimations or removeAnimations until its animation ends. endAnimation and endAnimations
 * cut work short, restore full alpha and send the matching finished callbacks. Whenever all four
 * lists are empty, dispatchFinishedWhenDone reports that every animation has finished.
 */
package com.bratelor.android.dashboard.helper;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CrossFadeItemAnimator extends SimpleItemAnimator {

    /**
     * Holders whose fade has started; each leaves the list in its onAnimationEnd or through
     * endAnimation.
     */
    private List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    /**
     * Holders queued by animateAdd or animateRemove and not yet started; runPendingAnimations
     * empties both.
     */
    private List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // Ending any earlier animation on this holder first also sends its finished callback and
        // resets alpha to 1, before alpha is set to 0 below.
        endAnimation(holder);
        ViewCompat.setAlpha(holder.itemView, 0); // It will be visible again with animator
        pendingAdditions.add(holder);
        // Returning true tells RecyclerView that runPendingAnimations must be called to play this
        // addition.
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        endAnimation(newHolder);
        endAnimation(oldHolder);
        // There is no change animation: both holders are reported finished on the spot, and false
        // means nothing is queued for runPendingAnimations.
        dispatchChangeFinished(newHolder, false);
        dispatchChangeFinished(oldHolder, true);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        endAnimation(holder);
        // Moves are not animated either; the holder is reported finished at once.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Alpha is left at the 1 that endAnimation just set, so the fade out starts fully opaque.
        pendingRemovals.add(holder);
        return true;
    }


    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        ViewCompat.animate(item.itemView).cancel();
        ViewCompat.setAlpha(item.itemView, 1);
        // A holder is reported finished for whichever list it is found in, whether it is still
        // queued or already animating.
        if (pendingAdditions.remove(item)) {
            dispatchAddFinished(item);
        }
        if (pendingRemovals.remove(item)) {
            dispatchRemoveFinished(item);
        }
        if (addAnimations.remove(item)) {
            dispatchAddFinished(item);
        }
        if (removeAnimations.remove(item)) {
            dispatchRemoveFinished(item);
        }
        // This may report that all animations are done if this was the last tracked holder.
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        //First asking for additions to finish
        List<RecyclerView.ViewHolder> additionsCopy = new ArrayList<>(pendingAdditions);
        // Iterates a copy because endAnimation removes the holder from the list being walked,
        // which would otherwise throw a ConcurrentModificationException.
        for (RecyclerView.ViewHolder f : additionsCopy) {
            endAnimation(f);
        }
        pendingAdditions.clear();

        //Then asking for removals to finish
        List<RecyclerView.ViewHolder> removalsCopy = new ArrayList<>(pendingRemovals);
        for (RecyclerView.ViewHolder f : removalsCopy) {
            endAnimation(f);
        }
        pendingRemovals.clear();

        //Then asking for added animations to finish
        List<RecyclerView.ViewHolder> addAnimCopy = new ArrayList<>(addAnimations);
        for (RecyclerView.ViewHolder f : addAnimCopy) {
            endAnimation(f);
        }
        addAnimations.clear();

        //Finally asking for removal animations to finish
        List<RecyclerView.ViewHolder> removeAnimCopy =
                new ArrayList<>(removeAnimations);
        for (RecyclerView.ViewHolder f : removeAnimCopy) {
            endAnimation(f);
        }
        removeAnimations.clear();

        //Finish found animations
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        // The animator counts as running while any holder is queued or animating.
        return !(pendingAdditions.isEmpty() && pendingRemovals.isEmpty() && addAnimations.isEmpty() && removeAnimations.isEmpty());
    }

    @Override
    public void runPendingAnimations() {
        //Animate pending additions
        for (final RecyclerView.ViewHolder holder : pendingAdditions) {
            animateAddImpl(holder);
        }
        // animateAddImpl never touches pendingAdditions, so the loop can walk that list directly;
        // clearing it afterwards hands every holder over to addAnimations.
        pendingAdditions.clear();

        //Animate pending removals
        for (final RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
    }

    private void animateAddImpl(final RecyclerView.ViewHolder holder) {
        // The holder is tracked before the fade starts, so isRunning stays true for the whole
        // fade.
        addAnimations.add(holder);
        ViewCompat.animate(holder.itemView).alpha(1.0f).setDuration(getAddDuration()).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                super.onAnimationStart(view);
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(View view) {
                super.onAnimationCancel(view);
                // A cancelled fade in leaves the item fully visible rather than part way faded.
                ViewCompat.setAlpha(holder.itemView, 1.0f);
            }

            @Override
            public void onAnimationEnd(View view) {
                super.onAnimationEnd(view);
                dispatchAddFinished(holder);
                // Removing the holder before dispatchFinishedWhenDone lets the last fade that ends
                // report overall completion.
                addAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        removeAnimations.add(holder);
        ViewCompat.animate(holder.itemView).alpha(0.0f).setDuration(getRemoveDuration()).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                super.onAnimationStart(view);
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(View view) {
                super.onAnimationEnd(view);
                // Alpha goes back to 1 after the fade out so the view is not invisible when it is
                // used again.
                ViewCompat.setAlpha(holder.itemView, 1);
                dispatchRemoveFinished(holder);
                removeAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
