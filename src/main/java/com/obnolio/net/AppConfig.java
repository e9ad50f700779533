/*
 * Holds app-wide constants: a debug switch fixed at false, read and connect timeouts of 40,000 and
 * 20,000 milliseconds, and two name strings.
 */
package com.obnolio.net;

public class AppConfig {
    public static final boolean DEBUG = false;
    /**
     * read timeout
     */
    public static final int SO_TIMEOUT = 1000 * 40;
    /**
     * connection timeout
     */
    public static final int CONNECTION_TIMEOUT = 1000 * 20;

    public static final String Cookies = "cookies";

    public static final String CACHE_ROOT = "/HMtemp/";



}
