package com.bratelor.android.pages;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.automations.smartapp.SmartAppFlow;
import com.bratelor.android.fragments.OnBackPressListener;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.bratelor.android.util.Strings;

import java.util.List;

import rx.Observer;

import fenrero.models.smartapp.InstalledSmartApp;

import timber.log.Timber;

/**
 * Generic flow manager for flows the Pages API, implements the
 * business logic for flow navigation and disposal but delegates
 * finishing the flow to the host.
 *
 * @see PagesFlowHost
 */
public class PagesFlowManager implements PageFragmentManager {

    private final BaseActivity activity;
    private final PagesFlowHost flowHost;
    private final int containerId;
    private final NavigationAnimationService navigationAnimationService;

    /**
     * If non-null, its value is the name of the flow to stop popping fragments (points to a new
     * target flow). The value "all" is a special case and simply means to stop popping all fragments.
     */
    private String popFlowTarget;

    /**
     * popFlowTarget may be null or empty (pop only the current flow), "all" (pop every
     * PageFragment, then finish), or a flow identifier to pop back to. It is kept until popToRoot
     * reaches a matching flow.
     */
    public PagesFlowManager(BaseActivity activity,
                            PagesFlowHost flowHost,
                            NavigationAnimationService navigationAnimationService,
                            String popFlowTarget,
                            int containerId) {
        this.activity = activity;
        this.flowHost = flowHost;
        this.navigationAnimationService = navigationAnimationService;
        this.popFlowTarget = popFlowTarget;
        this.containerId = containerId;
    }

    public String getPopFlowTarget() {
        return popFlowTarget;
    }

    /**
     * A confirmation is shown only when the top PageFragment is editable and its flow reports a
     * complete installation. Every other path pops with the live-flow check, which can delete an
     * unfinished flow before popping.
     */
    public void handleBackPressed() {
        PageFragment pageFragment = getCurrentPageFragment();
        if (pageFragment != null) {
            Timber.d("backPressed() on %s", pageFragment.describePage());

            // collapse a pull-down refresh spinner if it is visible
            pageFragment.hideRefreshSpinner();

            boolean installing = getCurrentFlow().isCompleteInstallation(activity);
            // if the top level page is a PageFragment and it is an editor, use its decision as to
            // whether a confirmation dialog is required to pop the fragment
            if (installing && pageFragment.isEditable()) {
                // Passing false makes the dialog's positive button pop one fragment rather than
                // run popToRoot.
                showConfirmDialog(false);
                return;    // How the back arrow/press is handled is controlled by the PageFragment
            }
        } else {
            Timber.d("backPressed() on non-PageFragment");
            // If the top level page is not a PageFragment, but is an OnBackPressListener, use its
            // decision as to whether to pop the fragment or not
            Fragment containerFragment = getContainerFragment();
            if (containerFragment instanceof OnBackPressListener) {
                OnBackPressListener overriddenListener = (OnBackPressListener)containerFragment;
                // if handler handled the press then don't do anything else,
                // otherwise we'll fall through to the standard handling
                if (overriddenListener.onBackPressed()) {
                    return;
                }
            }
        }
        popFragment(true);
    }

    /**
     * Pops all pages that belong to the current flow.
     */
    @Override
    public void popPage() {
        // Get the name of the current flow, so we can pop all pages from the current flow
        String currentFlowName = getCurrentFlowName();  // will get something like "routine", or "mode"
        // The loop stops at an empty back stack, at a page of another flow, or at a
        // non-PageFragment, because a null name never equals currentFlowName.
        String flowName = currentFlowName;
        Timber.d("popCurrentFlowOnly on %s of %s.", flowName, currentFlowName);

        while (currentFlowName.equals(flowName) && getFragmentManager().getBackStackEntryCount() > 0) {
            // The pop must happen immediately so that the next getCurrentFlowName reads the new
            // top fragment.
            getFragmentManager().popBackStackImmediate();
            flowName = getCurrentFlowName();
            Timber.d("---- backStack popped, new page's flowName = %s", flowName);
        }
        // The back stack ran out with the flow still on top: its first page is popped by ending
        // the flow, as popToRoot does.
        if (currentFlowName.equals(flowName)) {
            flowHost.finishFlow();
        }
    }

