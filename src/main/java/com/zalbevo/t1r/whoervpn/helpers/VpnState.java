/*
 * Defines VPN connection states as String constants whose values equal their names, so a state
 * string can be matched against them with equals.
 */
package com.zalbevo.t1r.whoervpn.helpers;

public class VpnState {

    /**
     * Matching is case-sensitive: a state string in another case matches none of these.
     */
    public static final String TCP_CONNECT   = "TCP_CONNECT";
    public static final String CONNECTRETRY  = "CONNECTRETRY";
    public static final String RESOLVE       = "RESOLVE";
    public static final String CONNECTED     = "CONNECTED";
    public static final String EXITING       = "EXITING";
    public static final String RECONNECTING  = "RECONNECTING";
    public static final String AUTH          = "AUTH";
    public static final String AUTH_FAILED   = "AUTH_FAILED";
    public static final String CONNECTING    = "CONNECTING";
    public static final String DISCONNECTED  = "DISCONNECTED";
    public static final String NONETWORK     = "NONETWORK";
    public static final String WAIT          = "WAIT";
    public static final String GET_CONFIG    = "GET_CONFIG";
    public static final String ASSIGN_IP     = "ASSIGN_IP";
    public static final String ADD_ROUTES    = "ADD_ROUTES";
    public static final String NOPROCESS     = "NOPROCESS";
    /**
     * The only state with a VPN_ prefix; the prefix is part of the value, so "GENERATE_CONFIG"
     * alone would not match.
     */
    public static final String VPN_GENERATE_CONFIG = "VPN_GENERATE_CONFIG";

}
