package io.reactivex.netty.protocol.http;

/**
 * An abstraction for entities that hold Http content
 */
public abstract class AbstractHttpContentHolder<T> {

    protected final UnicastContentSubject<T> content;

    /**
     * The subject is stored as passed, not copied.
     */
    protected AbstractHttpContentHolder(UnicastContentSubject<T> content) {
        this.content = content;
    }

}
