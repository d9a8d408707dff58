/*
 * Shows the doze-exemption screen and acts as the DozePresentation view for DozePresenter.
 * Injection builds a doze subcomponent whose module passes this fragment to the presenter, and
 * onCreate then registers that presenter. A tap on the OK button goes to the presenter, which
 * calls back requestDozeExemption. Depending on the outcome, the presenter later calls
 * finishActivity or showBatteryDialog.
 */
package com.bratelor.android.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.battery.di.module.DozeModule;
import com.bratelor.android.battery.presentation.DozePresentation;
import com.bratelor.android.battery.presenter.DozePresenter;
import com.bratelor.android.common.ui.ToolbarConstructor;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.DozeManager;

import javax.inject.Inject;

@SuppressWarnings("NullableProblems")
public class DozeFragment extends BasePresenterFragment implements DozePresentation {
    @Inject DozePresenter dozePresenter;
    @Inject DozeManager dozeManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dozePresenter must already be set at this point, and injectComponent is what sets it.
        registerPresenter(dozePresenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        setToolbarStyle(ToolbarConstructor.ToolbarThemes.TRANSPARENT_OVERLAY_GREY_ACCENT);
        setHomeEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        View view = inflater.inflate(2130903197, container, false);
        bindViews(view);

        return view;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        super.injectComponent(fragmentComponent);

        // Passing this fragment into DozeModule makes it the DozePresentation that DozePresenter's
        // constructor receives.
        fragmentComponent.createDozeComponent(new DozeModule(this)).inject(this);
    }

    @OnClick(R.id.fragment_doze_whitelist_button)
    void onOkClick() {
        dozePresenter.onOkClicked();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void requestDozeExemption() {
        dozeManager.requestIgnoreBatteryOptimizations(this);
    }

    @Override
    public void showBatteryDialog() {
        // The dialog cannot be cancelled, so it closes through its positive button. The presenter
        // is the listener and then finishes the activity.
        new MaterialDialogFragment.Builder()
            .setCancelable(false)
            .setTitleRes(2131296812)
            .setMessage(getString(2131296811))
            .setPositiveButtonRes(2131297500)
            .setListener(dozePresenter)
        .build().show(getFragmentManager(), MaterialDialogFragment.TAG);
    }
}
