/*
 * Delivers int-coded messages to handleMessage on a DurableThreadPool fetched from
 * ThreadPoolManager by name, reusing Message2 carriers. The messages queue is a free list of idle
 * carriers, not of pending messages. post takes a carrier or makes one, fills it and executes it
 * on the pool, and after handling the carrier returns itself to the list. release frees the pool
 * and the carriers, then calls onRelease.
 */
package com.draradex.locationengine.lib.concurrent;

import com.draradex.locationengine.lib.core.Releasable;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class MessageDispatcher implements Releasable {
  Queue<Message2> messages = new ConcurrentLinkedQueue<Message2>();
  DurableThreadPool pool;
  
  static final class Message2 implements Releasable, Runnable {
    MessageDispatcher dispatcher;
    /**
     * -1 marks a carrier that holds no message.
     */
    int what = -1;
    Object payload;
    
    Message2 (MessageDispatcher callback) {
      this.dispatcher = callback;
    }
    
    private void recycle() {
      MessageDispatcher dispatcher = this.dispatcher;
      Queue<Message2> messages = dispatcher != null? dispatcher.messages : null;
      
      // After the dispatcher is released its list is null, and the carrier is simply dropped.
      if (messages != null) {
        what = -1;
        payload = null;
        
        messages.add(this);
      }
    }
    
    @Override
    public final void release() {
      dispatcher = null;
      payload = null;
    }
  
    @Override
    public final void run() {      
      MessageDispatcher dispatcher = this.dispatcher;
  
      if (dispatcher != null) { 
        try {
          dispatcher.handleMessage(this.what, this.payload);
        } finally {
          recycle();
        }
      }
    }
  }
  
  public MessageDispatcher(final String name) {
    this.pool = ThreadPoolManager.instance.getThreadPool(name);
  }
  
  @Override
  public final void release() {
    DurableThreadPool pool = this.pool;
    
    // Carriers that finish after this point find messages null and are not requeued.
    if (pool != null) {
      pool.release();
      
      this.pool = null;
    }
    
    Queue<Message2> messages = this.messages;
    
    if (messages != null) {
      synchronized(messages) {
        Iterator<Message2> iterator = messages.iterator();
        
        while (iterator.hasNext()) {
          iterator.next().release();
          
          iterator.remove();
        }
      }
      
      this.messages = null;
    }
    
    onRelease();
  }
  
  protected abstract void handleMessage(final int what, final Object payload);
  
  protected abstract void onRelease();
  
  public final synchronized void post(final int what, final Object payload) {
    Queue<Message2> messages = this.messages;
    DurableThreadPool pool = this.pool;
    
    if (messages != null && pool != null) {
      Message2 message;
      
      if (messages.peek() != null) {
        message = messages.remove();
      } else {
        message = new Message2(this);
      }
      
      message.what = what;
      message.payload = payload;
      
      // When the pool is paused or released, nothing is submitted and this message is never
      // handled.
      pool.execute(message);
    }
  }
}
