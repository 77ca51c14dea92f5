// Stand-in for the OpenVPN engine's de.blinkt.openvpn.core.PRNGFixes (the engine is not served).
// The real class patches the weakly seeded SecureRandom of Android 4.1 to 4.3 (API 16-18). This app
// needs API 21 or later, where the platform's generator is sound, so apply() does nothing.
package de.blinkt.openvpn.core;

public final class PRNGFixes {

    private PRNGFixes() {
    }

    /**
     * No-op: no supported Android version needs the fix.
     */
    public static void apply() {
    }
}
