/*
 * Gives each app screen a fixed name string and reports that screen's opening and closing as
 * SCREEN events of type OPEN or CLOSE. Each screen has one Opened and one Closed helper that share
 * the same name. Every helper builds a RemoteLogEvent and hands it to the RemoteLogManager
 * singleton. Nothing is sent while logging is off or before that manager's setup has created its
 * client. The class keeps no state.
 */
package com.zalbevo.t1r.whoervpn.data.logging;

import com.zalbevo.t1r.whoervpn.domain.entity.RemoteLogEvent;

public class ScreenLogEventsHelper {

    /**
     * These public names are the identifiers recorded remotely. Changing a value changes the name
     * carried by every event for that screen.
     */
    public static final String SIGN_IN_SCREEN_NAME = "sign_in";
    public static final String SIGN_UP_SCREEN_NAME = "sign_up";
    public static final String SIGN_UP_SUCCESS_SCREEN_NAME = "success_screen";
    public static final String ABOUT_WHOER_SCREEN_NAME = "about";
    public static final String SUPPORT_SCREEN_NAME = "support";
    public static final String SPEEDTEST_SCREEN_NAME = "speed_test";
    public static final String CHOOSE_SPEEDTEST_SERVER_SCREEN_NAME = "choose_speedtest_server";
    public static final String INFO_SCREEN_NAME = "information";
    public static final String VPN_SCREEN_NAME = "vpn";
    public static final String CHOOSE_VPN_COUNTRY_SCREEN_NAME = "country_list";
    /**
     * The passcode-prompt screen is reported under the value "sign_fork".
     */
    public static final String ASK_PASSCODE_SCREEN_NAME = "sign_fork";
    /**
     * Private, unlike the others, so the value "menu" is reachable only through sendDrawerOpened
     * and sendDrawerClosed.
     */
    private static final String DRAWER_SCREEN_NAME = "menu";

    /**
     * Each helper forwards one fixed name. For example, sendSpeedtestOpened sends OPEN, SCREEN,
     * "speed_test", and sendSpeedtestClosed sends the same with CLOSE.
     */
    public static void sendAskPasscodeOpened(){
        sendScreenOpenedEvent(ASK_PASSCODE_SCREEN_NAME);
    }

    public static void sendAskPasscodeClosed(){
        sendScreenClosedEvent(ASK_PASSCODE_SCREEN_NAME);
    }

    public static void sendSpeedtestOpened() {
        sendScreenOpenedEvent(SPEEDTEST_SCREEN_NAME);
    }

    public static void sendSpeedtestClosed() {
        sendScreenClosedEvent(SPEEDTEST_SCREEN_NAME);
    }

    public static void sendChooseSpeedtestServerOpened() {
        sendScreenOpenedEvent(CHOOSE_SPEEDTEST_SERVER_SCREEN_NAME);
    }

    public static void sendChooseSpeedtestServerClosed() {
        sendScreenClosedEvent(CHOOSE_SPEEDTEST_SERVER_SCREEN_NAME);
    }

    public static void sendInfoOpened() {
        sendScreenOpenedEvent(INFO_SCREEN_NAME);
    }

    public static void sendInfoClosed() {
        sendScreenClosedEvent(INFO_SCREEN_NAME);
    }

    public static void sendDrawerOpened() {
        sendScreenOpenedEvent(DRAWER_SCREEN_NAME);
    }

    public static void sendDrawerClosed() {
        sendScreenClosedEvent(DRAWER_SCREEN_NAME);
    }

    public static void sendAboutWhoerOpened() {
        sendScreenOpenedEvent(ABOUT_WHOER_SCREEN_NAME);
    }

    public static void sendAboutWhoerClosed() {
        sendScreenClosedEvent(ABOUT_WHOER_SCREEN_NAME);
    }

    public static void sendSupportOpened() {
        sendScreenOpenedEvent(SUPPORT_SCREEN_NAME);
    }

    public static void sendSupportClosed() {
        sendScreenClosedEvent(SUPPORT_SCREEN_NAME);
    }

    public static void sendSignUpOpened() {
        sendScreenOpenedEvent(SIGN_UP_SCREEN_NAME);
    }

    public static void sendSignUpClosed() {
        sendScreenClosedEvent(SIGN_UP_SCREEN_NAME);
    }

    public static void sendSignUpSuccessOpened() {
        sendScreenOpenedEvent(SIGN_UP_SUCCESS_SCREEN_NAME);
    }

    public static void sendSignUpSuccessClosed() {
        sendScreenClosedEvent(SIGN_UP_SUCCESS_SCREEN_NAME);
    }

    public static void sendSignInOpened() {
        sendScreenOpenedEvent(SIGN_IN_SCREEN_NAME);
    }

    public static void sendSignInClosed() {
        sendScreenClosedEvent(SIGN_IN_SCREEN_NAME);
    }

    public static void sendVpnOpened() {
        sendScreenOpenedEvent(VPN_SCREEN_NAME);
    }

    public static void sendVpnClosed() {
        sendScreenClosedEvent(VPN_SCREEN_NAME);
    }

    public static void sendChooseVpnCountryOpened() {
        sendScreenOpenedEvent(CHOOSE_VPN_COUNTRY_SCREEN_NAME);
    }

    public static void sendChooseVpnCountryClosed() {
        sendScreenClosedEvent(CHOOSE_VPN_COUNTRY_SCREEN_NAME);
    }

    /**
     * Public, so any name can be reported, not only the constants above. screenName is passed to
     * the event unchecked.
     */
    public static void sendScreenOpenedEvent(String screenName) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.OPEN, RemoteLogEvent.Kind.SCREEN, screenName));
    }

    /**
     * Identical to sendScreenOpenedEvent except for type CLOSE, so the open and close events for
     * one screen differ only in that field.
     */
    public static void sendScreenClosedEvent(String screenName) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.CLOSE, RemoteLogEvent.Kind.SCREEN, screenName));
    }
}
