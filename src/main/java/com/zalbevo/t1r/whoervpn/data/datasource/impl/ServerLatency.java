/*
 * Estimates how long a server takes to answer by timing a name lookup plus a reachability probe,
 * and returns the average in milliseconds or a fixed ceiling on failure. The public method fixes a
 * 1500 ms timeout and one attempt, then passes through getLatencyTo to the averaging loop. Before
 * each probe, that loop strips any ":port" part of the host with retrieveHostFromStringUrl. Errors
 * go to both the remote log and the local log.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.impl;

import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;

import javax.inject.Inject;

/**
 * Get servers latency
 */
public class ServerLatency {

    private static final String TAG = "ServerLatency#";
    /**
     * A failed lookup or an unusable host gets this large value instead of a measured time.
     */
    private final long MAX_PING = 99999;

    @Inject
    public ServerLatency() {
    }

    public long getLatencyTo(String host) throws IOException {
        return getLatencyTo(host, 1500, 1);
    }

    private long getLatencyTo(String url, int timeout, int iterations) throws IOException {
        return getAverageLatencyToHost(url, timeout, iterations);
    }

    private long getAverageLatencyToHost(String host, int timeout, int iterations) {

        long average = 0;
        long[] results = new long[iterations];
        boolean isOFFLINE = false;
        for(int iter = 0; iter < iterations; iter++) {
            final String hostName = retrieveHostFromStringUrl(host);
            if(hostName != null) {
                InetAddress ipAddress;
                // The timer starts before name resolution, so lookup time counts too: a 40 ms
                // lookup and an 80 ms probe give 120.
                long startTime = System.currentTimeMillis();
                try {
                    ipAddress = InetAddress.getByName(hostName);
                    //noinspection ResultOfMethodCallIgnored
                    ipAddress.isReachable(timeout);
                } catch (IOException e) {
                    isOFFLINE = true;
                    RemoteLogManager.getInstance().warn(String.format("Error on checking reachable server %s: %s", hostName, e.getMessage()));
                    LogUtils.log(TAG, e.getMessage());
                    // One failure stops the remaining attempts, and the result becomes MAX_PING
                    // even if earlier attempts succeeded.
                    break;
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                results[iter] = elapsedTime;
                average += elapsedTime;

                LogUtils.log(TAG, "SpeedtestHostDbModel " + host + " latency: " + elapsedTime);

            } else {
                isOFFLINE = true;
                break;
            }
        }

        // Example: with the single default attempt taking 120 ms, 120 / 1 = 120; an error on any
        // attempt returns 99999.
        return isOFFLINE ? MAX_PING : average / iterations;
    }

    private String retrieveHostFromStringUrl(final String url) {
        String[] pieces = url.split(":");

        // split drops trailing empty strings, so this is empty only for input made solely of
        // colons, such as ":::"; "host.example:443" yields "host.example", and "" yields "".
        if(pieces.length == 0) {
            return null;
        }

        return pieces[0];
    }
}
