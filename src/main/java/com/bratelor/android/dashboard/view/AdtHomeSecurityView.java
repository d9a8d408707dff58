/*
 * Security-system card that splits its rendering across six controllers: one each for the panel,
 * buttons, alarm badge, notification banner, bottom margin and empty state. initView inflates the
 * layout, binds four containers and builds the controllers on them, so listener setters and
 * bindViewModel work right after construction. A ViewModel is computed once from a
 * SecuritySystemStateWrapper plus display flags, and bindViewModel hands it, or parts of it, to
 * every controller in a fixed order. Click listeners go to the controllers that own the clickable
 * views.
 */
package com.bratelor.android.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemButtonState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;
import com.bratelor.android.dashboard.view.home_security.AlarmBadgeViewStateController;
import com.bratelor.android.dashboard.view.home_security.ButtonViewStateController;
import com.bratelor.android.dashboard.view.home_security.CanopyNotificationViewStateController;
import com.bratelor.android.dashboard.view.home_security.EmptyStateController;
import com.bratelor.android.dashboard.view.home_security.PanelViewStateController;
import com.bratelor.android.dashboard.view.home_security.ViewMarginController;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.tiles.MultiAttributeTile;

public class AdtHomeSecurityView extends FrameLayout {

  @BindView(R.id.status_banner_wrapper) ViewGroup statusBannerWrapper;
  @BindView(R.id.badge_container) ViewGroup badgeContainer;
  @BindView(R.id.adt_button_container) ViewGroup buttonViewGroup;
  @BindView(R.id.panel_view_container) ViewGroup panelViewGroup;

  private PanelViewStateController panelController;
  private ButtonViewStateController buttonController;
  private AlarmBadgeViewStateController alarmBadgeController;
  private CanopyNotificationViewStateController canopyNotificationController;
  private ViewMarginController marginController;
  private EmptyStateController emptyStateController;

  public AdtHomeSecurityView(Context context) {
    super(context);
    initView();
  }

  public AdtHomeSecurityView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public AdtHomeSecurityView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public AdtHomeSecurityView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * Every call re-renders all six regions, so the model must describe the whole current state.
   * buttonStates feeds both the button and margin controllers, and the empty-state controller gets
   * only panel state, panel count and type.
   */
  public void bindViewModel(ViewModel viewModel) {
    panelController.render(viewModel);
    buttonController.updateButtons(viewModel.buttonStates);
    alarmBadgeController.update(viewModel);
    canopyNotificationController.update(viewModel);
    marginController.updateBottomMargin(viewModel.buttonStates);
    emptyStateController.update(viewModel.panelState, viewModel.panelCount, viewModel.type);
  }

  private void initView() {
    inflate(getContext(), R.layout.adt_home_security, this);
    // bind(this, this) makes the view both target and source, so lookups search its freshly
    // inflated children. It must follow inflate and precede the controllers, which take the bound
    // containers.
    ButterKnife.bind(this, this);
    panelController = new PanelViewStateController(panelViewGroup);
    buttonController = new ButtonViewStateController(buttonViewGroup);
    alarmBadgeController = new AlarmBadgeViewStateController(badgeContainer);
    canopyNotificationController = new CanopyNotificationViewStateController(statusBannerWrapper);
    marginController = new ViewMarginController(this);
    emptyStateController = new EmptyStateController(this);
  }

  public void setOnAlarmBadgeClickListener(OnAlarmBadgeClickListener onAlarmBadgeClickListener) {
    alarmBadgeController.setAlarmBadgeClickListener(onAlarmBadgeClickListener);
  }

