// Stand-in for the unpublished com.fuqianguoji library: a new picture entry in the shared Pictures collection and the file behind it.
package com.fuqianguoji.library.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {

    /** The content Uri of the entry made by the last createImageFile. */
    public static Uri uri;

    /** Makes a new JPEG entry in Pictures, sets uri to it and returns its file (both callers pass true). */
    public static File createImageFile(Context context, boolean isImage) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return getCropFile(context, uri);
    }

    /** The file that a picture entry's Uri stands for (one that does not exist when the entry is unknown). */
    public static File getCropFile(Context context, Uri uri) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (uri == null) {
            return new File(pictures, "none");
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return new File(pictures, String.valueOf(uri.getLastPathSegment()));
    }
}
