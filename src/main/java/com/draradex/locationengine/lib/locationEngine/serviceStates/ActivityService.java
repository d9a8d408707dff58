/*
 * Drives periodic activity detection on a message loop and two thread pools. onStart takes the
 * wake lock, resets the processors and posts message 0, whose handler subscribes to the activity
 * store. onActivityUpdate acts on a cycle's third update: it runs ActivityClassifier then
 * WalkingClassifier, adds derived WALKING and HOLDING entries and notifies listeners. onTimeout
 * ends a cycle without notifying anyone. scheduleUpdate then runs dataUpdateTask immediately while
 * windows remain, or otherwise after 5000 ms.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates;

import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.concurrent.DurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ScheduledDurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.data.ActivityDataService;
import com.draradex.locationengine.lib.data.WakeLockDataService;
import com.draradex.locationengine.lib.locationEngine.serviceStates.support.ActivityClassifier;
import com.draradex.locationengine.lib.locationEngine.serviceStates.support.ActivityProcessor;
import com.draradex.locationengine.lib.locationEngine.serviceStates.support.WalkingClassifier;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ActivityType;
import com.draradex.locationengine.lib.util.QueueUtil;
import com.draradex.logging.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs activity detection in cycles. Each cycle subscribes to the activity store, processes the
 * third update, notifies activityDataListeners, unsubscribes and schedules the next cycle. The wake lock
 * taken for a cycle is released when the next cycle is scheduled or when the service stops.
 */
