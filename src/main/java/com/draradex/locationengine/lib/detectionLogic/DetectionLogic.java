/*
 * Passes events between DetectionLogic nodes asynchronously. sendTo posts to the receiving node,
 * which fills a recycled DetectionMessage and runs it on the receiver's own thread pool; the
 * message calls the receiver's process and then returns to that pool. process hands the event to
 * onProcess with the sender when the receiver has no forwarding target, and to onTargetProcess
 * with its target otherwise. release shuts down the thread pool and empties the message pool,
 * after which postMessage drops posts.
 */
package com.draradex.locationengine.lib.detectionLogic;

import com.draradex.locationengine.lib.concurrent.DurableThreadPool;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.core.Releasable;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class DetectionLogic implements Releasable {
    /**
     * Set together with targetEvent by setTarget; both must be non-null for dispatchToTarget or
     * sendMessage to send anything and for process to pick onTargetProcess.
     */
    public DetectionLogic target;
    public DetectionEvent targetEvent;
    Queue<DetectionMessage> messagePool = new ConcurrentLinkedQueue();
    /**
     * One pool per subclass name, taken from the global ThreadPoolManager when the node is
     * constructed.
     */
    DurableThreadPool messageThreadPool = ThreadPoolManager.instance.getThreadPool(getClass().getName() + ":messageQueueThreadPool");

    // Pooled message; returns itself to the owner's pool after being processed.
    static final class DetectionMessage implements Releasable, Runnable {
        /**
         * Sender of the event, passed to process as its first argument.
         */
        DetectionLogic target;
        DetectionEvent event;
        Object payload;
        /**
         * Receiving node, whose pool this message is recycled into.
         */
        DetectionLogic owner;

        DetectionMessage(DetectionLogic detectionLogic) {
            this.owner = detectionLogic;
        }

        /**
         * Unlike the recycling in run(), this also drops owner, so a released message is never put
         * back into a pool.
         */
        @Override
        public final void release() {
            this.owner = null;
            this.target = null;
            this.event = null;
            this.payload = null;
        }

        @Override
        public final void run() {
            DetectionLogic detectionLogic = this.owner;
            DetectionLogic detectionLogic2 = this.target;
            DetectionEvent detectionEvent = this.event;
            // A message with any of these null, for example one released meanwhile, is neither
            // processed nor recycled.
            if (detectionLogic != null && detectionLogic2 != null && detectionEvent != null) {
                detectionLogic.process(detectionLogic2, detectionEvent, this.payload);
                // owner is re-read because release() may have run during process; a released owner
                // has a null pool, and the message is then just dropped.
                detectionLogic = this.owner;
                Queue queue = detectionLogic != null ? detectionLogic.messagePool : null;
                if (queue != null) {
                    this.target = null;
                    this.event = null;
                    this.payload = null;
                    queue.add(this);
                }
            }
        }
    }

    protected abstract void onProcess(DetectionLogic detectionLogic, DetectionEvent detectionEvent, Object payload);

    protected abstract void onRelease();

    protected abstract void onTargetProcess(DetectionLogic detectionLogic, DetectionEvent detectionEvent, Object payload);

    /**
     * The thread pool is released before the message pool is drained, and messagePool ends up null
     * so postMessage stops accepting work; onRelease runs last.
     */
    @Override
    public final void release() {
        this.target = null;
        this.targetEvent = null;
        if (this.messageThreadPool != null) {
            this.messageThreadPool.release();
            this.messageThreadPool = null;
        }
        if (this.messagePool != null) {
            synchronized (this.messagePool) {
                Iterator it = this.messagePool.iterator();
                while (it.hasNext()) {
                    ((DetectionMessage) it.next()).release();
                    it.remove();
                }
            }
            this.messagePool = null;
        }
        onRelease();
    }

    public final void setTarget(DetectionLogic detectionLogic, DetectionEvent detectionEvent) {
        this.target = detectionLogic;
        this.targetEvent = detectionEvent;
    }

    public final void dispatchToTarget() {
        sendTo(this.target, this.targetEvent, null);
    }

    public final void sendMessage(Object payload) {
        sendTo(this.target, this.targetEvent, payload);
    }

    /**
     * Posts to the receiver with this node as sender; a null receiver or event drops the message.
     */
    public final void sendTo(DetectionLogic detectionLogic, DetectionEvent detectionEvent, Object payload) {
        if (detectionLogic != null && detectionEvent != null) {
            detectionLogic.postMessage(this, detectionEvent, payload);
        }
    }

    /**
     * Synchronized so two concurrent posts cannot both pass peek() and then race on remove(),
     * which throws on an empty queue. New messages are owned by this receiver, so they recycle
     * into this node's pool.
     */
    public final synchronized void postMessage(DetectionLogic detectionLogic, DetectionEvent detectionEvent, Object payload) {
        Queue queue = this.messagePool;
        DurableThreadPool durableThreadPool = this.messageThreadPool;
        if (queue != null && durableThreadPool != null) {
            DetectionMessage detectionMessage;
            if (queue.peek() != null) {
                detectionMessage = (DetectionMessage) queue.remove();
            } else {
                detectionMessage = new DetectionMessage(this);
            }
            detectionMessage.target = detectionLogic;
            detectionMessage.event = detectionEvent;
            detectionMessage.payload = payload;
            durableThreadPool.execute(detectionMessage);
        }
    }

    /**
     * Chooses the handler by this node's own target: after A.setTarget(B, E1), C.sendTo(A, E2, p)
     * ends in A.onTargetProcess(B, E2, p) and C is not passed on; with no target it ends in
     * A.onProcess(C, E2, p). targetEvent only gates the choice and is not passed.
     */
    protected void process(DetectionLogic detectionLogic, DetectionEvent detectionEvent, Object payload) {
        if (this.target == null || this.targetEvent == null) {
            onProcess(detectionLogic, detectionEvent, payload);
        } else {
            onTargetProcess(this.target, detectionEvent, payload);
        }
    }
}
