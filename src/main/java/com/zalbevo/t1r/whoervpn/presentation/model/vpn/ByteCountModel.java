package com.zalbevo.t1r.whoervpn.presentation.model.vpn;

/**
 * VPN traffic counters from one byte count update: the totals in and out since the connection
 * started, and the bytes in and out since the previous update.
 */
public class ByteCountModel {

    private long in;
    private long out;
    private long diffIn;
    private long diffOut;

    /**
     * All counters 0, for the time before the first update.
     */
    public ByteCountModel() {
    }

    public ByteCountModel(long in, long out, long diffIn, long diffOut) {
        this.in = in;
        this.out = out;
        this.diffIn = diffIn;
        this.diffOut = diffOut;
    }

    public long getIn() {
        return in;
    }

    public void setIn(long in) {
        this.in = in;
    }

    public long getOut() {
        return out;
    }

    public void setOut(long out) {
        this.out = out;
    }

    public long getDiffIn() {
        return diffIn;
    }

    public void setDiffIn(long diffIn) {
        this.diffIn = diffIn;
    }

    public long getDiffOut() {
        return diffOut;
    }

    public void setDiffOut(long diffOut) {
        this.diffOut = diffOut;
    }
}
