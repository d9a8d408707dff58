/*
 * Turns a home security view model into a single status panel shown inside a container view group.
 * render reduces the model to flags and counts, buildStatusMessage picks a message from those
 * flags, and the panel state picks the layout and whether that message goes on it.
 * inflatePanelLayout reuses the current child when the layout is unchanged and otherwise
 * cross-fades a newly inflated child in, removing older children when the fade ends. currentView,
 * currentLayoutId and lastMessage carry state from one render to the next, so renders for one
 * container must go through the same instance, and the badge is updated last on whichever panel is
 * then current.
 */
package com.bratelor.android.dashboard.view.home_security;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.view.AdtHomeSecurityView;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;

public class PanelViewStateController {

  /**
   * Receives every inflated panel, and its resources supply the status strings; its children are
   * hidden and pruned by inflatePanelLayout.
   */
  private final ViewGroup container;

  /**
   * Panel most recently added to container, reused while currentLayoutId matches the requested
   * layout; it stays null until the first render inflates one.
   */
  private View currentView;
  /**
   * Text last passed to applyMessage; a different message fades the status text out and back in,
   * while an equal one is set directly.
   */
  private String lastMessage;
  /**
   * Starts at 0, which no layout resource id equals, so the first render inflates a panel.
   */
  private int currentLayoutId;
  /**
   * Read when a click happens rather than when the click handler is attached, so a listener set
   * after render still receives clicks; while null, badge clicks do nothing.
   */
  private AdtHomeSecurityView.BadgeClickListener badgeClickListener;

  public PanelViewStateController(ViewGroup container) {
    this.container = container;
  }

  /**
   * Any positive firmwareUpdateCount, exitingCount or armingCount becomes true, and alarmingZones
   * only contributes its size, so that list must not be null.
   */
  public void render(AdtHomeSecurityView.ViewModel viewModel) {
    applyPanelState(
        viewModel.panelState,
        viewModel.firmwareUpdateCount > 0,
        viewModel.waterSensorAlarming,
        viewModel.carbonMonoxideAlarming,
        viewModel.exitingCount > 0,
        viewModel.armingCount > 0,
        viewModel.alarmingZones.size(),
        viewModel.badgeCount
    );
  }

  private void applyPanelState(SecuritySystemPanelState panelState, boolean updateFirmware, boolean isWaterSensorAlarming,
                               boolean isCarbonMonoxideAlarming, boolean isExiting, boolean isArming,
                               int alarmingZoneNum, int badgeCount) {
    final boolean noFirmwareUpgrade = negate(updateFirmware);
    // The message is built whatever the state; only the armed, disarmed and alarm branches put it
    // on screen.
    String statusMsg = buildStatusMessage(updateFirmware, isWaterSensorAlarming, isCarbonMonoxideAlarming, isExiting, isArming, alarmingZoneNum);

    switch (panelState) {
      case ARMED_AWAY:
        showArmedAwayMessage(statusMsg);
        break;
      case ARMED_STAY:
        showArmedStayMessage(statusMsg);
        break;
      case ARMING_AWAY:
        showArmingAwayStatus();
        break;
      case ARMING_STAY:
        showArmingStayStatus();
        break;
      case DISARMING:
        showDisarmingStatus();
        break;
      case DISARMED:
        // A disarmed panel with exiting or arming activity gets the alert layout, e.g.
        // exitingCount 2 makes isExiting true and leads to showDisarmedAlert.
        if (!isExiting && !isArming) {
          showDisarmedStatus(statusMsg, noFirmwareUpgrade);
        } else {
          showDisarmedAlert(statusMsg, noFirmwareUpgrade);
        }
        break;
      case ALARM:
        showAlarmMessage(statusMsg, noFirmwareUpgrade);
        break;
      case UNKNOWN:
        showUnknownStatus();
        break;
      case ERROR:
        showErrorStatus();
        break;
      default:
        // A state with no case here throws instead of leaving the previous panel on screen.
        throw new IllegalArgumentException(String.format("State %s is not supported", panelState));
    }

    // Runs after the switch so the badge is looked up on the panel just shown, whether it was
    // newly inflated or reused.
    updateBadge(currentView, badgeCount);
  }

