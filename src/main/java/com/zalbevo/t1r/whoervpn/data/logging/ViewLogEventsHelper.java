/*
 * Reports taps on tabs, buttons, switches and selectors as CLICK events, each tagged with a kind
 * (TAB, BUTTON, SWITCH or SELECT) and a fixed element name. The public helpers take no input
 * except the switch helpers, which also pass the checked state given by the caller. All of them
 * funnel into four private builders. Each builder creates a RemoteLogEvent and hands it to the
 * RemoteLogManager singleton, so clicks are dropped while logging is off or before its setup has
 * run. No state is kept between calls.
 */
package com.zalbevo.t1r.whoervpn.data.logging;

import com.zalbevo.t1r.whoervpn.domain.entity.RemoteLogEvent;

public class ViewLogEventsHelper {

    /**
     * These names are what gets recorded remotely. Several equal screen names in
     * ScreenLogEventsHelper ("about", "support", "vpn", "speed_test", "information"). The event
     * type and kind keep the two sets of events apart.
     */
    private static final String TRY_FOR_FREE_BUTTON_NAME = "try_for_free";
    private static final String I_HAVE_THE_ACCESS_CODE_BUTTON_NAME = "i_have_the_access_code";
    private static final String LOGOUT_BUTTON_NAME = "logout";
    private static final String BEGIN_SPEEDTEST_BUTTON_NAME = "begin_speed_test";
    private static final String REPEAT_SPEEDTEST_BUTTON_NAME = "repeat_speed_test";
    private static final String CHOOSE_SPEEDTEST_SERVER_BUTTON_NAME = "choose_speed_test_server";
    private static final String VPN_CONNECT_BUTTON_NAME = "vpn_connect";
    private static final String VPN_DISCONNECT_BUTTON_NAME = "vpn_disconnect";
    private static final String ABOUT_WHOER_BUTTON_NAME = "about";
    private static final String SUPPORT_BUTTON_NAME = "support";
    private static final String SEND_SUPPORT_BUTTON_NAME = "send_support";
    private static final String VPN_CHOOSE_COUNTRY_BUTTON_NAME = "vpn_choose_country";
    private static final String SIGN_UP_BUTTON_NAME = "sign_up";
    private static final String GET_STARTED_BUTTON_NAME = "get_started";
    private static final String ACTIVATE_BUTTON_NAME = "activate";
    /**
     * Tab names match the screen names for the same sections but are sent with kind TAB and type
     * CLICK.
     */
    private static final String VPN_TAB_NAME = "vpn";
    private static final String SPEEDTEST_TAB_NAME = "speed_test";
    private static final String INFO_TAB_NAME = "information";

    /**
     * Switch names are the only ones sent together with a boolean value.
     */
    private static final String RUN_ON_STARTUP_SWITCH_NAME = "run_on_startup";
    private static final String TRAFFIC_COMPRESSION_SWITCH_NAME = "traffic_compression";
    private static final String REMEMBER_SWITCH_NAME = "remember_me";
    private static final String AUTOCONNECT_SWITCH_NAME = "autoconnect";

    /**
     * Select names are sent with kind SELECT and, like tab and button names, carry no extra value.
     */
    private static final String SPEEDTEST_SERVER_SELECT_NAME = "speed_test_server";
    private static final String VPN_COUNTRY_SELECT_NAME = "vpn_country";

    /**
     * Each tab helper forwards one fixed name. For example, sendVpnTabClicked sends CLICK, TAB,
     * "vpn".
     */
    public static void sendVpnTabClicked() {
        sendTabClickedEvent(VPN_TAB_NAME);
    }

    public static void sendSpeedtestTabClicked() {
        sendTabClickedEvent(SPEEDTEST_TAB_NAME);
    }

    public static void sendInfoTabClicked() {
        sendTabClickedEvent(INFO_TAB_NAME);
    }

    /**
     * Each button helper forwards one BUTTON name. sendLogoutButtonClicked, further down, follows
     * the same path.
     */
    public static void sendTryForFreeButtonClicked() {
        sendButtonClickedEvent(TRY_FOR_FREE_BUTTON_NAME);
    }

    public static void sendIHaveAccessCodeButtonClicked() {
        sendButtonClickedEvent(I_HAVE_THE_ACCESS_CODE_BUTTON_NAME);
    }

