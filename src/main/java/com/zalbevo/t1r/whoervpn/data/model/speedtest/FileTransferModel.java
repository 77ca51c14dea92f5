/*
 * Plain mutable holder for one speed test sample that is filled field by field through setters and
 * has no logic of its own.
 */
package com.zalbevo.t1r.whoervpn.data.model.speedtest;

/**
 * One progress sample of a speed test transfer. fileTransferMode is 1 for download, 2 for upload
 * and 0 for the final sample (see FileTransferMarker).
 */
public class FileTransferModel {
    private long totalBytesRead;
    private long contentLength;
    /**
     * False until a setter marks the sample as finished.
     */
    private boolean done;
    private long startTimeMillis;
    /**
     * Defaults to 0, the same value the final sample uses, so a model whose mode was never set
     * reads as the final sample.
     */
    private int fileTransferMode;

    public long getTotalBytesRead() {
        return totalBytesRead;
    }

    public void setTotalBytesRead(long totalBytesRead) {
        this.totalBytesRead = totalBytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public int getFileTransferMode() {
        return fileTransferMode;
    }

    public void setFileTransferMode(int fileTransferMode) {
        this.fileTransferMode = fileTransferMode;
    }

    /**
     * Prints all five fields, so a new field must be added here by hand to show up.
     */
    @Override
    public String toString() {
        return "FileTransferModel{" +
                "totalBytesRead=" + totalBytesRead +
                ", contentLength=" + contentLength +
                ", done=" + done +
                ", startTimeMillis=" + startTimeMillis +
                ", fileTransferMode=" + fileTransferMode +
                '}';
    }
}
