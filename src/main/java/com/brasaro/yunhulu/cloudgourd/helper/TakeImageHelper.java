package com.brasaro.yunhulu.cloudgourd.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a picture with the camera or pick one from the album, and hands it to
 * OnTakeImageListener as a file (a copy in the cache folder, ready to upload) and its uri (for
 * display). The activity must pass its onRequestPermissionsResult and onActivityResult calls on to
 * this helper; the helper acts only on its own request codes.
 */
public class TakeImageHelper {

    private static final int REQUEST_PERMISSION_CAMERA = 0x301;
    private static final int REQUEST_PERMISSION_ALBUM = 0x302;
    private static final int REQUEST_CAMERA = 0x303;
    private static final int REQUEST_ALBUM = 0x304;

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] ALBUM_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private Activity mActivity;
    private OnTakeImageListener mListener;
    /**
     * Where the camera writes the photo; set when the camera is started.
     */
    private Uri mCameraUri;

    public TakeImageHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnTakeImageListener(OnTakeImageListener listener) {
        mListener = listener;
    }

    /**
     * Offers 拍照 / 从相册选择; the chosen source starts once its permissions are granted.
     */
    public void show() {
        new AlertDialog.Builder(mActivity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            if (hasPermissions(CAMERA_PERMISSIONS)) {
                                takePhoto();
                            } else {
                                ActivityCompat.requestPermissions(mActivity, CAMERA_PERMISSIONS, REQUEST_PERMISSION_CAMERA);
                            }
                        } else {
                            if (hasPermissions(ALBUM_PERMISSIONS)) {
                                pickFromAlbum();
                            } else {
                                ActivityCompat.requestPermissions(mActivity, ALBUM_PERMISSIONS, REQUEST_PERMISSION_ALBUM);
                            }
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION_CAMERA && requestCode != REQUEST_PERMISSION_ALBUM) {
            return;
        }
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mActivity, "请在设置中开启相机和存储权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            takePhoto();
        } else {
            pickFromAlbum();
        }
    }

    /**
     * A cancelled camera or album returns RESULT_CANCELED and reports nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        if (requestCode == REQUEST_CAMERA) {
            uri = mCameraUri;
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            uri = data.getData();
        } else {
            return;
        }
        if (uri == null) {
            return;
        }
        File file = copyToCache(uri);
        if (file == null) {
            Toast.makeText(mActivity, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mListener != null) {
            mListener.onTakeImage(file, uri);
        }
    }

    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The photo goes to a new MediaStore entry, so the full-size picture is kept (without
     * EXTRA_OUTPUT the camera would only return a thumbnail).
     */
    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mCameraUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        mActivity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Copies the picture into the cache folder, since callers upload it as a File. Returns null
     * when the picture cannot be read.
     */
    private File copyToCache(Uri uri) {
        File file = new File(mActivity.getCacheDir(), "take_image_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mActivity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Receives the taken or picked picture.
     */
    public interface OnTakeImageListener {
        void onTakeImage(File file, Uri uri);
    }
}
