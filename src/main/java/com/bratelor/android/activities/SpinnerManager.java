package com.bratelor.android.activities;

import android.os.Handler;
import android.view.View;

import com.bratelor.android.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides a nice API for your activities to interact and manage your spinners.
 * 
 */
@Deprecated
public class SpinnerManager

{

  /**
   * Each start call adds a new Object as its handle, and the indicator stays on until its set is
   * empty again. Removing an unknown or already removed handle leaves the set unchanged.
   */
  private Set spinnerRequesters = new HashSet();
  private Set blockerRequesters = new HashSet();

  private BaseActivity activity = null;
  private volatile boolean inProgress = false;
  private volatile boolean inBlocking = false;

  private long spinnerTimeoutTime;
  private long blockerTimeoutTime;

  /**
   * 1000 * 60 * 10 = 600,000 ms.
   */
  private static final long DEFAULT_TIMEOUT = 1000 * 60 * 10; // ten minutes

  private Handler handler;

  SpinnerManager(BaseActivity activity)
  {
    this.activity = activity;
    // The Handler takes the looper of the thread it is created on, so creating it here posts the
    // timeout runnables to the UI thread. runOnUiThread runs at once on the UI thread; from any
    // other thread, handler stays null until the runnable runs.
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        handler = new Handler();
      }
    });
  }

  public boolean hasBlockingView()

  {
    return activity != null && activity.findViewById(R.id.blocking_view) != null;
  }

  public boolean isSpinning()
  {
    return inProgress;
  }

  public boolean isBlocking()
  {
    return inBlocking;
  }

  /**
   * Starts a spinner. If there are no other spinners running, the spinner will be started for you.
   * 
   * @return A handle that represents a specific interaction. This handle must be used when ending
   *         the spinner, or it will continue to spin until it times out.
   */
  public Object startSpinner()
  {
    return startSpinner(DEFAULT_TIMEOUT);
  }

  /**
   * 
   * Starts a spinner. See {@link #startSpinner}, but with a custom timeout.
   * 
   * @param timeout The arbitrary timeout value in milliseconds.
   */
  public Object startSpinner(long timeout)
  {
    Object id = new Object();
    spinnerRequesters.add(id);
    spinnerOn();
    progressTimer(timeout);

    return id;
  }

  /**
   * 
   * Ends the spinner that was running for the specified handle. If there are no other spinners
   * running, the spinner will be disabled for you.
   * 
   * This method should be called for a specific handle when you finish your asynchronous call.
   * 
   * To think about it in another way, this class will ask for a request ID when spinner is
   * requested, and when a further 'endSpinner' is called it will remove the request ID from the
   * set and stops the spinner from actively spinning once no request IDs remain
   * 
   * @param id The handle or "request ID" for the particular interaction that is being executed.
   */
  public void endSpinnerFor(Object id)

  {
    spinnerRequesters.remove(id);
    // The indicator is hidden only when the last handle is gone, and the pending timeout is
    // cancelled with it.
    if (spinnerRequesters.size() == 0)
    {
      handler.removeCallbacks(progressCleanUp);
      spinnerOff();
    }
  }

  /**
   * Ends ALL the spinners that are running, regardless of what the handle may be. Invoking this
   * method also cancels the pending spinner timeout.
   */
  public void endSpinners()
  {
    spinnerRequesters.clear();
    spinnerOff();
    handler.removeCallbacks(progressCleanUp);
  }

  /**
   * Begins displaying the blocker screen. If there are no other blockers running, the blocker will
   * be started for you.
   */
  public Object startBlockingOverlay()
  {
    return startBlockingOverlay(DEFAULT_TIMEOUT);
  }

  /**
   * Starts the blocker screen. See {@link #startBlockingOverlay()}, but with a custom timeout.
   * 
   * @param timeout The arbitrary timeout value.
   */
  public Object startBlockingOverlay(long timeout)
  {
    Object id = new Object();
    blockerRequesters.add(id);
    blockingOn();
    blockingTimer(timeout);

    return id;
  }

  /**
   * Ends the blocker overlay for the specified handle. If there are no more blockers running, the
   * blocker is taken off for you. The spinner for the same handle is ended as well.
   * 
   * @param id The handle of the request that is being executed.
   */
  public void endBlockingOverlayFor(Object id)

  {
    blockerRequesters.remove(id);
    if (blockerRequesters.size() == 0)
    {
      handler.removeCallbacks(blockerCleanUp);
      blockingOff();
    }
    // A handle from startBlockingOverlay is never in spinnerRequesters, so this removes nothing,
    // but it still turns the spinner off when no spinner handles remain.
    endSpinnerFor(id);
  }

  /**
   * Ends all of the blockers that are running, and all spinners.
   */
  public void endBlockingOverlays()
  {
    blockerRequesters.clear();
    blockingOff();
    handler.removeCallbacks(blockerCleanUp);
    endSpinners();
  }

  /**
   * A timeout ends every spinner handle, not only the one whose timeout it was.
   */
  Runnable progressCleanUp = new Runnable()
  {
    public void run()
    {
      if (activity != null)
      {
        endSpinners();
      }
    }
  };
  Runnable blockerCleanUp = new Runnable()
  {
    public void run()
    {
      if (activity != null)
      {
        endBlockingOverlays();
      }
    }
  };

  private void progressTimer(long timeout)

  {
    // The timeout is only ever pushed later. With 10 minutes pending, a 1000 ms request keeps the
    // existing callback. spinnerOff resets the deadline to 0, so the next start always posts.
    long targetTime = System.currentTimeMillis() + timeout;
    if (targetTime > spinnerTimeoutTime)
    {
      handler.removeCallbacks(progressCleanUp);
      handler.postDelayed(progressCleanUp, timeout);
      spinnerTimeoutTime = targetTime;
    }
  }

  private void blockingTimer(long timeout)

  {
    long targetTime = System.currentTimeMillis() + timeout;
    if (System.currentTimeMillis() + timeout > blockerTimeoutTime)
    {
      handler.removeCallbacks(blockerCleanUp);
      handler.postDelayed(blockerCleanUp, timeout);
      blockerTimeoutTime = targetTime;
    }
  }

  private void spinnerOn()

  {
    if (activity != null)
    {
      activity.setProgressBarIndeterminateVisibility(true);
      // inProgress is set only when there is an activity to show the indicator on.
      inProgress = true;
    }
  }

  private void spinnerOff()

  {
    if (activity != null)
    {
      activity.setProgressBarIndeterminateVisibility(false);
    }
    // Cleared even without an activity, so a later resume() will not show the indicator again.
    inProgress = false;
    spinnerTimeoutTime = 0;
  }

  private void blockingOn()

  {
    View blockingView = activity.findViewById(R.id.blocking_view);
    if (hasBlockingView())
    {
      blockingView.setVisibility(View.VISIBLE);
      blockingView.invalidate();
    }
    // Set even when the layout has no blocking view, so resume() can show it later.
    inBlocking = true;
  }

  private void blockingOff()

  {
    View blocking = activity.findViewById(R.id.blocking_view);
    if (blocking != null)
    {
      blocking.clearFocus();
      blocking.setVisibility(View.GONE);
      blocking.invalidate();
    }
    inBlocking = false;
    blockerTimeoutTime = 0;
  }

  /**
   * Applies the recorded flags to the views again. The blocker is hidden explicitly when not
   * blocking, but the spinner is only ever turned back on here.
   */
  public void resume()

  {
    if (inProgress)
    {
      spinnerOn();
    }
    if (inBlocking)
    {
      blockingOn();
    }
    else
    {
      blockingOff();
    }
  }

}
