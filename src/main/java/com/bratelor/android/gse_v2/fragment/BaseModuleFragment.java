/*
 * Hosts a module: a fragment whose child fragment manager swaps module screens in and out of one
 * container view, and which reports to the hosting activity, cast to ModuleConductor, when the
 * flow ends. showScreen drives navigation. A null screen info ends the flow: the current screen is
 * removed, the fragment marks itself complete and passes getModuleData() to the conductor. The
 * conductor reference exists only while the fragment is attached. Subclasses supply getModuleData
 * and may turn on back-stack navigation by overriding hasBackStack.
 */
package com.bratelor.android.gse_v2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleConductor;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.navigation.ModuleAnimationHelper;
import com.bratelor.android.gse_v2.module.navigation.ModuleScreenInfo;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BasePresenterFragment;

import javax.inject.Inject;

public abstract class BaseModuleFragment extends BasePresenterFragment
    implements Module, CurrentModuleScreenProvider {

  /**
   * Set through injectDependencies by the fragment component. onCreate dereferences it, so it must
   * be set before onCreate runs.
   */
  @Inject GseLogManager logManager;

  private ModuleConductor conductor;
  private boolean complete;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The hosting activity must implement ModuleConductor, or this cast throws ClassCastException
    // when the fragment attaches.
    conductor = (ModuleConductor) getActivity();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logManager.logModuleEntry(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_module, container, false);
  }

  @Override public void onDetach() {
    super.onDetach();
    // Dropped so the fragment holds no activity after it detaches. getConductor() returns null
    // until the next onAttach.
    conductor = null;
  }

  @Override protected void injectDependencies(FragmentComponent fragmentComponent) {
    super.injectDependencies(fragmentComponent);
    fragmentComponent.injectBaseModuleFragment(this);
  }

  @Override public Optional<ModuleScreen> getCurrentModuleScreen() {
    // Whatever fragment sits in the container is cast to ModuleScreen, so a fragment of another
    // type there throws ClassCastException. An empty container gives Optional.absent().
    return Optional.fromNullable((ModuleScreen) getChildFragmentManager().findFragmentById(getContainerId()));
  }

  /**
   * Returns false so the caller handles back when the module keeps no back stack of its own. With
   * a back stack but no entries, the current screen is removed first, and popBackStackImmediate
   * then finds nothing to pop and returns false.
   */
  @Override public boolean handleBack() {
    if (!hasBackStack()) {
      return false;
    }

    final FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager.getBackStackEntryCount() == 0) {
      showRootScreen();
    }

    return fragmentManager.popBackStackImmediate();
  }

  @Override public void showScreen(ModuleScreenInfo screenInfo) {
    // A null screen info is the end signal. complete is set before handleModuleData, so
    // isComplete() already returns true while the conductor handles the data.
    if (screenInfo == null) {
      showRootScreen();
      complete = true;
      // getConductor() is null while the fragment is detached, so this call needs an attached
      // fragment.
      getConductor().handleModuleData(getModuleData());
      return;
    }

    final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    Optional<ModuleScreen> currentScreen = getCurrentModuleScreen();
    // If a screen is already shown, the new one slides in, and in back-stack modules the
    // replacement is recorded so handleBack can return to the previous screen. The first screen
    // gets uniform animations and is never put on the back stack, so popping cannot empty the
    // container.
    if (currentScreen.isPresent()) {
      ModuleAnimationHelper.applySlideAnimations(transaction);
      if (hasBackStack()) {
        transaction.addToBackStack((String) null);
      }
    } else {
      ModuleAnimationHelper.applyUniformAnimations(transaction);
    }
    transaction.replace(getContainerId(), screenInfo.getFragment(), screenInfo.getTag()).commit();
    // The commit runs at once, so getCurrentModuleScreen() already reports the new screen when
    // showScreen returns.
    getChildFragmentManager().executePendingTransactions();
  }

  public abstract ModuleData getModuleData();

  @Override public boolean isComplete() {
    return complete;
  }

  protected ModuleConductor getConductor() {
    return conductor;
  }

  protected int getContainerId() {
    // getCurrentModuleScreen and showScreen both look up screens by this id, so an override must name
    // the view that holds the screens.
    return R.id.flow_module_host;
  }

  /**
   * @return true if the module handles back presses through its own backstack, false otherwise
   */
  protected boolean hasBackStack() {
    // By default the module handles no back presses, and handleBack returns false every time.
    return false;
  }

  /**
   * Removes the current screen, if there is one, without recording the removal on the back stack.
   * With an empty container it does nothing. Running the transaction at once keeps
   * getCurrentModuleScreen accurate for the caller that follows.
   */
  private void showRootScreen() {
    Optional<ModuleScreen> optionalCurrentScreen = getCurrentModuleScreen();
    final ModuleScreen currentScreen = optionalCurrentScreen.orNull();
    if (currentScreen != null) {
      ModuleAnimationHelper.applyUniformAnimations(getChildFragmentManager().beginTransaction())
          .remove((Fragment) currentScreen)
          .commit();
      getChildFragmentManager().executePendingTransactions();
    }
  }
}
