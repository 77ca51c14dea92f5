/*
 * Fixed switches: logging always reports on, and debug build always reports off.
 */
package com.zalbevo.t1r.whoervpn.utils;

public class DebugUtils {
    public static boolean isLoggingOn(){
        return true;
    }



    public static boolean isItDebugBuild(){
        return false;
    }
}