    /*
     * this tells the App that the Done button was pressed,
     * which should take the user out of the current flow or two
     */
    @Override
    public void popToRoot() {
        // The behaviour depends on popFlowTarget. Empty pops the current flow, "all" pops every
        // PageFragment, and any other value pops until that flow identifier is on top.
        Timber.d("doneWithFlow(), popFlowTarget = %s", popFlowTarget);
        String currentFlowName = getCurrentFlowName();  // will get something like "routine", or "mode"
        String flowName;
        Timber.d("---- currentFlow = %s", currentFlowName);

        if (currentFlowName == null) {
            // The current page is not a page fragment. Just pop it.
            popFragment(false);
        } else if (Strings.isNullOrEmpty(popFlowTarget)) {
            flowName = currentFlowName;

            // Pop pages of the current flow while there is a back stack
            while (currentFlowName.equals(flowName) && getFragmentManager().getBackStackEntryCount() > 0) {
                if (activity.onSavedInstanceStateCalled()) {
                    return;
                }
                // With false, no flow is deleted here. The back stack is non-empty, so this only
                // pops.
                popFragment(false);

                flowName = getCurrentFlowName();
                Timber.d("---- backStack popped, new page's flowName = %s", flowName);
            }

            // The name is unchanged only when the back stack ran out while the original flow was
            // still on top.
            if (currentFlowName.equals(flowName)) {
                // we got to the last page and are still on the original flow,
                // so finish the flow
                Timber.d("---- backStack empty, still on original flow, so finishing");
                flowHost.finishFlow();
                return;
            }

            // The loop left the flow by reaching a non-PageFragment, and there is no page to
            // return to.
            if (getCurrentPageFragment() == null) {
                flowHost.finishFlow();
                return;
            }

        } else if (popFlowTarget.equals("all")) {
            Timber.d("---- finishing()");

            // Popping stops at the first non-PageFragment, but the host is finished either way.
            while (getFragmentManager().getBackStackEntryCount() > 0) {
                if (getCurrentPageFragment() != null && !activity.onSavedInstanceStateCalled()) {
                    // if the top of the stack is a PageFragment (not another type of Fragment)
                    // then go ahead and pop it
                    popFragment(false);
                } else {
                    break;
                }
            }

            flowHost.finishFlow();
            return;

        } else {
            // there must have been a trigger to stop at a certain point, pop to it
            flowName = currentFlowName;

            // With a target of "routine" and the flows routine, mode, mode from bottom to top, the
            // two mode pages are popped and the routine page stays on top.
            while (!popFlowTarget.equals(flowName) && getFragmentManager().getBackStackEntryCount() > 0) {
                if (activity.onSavedInstanceStateCalled()) {
                    return;
                }
                popFragment(false);

                flowName = getCurrentFlowName();
                Timber.d("---- backStack popped, new page's flowName = %s", flowName);
            }

            if (!popFlowTarget.equals(flowName)) {
                Timber.d("---- backStack empty, matching flow not found, so finishing");
                flowHost.finishFlow();
                return;
            }

            // we found the target flow, continue to reload the current page and set
            // the pop flow target to null so that it gets reloaded properly
            Timber.d("---- matching flow found!");
            // Clearing the target makes the next popToRoot pop only the current flow.
            popFlowTarget = null;
        }

        Timber.d("---- reloading current page");
        // This is reached when a different PageFragment flow, or the target flow, is now on top,
        // so that page is marked for refresh.
        if (getCurrentPageFragment() != null) {
            getCurrentPageFragment().markPageNeedsRefresh();
        }
    }