  /**
   * One listener serves both the four buttons and the panel badge, since ButtonClickListener
   * extends BadgeClickListener.
   */
  public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
    buttonController.setButtonClickListener(buttonClickListener);
    panelController.setBadgeClickListener(buttonClickListener);
  }

  public void setOnCanopyNotificationClickListener(OnCanopyNotificationClickListener clickListener) {
    canopyNotificationController.setClickListener(clickListener);
  }

  public interface ButtonClickListener extends BadgeClickListener {
    void onFirstButtonClick();

    void onSecondButtonClick();

    void onThirdButtonClick();

    void onFourthButtonClick();
  }

  public interface OnAlarmBadgeClickListener {
    void onAlarmBadgeClick(List<AlarmEvent> alarmEvents);
  }

  public interface OnCanopyNotificationClickListener {
    void onCanopyNotificationClick(String signUpUrl);

    void onStatusBannerTapped();
  }

  public interface BadgeClickListener {
    void onBadgeClick();
  }

  /**
   * Snapshot of the security system taken in the constructor; its fields are final.
   */
  public static final class ViewModel {
    public final List<AlarmEvent> alarmEvents;
    public final SecuritySystemPanelState panelState;
    public final List<SecuritySystemButtonState> buttonStates;
    public final CanopyNotification canopyNotification;

    public final int panelCount;
    public final Type type;

    /**
     * badgeCount is the number of armable devices; remainingCount is the tampered devices that are
     * not also bypassed.
     */
    public final int badgeCount;
    public final int remainingCount;

    public final int entryCount;
    public final int exitCount;
    public final int alertCount;

    public final boolean isArmed;
    public final boolean isArmedAway;

    public final boolean isSignUpComplete;
    public final String signupUrl;

    public final boolean isCompact;
    public final boolean isInteractive;

    /**
     * Read by PanelViewStateController: the zones of the current alarms, whether one of them is a
     * water or a carbon monoxide alarm, the not-ready (exiting) and bypassed (arming) device counts,
     * and the pending firmware updates.
     */
    public final List<String> alarmingZones;
    public final boolean waterSensorAlarming;
    public final boolean carbonMonoxideAlarming;
    public final int exitingCount;
    public final int armingCount;
    public final int firmwareUpdateCount;

    public ViewModel(SecuritySystemStateWrapper wrapper,
                     Type type,
                     boolean isCompact,
                     boolean isInteractive) {
      panelState = wrapper.getPanelState();
      buttonStates = wrapper.getButtons();
      alarmEvents = wrapper.getCurrentAlarms();
      // orNull turns an absent notification into null, so canopyNotification can be null when it
      // reaches the controllers.
      canopyNotification = wrapper.getCanopyNotification().orNull();

      panelCount = wrapper.countAllDevices();
      badgeCount = wrapper.getNumberOfArmableDevices();

      entryCount = wrapper.getBypassedDevices().size();
      exitCount = wrapper.getNotReadyDevices().size();
      // count tampered devices that are not already bypassed
      final List<MultiAttributeTile> tampered = new ArrayList<>(wrapper.getTamperedDevices());
      // removeAll works on the copy, leaving the wrapper's list as it was, and matches by equals;
      // for example tampered {A, B, C} with bypassed {B} gives remainingCount 2.
      tampered.removeAll(wrapper.getBypassedDevices());
      remainingCount = tampered.size();
      alertCount = wrapper.getBlockingDevices().size();

      final String status = wrapper.getSecuritySystemStatus().orNull();
      this.isArmed = SecuritySystemUtil.isArmed(status);
      // Using the literal as receiver means a null status gives false rather than throwing, and
      // case is ignored, so ARMEDAWAY also counts.
      this.isArmedAway = "armedAway".equalsIgnoreCase(status);
      // Without a canopy, sign-up counts as incomplete and signupUrl is null.
      if (wrapper.getCanopy().isPresent()) {
        isSignUpComplete = Canopy.SignUpStatus.COMPLETED.equals(wrapper.getCanopy().get().getStatus());
        signupUrl = wrapper.getCanopy().get().getSignupUrl();
      } else {
        isSignUpComplete = false;
        signupUrl = null;
      }
      this.type = type;
      this.isCompact = isCompact;
      this.isInteractive = isInteractive;

      // One entry per zone in alarm, however many alarm events it raised.
      final List<String> zones = new ArrayList<>();
      boolean water = false;
      boolean carbonMonoxide = false;
      // For example, events in zones 3, 3 and 5 give alarmingZones [3, 5]; each flag becomes true
      // once any event has that type and stays true, since |= never resets it.
      for (AlarmEvent alarmEvent : alarmEvents) {
        if (!zones.contains(alarmEvent.getZoneId())) {
          zones.add(alarmEvent.getZoneId());
        }
        water |= alarmEvent.getType() == AlarmEvent.AlarmType.WATER;
        carbonMonoxide |= alarmEvent.getType() == AlarmEvent.AlarmType.CARBON_MONOXIDE;
      }
      alarmingZones = zones;
      waterSensorAlarming = water;
      carbonMonoxideAlarming = carbonMonoxide;
      // The not-ready and bypassed device counts, carried under the names the panel reads.
      exitingCount = exitCount;
      armingCount = entryCount;
      // The wrapper carries no firmware information, so no pending update is counted.
      firmwareUpdateCount = 0;
    }
  }

  /**
   * Passed through unchanged to the empty-state controller.
   */
  public enum Type {
    DASHBOARD, SECURITY_MANAGER
  }
}
