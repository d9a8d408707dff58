/*
 * Drives a device page that loads and saves the getting-started settings for one device.
 * newInstance stores the device ID and a title override as arguments. initFlow turns these into a
 * NewDeviceFlow and loads the page, whose own title then replaces the override. onSave validates
 * the page, sends the submittable non-label elements, posts DeviceConfiguredEvent and swaps this
 * fragment for a PlusNodeFragment showing the returned node.
 */
package com.bratelor.android.plus;

import android.os.Bundle;

import com.bratelor.android.activities.events.DeviceConfiguredEvent;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PageStyle;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Setting;
import fenrero.rx.RetrofitObserver;

public class NewDevicePageFragment extends DevicePageFragment {

	@Inject FenreRo fenreRo;
	@Inject Bus eventBus;

	public static NewDevicePageFragment newInstance(String deviceId, String titleOverride) {
		NewDevicePageFragment fragment = new NewDevicePageFragment();

		Bundle args = new Bundle();
		// These keys must match the ones initFlow reads back; a null titleOverride is stored as is
		// and stays the flow title until a page loads.
		args.putString("DEVICE_ID_KEY", deviceId);
		args.putString("TITLE_OVERRIDE", titleOverride);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected void injectComponent(ActivityComponent activityComponent) {
		super.injectComponent(activityComponent);
		activityComponent.inject(this);
	}

	@Override
	protected void initFlow() {
		final String deviceId = getArguments().getString("DEVICE_ID_KEY");
		NewDeviceFlow flow = new NewDeviceFlow(deviceId);
		flow.setTitle(getArguments().getString("TITLE_OVERRIDE"));
		setFlow(flow);
		loadGettingStartedPage(deviceId);
	}

	@Override
	protected void refreshPage() {
		showProgress();
		// Reuses the device ID held by the current flow, so initFlow must already have set a
		// NewDeviceFlow.
		loadGettingStartedPage(getFlow().getDeviceId());
	}

	protected void loadGettingStartedPage(final String deviceId) {
		setDeviceId(deviceId);

		RetrofitObserver pageObserver = new RetrofitObserver<Page>() {
			@Override
			public void onNext(Page page) {
				onPageLoaded(page);
			}

			@Override
			public void onError(RetrofitError error) {
				reportRetrofitError(error, "getting started page retrieval");
				hideProgress();
			}

			private void onPageLoaded(Page page) {
				showPage(page);
				NewDeviceFlow flow = getFlow();
				// The title is read after showPage and written back into the same flow object,
				// replacing any override passed to newInstance.
				flow.setTitle(getPageTitle());
				setFlow(flow);
				hideProgress();
			}
		};

		// The request runs on an io thread, while the callbacks, which touch the UI, are delivered
		// on the main thread.
		Subscription subscription = fenreRo.getGettingStartedPage(deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(pageObserver);
		getSubscriptionManager().add(subscription);
	}

	protected NewDeviceFlow getFlow() {
		return ((NewDeviceFlow) getCurrentFlow());
	}

	@Override
	protected Observable<Void> saveSettings() {
		prepareForSave();

		DevicePageSettings settings = buildSettings();
		String deviceId = getFlow().getDeviceId();

		return fenreRo.putGettingStartedSettings(deviceId, settings).map(new Func1<PlusNode, Void>() {
			@Override
			public Void call(PlusNode plusNode) {
				return null;
			}
		});
	}

	protected DevicePageSettings buildSettings() {
		DevicePageSettings.Builder builder = new DevicePageSettings.Builder();
		builder.setLabel(getLabel());
		List<Setting> settings = new ArrayList<>();
		for (Element element : getElements().values()) {
			// Example: a submittable label, a submittable text field and a non-submittable field
			// give a list holding only the text field's setting, in the iteration order of
			// getElements().
			if (element.isSubmittable() && element.getType() != Element.ElementType.LABEL) {
				settings.add(element.toSetting());
			}
		}
		builder.setSettings(settings);
		return builder.build();
	}

	@Override
	protected void onSave() {
		prepareForSave();
		// On an invalid page nothing is sent and this method leaves the progress state unchanged.
		if (isPageValid()) {
			final String deviceId = getFlow().getDeviceId();
			DevicePageSettings settings = buildSettings();

			RetrofitObserver settingsObserver = new RetrofitObserver<PlusNode>() {
				@Override
				public void onNext(PlusNode node) {
					onSettingsSaved(node);
				}

				@Override
				public void onError(RetrofitError error) {
					hideProgress();
					reportRetrofitError(error, "Put to getting started device page");
				}

				private void onSettingsSaved(PlusNode node) {
					// Progress is hidden and the event posted before navigation; deviceId is the
					// value captured when onSave ran.
					hideProgress();
					eventBus.post(new DeviceConfiguredEvent(deviceId));
					String titleString = getFlow().getTitle();

					PlusNodeFragment fragment = PlusNodeFragment.newPlusDoneInstance(node, PageStyle.PLUS_NODE_CHILD, titleString, true);
					getNavigator().pop();
					getNavigator().push(fragment);
				}
			};

			Subscription subscription = fenreRo.putGettingStartedSettings(deviceId, settings).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(settingsObserver);
			getSubscriptionManager().add(subscription);
		}
	}


	@Override
	protected PageStyle getPageStyle() {
		return PageStyle.GSE_DEVICE_TYPE;
	}
}