    /**
     * Replaces the current fragment with the passed fragment,
     * and adds it to the back stack.
     *
     * Fragments are tagged with page titles.
     */
    @Override
    public void pushPage(PageFragment pageFragment) {
        // The back stack entry is named after the page being covered, not after the page being
        // pushed.
        pushWithTransition(pageFragment,
                getCurrentPageTitle(),
                PageFragmentManager.FragmentTransition.RIGHT_TO_LEFT);
    }

    /**
     * Pushes a Fragment that isn't a PageFragment, optionally
     * setting the action bar title.
     */
    @Override
    public void pushFragment(Fragment fragment,
                             String actionBarTitle,
                             PageFragmentManager.FragmentTransition transitionDirection,
                             boolean removeCurrentFragment) {
        Timber.d("pushing non page fragment, not actionbar title = %s", actionBarTitle);
        // actionBarTitle only styles the action bar; the back stack entry still takes the covered
        // page's title.
        pushWithTransition(fragment, getCurrentPageTitle(), transitionDirection);
        if (actionBarTitle != null) {
            ActionBarTitleStyler.applyStyledTitle(activity, activity.getSupportActionBar(), actionBarTitle);
        }
        // The fragment is replaced in either case; this flag only forces the options menu to be
        // rebuilt.
        if (removeCurrentFragment) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    /**
     * Pops the top fragment without deleting its flow.
     */
    @Override
    public void clearBackStack() {
        // This pops only the top fragment, with no flow deletion. If the back stack is empty, the
        // host finishes instead.
        popFragment(false);
    }

    /**
     * Pushes the modal with a bottom to top transition.
     */
    @Override
    public void pushModalFragment(ModalListFragment modalFragment) {
        pushWithTransition(modalFragment,
                getCurrentPageTitle(),
                PageFragmentManager.FragmentTransition.BOTTOM_TO_TOP);
    }

    /**
     * Returns null when the top fragment is not a PageFragment; callers treat null as "not in a
     * page flow".
     */
    private String getCurrentFlowName() {
        PageFragment pageFragment = getCurrentPageFragment();

        return pageFragment != null
                ? pageFragment.getBackingFlow().getFlowIdentifier()
                : null;
    }

    /**
     * Asks the user to confirm discarding the changes.
     *
     * @param finishing Set true if finishing the whole activity instead of just going back to the previous fragment
     */
    private void showConfirmDialog(final boolean finishing) {
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
        // back press is dropped instead.
        if (activity.onSavedInstanceStateCalled()) {
            return;
        }

        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.cancel_changes_title)
                .setMessageRes(R.string.cancel_changes_message)
                .setPositiveButtonRes(R.string.cancel_changes_positive_button_label)
                .setNegativeButtonRes(R.string.cancel_changes_negative_button_label)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override public void onPositiveClick(final DialogInterface dialog) {
                        if (finishing) {
                            popToRoot();
                        } else {
                            popFragment(true);
                        }
                    }

                    @Override public void onNegativeClick(final DialogInterface dialog) {
                        // Intentional no-op
                    }
                })
                .build()
        .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    private Flow getCurrentFlow() {
        PageFragment pageFragment = getCurrentPageFragment();
        return pageFragment != null ? pageFragment.getBackingFlow() : null;
    }

    /**
     * Reads FragmentManager.getFragments in order and takes the last non-null entry as current.
     * For example, with [A, B, null], B is current and A's flow is returned. The result is null
     * when the previous entry is not a PageFragment.
     */
    private Flow getPreviousFlow() {
        Flow previousFlow = null;
        List<Fragment> fragments = getFragmentManager().getFragments();

        if (fragments != null && fragments.size() > 1) {
            // The fragment manager has the ability to add null fragments to the list
            // so our previous may be one position back (it's actually current) if
            // the current is null.
            int currentPos = fragments.size() - 1;
            while (currentPos >= 0 && fragments.get(currentPos) == null) {
                currentPos--;
            }

            int previousPos = currentPos - 1;
            if (previousPos >= 0) {
                Fragment previousFragment = fragments.get(previousPos);
                if (previousFragment instanceof PageFragment) {
                    previousFlow = ((PageFragment) previousFragment).getBackingFlow();
                }
            }
        }

        return previousFlow;
    }

    /**
     * The host finishes on both success and error, and the action bar shown during deletion is
     * hidden first.
     */
    private Observer<Void> createFinishObserver() {
        return new Observer<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Required implementation
            }

            @Override
            public void onCompleted() {
                flowHost.setActionBarVisible(false);
                flowHost.finishFlow();
            }

            @Override
            public void onError(Throwable e) {
                flowHost.setActionBarVisible(false);
                flowHost.finishFlow();
            }
        };
    }

    /**
     * The pop happens whether the deletion succeeded or failed; the page uncovered by it is
     * reloaded only on success.
     */
    private Observer<Void> createPopObserver() {
        return new Observer<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Required implementation
            }

            @Override
            public void onCompleted() {
                popBackStackQuietly();
                flowHost.setActionBarVisible(false);

                PageFragment pageFragment = getCurrentPageFragment();
                if (pageFragment != null) {
                    pageFragment.reload();
                }
            }

            @Override
            public void onError(Throwable error) {
                popBackStackQuietly();
                flowHost.setActionBarVisible(false);
            }
        };
    }

    /**
     * Popping after onSaveInstanceState throws IllegalStateException, so the pop is skipped and
     * lost.
     */
    private void popBackStackQuietly() {
        if (!activity.onSavedInstanceStateCalled()) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    private void pushWithTransition(Fragment fragment,
                                    String actionBarTitle,
                                    PageFragmentManager.FragmentTransition transitionDirection) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        switch (transitionDirection) {
            case RIGHT_TO_LEFT:
                navigationAnimationService.applyBackAnimations(ft);
                break;

            case BOTTOM_TO_TOP:
                navigationAnimationService.applyForwardAnimations(ft);
                break;
        }

        // Only the first fragment in an empty container is added without a back stack entry.
        // Pressing back on it finds a count of 0 and finishes the flow.
        if (getContainerFragment() != null) {
            ft.replace(containerId, fragment);
            ft.addToBackStack(actionBarTitle);
        } else {
            ft.add(containerId, fragment);
        }
        ft.commit();

        // Runs the commit now so getContainerFragment and logBackStack see the new fragment.
        getFragmentManager().executePendingTransactions();

        Timber.d("push()");
        logBackStack();
    }

    private Fragment getContainerFragment() {
        return getFragmentManager().findFragmentById(containerId);
    }

    private PageFragment getCurrentPageFragment() {
        Fragment containerFragment = this.getContainerFragment();
        return (containerFragment != null && containerFragment instanceof PageFragment) ?
                (PageFragment) containerFragment :
                null;
    }

    private String getCurrentPageTitle() {
        PageFragment currentFragment = getCurrentPageFragment();
        // "none" becomes the back stack entry name when a non-PageFragment or empty container is
        // covered.
        return currentFragment == null ? "none" : currentFragment.describePage();
    }

    private void logBackStack() {
        int stackCount = getFragmentManager().getBackStackEntryCount();
        StringBuilder sb = new StringBuilder();
        if (stackCount == 0) {
            sb.append("No fragments in the PagesActivity stack.");
        } else {
            sb.append("Fragments in the PagesActivity stack: ");
        }

        // Entries are listed top first, numbered from the count down to 1.
        for (int i = stackCount - 1; i >= 0; i--) {
            sb.append(String.format(" %d %s", i + 1, getFragmentManager().getBackStackEntryAt(i).getName()));
            if (i != 0) {
                sb.append(",");
            }
        }
        Timber.d(sb.toString());

        Timber.d("\nCurrent page fragment: %s", getCurrentPageTitle());
    }

    /**
     * checkLiveFlow allows an unfinished flow to be deleted before popping, or before finishing
     * when the back stack is empty.
     */
    private void popFragment(boolean checkLiveFlow) {
        Timber.d("pop()");
        String currentFlowName = getCurrentFlowName();

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            // Fragments still on the back stack
            Flow flow = getCurrentFlow();
            PageFragment fragment = getCurrentPageFragment();

            // A null flow name means the top is not a PageFragment, so there is no flow to delete.
            if (checkLiveFlow && currentFlowName != null && shouldDeleteFlow()) {
                // Need to delete the flow before popping so queue that process.
                queryAndDeleteFlow(createPopObserver(), flow, fragment);
            } else {
                popBackStackQuietly();
            }
        } else {
            // All fragments popped so finish the Activity
            Timber.d("---- no backStack, finishing()");
            if (checkLiveFlow) {
                queueFlowDeletion(createFinishObserver());
            } else {
                flowHost.finishFlow();
            }
        }

        logBackStack();
    }

    /**
     * Returns false only when both the current and previous flows are SmartAppFlows with equal
     * smart app ids and parent ids that are both null or equal. Every other case returns true.
     */
    private boolean shouldDeleteFlow() {
        boolean shouldDeleteFlow = true;
        Flow currentFlow = getCurrentFlow();
        Flow previousFlow = getPreviousFlow();

        if (currentFlow != null && previousFlow != null
                && currentFlow instanceof SmartAppFlow
                && previousFlow instanceof SmartAppFlow) {
            SmartAppFlow currentSmartAppFlow = (SmartAppFlow) currentFlow;
            SmartAppFlow previousSmartAppFlow = (SmartAppFlow) previousFlow;
            InstalledSmartApp currentSmartApp = currentSmartAppFlow.getSmartApp();
            InstalledSmartApp previousSmartApp = previousSmartAppFlow.getSmartApp();

            if (currentSmartApp.getId() == previousSmartApp.getId()) {
                // Ok definitely in a smart app flow if both flows returned smartapps
                // and both those smartapp ids are the same.
                String currentParentId = currentSmartApp.getInstalledSmartAppParentId().orNull();
                String previousParentId = previousSmartApp.getInstalledSmartAppParentId().orNull();

                if (currentParentId == null && previousParentId == null) {
                    // Both smart app ids are top level so this must be a SA settings event so
                    // it should never be deleted.
                    shouldDeleteFlow = false;
                } else if (currentParentId != null && previousParentId != null
                        && currentParentId.equals(previousParentId)) {
                    // Both smart app ids are not top level. So this must be a continuation through
                    // the prefs in the same config so it should never delete.
                    shouldDeleteFlow = false;
                }
            }

        }

        return shouldDeleteFlow;
    }

    /**
     * Deletes the current flow if its installation is not complete,
     * then notifies the observer.
     */
    private void queueFlowDeletion(Observer<Void> finishFlowObserver) {
        // Will delete the current flow
        queryAndDeleteFlow(finishFlowObserver, null, null);
    }

    /**
     * A null flow falls back to the current one. Deletion runs only for incomplete installations;
     * otherwise onCompleted is called synchronously on this thread.
     */
    private void queryAndDeleteFlow(Observer<Void> finishObserver, Flow flow, PageFragment pageFragment) {
        Timber.d("Query and delete flow");
        if (flow == null) {
            flow = getCurrentFlow();
        }

        if (flow != null && !flow.isCompleteInstallation(activity)) {
            if (pageFragment == null) {
                pageFragment = getCurrentPageFragment();
            }

            // The action bar stays visible while deletion runs; both observers hide it again.
            flowHost.setActionBarVisible(true);

            Timber.d("Delete flow on %s", flow.getFlowIdentifier());
            pageFragment.deleteFlow(finishObserver);
        } else {
            finishObserver.onCompleted();
        }
    }

}
