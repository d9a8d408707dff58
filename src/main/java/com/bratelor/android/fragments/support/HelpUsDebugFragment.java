/*
 * Runs a debugging settings screen: an extra-events switch, four logger sections and a button that
 * opens geofence tools. onCreateView binds the views and then runs the init methods, which read
 * injected preferences and loggers, so injection must finish before the view is created. Each
 * logger section gets this fragment as its callback and calls back into showDialog, sendLogs and
 * showLogs. Those calls find the logger's file through getLogFile, which alerts the user when the
 * file is missing, and then either email the file through the intent manager or read it into text
 * shown in a wrapper activity.
 */
package com.bratelor.android.fragments.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.fragments.TextDisplayFragment;
import com.bratelor.android.fragments.support.view.LoggerCompositeView;
import com.bratelor.android.geofence.GeofenceDebugToolsFragment;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.BooleanElementView;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class HelpUsDebugFragment extends BaseFragment implements LoggerCompositeView.ShowDialogCallback {
  @BindView(R.id.help_us_debug_extra_events_switch) BooleanElementView extraEventsSwitch;

  @BindView(R.id.help_us_debug_geofence_logger_view) LoggerCompositeView geofenceLoggerCompositeElementView;
  @BindView(R.id.help_us_debug_more_geofence_tools) BasicSelectableElementView moreGeofenceToolsButton;

  @BindView(R.id.help_us_debug_video_logger_view) LoggerCompositeView videoLoggerCompositeElementView;
  @BindView(R.id.help_us_debug_gse_logger_view) LoggerCompositeView gseLoggerCompositeElementView;
  @BindView(R.id.help_us_debug_oauth_logger_view) LoggerCompositeView oauthLoggerCompositeElementView;

  @Inject BooleanPreference extraEventsPreference;

  @Inject BooleanPreference geofencePreference;
  @Inject DebugLogger geofenceLogger;

  @Inject BooleanPreference videoPreference;
  @Inject DebugLogger videoLogger;

  @Inject BooleanPreference gsePreference;
  @Inject DebugLogger gseLogger;

  @Inject BooleanPreference oauthPreference;
  @Inject DebugLogger oauthLogger;

  @Inject IntentManager intentManager;
  @Inject Bus bus;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(2130903208, container, false);
    // Has to come first, because every init call below uses a bound view field.
    bindViews(rootView);

    initExtraEventsSwitch();
    initGeofenceTools();
    initGseLoggerView();
    initVideoLoggerView();
    initOauthLoggerView();

    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // As on other pages, the title goes out as a bus event, which needs bus to be injected
    // already.
    bus.post(new ActionBarTitleEvent(getString(2131297221)));
  }

  @Override
  public void onResume() {
    super.onResume();
    Smartlytics.trackScreen(getActivity(), "Help Us Debug");
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    super.inject(fragmentComponent);
    fragmentComponent.injectHelpUsDebugFragment(this);
  }

  private void initExtraEventsSwitch() {
    extraEventsSwitch.setTitle(2131297076);
    // The switch starts from the stored preference and writes every change straight back, so the
    // preference, not the view, holds the state that survives recreation.
    extraEventsSwitch.setValue(extraEventsPreference.get());
    extraEventsSwitch.setListener(new BooleanElementView.OnCheckedChangeListener() {
      @Override
      public void onChecked(boolean checked) {
        extraEventsPreference.set(checked);
      }
    });
  }

  private void initGeofenceTools() {
    // build flavor and build type checks; the extra tools are hidden in production release builds
    boolean isRelease = "production".equalsIgnoreCase("production") &&
      "release".equalsIgnoreCase("release");
    moreGeofenceToolsButton.setTitle(2131297442);
    // GONE takes the button out of the layout entirely, so the rows around it close up instead of
    // leaving an empty gap.
    moreGeofenceToolsButton.setVisibility(isRelease ? View.GONE : View.VISIBLE);

    // Arguments are the callback, the section's logger, its enable preference and nine string
    // resource ids. The ids follow the same positional order in all four sections, so a new
    // section must keep that order.
    geofenceLoggerCompositeElementView.configure(
      this,
      geofenceLogger,
      geofencePreference,
      2131297182,
      2131297191,
      2131297693,
      2131297715,
      2131297187,
      2131297183,
      2131297189,
      2131297190,
      2131297734
    );
  }

  private void initGseLoggerView() {
    gseLoggerCompositeElementView.configure(
      this,
      gseLogger,
      gsePreference,
      2131297200,
      2131297212,
      2131297694,
      2131297716,
      2131297201,
      2131297199,
      2131297210,
      2131297211,
      2131297734
    );
  }

  private void initVideoLoggerView() {
    videoLoggerCompositeElementView.configure(
      this,
      videoLogger,
      videoPreference,
      2131297813,
      2131297819,
      2131297698,
      2131297718,
      2131297815,
      2131297812,
      2131297817,
      2131297818,
      2131297814
    );
  }

  private void initOauthLoggerView() {
    // Defaults to the same last id the geofence and gse sections use, and is swapped only when the
    // two compared strings are equal.
    int trailingResId = 2131297734;
    // the internal flavor uses its own string here
    if ("production".equals("internal")) {
      trailingResId = 2131297493;
    }

    oauthLoggerCompositeElementView.configure(
      this,
      oauthLogger,
      oauthPreference,
      2131297492,
      2131297497,
      2131297696,
      2131297717,
      2131297494,
      2131297491,
      2131297495,
      2131297496,
      trailingResId
    );
  }

  @OnClick(R.id.help_us_debug_more_geofence_tools)
  void showMoreGeofenceTools() {
    // Wraps GeofenceDebugToolsFragment in a FragmentWrapperActivity that slides in. getActivity is
    // dereferenced, so the fragment must still be attached when the click arrives.
    Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), GeofenceDebugToolsFragment.class, AncillaryActivity.Transition.SLIDE_IN);
    getActivity().startActivity(intent);
  }

  /**
   * Returns the logger's file, or null after showing an info alert when the file does not exist,
   * so callers must check for null. logger.getLogFile itself must not return null, because
   * getAbsolutePath is called on it before any check.
   */
  private File getLogFile(DebugLogger logger) {
    final File logFile = logger.getLogFile();
    Timber.d("Opening log file at %s", logFile.getAbsolutePath());

    if (!logFile.exists()) {
      showInfoAlert(getString(2131297134));
      return null;
    } else {
      Timber.v("Sending log file of length %d", logFile.length());
    }

    return logFile;
  }

  /**
   * Reads the whole file line by line and appends the platform line separator after every line,
   * including the last. For example, a file holding "a", a newline and "b" gives "a" + sep + "b" +
   * sep, and an empty file gives "". Any IOException while opening or reading replaces the partial
   * text with a fixed message.
   */
  private static String readFile(File file) {
    StringBuilder text = new StringBuilder();
    BufferedReader br = null;

    try {
      br = new BufferedReader(new FileReader(file));
      String line;

      while ((line = br.readLine()) != null) {
        text.append(line);
        text.append(System.getProperty("line.separator"));
      }
    } catch (IOException e) {
      // Returning from inside catch still runs the finally block, so the reader is closed on this
      // path too.
      return "Cannot read file";
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          // A failure to close is only logged; the text already read is still returned.
          Timber.d(e, "Error closing file");
        }
      }
    }
    return text.toString();
  }

  @Override
  public void showDialog(DialogFragment dialogFragment, String tag) {
    // Shows the dialog on this fragment's manager, with the tag supplied by the calling logger
    // section.
    dialogFragment.show(getFragmentManager(), tag);
  }

  @Override
  public void sendLogs(DebugLogger logger, @StringRes int subject, @StringRes int body) {
    // When the file is missing, nothing is sent and the user sees only the alert from getLogFile.
    final File logFile = getLogFile(logger);

    if (logFile != null && logFile.exists()) {
      final String emailSubject = getString(subject);
      final String emailBody = getString(body);

      // Subject and body ids are turned into strings only after the file has been found; the
      // intent manager then receives the file itself as the attachment.
      intentManager.sendEmailWithAttachment(emailSubject, emailBody, logFile);
    }
  }

  @Override
  public void showLogs(DebugLogger logger, @StringRes int title) {
    // The file is read in full within this call, and its text is passed into the display
    // fragment's arguments, so the log's size sets the size of that payload.
    final File logFile = getLogFile(logger);

    if (logFile != null) {
      final String text = readFile(logFile);
      final String titleString = getString(title);
      startActivity(FragmentWrapperActivity.createIntent(
          (Context) getActivity(),
          TextDisplayFragment.class,
          TextDisplayFragment.createArguments(text, titleString),
          AncillaryActivity.Transition.SLIDE_IN
        )
      );
    }
  }
}
