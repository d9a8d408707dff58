package com.draradex.logging;

/**
 * A logging sink; the installed one is held in {@link #sink}.
 */
public class Logger2 {

    public static Logger2 sink;
}
