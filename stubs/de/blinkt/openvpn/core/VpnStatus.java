// Stand-in for the OpenVPN engine's de.blinkt.openvpn.core.VpnStatus (the engine is not served):
// only the byte-count listeners VpnManager uses, fed through updateByteCount.
package de.blinkt.openvpn.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {

    public interface ByteCountListener {
        /**
         * @param in      total bytes received
         * @param out     total bytes sent
         * @param diffIn  bytes received since the previous update
         * @param diffOut bytes sent since the previous update
         */
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListeners =
            new CopyOnWriteArrayList<>();

    private static long lastIn;
    private static long lastOut;

    private VpnStatus() {
    }

    /**
     * A listener already added is not added twice.
     */
    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.addIfAbsent(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    /**
     * Takes the tunnel's running totals and tells every listener the totals and the change since
     * the previous call. Totals lower than before (a new connection counting from zero) give a
     * change of 0, never a negative one.
     */
    public static void updateByteCount(long in, long out) {
        long diffIn;
        long diffOut;
        synchronized (VpnStatus.class) {
            diffIn = Math.max(0, in - lastIn);
            diffOut = Math.max(0, out - lastOut);
            lastIn = in;
            lastOut = out;
        }
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }
}