  private void showAlarmMessage(String statusMsg, boolean noFirmwareUpgrade) {
    // With no firmware update pending, the no_pic variant of the alarm layout is used.
    int layoutId = noFirmwareUpgrade ? R.layout.partial_home_security_panel_status_alarm_no_pic :
        R.layout.partial_home_security_panel_status_alarm;
    View view = inflatePanelLayout(layoutId);
    applyMessage(view, statusMsg);
  }

  /**
   * Away and stay share one armed layout and both show the computed status message.
   */
  private void showArmedAwayMessage(String statusMsg) {
    View view = inflatePanelLayout(R.layout.partial_home_security_panel_status_armed);
    applyMessage(view, statusMsg);
  }

  private void showArmedStayMessage(String statusMsg) {
    View view = inflatePanelLayout(R.layout.partial_home_security_panel_status_armed);
    applyMessage(view, statusMsg);
  }

  /**
   * Arming shows a fixed label string instead of the computed message; away and stay share the
   * layout and differ only in that label.
   */
  private void showArmingAwayStatus() {
    View view = inflatePanelLayout(R.layout.partial_home_security_panel_status_arming);
    applyMessageResource(view, R.string.home_security_weather_armed_away_label);
  }

  private void showArmingStayStatus() {
    View view = inflatePanelLayout(R.layout.partial_home_security_panel_status_arming);
    applyMessageResource(view, R.string.home_security_weather_armed_stay_label);
  }

  private void showDisarmedStatus(String statusMsg, boolean noFirmwareUpgrade) {
    int layoutId = noFirmwareUpgrade ? R.layout.partial_home_security_panel_status_disarmed_no_pic :
        R.layout.partial_home_security_panel_status_disarmed;
    View view = inflatePanelLayout(layoutId);
    applyMessage(view, statusMsg);
  }

  private void showDisarmedAlert(String statusMsg, boolean noFirmwareUpgrade) {
    int layoutId = noFirmwareUpgrade ? R.layout.partial_home_security_panel_status_disarmed_alert_no_pic :
        R.layout.partial_home_security_panel_status_disarmed_alert;
    View view = inflatePanelLayout(layoutId);
    applyMessage(view, statusMsg);
  }

  /**
   * No text is applied here, so lastMessage keeps the value from the last panel that showed one.
   */
  private void showDisarmingStatus() {
    inflatePanelLayout(R.layout.partial_home_security_panel_status_disarming);
  }

  private void showErrorStatus() {
    inflatePanelLayout(R.layout.partial_home_security_panel_status_error);
  }

  private void showUnknownStatus() {
    inflatePanelLayout(R.layout.partial_home_security_panel_status_unknown);
  }