    public static void sendBeginSpeedtestButtonClicked() {
        sendButtonClickedEvent(BEGIN_SPEEDTEST_BUTTON_NAME);
    }

    public static void sendChooseSpeedtestServerButtonClicked() {
        sendButtonClickedEvent(CHOOSE_SPEEDTEST_SERVER_BUTTON_NAME);
    }

    public static void sendRepeatSpeedtestButtonClicked() {
        sendButtonClickedEvent(REPEAT_SPEEDTEST_BUTTON_NAME);
    }

    public static void sendAboutWhoerButtonClicked() {
        sendButtonClickedEvent(ABOUT_WHOER_BUTTON_NAME);
    }

    public static void sendSupportButtonClicked() {
        sendButtonClickedEvent(SUPPORT_BUTTON_NAME);
    }

    public static void sendSendSupportButtonClicked() {
        sendButtonClickedEvent(SEND_SUPPORT_BUTTON_NAME);
    }

    public static void sendSignUpButtonClicked() {
        sendButtonClickedEvent(SIGN_UP_BUTTON_NAME);
    }

    public static void sendGetStartedButtonClicked() {
        sendButtonClickedEvent(GET_STARTED_BUTTON_NAME);
    }

    public static void sendActivateButtonClicked() {
        sendButtonClickedEvent(ACTIVATE_BUTTON_NAME);
    }

    public static void sendVpnChooseCountryButtonClicked() {
        sendButtonClickedEvent(VPN_CHOOSE_COUNTRY_BUTTON_NAME);
    }

    public static void sendVpnConnectButtonClicked() {
        sendButtonClickedEvent(VPN_CONNECT_BUTTON_NAME);
    }

    public static void sendVpnDisconnectButtonClicked() {
        sendButtonClickedEvent(VPN_DISCONNECT_BUTTON_NAME);
    }

    /**
     * Switch helpers pass isChecked through unchanged. For example,
     * sendAutoconnectSwitchClicked(true) sends CLICK, SWITCH, "autoconnect", true, and false is
     * recorded the same way.
     */
    public static void sendRunOnStartupSwitchClicked(boolean isChecked) {
        sendSwitchedClickedEvent(RUN_ON_STARTUP_SWITCH_NAME, isChecked);
    }

    public static void sendTrafficCompressionSwitchClicked(boolean isChecked) {
        sendSwitchedClickedEvent(TRAFFIC_COMPRESSION_SWITCH_NAME, isChecked);
    }

    public static void sendRememberMeSwitchClicked(boolean isChecked) {
        sendSwitchedClickedEvent(REMEMBER_SWITCH_NAME, isChecked);
    }

    public static void sendAutoconnectSwitchClicked(boolean isChecked) {
        sendSwitchedClickedEvent(AUTOCONNECT_SWITCH_NAME, isChecked);
    }

    /**
     * The select helpers differ from the button helpers only in kind: SELECT instead of BUTTON.
     */
    public static void sendSpeedtestServerSelectClicked() {
        sendSelectClickedEvent(SPEEDTEST_SERVER_SELECT_NAME);
    }

    public static void sendVpnCountrySelectClicked() {
        sendSelectClickedEvent(VPN_COUNTRY_SELECT_NAME);
    }

    public static void sendLogoutButtonClicked() {
        sendButtonClickedEvent(LOGOUT_BUTTON_NAME);
    }

    /**
     * The four builders all use type CLICK and differ only in kind. Only the switch builder uses
     * the four-argument RemoteLogEvent constructor.
     */
    private static void sendTabClickedEvent(String tabName) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.CLICK, RemoteLogEvent.Kind.TAB, tabName));

    }

    private static void sendButtonClickedEvent(String buttonName) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.CLICK, RemoteLogEvent.Kind.BUTTON, buttonName));
    }

    /**
     * isChecked becomes the event's fourth argument. The three-argument builders send no such
     * value.
     */
    private static void sendSwitchedClickedEvent(String switchName, boolean isChecked) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.CLICK, RemoteLogEvent.Kind.SWITCH, switchName, isChecked));
    }

    /**
     * Any name given here is passed on unchecked. Both select helpers supply one of the two
     * constants above.
     */
    private static void sendSelectClickedEvent(String selectName) {
        RemoteLogManager.getInstance().sendEvent(new RemoteLogEvent(RemoteLogEvent.Type.CLICK, RemoteLogEvent.Kind.SELECT, selectName));
    }
}
