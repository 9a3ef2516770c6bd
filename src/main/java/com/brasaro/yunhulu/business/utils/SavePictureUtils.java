package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存图片到相册: fetches images, saves bitmaps as JPEG files in the Pictures folder of external
 * storage and asks the media scanner to add them to the gallery.
 */
public class SavePictureUtils {

    /**
     * Message codes sent to the handler of saveImageToPhotos.
     */
    public static final int SAVE_SUCCESS = 0;
    public static final int SAVE_FAILURE = 1;

    /**
     * Downloads and decodes the image at the URL; null when that fails. It blocks, so it must run
     * off the main thread. The download goes through the app's HTTP client, like every other
     * request of the app.
     */
    public static Bitmap returnBitMap(String url) {
        try {
            Response response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute();
            InputStream in = response.body().byteStream();
            Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(in) : null;
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For a worker thread: saves the bitmap and sends SAVE_SUCCESS (0) or SAVE_FAILURE (1) to the
     * handler, whose screen shows the result. A null bitmap counts as a failure.
     */
    public static void saveImageToPhotos(Context context, Bitmap bitmap, Handler handler) {
        boolean saved = bitmap != null && save(context, bitmap);
        handler.obtainMessage(saved ? SAVE_SUCCESS : SAVE_FAILURE).sendToTarget();
    }

    /**
     * For the main thread: saves the bitmap and shows the result as a toast.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (save(context, bitmap)) {
            Toast.makeText(context, "图片保存成功,请到相册查找", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "图片保存失败,请稍后再试...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves what the view shows, at its current size.
     */
    public static void SaveBitmapFromView(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        saveImageToGallery(context, bitmap);
    }

    /**
     * Writes the bitmap to a file of its own, Pictures/<time><number>.jpg, and broadcasts it to the
     * media scanner. Pages saved at once, one thread each, get a name each.
     */
    private static boolean save(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file;
        try {
            file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
            FileOutputStream out = new FileOutputStream(file);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (!compressed) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
