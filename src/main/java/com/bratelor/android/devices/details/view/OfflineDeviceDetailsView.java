/*
 * A scrolling panel showing an offline device's icon, previous status, last activity, battery
 * status and a support link. Each constructor inflates the layout, binds its child views with
 * ButterKnife and then, outside the layout editor, has the activity's component inject Picasso.
 * Callers fill the panel through bindViewModel and register an OnOfflineDeviceDetailsClickListener
 * to receive close and support-link clicks. Without a listener, clicks are ignored.
 */
package com.bratelor.android.devices.details.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TextFormatter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OfflineDeviceDetailsView extends ScrollView {

    public interface OnOfflineDeviceDetailsClickListener {
        void onSupportLinkClick();

        void onCloseButtonClick();
    }

    /**
     * Display strings for the panel. A null or empty previous status or battery status hides that
     * row, and an empty image URL shows the default icon.
     */
    public static class ViewModel {
        final String batteryStatus;
        final String imageUrl;
        final String lastActivity;
        final String previousStatus;

        public ViewModel(String imageUrl, String previousStatus, String lastActivity, String batteryStatus) {
            this.batteryStatus = batteryStatus;
            this.imageUrl = imageUrl;
            this.lastActivity = lastActivity;
            this.previousStatus = previousStatus;
        }
    }

    @Inject
    Picasso picasso;

    @BindView(R.id.device_details_type)
    ImageView iDeviceDetailsType;

    @BindView(R.id.txt_battery_status)
    TextView txtDeviceBatteryStatus;

    @BindView(R.id.txt_status_info_link)
    TextView txtDeviceStatusSupport;

    @BindView(R.id.txt_last_activity)
    TextView txtLastDeviceActivity;

    @BindView(R.id.txt_prev_status)
    TextView txtPrevDeviceStatus;

    @BindView(R.id.battery_status_container)
    ViewGroup deviceBatteryStatusContainer;

    @BindView(R.id.prev_status_container)
    ViewGroup devicePrevStatusContainer;

    private OnOfflineDeviceDetailsClickListener clickListener;

    public OfflineDeviceDetailsView(Context context) {
        super(context);
        initView();
    }

    public OfflineDeviceDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OfflineDeviceDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public OfflineDeviceDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The layout must be inflated before ButterKnife.bind, because binding looks up child
        // views that have to exist already.
        inflate(getContext(), R.layout.view_offline_device_details, this);
        ButterKnife.bind(this);
        // The layout editor's preview skips injection, so picasso stays null there.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectOfflineDeviceDetailsView(this);
        }
    }

    public void bindViewModel(ViewModel viewModel) {
        String imageUrl = viewModel.imageUrl;
        String previousStatus = viewModel.previousStatus;
        String lastActivity = viewModel.lastActivity;
        String batteryStatus = viewModel.batteryStatus;

        setDeviceIcon(imageUrl);
        setPrevStatus(previousStatus);
        setLastActivity(lastActivity);
        setBatteryStatus(batteryStatus);
        // Runs last and recolors the support text from its plain string. Because toString drops
        // any spans, repeated binds start again from scratch rather than stacking colors.
        updateSupportText();
    }

    @OnClick(R.id.btn_close)
    public void onCloseButtonClick() {
        // Clicks are ignored until setOnOfflineDeviceDetailsClickListener has supplied a listener.
        if (clickListener != null) {
            clickListener.onCloseButtonClick();
        }
    }

    @OnClick(R.id.txt_status_info_link)
    public void onSupportLinkClick() {
        if (clickListener != null) {
            clickListener.onSupportLinkClick();
        }
    }

    public void setOnOfflineDeviceDetailsClickListener(OnOfflineDeviceDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void setBatteryStatus(String batteryStatus) {
        // Hides the whole container, label included, so no empty row is left when there is no
        // battery status.
        if (Strings.isNullOrEmpty(batteryStatus)) {
            deviceBatteryStatusContainer.setVisibility(GONE);
        } else {
            deviceBatteryStatusContainer.setVisibility(VISIBLE);
            txtDeviceBatteryStatus.setText(batteryStatus);
        }
    }

    private void updateSupportText() {
        // Passes the full support text, the link phrase and the text_base_color color to
        // TextFormatter.colorText, then shows what it returns.
        String clickableTextValue = getContext().getString(R.string.offline_device_support_link_text);
        String originalText = txtDeviceStatusSupport.getText().toString();
        txtDeviceStatusSupport.setText(TextFormatter.colorText(originalText,
                clickableTextValue,
                ContextCompat.getColor(getContext(), R.color.text_base_color)));
    }

    private void setLastActivity(String lastActivity) {
        // Unlike the other rows, this row is never hidden; a null value just leaves the text view
        // empty.
        txtLastDeviceActivity.setText(lastActivity);
    }

    private void setDeviceIcon(String imageUrl) {
        if (Strings.isNullOrEmpty(imageUrl)) {
            // Cancels any pending Picasso load into this ImageView first, so an earlier URL that
            // finishes later cannot replace the default icon.
            picasso.cancelRequest(iDeviceDetailsType);
            iDeviceDetailsType.setImageResource(R.drawable.devices_details_null);
        } else {
            // The same default icon serves as the placeholder while the image loads.
            Drawable placeholderDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.devices_details_null);
            picasso.load(imageUrl)
                    .placeholder(placeholderDrawable)
                    .into(iDeviceDetailsType);
        }
    }

    private void setPrevStatus(String prevStatus) {
        if (Strings.isNullOrEmpty(prevStatus)) {
            devicePrevStatusContainer.setVisibility(GONE);
        } else {
            devicePrevStatusContainer.setVisibility(VISIBLE);
            txtPrevDeviceStatus.setText(prevStatus);
        }
    }
}
