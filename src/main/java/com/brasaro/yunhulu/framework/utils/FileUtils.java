package com.brasaro.yunhulu.framework.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Whole-file text reads and writes in UTF-8 (DeviceUtils keeps the device id in a small file).
 */
public class FileUtils {

    /**
     * Returns the file's content, or null when it cannot be read.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        byte[] buffer = new byte[(int) file.length()];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, "UTF-8");
        } catch (IOException e) {
            LogUtils.e(e, e.getMessage());
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Replaces the file's content with the given text; a failure is only logged.
     */
    public static void writeFile(String filePath, String content) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtils.e(e, e.getMessage());
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e(e, e.getMessage());
            }
        }
    }
}
