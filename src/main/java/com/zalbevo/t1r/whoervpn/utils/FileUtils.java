/*
 * Gives files a path in the shared public Pictures directory and can preallocate a file to a set
 * length.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.os.Environment;

import com.zalbevo.t1r.whoervpn.helpers.Const;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {
    public static File getFile(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath(), fileName);
    }

    public static void createFileWithSize(File file, long fileSize) throws IOException {
        // Mode "rw" creates the file if it is absent. setLength then grows or truncates it to
        // fileSize bytes, and try-with-resources closes it.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(fileSize);
        }
    }

    private File getScreenshotFile() {
        return FileUtils.getFile(Const.SCREENSHOT_FILE_NAME);
    }
}
