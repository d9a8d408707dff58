/*
 * Process-wide registry, reached through the static instance, that hands out one live pool per
 * name in three kinds: plain, scheduled and network-location. Each getter looks up the name in its
 * map under the map's lock. If there is no entry, or the entry's pool has been released, it builds
 * a new pool with the matching factory method and stores it under that name. Subclasses must
 * supply createScheduler and may override the other two factories.
 */
package com.draradex.locationengine.lib.concurrent;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ThreadPoolManager {
  protected abstract AbstractScheduler createScheduler(final String name);
  
  /**
   * Must be assigned before any MessageDispatcher is built, since its constructor calls
   * getThreadPool through this field.
   */
  public static ThreadPoolManager instance;
  
  Map<String, DurableThreadPool> threadPools = new ConcurrentHashMap<String, DurableThreadPool>();
  Map<String, NetworkLocationThreadPool> networkThreadPools = new ConcurrentHashMap<String, NetworkLocationThreadPool>();
  Map<String, ScheduledDurableThreadPool> scheduledThreadPools = new ConcurrentHashMap<String, ScheduledDurableThreadPool>();
  
  /**
   * Default executor for plain pools: one worker thread per pool.
   */
  protected TaskExecutor createExecutor(final String name) {
    return new SingleThreadTaskExecutor();
  }
  
  protected DelayedTaskExecutor createDelayedExecutor(final String name) {
    return new ScheduledTaskExecutor();
  }
  
  public final DurableThreadPool getThreadPool(final String name) {
    Map<String, DurableThreadPool> threadPools = this.threadPools;
    DurableThreadPool result = null;
    
    if (threadPools != null) {
      Set<String> set = threadPools.keySet();
      
      // Locking the map makes the search and the put one step, so two callers asking for the same
      // new name get one pool.
      synchronized(threadPools) {
        Iterator<String> iterator = set.iterator();
        
        while (iterator.hasNext()) {
          String key = iterator.next();
          
          // name must be non-null, or equals throws NullPointerException.
          if (name.equals(key)) {
            result = threadPools.get(key);
            
            // release nulls a pool's name, so a released pool is treated as absent and replaced
            // below.
            if (result != null && result.name != null) {
              break;
            }
            
            result = null;
          }
        }
        
        if (result == null) {
          result = new DurableThreadPool(name, createExecutor(name));
          threadPools.put(name, result);
        }
      }
    }
    
    return result;
  }
  
  public final NetworkLocationThreadPool getNetworkThreadPool(final String name) {
    Map<String, NetworkLocationThreadPool> networkThreadPools = this.networkThreadPools;
    NetworkLocationThreadPool result = null;
    
    if (networkThreadPools != null) {
      Set<String> set = networkThreadPools.keySet();
      
      synchronized(networkThreadPools) {
        Iterator<String> iterator = set.iterator();
        
        while (iterator.hasNext()) {
          String key = iterator.next();
          
          if (name.equals(key)) {
            result = networkThreadPools.get(key);
            
            if (result != null && result.name != null) {
              break;
            }
            
            result = null;
          }
        }
        
        if (result == null) {
          // Unlike the other getters, this one needs the subclass's createScheduler, wrapped in a
          // NetworkLocationThreadPool.
          result = new NetworkLocationThreadPool(name, createScheduler(name));
          networkThreadPools.put(name, result);
        }
      }
    }
    
    return result;
  }
  
  public final ScheduledDurableThreadPool getScheduledThreadPool(final String name) {
    Map<String, ScheduledDurableThreadPool> scheduledThreadPools = this.scheduledThreadPools;
    ScheduledDurableThreadPool result = null;
    
    if (scheduledThreadPools != null) {
      Set<String> set = scheduledThreadPools.keySet();
      
      synchronized(scheduledThreadPools) {
        Iterator<String> iterator = set.iterator();
        
        while (iterator.hasNext()) {
          String key = iterator.next();
          
          if (name.equals(key)) {
            result = scheduledThreadPools.get(key);
            
            if (result != null && result.name != null) {
              break;
            }
            
            result = null;
          }
        }
        
        if (result == null) {
          result = new ScheduledDurableThreadPool(name, createDelayedExecutor(name));
          scheduledThreadPools.put(name, result);
        }
      }
    }
    
    return result;
  }
}
