/*
 * Downloads a URL into a file through FileUtils and skips the download when the target already
 * exists. downfile checks path + fileName, opens the stream with getInputStream, passes it to
 * FileUtils.write2SDFromInput and maps the outcome to 1, 0 or -1.
 */
package com.brasaro.yunhulu.business.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    private URL url = null;
    FileUtils fileUtils = new FileUtils();

    /**
     * Returns -1 if the IOException path is taken.
     */
    public int downfile(String urlstr, String path, String fileName) {
        /* 返回值：
         * -1：代表下载文件错误
         * 0：代表下载文件成功
         * 1：代表文件已存在
         */
        if (fileUtils.isFileExist(path + fileName))
            return 1;
        else {
            // The existence check above joins path and fileName with no separator, so path must
            // end with one, as in "dl/" and "a.txt".
            try {
                InputStream inputStream = getInputStream(urlstr);
                File resultFile = fileUtils.write2SDFromInput(path, fileName, inputStream);
                if (resultFile == null) {
                    return -1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
        }
        return 0;
    }

    public InputStream getInputStream(String urlstr) throws IOException {
        InputStream inputStream = null;
        try {
            // The parsed URL is kept in the field and overwritten on every call.
            url = new URL(urlstr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            inputStream = connection.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
