package com.obnolio.webviewuploadimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.obnolio.SaleClientApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Picture sources for a web page's file input: the gallery or the camera.
 */
public class ImageUtil {

    /** Where the camera picture is written, carried in the camera intent. */
    private static final String EXTRA_PHOTO_PATH = "com.obnolio.photo_path";

    public static String getDirPath() {
        File dir = SaleClientApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(SaleClientApplication.getContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath();
    }

    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }

    /**
     * Camera intent; the picture it returns is stored as a JPEG file under getDirPath().
     */
    public static Intent takeBigPicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(EXTRA_PHOTO_PATH, new File(getDirPath(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
        return intent;
    }

    /**
     * Path of the picture a source intent brought back: for the camera the file written from its
     * result, for the gallery the file behind the picked Uri. null when there is none.
     */
    public static String retrievePath(Activity activity, Intent sourceIntent, Intent data) {
        String photoPath = sourceIntent == null ? null : sourceIntent.getStringExtra(EXTRA_PHOTO_PATH);
        if (photoPath != null) {
            if (data == null || data.getExtras() == null || !(data.getExtras().get("data") instanceof Bitmap)) {
                return null;
            }
            File file = new File(photoPath);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                return photoPath;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return data == null ? null : ContentUtil.getPath(activity, data.getData());
    }
}
