/*
 * Shows a modal dialog that lists items in a RecyclerView, with a bypass-all button and a cancel
 * button, and reports a bypass-all choice to a listener. newInstance stores the security arguments
 * in the fragment's Bundle and hands the listener to a FragmentListenerDelegate. inject reads
 * those arguments back to build the Dagger subcomponent that supplies the adapter and the
 * presenter. onCreate dismisses the dialog if the listener cannot be restored; otherwise it
 * attaches the presenter, which then drives the view through showItems and the enable and disable
 * button methods.
 */
package com.bratelor.android.dashboard.data_binder.bypass;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerItem;
import com.bratelor.android.common.ui.delegate.FragmentListenerDelegate;
import com.bratelor.android.dashboard.data_binder.bypass.di.BypassModule;
import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BypassDialog extends BasePresenterDialogFragment
    implements BypassPresentation {
  /**
   * Holds the bypass-all listener for the dialog's lifetime: it is set in newInstance, restored in
   * onCreate and cleared in onDestroyView.
   */
  private final FragmentListenerDelegate<BypassClickListener> listenerDelegate = new FragmentListenerDelegate<>(this);

  public static BypassDialog newInstance(SecuritySystemsArguments securityData, BypassClickListener listener) {
    BypassDialog dialog = new BypassDialog();
    Bundle args = new Bundle();
    // This key must match the one read in inject, or the module is built with null arguments and
    // the arguments factory throws.
    args.putParcelable("key_arguments", securityData);
    dialog.setArguments(args);

    dialog.listenerDelegate.setListener(listener);
    return dialog;
  }

  public interface BypassClickListener {
    void onBypassAll();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a listener a bypass-all click would reach no one, so the dialog closes itself and
    // never sets a presenter.
    if (!listenerDelegate.restoreListener()) {
      Timber.e("No listener reference");
      dismiss();
      return;
    }

    setPresenter(bypassPresenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final LayoutInflater wrappedInflater = getActivity().getLayoutInflater();
    final View contentView = wrappedInflater.inflate(R.layout.security_manager_dialog, container, false);

    // Binding must come before setupRecyclerView, which uses the recyclerView field that binding
    // fills.
    bindViews(contentView);

    setupRecyclerView();

    return contentView;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AppCompatDialog(getContext(), R.style.ModalDialog);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    listenerDelegate.clearListener();
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    // Passes the arguments stored by newInstance, along with this dialog as the presentation, into
    // the module so the subcomponent's presenter receives both.
    SecuritySystemsArguments arguments = getArguments().getParcelable("key_arguments");
    fragmentComponent.createBypassComponent(new BypassModule(this, arguments)).inject(this);
  }

  //region views
  @BindView(2131886559)
  RecyclerView recyclerView;

  @BindView(2131886574)
  Button bypassButton;

  @Inject
  DeviceDialogSecurityManagerAdapter adapter;

  @Inject
  BypassPresenter bypassPresenter;

  @OnClick(2131886573)
  void onCancelButtonClick() {
    // Dismissing after the fragment's state has been saved makes the fragment manager throw, so
    // the click is ignored in that case.
    if (!isStateSaved()) {
      dismiss();
    }
  }

  @OnClick(2131886574)
  void onBypassAllButtonClick() {
    if (!isStateSaved()) {
      // The delegate may no longer hold a listener, so the callback is skipped when it is absent,
      // but the dialog is dismissed either way.
      final Optional<BypassClickListener> listener = listenerDelegate.getListener();

      if (listener.isPresent()) {
        listener.get().onBypassAll();
      }

      dismiss();
    }
  }
  //endregion

  //region implementation
  private void setupRecyclerView() {
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  public void disableBypassButton() {
    // Background, text color and enabled flag change together; enableBypassButton sets all three
    // back.
    bypassButton.setBackgroundResource(R.drawable.background_security_manager_bypass_button_disabled);
    bypassButton.setTextColor(ContextCompat.getColor(getContext(), R.color.original_micro));
    bypassButton.setEnabled(false);
  }

  @Override
  public void enableBypassButton() {
    bypassButton.setBackgroundResource(R.drawable.background_security_manager_bypass_button);
    bypassButton.setTextColor(ContextCompat.getColor(getContext(), R.color.original_white));
    bypassButton.setEnabled(true);
  }

  @Override
  public void showItems(List<SecurityManagerItem> items) {
    // Layout is requested again after the adapter update so the recycler measures itself with the
    // new items.
    adapter.setItems(items);
    recyclerView.requestLayout();
  }
  //endregion
}
