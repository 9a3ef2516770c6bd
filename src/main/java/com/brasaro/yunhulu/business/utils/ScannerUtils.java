/*
 * Writes a bitmap as a JPEG into a fixed folder under external storage, then asks the media system
 * to index the new file so gallery apps can list it. The caller picks the indexing route with
 * ScannerType: RECEIVER sends a scan broadcast and MEDIA calls MediaScannerConnection. Indexing
 * and the confirmation toast happen only after the write has succeeded.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 类的功能描述：扫描工具类
 */

public class ScannerUtils {

    /**
     * 保存到sd卡 并实时刷新相册
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, ScannerType scannerType) {

        //生成路径
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dir = "哈哈哈";
        // If the folder cannot be created, opening the stream below throws, and the catch turns
        // that into a skipped save with no toast.
        File appDir = new File(root, dir);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        //文件名为时间
        long timeStamp = System.currentTimeMillis();
        // Two saves in the same millisecond get the same name, so the second overwrites the first.
        String fileName = timeStamp + ".jpg";

        //获取文件
        File file = new File(appDir, fileName);
        // Any write failure is only printed; the finally block scans the path and shows the
        // toast only when the image was written.
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here only when the try failed after opening it, since the
            // success path has already closed it.
            if (!saved && fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            //保存图片后刷新相册
            if (saved && scannerType == ScannerType.RECEIVER) {
                ScannerByReceiver(context, file.getAbsolutePath());
            } else if (saved && scannerType == ScannerType.MEDIA) {
                ScannerByMedia(context, file.getAbsolutePath());
            }

            if (!bmp.isRecycled()) {
                System.gc();
            }
            if (saved) {
                Toast.makeText(context, "图片保存为" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * 通过广播实现相册刷新
     */
    private static void ScannerByReceiver(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + path));
        context.sendBroadcast(intent);
        Log.v("TAG", "receiver scanner completed");
    }

    /**
     * 通过扫描多媒体的方式刷新相册
     */
    private static void ScannerByMedia(Context context, String path) {
        MediaScannerConnection.scanFile(
                context,
                new String[]{path}, null, null);
        Log.v("TAG", "media scanner completed");
    }

    public enum ScannerType {
        RECEIVER, MEDIA;
    }


}