public final class ActivityService extends AsyncListenerHost
  implements ActivityDataService.ActivityListener, ActivityDataService.TimeoutListener
{
  public static ActivityService instance;
  public Queue<ActivityDataListener> activityDataListeners;
  /**
   * Reset to 0 by message 0; only the update that brings it to exactly 3 is processed, so the
   * first two of each cycle are skipped.
   */
  int updateCounter;
  /**
   * Remaining immediate cycles; scheduleUpdate stores its argument and counts one down for each
   * immediate run.
   */
  int numActivityWindows;
  List<ActivityProcessor> processors;
  ActivityDataService activityStore;
  WakeLockDataService wakeLockService;
  ScheduledDurableThreadPool dataUpdateThreadPool;
  DurableThreadPool dataUpdateNowThreadPool;
  /**
   * Takes the wake lock before posting message 0, so it stays held across the cycle until
   * scheduleUpdate releases it. Does nothing once wakeLockService is null after release.
   */
  Runnable dataUpdateTask = new Runnable()
  {
    @Override
    public final void run() {
      WakeLockDataService pt = ActivityService.this.wakeLockService;
      if (pt != null) {
        pt.acquire("LocationEngineActivityService");
        ActivityService.this.post(0, null);
      }
    }
  };

  /**
   * Reuses the shared ActivityDataService.instance, creating and publishing one if absent.
   * Processors run in list order on one ActivityDataArray, so WalkingClassifier runs after
   * ActivityClassifier has processed it.
   */
  public ActivityService() {
    super("LocationEngineActivityService");
    this.processors = new ArrayList();
    this.activityDataListeners = new ConcurrentLinkedQueue();
    this.dataUpdateThreadPool = ThreadPoolManager.instance.getScheduledThreadPool("activityDataUpdateThreadPool");
    this.dataUpdateNowThreadPool = ThreadPoolManager.instance.getThreadPool("activityDataUpdateNowThreadPool");
    this.processors.add(new ActivityClassifier());
    this.processors.add(new WalkingClassifier());
    ActivityDataService activityDataService;
    if (ActivityDataService.instance != null) {
      activityDataService = ActivityDataService.instance;
    } else {
      activityDataService = new ActivityDataService();
      ActivityDataService.instance = activityDataService;
    }
    this.activityStore = activityDataService;
    this.wakeLockService = WakeLockDataService.getInstance();
  }

  /**
   * Returns without scheduling once any pool, the task or the wake-lock service is null, as after
   * onRelease. Example: 2 windows leaves numActivityWindows at 1 and runs the task now on
   * dataUpdateNowThreadPool. If the next cycle's count is 0, the task is scheduled 5000 ms later
   * instead. The wake lock released at the end is the one taken by onStart or the previous
   * dataUpdateTask run; the task takes a new one when it runs.
   */
  private void scheduleUpdate(int activityWindows)
  {
    ScheduledDurableThreadPool dttp = this.dataUpdateThreadPool;
    DurableThreadPool dtpn = this.dataUpdateNowThreadPool;
    Runnable r = this.dataUpdateTask;
    WakeLockDataService pt = this.wakeLockService;
 
    if ((dttp == null) || (dtpn == null) || (r == null) || (pt == null))
      return;
    this.numActivityWindows = activityWindows;
    if (this.numActivityWindows == 0) {
      long delayTime = 5000L; new StringBuilder("numActivityWindows=").append(this.numActivityWindows).append(",delayTime=").append(delayTime);
      dttp.schedule(r, delayTime);
    } else {
      this.numActivityWindows -= 1; new StringBuilder("numActivityWindows=").append(this.numActivityWindows).append(",delayTime=").append(0);
      dtpn.execute(r);
    }
    pt.release("LocationEngineActivityService");
  }

  /**
   * Leaves the activity store's listener queue and, under its lock, the timeout queue, so that
   * message 0 adds this service afresh in the next cycle.
   */
  private void unregisterStoreListener() {
    ActivityDataService ads = this.activityStore;
    if (ads == null)
      return;
    ads.removeActivityListener(this);
    Queue timeoutListeners = ads.timeoutListeners;
    if (timeoutListeners != null) {
      synchronized (timeoutListeners) {
        QueueUtil.removeIfPresent(timeoutListeners, this);
      }
    }
  }

  /**
   * Message 0 starts a cycle; other codes are ignored. The store is started only when this service
   * was newly added and is first in its queue, so a store already serving other listeners is not
   * started again.
   */
  @Override
  protected final void handleMessage(int message, Object data)
  {
    switch (message)
    {
    case 0:
      ActivityDataService ads = this.activityStore;
      if (ads == null)
        return;
      this.updateCounter = 0;
      Queue activityListeners = ads.activityListeners;
      if (activityListeners != null) {
        synchronized (activityListeners) {
          if (QueueUtil.addIfAbsent(activityListeners, this))
            if (activityListeners.peek() == this)
              ads.start();
        }
      }
      // Timeout registration lets onTimeout close a cycle that never reaches three updates.
      Queue timeoutListeners = ads.timeoutListeners;
      if (timeoutListeners != null) {
        synchronized (timeoutListeners) {
          QueueUtil.addIfAbsent(timeoutListeners, this);
        }
      }
    }
  }

  /**
   * The wake lock taken here is released by the first scheduleUpdate or by onStop. Pools paused by
   * onStop are resumed before message 0 is posted, so the cycle's follow-up task can run.
   */
  @Override
  protected final void onStart(Map<String, Object> args)
  {
    WakeLockDataService pt = this.wakeLockService;
    ScheduledDurableThreadPool dttp = this.dataUpdateThreadPool; DurableThreadPool dtpn = this.dataUpdateNowThreadPool;
    if ((pt == null) || (dttp == null) || (dtpn == null))
      return;
    pt.acquire("LocationEngineActivityService");
    if (this.processors != null) {
      this.numActivityWindows = 0;
      int k = this.processors.size();
      for (int j = 0; j < k; j++) {
        ActivityProcessor ap = this.processors.get(j);
        ap.reset();
      }
    }
    dttp.resume();
    dtpn.resume();
    post(0, null);
  }

  @Override
  public final void onActivityUpdate(TreeSet<ActivityData> activityDataSet)
  {
    this.updateCounter += 1;
    if (this.updateCounter != 3) {
      return;
    }
    // count is seeded with the remaining windows before the processors run; whatever value they
    // leave becomes the argument to scheduleUpdate.
    ActivityDataArray ada = new ActivityDataArray(); if (this.processors != null) {
      ada.count = this.numActivityWindows;
      int k = this.processors.size();
      for (int j = 0; j < k; j++) {
        ActivityProcessor ap = this.processors.get(j);
        ap.process(ada, activityDataSet);
      }
    }
    TreeSet tds = ada.activityDataSet;
    // A null set counts as empty and skips the derived entries.
    int actCount = tds != null ? tds.size() : 0;
    if (actCount > 0) {
      ActivityData onFoot = null; ActivityData tilt = null; ActivityData highEst = null;
      Iterator iter = tds.iterator();
      // keep the latest on-foot and tilting entries, stop once both are known
      while (iter.hasNext()) {
        highEst = (ActivityData)iter.next();
        ActivityType at = highEst.activity;
        if (at == ActivityType.ON_FOOT) {
          onFoot = highEst;
        } else if (at == ActivityType.TILTING) {
          tilt = highEst;
        }
        if ((onFoot != null) && (tilt != null)) {
          break;
        }
      }
      // Derived WALKING and HOLDING entries copy confidence and timestamp from the matching source
      // entry; whether the TreeSet keeps them depends on its ordering.
      if (onFoot != null) {
        ActivityData walking = new ActivityData();
        walking.activity = ActivityType.WALKING; walking.confidence = onFoot.confidence; walking.timestamp = onFoot.timestamp;
        tds.add(walking);
      }
      if (tilt != null) {
        ActivityData holding = new ActivityData();
        holding.activity = ActivityType.HOLDING; holding.confidence = tilt.confidence; holding.timestamp = tilt.timestamp;
        tds.add(holding);
      }
    }
    // Each listener gets the same ActivityDataArray; an exception is printed and logged and the
    // next listener still runs.
    Queue<ActivityDataListener> aLs = this.activityDataListeners;
    if (aLs != null) {
      synchronized (aLs) {
        Iterator<ActivityDataListener> iterator = aLs.iterator();
        while (iterator.hasNext()) {
          try {
            ActivityDataListener activityDataListener = iterator.next();
            activityDataListener.onActivityData(ada);
          }
          catch (Exception e) {
            e.printStackTrace();
            Log2.error("LocationEngineActivityService", e);
          }
        }
      }
    }
    // Unsubscribing before scheduling means the next cycle's message 0 re-registers and starts
    // counting from zero.
    unregisterStoreListener();
    scheduleUpdate(ada.count);
  }

  /**
   * Clears activityDataListeners, so listeners must be added again after a restart. Both pools are paused and
   * the wake lock is released.
   */
  @Override
  protected final void onStop(Map<String, Object> args)
  {
    Queue aLs = this.activityDataListeners;
    ScheduledDurableThreadPool dttp = this.dataUpdateThreadPool; DurableThreadPool dtpn = this.dataUpdateNowThreadPool;
    WakeLockDataService pt = this.wakeLockService;

    if ((aLs == null) || (dttp == null) || (dtpn == null) || (pt == null))
      return;
    aLs.clear();
    unregisterStoreListener();
    dttp.pause();
    dtpn.pause();
    pt.release("LocationEngineActivityService");
  }

  /**
   * Nulling dataUpdateTask and wakeLockService makes scheduleUpdate return early and makes a later
   * dataUpdateTask run do nothing.
   */
  @Override
  protected final void onRelease()
  {
    this.activityStore = null;

    if (this.dataUpdateNowThreadPool != null) {
      this.dataUpdateNowThreadPool.release();
      this.dataUpdateNowThreadPool = null;
    }
    if (this.processors != null) {
      Iterator iter = this.processors.iterator();
      while (iter.hasNext()) {
        ActivityProcessor ap = (ActivityProcessor)iter.next();
        ap.release();
        iter.remove();
      }
      this.processors = null;
    }
    if (this.activityDataListeners != null) {
      this.activityDataListeners.clear();
      this.activityDataListeners = null;
    }
    this.dataUpdateTask = null;
    if (this.dataUpdateThreadPool != null) {
      this.dataUpdateThreadPool.release();
      this.dataUpdateThreadPool = null;
    }
    this.wakeLockService = null;
  }

  /**
   * Ends the cycle without notifying listeners; passing 0 forces the 5000 ms delay and sets
   * numActivityWindows to 0.
   */
  @Override
  public final void onTimeout()
  {
    unregisterStoreListener();
    scheduleUpdate(0);
  }

  /**
   * Receives one ActivityDataArray per completed cycle from onActivityUpdate.
   */
  public static abstract interface ActivityDataListener
  {
    public abstract void onActivityData(ActivityDataArray activityDataArray);
  }
}
