package com.sybebex.app.signin.sasdk.common;

/**
 * Constants
 */
public class Constants {
    /**
     * logging
     */
    public static boolean loggingEnabled = true;
    /**
     * mock
     */
    public static boolean mockEnabled = false;
    /**
     * verify
     */
    public static boolean verifyEnabled = true;

}