  private void animateTextChange(View view, int textViewId, final String newStatus) {
    final TextView textView = (TextView) view.findViewById(textViewId);
    // Comparing with the view's current text means an unchanged value, such as the same badge
    // count, starts no animation; the view must hold a TextView with this id.
    if (!newStatus.equals(textView.getText().toString())) {
      // Stops any fade still running on this text view before starting a new one.
      textView.animate().cancel();
      textView.animate()
          .alpha(0)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              textView.setText(newStatus);
              // The listener is cleared before fading back in, because the view's animator keeps
              // its listener and would otherwise run this callback again when the fade-in ends.
              textView.animate()
                  .setListener(null)
                  .alpha(1)
                  .start();
            }
          })
          .start();
    }
  }

  /**
   * A pending firmware update outranks alarming zones, and alarming zones outrank exiting or
   * arming. With an update pending, a water sensor alarm picks one of two strings by carbon
   * monoxide state, no alarming zones and no exit picks a third, anything else a fourth; isArming
   * plays no part there. Without an update, alarmingZoneNum 3 gives the plural text formatted with
   * 3, zero zones while exiting or arming gives the ready-with-alerts text, and otherwise the
   * disarmed-ready text.
   */
  String buildStatusMessage(boolean updateFirmware, boolean isWaterSensorAlarming, boolean isCarbonMonoxideAlarming,
                                    boolean isExiting, boolean isArming, int alarmingZoneNum) {
    String statusMsg;
    Resources res = container.getResources();
    if (updateFirmware) {
      if (isWaterSensorAlarming) {
        statusMsg = isCarbonMonoxideAlarming ? res.getString(2131296957) : res.getString(2131296958);
      } else if (alarmingZoneNum <= 0 && !isExiting) {
        statusMsg = res.getString(2131296964);
      } else {
        statusMsg = res.getString(2131296980);
      }
    } else if (alarmingZoneNum > 0) {
      // The count is passed twice: once to choose the plural form and once as the format argument.
      statusMsg = res.getQuantityString(R.plurals.home_security_panel_alarming_zone_count, alarmingZoneNum, alarmingZoneNum);
    } else if (isExiting || isArming) {
      statusMsg = res.getString(R.string.home_security_ready_with_alerts);
    } else {
      statusMsg = res.getString(R.string.home_security_disarmed_ready);
    }
    return statusMsg;
  }

  private View inflatePanelLayout(int layoutResource) {
    final View view;
    // Repeated renders in the same layout keep one view and only refresh its text and badge.
    if (currentLayoutId == layoutResource) {
      view = currentView;
    } else {
      final Transition transition = new Fade();
      transition.addListener(new SupportTransitionListenerAdapter() {
        @Override
        public void onTransitionEnd(Transition transition) {
          // Removes every child except the last, counting down so each removal does not shift the
          // indexes still to visit.
          for (int i = container.getChildCount() - 2; i >= 0; i--) {
            container.removeViewAt(i);
          }
        }
      });
      // Called before the children change so the fade captures both the old and the new scene.
      TransitionManager.beginDelayedTransition(container, transition);
      final LayoutInflater inflater = LayoutInflater.from(container.getContext());
      // Inflated unattached so it takes the container's layout params but is added explicitly
      // below, after older panels are hidden.
      currentView = inflater.inflate(layoutResource, container, false);
      currentLayoutId = layoutResource;

      // Older panels are hidden rather than removed so the fade can animate them out;
      // onTransitionEnd removes them later.
      for (int i = 0; i < container.getChildCount(); i++) {
        container.getChildAt(i).setVisibility(View.INVISIBLE);
      }
      container.addView(currentView);

      view = currentView;
    }
    return view;
  }

  private void applyMessageResource(View view, int messageResource) {
    String message = view.getResources().getString(messageResource);
    applyMessage(view, message);
  }

  private void applyMessage(View view, String message) {
    // An equal message is still set on the view, since a newly inflated panel starts with its
    // layout's own text.
    if (!message.equals(lastMessage)) {
      animateTextChange(view, R.id.status_name, message);
    } else {
      setTextById(view, R.id.status_name, message);
    }
    lastMessage = message;
  }

  /**
   * Layouts without badge_container skip the badge entirely. A count of 0 hides it with GONE, a
   * positive count shows it and fades in the number, and a negative count shows it without
   * changing its text.
   */
  private void updateBadge(View view, int count) {
    final View badgeRejection = view.findViewById(R.id.badge_container);
    if (badgeRejection != null) {
      // Each call attaches a new handler, replacing the previous one on the same view.
      badgeRejection.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (badgeClickListener != null) {
            badgeClickListener.onBadgeClick();
          }
        }
      });
      // Started before the visibility change so showing or hiding the badge animates within the
      // container.
      TransitionManager.beginDelayedTransition(container);

      badgeRejection.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
      if (count > 0) {
        animateTextChange(view, R.id.error_count_text, String.valueOf(count));
      }
    }
  }

  public void setBadgeClickListener(AdtHomeSecurityView.BadgeClickListener badgeClickListener) {
    this.badgeClickListener = badgeClickListener;
  }

  private void setTextById(View view, int textViewId, String message) {
    ((TextView) view.findViewById(textViewId)).setText(message);
  }

  private boolean negate(boolean state) {
    return !state;
  }
}
