package com.obnolio.webviewuploadimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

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
     * Camera intent; the camera writes the full picture as a JPEG file under getDirPath() (which
     * must exist), through a FileProvider content Uri it is granted.
     */
    public static Intent takeBigPicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getDirPath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(EXTRA_PHOTO_PATH, file.getAbsolutePath());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(SaleClientApplication.getContext(), SaleClientApplication.getContext().getPackageName() + ".fileProvider", file));
        return intent;
    }

    /**
     * Path of the picture a source intent brought back: for the camera the file it wrote (or, from
     * a camera that wrote none, the file written from its returned thumbnail), for the gallery the
     * file behind the picked Uri. null when there is none.
     */
    public static String retrievePath(Activity activity, Intent sourceIntent, Intent data) {
        String photoPath = sourceIntent == null ? null : sourceIntent.getStringExtra(EXTRA_PHOTO_PATH);
        if (photoPath != null) {
            if (new File(photoPath).exists()) {
                return photoPath;
            }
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
