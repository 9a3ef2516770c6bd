package com.brasaro.yunhulu.business.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under the external storage root, as HttpDownloader uses them: paths are relative to that
 * root, e.g. "download/" + "a.apk".
 */
public class FileUtils {

    private final String SDPATH = Environment.getExternalStorageDirectory() + File.separator;

    public boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    /**
     * Creates the folder when needed and copies the stream into path/fileName. Returns the file, or
     * null when anything fails (a null stream included).
     */
    public File write2SDFromInput(String path, String fileName, InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            new File(SDPATH + path).mkdirs();
            file = new File(SDPATH + path + fileName);
            output = new FileOutputStream(file);
            byte[] buffer = new byte[4 * 1024];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
