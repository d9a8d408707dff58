/*
 * Abstract source of a global client EventLoopGroup, with a variant that takes a sharing flag.
 */
package io.reactivex.netty.channel;

import io.netty.channel.EventLoopGroup;

public abstract class RxEventLoopProvider {

    public abstract EventLoopGroup globalClientEventLoop();

    public abstract EventLoopGroup globalClientEventLoop(boolean isShared);
}
